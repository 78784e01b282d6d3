package com.obritia.extra;

import android.app.Activity;

import com.obritia.R;
import com.obritia.databinding.BottomSheetDmtTransactionOtpBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Asks for the 6 digit OTP that confirms a DMT transfer. The constructor builds and shows the
 * sheet, which cannot be cancelled, so only its two buttons close it. A complete OTP closes the
 * sheet and goes to the caller's listener; Close drops the transfer.
 */
public class DMTTransactionOtpBottomSheetDialog {

    /**
     * Receives the OTP the user entered.
     */
    public interface OnOtpEnteredListener {
        void onOtpEntered(String otp);
    }

    public DMTTransactionOtpBottomSheetDialog(Activity activity, OnOtpEnteredListener listener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        BottomSheetDmtTransactionOtpBinding binding = BottomSheetDmtTransactionOtpBinding.inflate(activity.getLayoutInflater());
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(false);

        binding.btnProceedToPay.setOnClickListener(v -> {
            String otp = binding.otpView.getOtp();
            if (otp.isEmpty()) {
                new CustomToastNotification(activity, activity.getString(R.string.please_enter_otp));
            } else if (otp.length() < 6) {
                new CustomToastNotification(activity, activity.getString(R.string.please_enter_valid_otp));
            } else {
                bottomSheetDialog.dismiss();
                if (listener != null) {
                    listener.onOtpEntered(otp);
                }
            }
        });

        binding.btnClose.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }
}
