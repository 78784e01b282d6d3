/*
 * View callbacks, extending IView, for the DMT KYC status response and the user profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;

public interface IDMTKycStatusView extends IView {
    void onDmtKycStatusSuccess(@NonNull BaseResponse response);
    void onViewProfileSuccess(ProfileDataModel body);
}
