/*
 * Checks where the splash screen sends the user, using Robolectric's main looper to step its delay
 * and stored flags to set up each case. On a first run it waits 2500 ms and opens the intro.
 * Skipping the intro marks it seen, so the next splash goes to login. A verified user goes home if
 * the app was last opened under five minutes ago. At five minutes that user goes to login without
 * biometrics, and otherwise nothing is started while the prompt shows.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import com.obritia.activity.DashboardActivity;
import com.obritia.activity.IntroActivity;
import com.obritia.activity.LoginActivity;
import com.obritia.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    /**
     * Creates, starts and resumes a new splash on each call, so a test can launch the app again.
     */
    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstRunShowsIntroThenLoginOnceIntroIsSeen() {
        SplashActivity splash = launch();
        // 2499 ms starts nothing and one more millisecond starts the intro, so the delay is
        // exactly 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        IntroActivity intro = next(splash, IntroActivity.class);
        // The splash finishes itself, so going back does not return to it.
        assertTrue(splash.isFinishing());

        intro.findViewById(R.id.tvSkip).performClick();
        next(intro, LoginActivity.class);
        // Skip stores KEY_INTRO_SCREEN, and the next launch reads it to go straight to login
        // without the intro.
        assertTrue(storage().getBoolean("KEY_INTRO_SCREEN"));

        SplashActivity again = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        next(again, LoginActivity.class);
    }

    @Test
    public void verifiedUserAfterFiveMinutesWithoutBiometricsGoesToLogin() {
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(manager)).setCanAuthenticate(false);
        storage().saveBoolean("USER_OTP_VERIFY", true);
        // 5 * 60 * 1000 = 300000 ms, so exactly five minutes already counts as too long to go
        // straight home.
        storage().saveLong("last_open_time", System.currentTimeMillis() - 5 * 60 * 1000);
        SplashActivity splash = launch();
        next(splash, LoginActivity.class);
        // The launch rewrote last_open_time to the current time, so it falls within the last 60000
        // ms.
        assertTrue(storage().getLong("last_open_time") > System.currentTimeMillis() - 60_000);
    }

    @Test
    public void promptLeftUnansweredAsksAgainOnTheNextLaunch() {
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(manager)).setCanAuthenticate(true);
        storage().saveBoolean("USER_OTP_VERIFY", true);
        storage().saveLong("last_open_time", System.currentTimeMillis() - 5 * 60 * 1000);
        // With biometrics available, nothing is started and the prompt decides where the user goes
        // next.
        assertEquals(null, shadowOf(launch()).getNextStartedActivity());
        // The app is closed with the prompt showing and opened again at once.
        assertEquals(null, shadowOf(launch()).getNextStartedActivity());
    }

    @Test
    public void verifiedUserWithinFiveMinutesGoesHome() {
        storage().saveBoolean("USER_OTP_VERIFY", true);
        // 4 * 60 * 1000 = 240000 ms is under the limit, so this user goes home without any
        // biometric setup.
        storage().saveLong("last_open_time", System.currentTimeMillis() - 4 * 60 * 1000);
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(launch()).getNextStartedActivity().getComponent().getClassName());
    }
}
