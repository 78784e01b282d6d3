/*
 * Sets a new password for the account whose email was stored under EMAIL_ID before this screen
 * opened. The save button checks both password fields, then posts password, confirmation and email
 * as a multipart form through ForgotPasswordPresenter. On success it opens
 * PasswordUpdateMessageActivity and clears the task. The checkbox row toggles a flag and a tick
 * icon, which the checks here do not read.
 */
package com.obritia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.apipresenter.ForgotPasswordPresenter;
import com.obritia.databinding.ActivityUpdatePasswordBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.IForgotPasswordView;
import com.obritia.models.BaseResponse;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utils;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdatePasswordActivity extends BaseActivity implements IForgotPasswordView {
    private ActivityUpdatePasswordBinding binding;
    private Activity activity;
    /**
     * Filled from the fields on each save tap and read by updatePassword after the checks pass.
     */
    String newPassword, confirmPassword;
    ForgotPasswordPresenter forgotPasswordPresenter;
    StorageUtil storageUtil;
    Boolean isCheckBoxChecked = false;
    String emailId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);
        activity = this;
        storageUtil = StorageUtil.getInstance(this);
        Utils.setStatusBarColor(activity, getResources().getColor(R.color.app_color, null));


        setListener();

        forgotPasswordPresenter = new ForgotPasswordPresenter();
        // Registers this activity as the view that the presenter reports results to, including
        // onUpdatePasswordSuccess.
        forgotPasswordPresenter.setView(this);
        // Read once at start; if it is empty, updatePassword returns with no request and no
        // message.
        emailId = storageUtil.getString("EMAIL_ID");
    }

    void setListener() {
        binding.llCheckbox.setOnClickListener(view -> checkBoxSelection());

        binding.btnSavePassword.setOnClickListener(view -> {
            checkValidation();
        });

    }

    /**
     * Checks run in order and stop at the first failure; for example, "abc1" and "abc2" pass the
     * empty checks, fail the match and focus the confirm field.
     */
    private void checkValidation() {
        newPassword = Objects.requireNonNull(binding.etNewPass.getText()).toString();
        confirmPassword = Objects.requireNonNull(binding.etConfirmNewPass.getText()).toString();

        if (TextUtils.isEmpty(newPassword)) {
            binding.etNewPass.requestFocus();
            new CustomToastNotification(UpdatePasswordActivity.this, getResources().getString(R.string.please_enter_new_password));
        } else if (TextUtils.isEmpty(confirmPassword)) {
            binding.etConfirmNewPass.requestFocus();
            new CustomToastNotification(UpdatePasswordActivity.this, getResources().getString(R.string.please_enter_confirm_password));
        } else if (!newPassword.equals(confirmPassword)) {
            binding.etConfirmNewPass.requestFocus();
            new CustomToastNotification(UpdatePasswordActivity.this, getResources().getString(R.string.confirm_password_not_match));
        } else {
            updatePassword();
        }
    }

    private void updatePassword() {
        if (!emailId.isEmpty()) {
            if (NetworkAlertUtility.isInternetConnection2(UpdatePasswordActivity.this)) {
                // Three form parts: both password values as typed and the stored email.
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("password", newPassword).addFormDataPart("password_confirmation", confirmPassword).addFormDataPart("email", emailId).build();
                forgotPasswordPresenter.updateForgotPassword(activity, requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * The flag, the checked state and the icon change together: a white-tinted tick drawable is
     * set when ticked and removed with null when cleared.
     */
    void checkBoxSelection() {
        if (!isCheckBoxChecked) {
            isCheckBoxChecked = true;
            binding.customCheckbox.setChecked(true);
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.done);
            drawable.setTint(ContextCompat.getColor(activity, R.color.white));
            binding.customCheckbox.setButtonDrawable(drawable);
        } else {
            isCheckBoxChecked = false;
            binding.customCheckbox.setChecked(false);
            binding.customCheckbox.setButtonDrawable(null);
        }
    }

    /**
     * This screen only sends the update request, so the OTP and forgot-password callbacks are left
     * empty.
     */
    @Override
    public void onOtpSuccess(BaseResponse requestOtpResponse) {

    }

    @Override
    public void onForgetPasswordSuccess(BaseResponse body) {

    }

    @Override
    public void onUpdatePasswordSuccess(BaseResponse baseResponse) {
        // A null response is ignored and the user stays here to try again.
        if (baseResponse != null) {
            Intent intent = new Intent(activity, PasswordUpdateMessageActivity.class);
            startActivity(intent);
            // finishAffinity closes this screen and those below it, so back does not return to the
            // password flow.
            finishAffinity();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
