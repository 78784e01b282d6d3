package com.obritia.extra;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * The fingerprint (or screen lock) check that SplashActivity asks for when the app is reopened
 * after a while.
 */
public class BiometricHelper {

    private static final int AUTHENTICATORS_WITH_CREDENTIAL =
            BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL;

    /**
     * The result of the prompt: success, or the error that closed it (cancelled, locked out, no
     * enrolment, ...). A single finger that does not match leaves the prompt open.
     */
    public interface BiometricAuthListener {
        void onSuccess();

        void onFailure(String errorMessage);
    }

    /**
     * True when the device can check the user by a biometric or by its screen lock.
     */
    public static boolean isBiometricReady(Context context) {
        return BiometricManager.from(context).canAuthenticate(AUTHENTICATORS_WITH_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Shows the system prompt. With a null cancelText the prompt also offers the device's PIN,
     * pattern or password; with a text it accepts biometrics only and shows that text on its cancel
     * button.
     */
    public static void showBiometricPrompt(String title, String subtitle, String description,
                                           FragmentActivity activity, BiometricAuthListener listener,
                                           @Nullable String cancelText) {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description);
        if (cancelText == null) {
            builder.setAllowedAuthenticators(AUTHENTICATORS_WITH_CREDENTIAL);
        } else {
            builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK);
            builder.setNegativeButtonText(cancelText);
        }

        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        listener.onSuccess();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        listener.onFailure(errString.toString());
                    }
                });
        prompt.authenticate(builder.build());
    }
}
