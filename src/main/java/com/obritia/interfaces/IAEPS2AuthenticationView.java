/*
 * View callbacks, extending IView, that deliver a non-null AEPS bank registration response and the
 * user profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.AepsBankRegisterDataModel;
import com.obritia.models.ProfileDataModel;

public interface IAEPS2AuthenticationView extends IView {
    void onBankRegisterSuccess(@NonNull AepsBankRegisterDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}
