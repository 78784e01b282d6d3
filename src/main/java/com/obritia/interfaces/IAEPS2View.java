/*
 * View callbacks, extending IView, for AEPS bank registration, KYC status and registration
 * responses, plus the user profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.AepsBankRegisterDataModel;
import com.obritia.models.AepsRegisterDataModel;
import com.obritia.models.OnboardingUserDataModel;
import com.obritia.models.ProfileDataModel;

public interface IAEPS2View extends IView {
    void onBankRegisterSuccess(@NonNull AepsBankRegisterDataModel response);
    /**
     * The KYC status arrives as an OnboardingUserDataModel, while IAEPSView uses
     * AepsKYCStatusDataModel.
     */
    void onAEPSKYCStatusSuccess(@NonNull OnboardingUserDataModel response);
    void onRegisterSuccess(@NonNull AepsRegisterDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}
