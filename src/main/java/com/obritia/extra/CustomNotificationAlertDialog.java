package com.obritia.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obritia.R;
import com.obritia.databinding.AlertDialogLayoutBinding;
import com.obritia.models.NotificationDataModel;

/**
 * Shows one notification in full, its title above its message, in the one-button alert layout.
 * The constructor builds and shows it; Ok closes it.
 */
public class CustomNotificationAlertDialog {
    private final AlertDialog alertDialog;

    public CustomNotificationAlertDialog(Context context, NotificationDataModel.NotificationData notificationData) {
        AlertDialogLayoutBinding binding = AlertDialogLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(notificationData.getTitle());
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvMessage.setText(notificationData.getMessage());
        binding.btnAction.setText("Ok");

        alertDialog = new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                .setView(binding.getRoot())
                .create();

        binding.btnAction.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }
}
