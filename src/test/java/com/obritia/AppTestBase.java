package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obritia.activity.DashboardActivity;
import com.obritia.activity.LoginActivity;
import com.obritia.activity.SplashActivity;
import com.obritia.constant.AppConstants;
import com.obritia.storage.StorageUtil;
import com.obritia.stub.ApiStub;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the API's stand-in on a free port of 127.0.0.1 for each test, points the app at it, and
 * drives the app from its launcher the way a user does.
 */
public abstract class AppTestBase {
    protected ApiStub stub;

    @Before
    public void startStub() throws Exception {
        stub = ApiStub.start(0);
        AppConstants.setBaseUrl(stub.baseUrl());
    }

    @After
    public void stopStub() {
        // The progress dialog is kept in a static, which outlives the test's activities.
        com.obritia.utils.Utils.hideProgressDialog();
        stub.stop();
    }

    protected static StorageUtil storage() {
        return StorageUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Starts the activity that the given one started, which must be of the expected class. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Opens the launcher past its 2.5 second wait (intro already seen) and returns the login screen. */
    protected static LoginActivity openLogin() {
        storage().saveBoolean("KEY_INTRO_SCREEN", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        return next(splash, LoginActivity.class);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Signs in from the launcher and returns the dashboard it opens. */
    protected DashboardActivity signIn(String user, String password) throws InterruptedException {
        LoginActivity login = openLogin();
        type(login, R.id.etEmail, user);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);
        return next(login, DashboardActivity.class);
    }

    protected DashboardActivity signInAsha() throws InterruptedException {
        return signIn("asha@example.com", "Secret@123");
    }

    /** The text of the last toast (the app's own toasts carry it in tvMessage), or null. */
    protected static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    /** The fragment that fills the dashboard's content frame. */
    protected static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }
}
