package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.DigitalKycSendOtpDataModel;
import com.obritia.models.DigitalKycVerifyOtpDataModel;
import com.obritia.models.DigitalKycVerifyPanDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Digital KYC callbacks: Aadhaar OTP send, resend and check, PAN check, the final submission and
 * the profile refresh.
 */
public interface IDigitalKycView extends IView {
    void onKYCSendOtpSuccess(@NonNull DigitalKycSendOtpDataModel response);
    void onKYCOTPVerifySuccess(@NonNull DigitalKycVerifyOtpDataModel response);
    void onKYCResendOtpSuccess(@NonNull DigitalKycSendOtpDataModel response);
    void onKYCPanVerifySuccess(@NonNull DigitalKycVerifyPanDataModel response);
    void onKYCCreateSuccess(@NonNull BaseResponse response);
    void onViewProfileSuccess(ProfileDataModel body);
}
