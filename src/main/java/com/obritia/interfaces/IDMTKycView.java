/*
 * View callbacks, extending IView, for DMT KYC, e-KYC, e-KYC OTP and profile responses.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.DmtEkycDataModel;
import com.obritia.models.ProfileDataModel;

public interface IDMTKycView extends IView {
    void onDmtKycSuccess(@NonNull BaseResponse response);
    void onDmtEKycSuccess(@NonNull DmtEkycDataModel response);
    void onDmtEKycOTPSuccess(@NonNull BaseResponse response);
    void onViewProfileSuccess(ProfileDataModel body);
    /**
     * Takes no argument, so a failure carries no response details to the view.
     */
    void onTransactionFailed();
}
