/*
 * Collects the sign-up form, checks it field by field and posts it as a multipart form through
 * RegistrationPresenter, which reports back through onRegisterSuccess. onCreate wires the
 * presenter, click listeners, left-side field icons and live validators for email and phone. The
 * string fields are filled by checkValidation on each register tap, and userRegistration reads
 * them afterwards, so it must only run after that method. The terms and privacy links pass their
 * choice to TermAndConditionActivity through StorageUtil keys rather than intent extras.
 */
package com.obritia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.apipresenter.RegistrationPresenter;
import com.obritia.databinding.ActivityRegisterBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.IRegisterView;
import com.obritia.models.BaseResponse;
import com.obritia.player.PlayerService;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;
import com.obritia.utils.ValidationTextWatcher;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterActivity extends BaseActivity implements IRegisterView {

    @Override
    public Context getContext() {
        return null;
    }

    private ActivityRegisterBinding binding;
    private Activity activity;
    RegistrationPresenter presenter;
    StorageUtil storageUtil;
    /**
     * Mirrors the checkbox; it is written only by the checked-change listener, which also fires
     * when the row click calls setChecked.
     */
    Boolean isCheckBoxChecked = false;
    /**
     * These hold the text read at the last register tap and stay empty until the first tap.
     */
    String firstName = "";
    String lastName = "";
    String phoneNumber = "";
    String email = "";
    String password = "";
    String confirmPassword = "";
    String referralCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        activity = this;
        Utils.setStatusBarColor(activity, getResources().getColor(R.color.app_color, null));
        presenter = new RegistrationPresenter();
        // Registers this activity as the view that the presenter reports results to, before any
        // request can be sent.
        presenter.setView(this);
        storageUtil = StorageUtil.getInstance(this);
        setListener();
        setBgImage();

        // These watchers check email and phone while the user types; the full check in
        // checkValidation still runs on the register tap.
        binding.etEmailID.addTextChangedListener(new ValidationTextWatcher
                (this, binding.etEmailID, binding.tilEmailID, "Email"));
        binding.etMobileNumber.addTextChangedListener(new ValidationTextWatcher
                (this, binding.etMobileNumber, binding.tilMobileNumber, "PhoneNumber"));

    }

    void setListener() {
        // The row click only flips the checkbox, and the listener below then updates
        // isCheckBoxChecked, so the flag and the box stay in step.
        binding.llCheckbox.setOnClickListener(view -> {
            if (!isCheckBoxChecked) {
                binding.customCheckbox.setChecked(true);
            } else {
                binding.customCheckbox.setChecked(false);
            }
        });

        binding.customCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> isCheckBoxChecked = isChecked);

        binding.tvLoginHere.setOnClickListener(view -> {
            startActivity(new Intent(activity, LoginActivity.class));
            // finishAffinity also closes the activities below this one in the task, so back does
            // not return to the form.
            finishAffinity();
        });

        binding.btnRegister.setOnClickListener(view -> checkValidation());

        // Both links write IS_SIGN_UP_SCREEN and SCREEN_TYPE before starting the screen;
        // TermAndConditionActivity reads SCREEN_TYPE in onCreate, loading terms for "TERM" and
        // privacy for any other value.
        binding.tvTermCondition.setOnClickListener(view -> {
            storageUtil.saveBoolean("IS_SIGN_UP_SCREEN", true);
            storageUtil.saveString("SCREEN_TYPE", "TERM");
            startActivity(new Intent(RegisterActivity.this, TermAndConditionActivity.class));
        });

        binding.tvPrivacyPolicy.setOnClickListener(view -> {
            storageUtil.saveBoolean("IS_SIGN_UP_SCREEN", true);
            storageUtil.saveString("SCREEN_TYPE", "PRIVACY");
            startActivity(new Intent(RegisterActivity.this, TermAndConditionActivity.class));
        });
    }

    @Override
    public void onRegisterSuccess(BaseResponse body) {
        // A null body is ignored and the user stays on the form.
        if (body != null) {
            PlayerService.onSuccess(this);
            new CustomToastNotification(RegisterActivity.this, body.getMessage());
            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
            startActivity(intent);
            // Uses finish, unlike the login link, so earlier activities stay below the login
            // screen.
            finish();
        }
    }

    /**
     * Each of the three fields gets the same background drawable with its own letter;
     * requireNonNull throws at start-up if the drawable cannot be loaded.
     */
    void setBgImage() {
        Utility.setLeftIcon(activity, binding.etFirstName, Objects.requireNonNull(AppCompatResources.getDrawable(RegisterActivity.this, R.drawable.blue_bg_box)), "F");
        Utility.setLeftIcon(activity, binding.etLastName, Objects.requireNonNull(AppCompatResources.getDrawable(RegisterActivity.this, R.drawable.blue_bg_box)), "L");
        Utility.setLeftIcon(activity, binding.etReferralCode, Objects.requireNonNull(AppCompatResources.getDrawable(RegisterActivity.this, R.drawable.blue_bg_box)), "R");
    }

    /**
     * Reads all seven fields first, then tests them in a fixed order and stops at the first
     * failure with focus and a toast; for example, first name "Ana" with an empty last name
     * focuses the last name and checks nothing after it.
     */
    private void checkValidation() {
        firstName = Objects.requireNonNull(binding.etFirstName.getText()).toString();
        lastName = Objects.requireNonNull(binding.etLastName.getText()).toString();
        phoneNumber = Objects.requireNonNull(binding.etMobileNumber.getText()).toString();
        email = Objects.requireNonNull(binding.etEmailID.getText()).toString();
        password = Objects.requireNonNull(binding.etPassword.getText()).toString();
        confirmPassword = Objects.requireNonNull(binding.etConfirmPassword.getText()).toString();
        referralCode = Objects.requireNonNull(binding.etReferralCode.getText()).toString();

        if (TextUtils.isEmpty(firstName)) {
            binding.etFirstName.requestFocus();
            new CustomToastNotification(RegisterActivity.this, getResources().getString(R.string.placeholder_first_name));
        } else if (TextUtils.isEmpty(lastName)) {
            binding.etLastName.requestFocus();
            new CustomToastNotification(RegisterActivity.this, getResources().getString(R.string.placeholder_last_name));
        } else if (TextUtils.isEmpty(email)) {
            binding.etEmailID.requestFocus();
            new CustomToastNotification(RegisterActivity.this, getResources().getString(R.string.please_enter_email));
        } else if (!Utils.validateEmail(email)) {
            binding.etEmailID.requestFocus();
            new CustomToastNotification(RegisterActivity.this, getResources().getString(R.string.please_enter_valid_email));
        } else if (TextUtils.isEmpty(phoneNumber)) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(RegisterActivity.this, getResources().getString(R.string.please_enter_mobile_number));
        } else if (phoneNumber.length() < 10) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(RegisterActivity.this, "Please Enter 10 digit Mobile Number");
        } else if (TextUtils.isEmpty(password)) {
            binding.etPassword.requestFocus();
            new CustomToastNotification(RegisterActivity.this, getResources().getString(R.string.enter_create_password));
        } else if (TextUtils.isEmpty(confirmPassword)) {
            binding.etConfirmPassword.requestFocus();
            new CustomToastNotification(RegisterActivity.this, getResources().getString(R.string.enter_confirm_password));
        } else if (!password.equals(confirmPassword)) {
            binding.etConfirmPassword.requestFocus();
            new CustomToastNotification(RegisterActivity.this, getResources().getString(R.string.confirm_password_not_match));
        } else if (!isCheckBoxChecked) {
            new CustomToastNotification(RegisterActivity.this, getResources().getString(R.string.please_accept));
        } else {
            userRegistration();
        }
    }

    private void userRegistration() {
        // Offline, only the network alert is shown and no request is built.
        if (NetworkAlertUtility.isInternetConnection2(RegisterActivity.this)) {
            // Sends seven form parts from the values read by the last checkValidation;
            // referral_username is included even when empty.
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("first_name", firstName).addFormDataPart("last_name", lastName).addFormDataPart("email", email).addFormDataPart("mobile", phoneNumber).addFormDataPart("referral_username", referralCode).addFormDataPart("password", password).addFormDataPart("password_confirmation", confirmPassword).build();
            presenter.getRegistration(activity, requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }


}
