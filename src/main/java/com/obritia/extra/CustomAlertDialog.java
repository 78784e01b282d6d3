package com.obritia.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obritia.R;
import com.obritia.databinding.AlertDialogLayoutBinding;

/**
 * One-button message dialog. The constructor builds and shows it; the dialog cannot be cancelled,
 * so its button is the only way out. The button's click first closes the dialog and then hands the
 * click to the caller's listener.
 */
public class CustomAlertDialog {
    private final AlertDialog alertDialog;

    public CustomAlertDialog(Context context, String message, String buttonText, View.OnClickListener onClickListener) {
        AlertDialogLayoutBinding binding = AlertDialogLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(message);
        binding.btnAction.setText(buttonText);

        alertDialog = new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();

        binding.btnAction.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        alertDialog.show();
    }
}
