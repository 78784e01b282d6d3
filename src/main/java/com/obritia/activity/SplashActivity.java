/*
 * Picks the first screen after launch. It resets APP_BANNER_SHOW, then, if USER_OTP_VERIFY is set,
 * compares now with the stored last_open_time: under five minutes or no stored time goes to the
 * dashboard, otherwise a biometric prompt sends success to the dashboard and failure, or no
 * biometrics, to login. Without that flag, after 2.5 seconds it opens the intro or the login
 * screen depending on KEY_INTRO_SCREEN. last_open_time is shared state across launches and is
 * written on each path that leaves this screen after the time check.
 */
package com.obritia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.databinding.ActivitySplashBinding;
import com.obritia.extra.BiometricHelper;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utils;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    StorageUtil storageUtil;
    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        activity = this;
        storageUtil = StorageUtil.getInstance(this);
        storageUtil.saveBoolean("APP_BANNER_SHOW", false);
        Utils.setStatusBarColor(activity, getResources().getColor(R.color.light_blue_app_color, null));
        checkScreen();
    }

    void checkScreen() {
        boolean isOtpVerify = storageUtil.getBoolean("USER_OTP_VERIFY");
        if (isOtpVerify) {
            fiveMinuteTimeCheck();
        } else {
            redirectScreen();
        }
    }

    /**
     * Does not record the open time itself; each caller saves last_open_time.
     */
    void navigateToHome() {
        Intent intent = new Intent(SplashActivity.this, DashboardActivity.class);
        startActivity(intent);
        finish();
    }

    void navigateToLogin() {
        // Saving the time here means a failed prompt still counts as an open, so another launch
        // within five minutes goes straight home.
        storageUtil.saveLong("last_open_time", System.currentTimeMillis());
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    // Asks for biometric authentication when the app was last opened five or more minutes ago
    void fiveMinuteTimeCheck() {
        long currentTime = System.currentTimeMillis();
        long lastOpenTime = storageUtil.getLong("last_open_time");
        // A stored value of -1 is taken as no earlier launch and leads straight home.
        if (lastOpenTime != -1) {
            long elapsedTime = currentTime - lastOpenTime;
            // The limit is 300000 ms: an elapsed 299000 ms goes home, while 300000 ms or more
            // shows the prompt.
            if (elapsedTime >= (5 * 60 * 1000)) {
                checkFingerprintAuth();
                return;
            } else {
                navigateToHome();
            }
        } else {
            navigateToHome();
        }
        // The time is saved when the user goes straight home. A prompted launch saves it only
        // once the prompt ends: on success, or on the way to login.
        storageUtil.saveLong("last_open_time", currentTime);
    }

    void redirectScreen() {
        // The 2500 ms delay runs on the Handler of the current thread's looper, then closes the
        // splash.
        new Handler().postDelayed(() -> {
            Intent intent;
            // The intro is shown until KEY_INTRO_SCREEN is true in storage.
            if (!storageUtil.getBoolean("KEY_INTRO_SCREEN")) {
                intent = new Intent(activity, IntroActivity.class);
            } else {
                intent = new Intent(activity, LoginActivity.class);
            }
            startActivity(intent);
            finish();
        }, 2500);
    }

    void checkFingerprintAuth() {
        // Without ready biometrics, the user goes to login with no prompt.
        boolean isBiometricAvailable = BiometricHelper.isBiometricReady(this);
        if (isBiometricAvailable) {
            BiometricHelper.BiometricAuthListener listener;
            listener = new BiometricHelper.BiometricAuthListener() {
                @Override
                public void onSuccess() {
                    // Handle successful authentication
                    storageUtil.saveLong("last_open_time", System.currentTimeMillis());
                    navigateToHome();
                }

                @Override
                public void onFailure(String errorMessage) {
                    // Handle authentication failure or cancel
                    navigateToLogin();
                }
            };
            // Passes an empty subtitle and null as the last argument.
            BiometricHelper.showBiometricPrompt("Biometric Authentication", "", "Use your fingerprint or pattern to proceed", this, listener, null);
        } else {
            navigateToLogin();
        }
    }

}
