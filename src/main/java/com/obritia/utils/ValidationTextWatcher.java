/*
 * Validates a Material text field on every edit, choosing the rule from a fixed viewType string
 * given at construction. afterTextChanged sends each edit to a validator that reads the trimmed
 * text. On failure the validator sets an error on the TextInputLayout and refocuses the field; on
 * success it clears the error. Several validators also put a one-character label icon on the field
 * through Utility.setLeftIcon. The before and on-change callbacks do nothing, and a viewType that
 * matches no case performs no validation.
 */
package com.obritia.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.content.res.AppCompatResources;

import com.obritia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class ValidationTextWatcher implements TextWatcher {

    private final Activity activity;
    private final TextInputEditText etView;
    private final TextInputLayout tilView;
    /**
     * Matched by exact, case-sensitive string equality in afterTextChanged; Objects.equals
     * tolerates null, which matches no rule.
     */
    private final String viewType;

    public ValidationTextWatcher(Activity activity, TextInputEditText etView, TextInputLayout tilView, String viewType) {
        this.activity = activity;
        this.etView = etView;
        this.tilView = tilView;
        this.viewType = viewType;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This is checked as a separate if rather than as part of the chain; "Email" matches none
        // of the later cases, so only validateEmail runs for it.
        if (Objects.equals(viewType, "Email")) {
            validateEmail();
        }
        if (Objects.equals(viewType, "EmailId")) {
            validateEmailId();
        } else if (Objects.equals(viewType, "PhoneNumber")) {
            validatePhoneNumber();
        } else if (Objects.equals(viewType, "Mobile")) {
            validateMobileNumber();
        } else if (Objects.equals(viewType, "Aadhaar")) {
            validateAadhaarNumber();
        } else if (Objects.equals(viewType, "MPIN")) {
            validateMPINNumber();
        } else if (Objects.equals(viewType, "DMT_AMOUNT_2")) {
            validateDMT2Amount();
        } else if (Objects.equals(viewType, "DMT_AMOUNT_1") || Objects.equals(viewType, "PAYOUT_AMOUNT")) {
            validateDMT1Amount();
        }
    }

    /**
     * Shared by the DMT_AMOUNT_1 and PAYOUT_AMOUNT types, this accepts whole numbers from 1000 to
     * 10000 inclusive. For example, "999" gets the minimum error, "10000" clears the error, and
     * "10001" gets the maximum error.
     */
    private void validateDMT1Amount() {
        String amount = Objects.requireNonNull(etView.getText()).toString().trim();
        if (amount.isEmpty()) {
            tilView.setError("Please enter an amount");
            requestFocus(etView);
        } else {
            int amountValue;
            try {
                // Decimals like "1500.50", letters, or values beyond int range such as
                // "99999999999" throw here and are reported as invalid.
                amountValue = Integer.parseInt(amount);
            } catch (NumberFormatException e) {
                tilView.setError("Please enter a valid amount");
                requestFocus(etView);
                Utility.setLeftIcon(activity, etView, Objects.requireNonNull(AppCompatResources.getDrawable(activity, R.drawable.blue_bg_box)), "₹");
                return;
            }
            if (amountValue < 1000) {
                tilView.setError("Minimum transfer amount is ₹1000");
                requestFocus(etView);
            } else if (amountValue > 10000) {
                tilView.setError("Maximum transfer amount is ₹10,000");
                requestFocus(etView);
            } else {
                tilView.setErrorEnabled(false);
            }
        }
        // Set the left icon as the "₹" character
        Utility.setLeftIcon(activity, etView, Objects.requireNonNull(AppCompatResources.getDrawable(activity, R.drawable.blue_bg_box)), "₹");
    }

    /**
     * Accepts whole numbers from 100 to 25000 inclusive; unlike validateDMT1Amount, the ₹ icon is
     * set only when the amount is within range.
     */
    private void validateDMT2Amount() {
        String amount = Objects.requireNonNull(etView.getText()).toString().trim();
        if (amount.isEmpty()) {
            tilView.setError("Please enter an amount");
            requestFocus(etView);
        } else {
            int amountValue;
            try {
                amountValue = Integer.parseInt(amount);
            } catch (NumberFormatException e) {
                tilView.setError("Please enter a valid amount");
                requestFocus(etView);
                return;
            }
            if (amountValue < 100) {
                tilView.setError("Minimum transfer amount is ₹100");
                requestFocus(etView);
            } else if (amountValue > 25000) {
                tilView.setError("Maximum transfer amount is ₹25,000");
                requestFocus(etView);
            } else {
                tilView.setErrorEnabled(false);
                Utility.setLeftIcon(activity, etView, Objects.requireNonNull(AppCompatResources.getDrawable(activity, R.drawable.blue_bg_box)), "₹");
            }
        }
    }

    /**
     * Checks only that the trimmed length is at least 6; neither the content nor an upper bound is
     * checked, so "abcdef" or "1234567" pass.
     */
    private boolean validateMPINNumber() {
        String mobile = etView.getText().toString().trim();
        if (mobile.length() < 6) {
            tilView.setError("Enter 6 digit number");
            requestFocus(etView);
            return false;
        } else {
            tilView.setErrorEnabled(false);
            Utility.setLeftIcon(activity, etView, Objects.requireNonNull(AppCompatResources.getDrawable(activity, R.drawable.blue_bg_box)), "M");
        }
        return true;
    }

    /**
     * Uses the same Patterns.EMAIL_ADDRESS check as validateEmail, but also sets the "E" label
     * icon on success.
     */
    private boolean validateEmailId() {
        String email = etView.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            tilView.setError("Invalid Email address, ex: abc@example.com");
            requestFocus(etView);
            return false;
        } else {
            tilView.setErrorEnabled(false);
            Utility.setLeftIcon(activity, etView, Objects.requireNonNull(AppCompatResources.getDrawable(activity, R.drawable.blue_bg_box)), "E");
        }
        return true;
    }

    /**
     * afterTextChanged discards the boolean results, so these validators act only through the
     * error text and focus.
     */
    private boolean validateEmail() {
        String email = etView.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            tilView.setError("Invalid Email address, ex: abc@example.com");
            requestFocus(etView);
            return false;
        } else {
            tilView.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validatePhoneNumber() {
        String mobile = etView.getText().toString().trim();
        // This is a length-only check: "98765 43210" trims to 11 characters including the inner
        // space and passes.
        if (mobile.length() < 10) {
            tilView.setError("Mobile number can't be less than 10 digits");
            requestFocus(etView);
            return false;
        } else {
            tilView.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Uses the same length rule as validatePhoneNumber, plus the "M" label icon on success.
     */
    private boolean validateMobileNumber() {
        String mobile = etView.getText().toString().trim();
        if (mobile.length() < 10) {
            tilView.setError("Mobile number can't be less than 10 digits");
            requestFocus(etView);
            return false;
        } else {
            tilView.setErrorEnabled(false);
            Utility.setLeftIcon(activity, etView, Objects.requireNonNull(AppCompatResources.getDrawable(activity, R.drawable.blue_bg_box)), "M");
        }
        return true;
    }

    /**
     * Requires at least 12 characters after trimming, with no digit or checksum test.
     */
    private boolean validateAadhaarNumber() {
        String mobile = etView.getText().toString().trim();
        if (mobile.length() < 12) {
            tilView.setError("Enter Valid Aadhaar Number");
            requestFocus(etView);
            return false;
        } else {
            tilView.setErrorEnabled(false);
            Utility.setLeftIcon(activity, etView, Objects.requireNonNull(AppCompatResources.getDrawable(activity, R.drawable.blue_bg_box)), "A");
        }
        return true;
    }

    /**
     * Forces the soft keyboard visible only when the field actually took focus; requestFocus
     * returns false if the view cannot be focused.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
