/*
 * View callbacks, extending IView, for the result of activating Fino bank and for the user
 * profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;

public interface IAEPS2ActiveFinoBankView extends IView {

    void onActiveFinoBankSuccess(@NonNull BaseResponse response);

    void onViewProfileSuccess(ProfileDataModel body);
}
