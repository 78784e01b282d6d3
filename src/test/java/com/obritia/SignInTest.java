/*
 * Drives sign-in through Robolectric against the server whose store the `stub` field exposes, and
 * checks the screen and storage afterwards. A good sign-in stores a token and fills the home tab.
 * A refused one stays on the login screen with the server's message. A token later dropped on the
 * server sends a newly built dashboard back to login.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.obritia.activity.DashboardActivity;
import com.obritia.activity.LoginActivity;
import com.obritia.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestBase {

    @Test
    public void signInLandsOnHomeWithNameAndBalances() throws Exception {
        DashboardActivity dashboard = signInAsha();
        assertFalse(storage().getString("USER_TOKEN").isEmpty());
        HomeFragment home = (HomeFragment) shown(dashboard);
        // Balances arrive after the tab shows, so the test waits for the wallet figure before
        // reading the name and the AEPS balance.
        waitFor(() -> home.binding.tvWalletBalance.getText().toString().contains("5000.00"));
        assertEquals("Hi, Asha !", home.binding.includeLayout.tvUserName.getText().toString());
        assertTrue(home.binding.tvAEPSBalance.getText().toString().contains("1500.00"));
        waitFor(() -> home.binding.marqueeText.getText().length() > 0);
        waitFor(() -> home.binding.viewPager.getVisibility() == View.VISIBLE);
        waitFor(() -> home.binding.rvAllServiceGrid.getAdapter() != null
                && home.binding.rvAllServiceGrid.getAdapter().getItemCount() > 0);
        // 123456 is the MPIN the purchase tests type to confirm payments.
        assertEquals("123456", storage().getString("KEY_USER_MPIN_NUMBER"));
    }

    @Test
    public void failedSignInStaysOnLoginWithTheServersMessage() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.etEmail, "asha@example.com");
        type(login, R.id.etPassword, "Wrong@123");
        login.findViewById(R.id.btnLogin).performClick();
        // The toast is compared word for word, so the server's own text must reach it unchanged.
        waitFor(() -> lastToast() != null);
        assertEquals("These credentials do not match our records.", lastToast());
        assertFalse(login.isFinishing());
        // Nothing was started, so a refused sign-in never moves on to the dashboard.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unauthorizedLaterCallGoesBackToLogin() throws Exception {
        DashboardActivity dashboard = signInAsha();
        HomeFragment home = (HomeFragment) shown(dashboard);
        waitFor(() -> home.binding.tvWalletBalance.getText().toString().contains("5000.00"));
        // Dropping the token stored for user R1001 makes the server refuse the token the app still
        // holds.
        stub.store.findByUserId("R1001").token = null;
        Robolectric.buildActivity(DashboardActivity.class).setup();
        // Reads started activities at application level, so a start from the new dashboard or from
        // any screen it opens is seen here.
        waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
