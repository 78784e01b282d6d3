/*
 * View callbacks, extending IView, for adding and verifying a digital bank account and for the
 * profile. Verification returns its own model, while adding returns a plain BaseResponse.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.DigitalBankAccountVerifyDataModel;
import com.obritia.models.ProfileDataModel;

public interface IAddDigitalBankAccountView extends IView {
    void onAddBankSuccess(@NonNull BaseResponse response);
    void onDigitalBankVerifySuccess(@NonNull DigitalBankAccountVerifyDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}
