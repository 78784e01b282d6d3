package com.obritia.extra;

import android.app.Activity;

import com.obritia.R;
import com.obritia.databinding.BottomSheetDmtEkycOtpBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Asks for the 4 digit OTP that the DMT eKYC step sends to the remitter's mobile. The constructor
 * builds and shows the sheet, which cannot be cancelled, so only its two buttons close it. A
 * complete OTP closes the sheet and goes to the caller's listener; Close drops it.
 */
public class DMTEkycOtpBottomSheetDialog {

    /**
     * Receives the OTP the user entered.
     */
    public interface OnOtpEnteredListener {
        void onOtpEntered(String otp);
    }

    public DMTEkycOtpBottomSheetDialog(Activity activity, OnOtpEnteredListener listener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        BottomSheetDmtEkycOtpBinding binding = BottomSheetDmtEkycOtpBinding.inflate(activity.getLayoutInflater());
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(false);

        binding.btnProceedToPay.setOnClickListener(v -> {
            String otp = binding.otpView.getOtp();
            if (otp.isEmpty()) {
                new CustomToastNotification(activity, activity.getString(R.string.please_enter_otp));
            } else if (otp.length() < 4) {
                new CustomToastNotification(activity, activity.getString(R.string.please_enter_valid_otp));
            } else {
                // The sheet is gone before the listener sends the OTP, so a failure alert shows
                // over the screen.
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
