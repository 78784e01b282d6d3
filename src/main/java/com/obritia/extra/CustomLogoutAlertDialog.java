package com.obritia.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obritia.R;
import com.obritia.databinding.LogoutAlertDialogLayoutBinding;

/**
 * Yes/No confirmation (logout, account deletion). The constructor builds and shows it. Yes closes
 * the dialog and then runs the caller's listener; No only closes it.
 */
public class CustomLogoutAlertDialog {
    private final AlertDialog alertDialog;

    public CustomLogoutAlertDialog(Context context, String message, View.OnClickListener onYesClickListener) {
        LogoutAlertDialogLayoutBinding binding = LogoutAlertDialogLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(message);

        alertDialog = new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();

        binding.btnYes.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (onYesClickListener != null) {
                onYesClickListener.onClick(v);
            }
        });
        binding.btnNo.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }
}
