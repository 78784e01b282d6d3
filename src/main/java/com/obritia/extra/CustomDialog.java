package com.obritia.extra;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.obritia.R;

/**
 * Small dialogs built from the framework alert layout rather than a layout of the app's own.
 */
public class CustomDialog {

    private CustomDialog() {
    }

    /**
     * Explains why a permission is needed. Proceed runs onProceed (open the settings or ask again,
     * as the caller decides) and Cancel runs onCancel. The dialog cannot be dismissed any other
     * way, so exactly one of the two actions runs.
     */
    public static void showPermissionDialog(Context context, String title, String message, Runnable onProceed, Runnable onCancel) {
        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.proceed, (dialog, which) -> {
                    dialog.dismiss();
                    if (onProceed != null) {
                        onProceed.run();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    if (onCancel != null) {
                        onCancel.run();
                    }
                })
                .show();
    }
}
