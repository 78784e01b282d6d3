package com.obritia.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage permission for writing receipts to the Downloads folder.
 */
public class PermissionCaller {

    private static final int STORAGE_PERMISSION_REQUEST = 101;

    /**
     * From Android 10 the app writes its own files without a permission. Before that it needs
     * WRITE_EXTERNAL_STORAGE: when it is missing it is requested and false is returned, so the
     * user taps again once it is granted.
     */
    public static boolean hasStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
        return false;
    }
}
