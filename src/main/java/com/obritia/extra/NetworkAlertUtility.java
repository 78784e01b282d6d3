package com.obritia.extra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.appcompat.app.AlertDialog;

import com.obritia.R;

/**
 * Network checks done before each API call, and the alert shown when there is no connection.
 */
public class NetworkAlertUtility {

    /**
     * True when the active network has internet capability (Wi-Fi, mobile data, ethernet or VPN).
     */
    public static boolean isInternetConnection2(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
    }

    /**
     * Tells the user that there is no internet connection. The dialog only closes; the user retries
     * the action once connected.
     */
    public static void showNetworkFailureAlert(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.no_internet))
                .setMessage(context.getString(R.string.msg_check_internet_connection))
                .setCancelable(false)
                .setPositiveButton(context.getString(android.R.string.ok), (dialog, which) -> dialog.dismiss())
                .show();
    }
}
