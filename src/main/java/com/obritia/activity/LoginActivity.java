package com.obritia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.apipresenter.LoginPresenter;
import com.obritia.databinding.ActivityLoginBinding;
import com.obritia.databinding.ActivityLoginOtpBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.ILoginView;
import com.obritia.models.LoginDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utils;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sign-in screen. The user enters an email or mobile number and the password; when the server
 * asks for an OTP (an account that has not confirmed one yet), the screen switches to the OTP
 * layout and sends the OTP instead. A completed sign-in keeps the token and the user's details
 * in StorageUtil and opens the dashboard.
 */
public class LoginActivity extends BaseActivity implements ILoginView {

    private ActivityLoginBinding binding;
    private ActivityLoginOtpBinding otpBinding;
    private Activity activity;
    LoginPresenter presenter;
    StorageUtil storageUtil;
    String userName = "";
    String password = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        activity = this;
        Utils.setStatusBarColor(activity, getResources().getColor(R.color.app_color, null));
        storageUtil = StorageUtil.getInstance(this);
        // Reaching this screen ends the earlier session, so the splash screen sends the user here
        // again until a sign-in completes.
        storageUtil.saveBoolean("USER_OTP_VERIFY", false);
        presenter = new LoginPresenter();
        presenter.setView(this);
        setListener();
    }

    void setListener() {
        binding.btnLogin.setOnClickListener(view -> checkValidation());
        binding.tvForgot.setOnClickListener(view -> startActivity(new Intent(activity, ForgotPasswordActivity.class)));
        binding.tvRegisterHere.setOnClickListener(view -> startActivity(new Intent(activity, RegisterActivity.class)));
    }

    /**
     * Checks stop at the first failure, which gets focus and a toast. Input made only of digits is
     * taken as a mobile number and must have 10 digits; anything else must be an email.
     */
    private void checkValidation() {
        userName = Objects.requireNonNull(binding.etEmail.getText()).toString().trim();
        password = Objects.requireNonNull(binding.etPassword.getText()).toString();

        if (TextUtils.isEmpty(userName)) {
            binding.etEmail.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_email));
        } else if (TextUtils.isDigitsOnly(userName) && userName.length() != 10) {
            binding.etEmail.requestFocus();
            new CustomToastNotification(activity, "Please Enter 10 digit Mobile Number");
        } else if (!TextUtils.isDigitsOnly(userName) && !Utils.validateEmail(userName)) {
            binding.etEmail.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_valid_email));
        } else if (TextUtils.isEmpty(password)) {
            binding.etPassword.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_password));
        } else {
            userLogin();
        }
    }

    private void userLogin() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The form keys are the server's field names.
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", userName)
                    .addFormDataPart("password", password)
                    .build();
            presenter.login(activity, requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Replaces the form with the OTP layout. Resend repeats the password step, which sends a new
     * OTP and leaves this layout in place.
     */
    void showOtpScreen(String message) {
        if (otpBinding == null) {
            otpBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_otp);
            otpBinding.btnVerifyOtp.setOnClickListener(view -> verifyOtp());
            otpBinding.tvResend.setOnClickListener(view -> userLogin());
        }
        otpBinding.tvDescription.setText(message);
    }

    private void verifyOtp() {
        String otp = otpBinding.otpView.getOtp();
        if (TextUtils.isEmpty(otp)) {
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_otp));
        } else if (otp.length() < 6) {
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_valid_otp));
        } else if (NetworkAlertUtility.isInternetConnection2(activity)) {
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", userName)
                    .addFormDataPart("otp", otp)
                    .build();
            presenter.verifyLoginOtp(activity, requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Keeps what the other screens read: the token for Utility.getHeader, the first name, photo,
     * MPIN, email and KYC status; USER_OTP_VERIFY lets the splash screen go straight home next time.
     */
    void saveUserSession(LoginDataModel body) {
        storageUtil.saveString("USER_TOKEN", body.getToken());
        LoginDataModel.LoginUser user = body.getData();
        if (user != null) {
            if (user.getName() != null) {
                storageUtil.saveString("USER_NAME", user.getName().split("\\s+")[0]);
            }
            if (user.getProfile() != null) {
                storageUtil.saveString("USER_PROFILE_IMAGE", user.getProfile());
            }
            if (user.getMpin() != null) {
                storageUtil.saveString("KEY_USER_MPIN_NUMBER", user.getMpin());
            }
            if (user.getEmail() != null) {
                storageUtil.saveString("EMAIL_ID", user.getEmail());
            }
            storageUtil.saveString("KEY_KYC_STATUS", user.getKycStatus() != null ? user.getKycStatus() : "");
        }
        storageUtil.saveBoolean("USER_OTP_VERIFY", true);
        new CustomToastNotification(activity, body.getMessage());
        startActivity(new Intent(activity, DashboardActivity.class));
        // finishAffinity also closes the splash and intro screens below, so back leaves the app.
        finishAffinity();
    }

    @Override
    public void onLoginSuccess(LoginDataModel body) {
        if (body != null) {
            if (body.isOtpRequired()) {
                showOtpScreen(body.getMessage());
            } else if (body.getToken() != null) {
                saveUserSession(body);
            }
        }
    }

    @Override
    public void onLoginOtpSuccess(LoginDataModel body) {
        if (body != null && body.getToken() != null) {
            saveUserSession(body);
        }
    }
}
