/*
 * View callbacks, extending IView, for AEPS bank registration, KYC status and registration
 * responses, plus the user profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.AepsBankRegisterDataModel;
import com.obritia.models.AepsKYCStatusDataModel;
import com.obritia.models.AepsRegisterDataModel;
import com.obritia.models.ProfileDataModel;

public interface IAEPSView extends IView {
    void onBankRegisterSuccess(@NonNull AepsBankRegisterDataModel response);
    void onAEPSKYCStatusSuccess(@NonNull AepsKYCStatusDataModel response);
    void onRegisterSuccess(@NonNull AepsRegisterDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}
