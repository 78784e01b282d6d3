package com.obritia.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.obritia.R;
import com.obritia.databinding.BottomSheetMpinVerificationBinding;
import com.obritia.storage.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Asks for the user's 6 digit MPIN before a payment. The constructor builds and shows the sheet,
 * which cannot be cancelled, so only its two buttons close it.
 *
 * The entered MPIN is compared with the one the server sent with the user's profile, which the
 * screens keep under "KEY_USER_MPIN_NUMBER". Only a matching MPIN closes the sheet and runs the
 * caller's listener, whose View argument is the MPIN entry (a CustomOtpView holding the digits).
 * Close dismisses the sheet without running it.
 */
public class CommonMPINVerificationBottomSheetDialog {
    private final BottomSheetDialog bottomSheetDialog;
    private final BottomSheetMpinVerificationBinding binding;

    public CommonMPINVerificationBottomSheetDialog(Context context, View.OnClickListener onVerifiedListener) {
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        binding = BottomSheetMpinVerificationBinding.inflate(LayoutInflater.from(context));
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(false);
        StorageUtil storageUtil = StorageUtil.getInstance(context);

        binding.btnProceedToPay.setOnClickListener(v -> {
            String mpin = binding.customOtpEditText.getOtp();
            String userMpin = storageUtil.getString("KEY_USER_MPIN_NUMBER");
            if (mpin.isEmpty()) {
                new CustomToastNotification(context, "Please Enter MPIN");
            } else if (mpin.length() < 6) {
                new CustomToastNotification(context, "Please Enter 6 digit MPIN");
            } else if (!mpin.equals(userMpin)) {
                // Also the case when no MPIN was saved yet: nothing can match it.
                new CustomToastNotification(context, "Invalid MPIN");
            } else {
                bottomSheetDialog.dismiss();
                if (onVerifiedListener != null) {
                    onVerifiedListener.onClick(binding.customOtpEditText);
                }
            }
        });

        binding.btnClose.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }
}
