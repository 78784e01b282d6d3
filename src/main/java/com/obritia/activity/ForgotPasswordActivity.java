/*
 * Validates the email, requests an OTP, then verifies the OTP the user enters. Both requests go to
 * ForgotPasswordPresenter as multipart forms, and its results come back through onOtpSuccess and
 * onForgetPasswordSuccess. The verify and resend buttons exist only on the OTP layout, so
 * verifyOtp can only run after a first OTP request has succeeded. emailId is shared by every
 * request, and the reset step reads it back from StorageUtil.
 */
package com.obritia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.apipresenter.ForgotPasswordPresenter;
import com.obritia.databinding.ActivityForgotPasswordBinding;
import com.obritia.databinding.ActivityLoginOtpBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.IForgotPasswordView;
import com.obritia.models.BaseResponse;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utils;
import com.obritia.utils.ValidationTextWatcher;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * First part of the password reset: the email gets an OTP, the OTP is entered on the OTP layout,
 * and once the server accepts it the email is kept under EMAIL_ID for UpdatePasswordActivity.
 */
public class ForgotPasswordActivity extends BaseActivity implements IForgotPasswordView {
    private ActivityForgotPasswordBinding binding;
    /**
     * Stays null until the first onOtpSuccess and is then reused, so its null check tells whether
     * the OTP layout is already showing.
     */
    private ActivityLoginOtpBinding otpBinding;
    private Activity activity;
    ForgotPasswordPresenter forgotPasswordPresenter;
    StorageUtil storageUtil;
    /**
     * Set only by checkValidation. Once the OTP layout replaces the form, resends and the verify
     * request keep using the email that was validated.
     */
    String emailId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        activity = this;
        storageUtil = StorageUtil.getInstance(this);
        Utils.setStatusBarColor(activity, getResources().getColor(R.color.app_color, null));
        // The view must be set before any request, so the presenter's callbacks reach this
        // activity.
        forgotPasswordPresenter = new ForgotPasswordPresenter();
        forgotPasswordPresenter.setView(this);

        // Gives feedback while the user types. checkValidation still checks the email again when
        // the button is tapped.
        binding.etEmailID.addTextChangedListener(new ValidationTextWatcher
                (this, binding.etEmailID, binding.tilEmailID, "Email"));
        setListener();
    }

    void setListener() {
        binding.btnSendOtp.setOnClickListener(view -> checkValidation());
        binding.tvRegisterHere.setOnClickListener(view -> startActivity(new Intent(activity, RegisterActivity.class)));
    }

    private void checkValidation() {
        emailId = Objects.requireNonNull(binding.etEmailID.getText()).toString().trim();
        if (TextUtils.isEmpty(emailId)) {
            binding.etEmailID.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_email));
        } else if (!Utils.validateEmail(emailId)) {
            binding.etEmailID.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_valid_email));
        } else {
            sendOtp();
        }
    }

    private void sendOtp() {
        // Without a connection the alert is shown and no request is sent.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // A multipart form with a single "email" field.
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("email", emailId)
                    .build();
            forgotPasswordPresenter.sendForgotPasswordOtp(activity, requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void verifyOtp() {
        String otp = otpBinding.otpView.getOtp();
        if (TextUtils.isEmpty(otp)) {
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_otp));
        } else if (otp.length() < 6) {
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_valid_otp));
        } else if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // Sends the same email as the OTP request together with the entered code.
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("email", emailId)
                    .addFormDataPart("otp", otp)
                    .build();
            forgotPasswordPresenter.verifyForgotPasswordOtp(activity, requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * The first OTP replaces the email form with the OTP layout; a resent one only updates the
     * message.
     */
    @Override
    public void onOtpSuccess(BaseResponse requestOtpResponse) {
        // A null response changes nothing, so the current layout stays.
        if (requestOtpResponse != null) {
            if (otpBinding == null) {
                // Replaces the whole content view. The email form's binding stays in its field,
                // but its views are no longer on screen.
                otpBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_otp);
                otpBinding.tvTitle.setText(getResources().getString(R.string.forgot_password));
                otpBinding.btnVerifyOtp.setOnClickListener(view -> verifyOtp());
                // A resend calls sendOtp with the kept emailId; because otpBinding is now set,
                // only the description text changes.
                otpBinding.tvResend.setOnClickListener(view -> sendOtp());
            }
            otpBinding.tvDescription.setText(requestOtpResponse.getMessage());
        }
    }

    @Override
    public void onForgetPasswordSuccess(BaseResponse body) {
        if (body != null) {
            // UpdatePasswordActivity reads the email once when it is created.
            storageUtil.saveString("EMAIL_ID", emailId);
            startActivity(new Intent(activity, UpdatePasswordActivity.class));
            // Finishing removes this screen, so back from the next screen does not return to the
            // OTP layout.
            finish();
        }
    }

    /**
     * Required by IForgotPasswordView. This screen never sends the password update itself.
     */
    @Override
    public void onUpdatePasswordSuccess(BaseResponse baseResponse) {

    }

    /**
     * Gives the interface's users this activity as their context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
