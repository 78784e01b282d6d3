/*
 * View callbacks, extending IView, for a non-null AEPS bank registration response and for the user
 * profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.AepsBankRegisterDataModel;
import com.obritia.models.ProfileDataModel;

public interface IAEPSAuthenticationView extends IView {
    void onBankRegisterSuccess(@NonNull AepsBankRegisterDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}
