package com.obritia.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.obritia.databinding.ProgresBarAllBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The progress dialog shown during API calls, the status bar colour, e-mail and date checks, and
 * saving or sharing a view (ID card, certificate) as an image.
 */
public class Utils {

    /**
     * The one progress dialog on screen. A new show replaces a dialog that is still open.
     */
    private static Dialog progressDialog;

    private static final long FIVE_HOURS_MILLIS = 5L * 60 * 60 * 1000;

    /**
     * Shows the dialog over the given screen; the context is the activity (a fragment may pass it
     * as a Context). Nothing is shown over an activity that is closing.
     */
    public static void showProgressDialog(Context context) {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        hideProgressDialog();
        ProgresBarAllBinding binding = ProgresBarAllBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        progressDialog = dialog;
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window of a closed activity is already gone.
                Log.e("Utils", "Progress dialog not attached: " + e.getMessage());
            }
            progressDialog = null;
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A date from the API as "01 May 2024"; an empty string when it is not a date.
     */
    public static String formatDate(String apiDate) {
        Date date = Utility.parseApiDate(apiDate);
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    /**
     * Whether the AEPS daily authentication time lies five hours or more in the past. A time that
     * cannot be read counts as old, so the user authenticates again.
     */
    public static boolean isMoreThan5HoursAgo(String authTime) {
        Date date = Utility.parseApiDate(authTime);
        if (date == null) {
            return true;
        }
        return System.currentTimeMillis() - date.getTime() >= FIVE_HOURS_MILLIS;
    }

    /**
     * Saves the view as it is drawn now as a PNG in the Downloads folder.
     */
    public static void saveDocuments(Activity activity, View view) {
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File file = writeViewImage(view, dir);
            Toast.makeText(activity, "Saved to Downloads: " + file.getName(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Log.e("Utils", "Save failed: " + e.getMessage(), e);
            Toast.makeText(activity, "Failed to save the image.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the view as a PNG in the cache folder and offers it to other apps through the
     * FileProvider ("<package>.fileprovider").
     */
    public static void shareDocuments(Activity activity, View view) {
        try {
            File dir = new File(activity.getCacheDir(), "shared");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File file = writeViewImage(view, dir);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (IOException | IllegalArgumentException e) {
            Log.e("Utils", "Share failed: " + e.getMessage(), e);
            Toast.makeText(activity, "Failed to share the image.", Toast.LENGTH_SHORT).show();
        }
    }

    private static File writeViewImage(View view, File dir) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
