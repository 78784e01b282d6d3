package com.obritia.extra;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.obritia.databinding.CustomToastNotificationBinding;

/**
 * Shows a message as a toast drawn with the app's own layout (custom_toast_notification). The
 * toast is shown as soon as the object is created, so callers only write
 * {@code new CustomToastNotification(context, message)}.
 */
public class CustomToastNotification {

    public CustomToastNotification(Context context, String message) {
        CustomToastNotificationBinding binding = CustomToastNotificationBinding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(message);

        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 120);
        toast.show();
    }
}
