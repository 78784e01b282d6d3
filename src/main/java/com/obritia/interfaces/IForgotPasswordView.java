package com.obritia.interfaces;

import android.content.Context;

import com.obritia.models.BaseResponse;

/**
 * Forgot-password callbacks: the OTP was sent, the OTP was accepted, the new password was saved.
 */
public interface IForgotPasswordView extends IView {
    void onOtpSuccess(BaseResponse requestOtpResponse);

    void onForgetPasswordSuccess(BaseResponse body);

    void onUpdatePasswordSuccess(BaseResponse baseResponse);

    Context getContext();
}
