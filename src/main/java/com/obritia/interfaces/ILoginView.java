package com.obritia.interfaces;

import com.obritia.models.LoginDataModel;

/**
 * Sign-in callbacks: the password step (which may ask for an OTP) and the OTP step.
 */
public interface ILoginView extends IView {
    void onLoginSuccess(LoginDataModel body);

    void onLoginOtpSuccess(LoginDataModel body);
}
