/*
 * Drives the second AEPS flow end to end under Robolectric, entering from the home screen's
 * services grid. A user onboards, then activates and registers a bank, while signed-in users pass
 * a fingerprint authentication and run balance enquiry, mini statement and cash withdrawal. The
 * two private helpers chain: chooseBank opens the bank selection and confirms one radio option,
 * and operations adds the authentication so a test starts on the operation screen. Fingerprint
 * replies, fragment waits, field filling and receipt checks come from static helpers in AepsTest,
 * while sign-in, toasts, the shown fragment and the stub's store come from AppTestBase. Tests
 * assert both what the screens show and how the stored AEPS wallet changes.
 */
package com.obritia;

import static com.obritia.AepsTest.authenticate;
import static com.obritia.AepsTest.capture;
import static com.obritia.AepsTest.captureAsked;
import static com.obritia.AepsTest.customer;
import static com.obritia.AepsTest.downloadReceipt;
import static com.obritia.AepsTest.openPage;
import static com.obritia.AepsTest.page;
import static com.obritia.AepsTest.row;
import static com.obritia.AepsTest.screen;
import static com.obritia.AepsTest.tapAepsOnHome;
import static com.obritia.AepsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.RadioButton;

import com.obritia.activity.DashboardActivity;
import com.obritia.fragments.aeps2.AEPS2BalanceInquiryFragment;
import com.obritia.fragments.aeps2.AEPS2CashWithdrawFragment;
import com.obritia.fragments.aeps2.AEPS2MiniSatementFragment;
import com.obritia.fragments.aeps2.Aeps2ActivateFinoBankFragment;
import com.obritia.fragments.aeps2.Aeps2AirtelBankMiniTxnResultFragment;
import com.obritia.fragments.aeps2.Aeps2AuthenticationFragment;
import com.obritia.fragments.aeps2.Aeps2BankRegisterFragment;
import com.obritia.fragments.aeps2.Aeps2MiniTxnResultFragment;
import com.obritia.fragments.aeps2.Aeps2OperationFragment;
import com.obritia.fragments.aeps2.Aeps2RegisterFragment;
import com.obritia.fragments.aeps2.Aeps2RegisterationFragment;
import com.obritia.fragments.aeps2.Aeps2TxnResultFragment;
import com.obritia.stub.PidData;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

/** AEPS2 from the home screen's AEPS entry: onboarding, authentication and the three operations. */
@RunWith(RobolectricTestRunner.class)
public class Aeps2Test extends AppTestBase {

    /** Opens AEPS from home and chooses one of its banks (Asha: all three approved, Fino registered). */
    private static void chooseBank(DashboardActivity dashboard, Function<Aeps2RegisterFragment, RadioButton> radio)
            throws InterruptedException {
        // Starts from home on every call, so the second and later calls in one test reach the bank
        // selection the same way as the first.
        tapAepsOnHome(dashboard);
        Aeps2RegisterFragment register = screen(dashboard, Aeps2RegisterFragment.class);
        // Waits for both the chosen option and the capture button to be visible before clicking
        // either; the function picks the option from the fragment found here, so one helper serves
        // every bank.
        waitFor(() -> radio.apply(register).getVisibility() == View.VISIBLE
                && register.binding.btnCapture.getVisibility() == View.VISIBLE);
        radio.apply(register).performClick();
        // Which screen follows depends on the bank's state: the authentication screen, or the
        // operation screen when the bank was already authenticated that day.
        register.binding.btnCapture.performClick();
    }

    /** Chooses the bank and passes its daily authentication, ending on the operation screen. */
    private static Aeps2OperationFragment operations(DashboardActivity dashboard,
            Function<Aeps2RegisterFragment, RadioButton> radio) throws InterruptedException {
        chooseBank(dashboard, radio);
        // The authentication screen must come next, so this helper suits only a bank not yet
        // authenticated in the test; the mobile number is filled by authenticate itself.
        authenticate(dashboard, screen(dashboard, Aeps2AuthenticationFragment.class).binding, "556677889900");
        return screen(dashboard, Aeps2OperationFragment.class);
    }

    @Test
    public void onboardingWithLocationThenFinoActivationAndBankRegistration() throws Exception {
        // Marks KYC as done on record R1002 in the stub store before signing in, so the onboarding
        // flow is reached with KYC already settled.
        stub.store.findByUserId("R1002").kycDone = true;
        // Sets up the shadow location service: location and the GPS provider switched on and a
        // last known GPS fix, so the form has a position to read once permission is granted.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager gps = shadowOf(locations);
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.8467);
        here.setLongitude(80.9462);
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        DashboardActivity dashboard = signIn("ravi@example.com", "Secret@123");
        tapAepsOnHome(dashboard);
        Aeps2RegisterFragment start = screen(dashboard, Aeps2RegisterFragment.class);
        // Waits for the onboarding entry and taps it, which brings up the onboarding form.
        waitFor(() -> start.binding.rlOnBording.getVisibility() == View.VISIBLE);
        start.binding.rlOnBording.performClick();
        Aeps2RegisterationFragment form = screen(dashboard, Aeps2RegisterationFragment.class);

        // The screen asks for the location permission; the user allows it.
        ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        // The first requested permission must be fine location; granting it in the shadow
        // application does not call the activity back, so the result is delivered by hand with the
        // same request code.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The same mobile number is reused later for the bank registration.
        form.binding.etCompanyName.setText("Ravi Stores");
        form.binding.etEmail.setText("ravi@example.com");
        form.binding.etMobile.setText("9123456780");
        form.binding.btnProceed.performClick();
        // Proceeding swaps the form for an embedded WebView; the form's main layout must be gone
        // once the WebView shows.
        waitFor(() -> form.binding.webView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.binding.rlAepsRegisterMain.getVisibility());
        // The shadow WebView only records the URL it was given, so the page is fetched directly to
        // complete onboarding on the server side.
        openPage(shadowOf(form.binding.webView).getLastLoadedUrl());

        // NSDL and Airtel are approved by the onboarding; Fino waits for its activation.
        tapAepsOnHome(dashboard);
        // Right after onboarding the first option stays hidden and its activation entry is shown
        // in its place.
        Aeps2RegisterFragment pending = screen(dashboard, Aeps2RegisterFragment.class);
        waitFor(() -> pending.binding.rlFinoBankActive.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pending.binding.radioId1.getVisibility());
        pending.binding.rlFinoBankActive.performClick();
        // Submitting the activation returns to the selection screen, where the first option is
        // then shown.
        screen(dashboard, Aeps2ActivateFinoBankFragment.class).binding.btnSubmit.performClick();
        waitFor(() -> "Fino bank activated".equals(lastToast()));

        Aeps2RegisterFragment ready = screen(dashboard, Aeps2RegisterFragment.class);
        waitFor(() -> ready.binding.radioId1.getVisibility() == View.VISIBLE);
        ready.binding.radioId1.performClick();
        ready.binding.btnCapture.performClick();
        // The first option leads to bank registration, which takes an Aadhaar number, a mobile and
        // a fingerprint capture.
        Aeps2BankRegisterFragment bank = screen(dashboard, Aeps2BankRegisterFragment.class);
        assertEquals("Fino Bank Registration", text(bank.binding.balanceLayout.tvTitle));
        bank.binding.etAadhaarNumber.setText("998877665544");
        bank.binding.etMobileNumber.setText("9123456780");
        bank.binding.btnCapture.performClick();
        // Answers the registration's capture; on success the flow moves straight to that bank's
        // authentication screen.
        capture(dashboard, PidData.capture());
        waitFor(() -> "Bank registration successful".equals(lastToast()));
        Aeps2AuthenticationFragment auth = screen(dashboard, Aeps2AuthenticationFragment.class);
        assertEquals("Fino Bank Authentication", text(auth.binding.balanceLayout.tvTitle));
    }

    @Test
    public void balanceEnquiryAfterTheDailyAuthenticationWhichIsKeptForTheDay() throws Exception {
        DashboardActivity dashboard = signInAsha();
        // No tab is selected, so the balance page is the one the operation screen shows first.
        operations(dashboard, r -> r.binding.radioId1);
        AEPS2BalanceInquiryFragment balance = page(dashboard, AEPS2BalanceInquiryFragment.class);
        // Picks the customer's bank, Aadhaar and a fixed mobile through the shared helper before
        // proceeding.
        customer(balance.binding.atvBalanceSelectBank, "State Bank of India", balance.binding.etAadhaarNumber, "234567890123",
                balance.binding.etMobileNumber);
        balance.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.capture());
        // A good capture gives a success screen whose amount is the account balance, 8250.00 for
        // this Aadhaar and bank in the stub data.
        Aeps2TxnResultFragment result = screen(dashboard, Aeps2TxnResultFragment.class);
        assertEquals("Success", text(result.binding.tvStatus));
        assertTrue(text(result.binding.tvAmount).contains("8250.00"));
        // The receipt PDF must land in Downloads with a name beginning Aeps_Balance_Enquiry_.
        downloadReceipt(result.binding.ivDownload, "Aeps Balance Enquiry");

        // Authenticated today: choosing Fino again goes straight to the operations.
        chooseBank(dashboard, r -> r.binding.radioId1);
        // The operation screen must appear here without authenticate being called or any capture
        // being answered.
        screen(dashboard, Aeps2OperationFragment.class);
    }

    @Test
    public void cashWithdrawalCreditsTheAepsWalletAndAboveTheBalanceIsDeclined() throws Exception {
        DashboardActivity dashboard = signInAsha();
        // Tab 2 is the cash withdrawal page.
        operations(dashboard, r -> r.binding.radioId1).binding.aepsTab.getTabAt(2).select();
        AEPS2CashWithdrawFragment withdraw = page(dashboard, AEPS2CashWithdrawFragment.class);
        customer(withdraw.binding.atvSelectBank, "Punjab National Bank", withdraw.binding.etAadhaarNumber, "345678901234",
                withdraw.binding.etMobileNumber);
        // 1000 exceeds the account's 450.00, so the bank declines: the result shows Failed with
        // the balance, and the AEPS wallet stays at its starting 1500.00.
        withdraw.binding.etAmount.setText("1000");
        withdraw.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.capture());
        Aeps2TxnResultFragment declined = screen(dashboard, Aeps2TxnResultFragment.class);
        assertEquals("Failed", text(declined.binding.tvStatus));
        assertTrue(text(declined.binding.tvAmount).contains("450.00"));
        assertEquals(1500.00, stub.store.findByUserId("R1001").aepsWallet, 0.001);

        // Second round on the same day: chooseBank alone lands on the operation screen, with no
        // authenticate call.
        chooseBank(dashboard, r -> r.binding.radioId1);
        screen(dashboard, Aeps2OperationFragment.class).binding.aepsTab.getTabAt(2).select();
        AEPS2CashWithdrawFragment again = page(dashboard, AEPS2CashWithdrawFragment.class);
        customer(again.binding.atvSelectBank, "Punjab National Bank", again.binding.etAadhaarNumber, "345678901234",
                again.binding.etMobileNumber);
        // Withdrawing exactly the balance succeeds: 450 - 450 leaves 0.00 in the account, and the
        // wallet is credited 1500.00 + 450 = 1950.00.
        again.binding.etAmount.setText("450");
        again.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.capture());
        Aeps2TxnResultFragment paid = screen(dashboard, Aeps2TxnResultFragment.class);
        assertEquals("Success", text(paid.binding.tvStatus));
        assertEquals("Withdrawal Amount: ₹ 450/-", text(paid.binding.tvWithdrawAmount));
        assertTrue(text(paid.binding.tvAmount).contains("0.00"));
        assertEquals(1950.00, stub.store.findByUserId("R1001").aepsWallet, 0.001);
        downloadReceipt(paid.binding.ivDownload, "Aeps Cash Withdraw");
        // Sharing starts a chooser for result; the PDF intent sits inside it under EXTRA_INTENT,
        // typed application/pdf and streamed through the app's file provider.
        paid.binding.ivShare.performClick();
        ShadowActivity.IntentForResult share = shadowOf(dashboard).getNextStartedActivityForResult();
        Intent sent = share.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", sent.getType());
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://com.obritia.fileprovider/"));
        // Delivering RESULT_OK for the chooser request produces the success toast.
        shadowOf(dashboard).receiveResult(share.intent, Activity.RESULT_OK, new Intent());
        assertEquals("File shared successfully", lastToast());
    }

    @Test
    public void miniStatementThroughFino() throws Exception {
        DashboardActivity dashboard = signInAsha();
        // Tab 1 is the mini statement page.
        operations(dashboard, r -> r.binding.radioId1).binding.aepsTab.getTabAt(1).select();
        AEPS2MiniSatementFragment mini = page(dashboard, AEPS2MiniSatementFragment.class);
        customer(mini.binding.atvBalanceSelectBank, "State Bank of India", mini.binding.etAadhaarNumber, "234567890123",
                mini.binding.etMobileNumber);
        mini.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.capture());
        // The result shows the same 8250.00 balance as the balance enquiry for this account, and
        // five statement lines once its adapter is set.
        Aeps2MiniTxnResultFragment result = screen(dashboard, Aeps2MiniTxnResultFragment.class);
        assertTrue(text(result.binding.tvBalanceAmount).contains("8250.00"));
        waitFor(() -> result.binding.rvMiniStatement.getAdapter() != null);
        assertEquals(5, result.binding.rvMiniStatement.getAdapter().getItemCount());
        downloadReceipt(result.binding.ivDownload, "AEPS Mini Statement");
    }

    @Test
    public void airtelBankNeedsNoRegistrationAndGivesItsOwnMiniStatement() throws Exception {
        DashboardActivity dashboard = signInAsha();
        // The third option goes straight to authentication, with no activation or registration
        // step, and its title names that bank.
        chooseBank(dashboard, r -> r.binding.radioId3);
        Aeps2AuthenticationFragment auth = screen(dashboard, Aeps2AuthenticationFragment.class);
        assertEquals("Airtel Bank Authentication", text(auth.binding.balanceLayout.tvTitle));
        // A different Aadhaar number from the other tests authenticates this bank.
        authenticate(dashboard, auth.binding, "123412341234");
        screen(dashboard, Aeps2OperationFragment.class).binding.aepsTab.getTabAt(1).select();
        AEPS2MiniSatementFragment mini = page(dashboard, AEPS2MiniSatementFragment.class);
        customer(mini.binding.atvBalanceSelectBank, "Airtel Payments Bank", mini.binding.etAadhaarNumber, "456789012345",
                mini.binding.etMobileNumber);
        mini.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.capture());
        // This bank's mini statement uses its own result fragment, with a merchant name, a 3100.00
        // balance and three lines; the first is a debit whose narration starts with a UPI handle
        // and an RRN.
        Aeps2AirtelBankMiniTxnResultFragment result = screen(dashboard, Aeps2AirtelBankMiniTxnResultFragment.class);
        assertTrue(text(result.binding.tvBalanceAmount).contains("3100.00"));
        assertTrue(text(result.binding.tvMerchantName).contains("Farida Khan"));
        waitFor(() -> result.binding.rvMiniStatement.getAdapter() != null);
        assertEquals(3, result.binding.rvMiniStatement.getAdapter().getItemCount());
        assertEquals("DR", row(result.binding.rvMiniStatement, 0, R.id.tvTxnType));
        assertTrue(row(result.binding.rvMiniStatement, 0, R.id.tvNarration).startsWith("UPI/mobile-recharge@paytm RRN "));
        downloadReceipt(result.binding.ivDownload, "AEPS Mini Statement");
    }

    @Test
    public void checksBeforeTheCaptureStopAtTheFirstMissingField() throws Exception {
        DashboardActivity dashboard = signInAsha();
        operations(dashboard, r -> r.binding.radioId1).binding.aepsTab.getTabAt(2).select();
        AEPS2CashWithdrawFragment withdraw = page(dashboard, AEPS2CashWithdrawFragment.class);
        // Each row is bank name, Aadhaar, amount and expected toast; each row fixes the previous
        // row's field and breaks a later one, showing that the checks run in that order and stop
        // at the first failure.
        String[][] cases = {
                {"", "234567890123", "500", "Please Select Bank"},
                {"State Bank of India", "", "500", "Please Enter Aadhaar Number"},
                {"State Bank of India", "23456789012", "500", "Please Enter 12 Digit Aadhaar Number"},
                {"State Bank of India", "234567890123", "", "Please Enter Amount"},
                {"State Bank of India", "234567890123", "0", "Please Enter Valid Amount"},
        };
        for (String[] c : cases) {
            // An empty bank name skips the pick, so the first row leaves the bank unchosen; every
            // later row picks it again.
            customer(withdraw.binding.atvSelectBank, c[0], withdraw.binding.etAadhaarNumber, c[1], withdraw.binding.etMobileNumber);
            withdraw.binding.etAmount.setText(c[2]);
            withdraw.binding.btnAepsProceed.performClick();
            assertEquals(c[3], lastToast());
            // No fingerprint request may be waiting after a failed check; captureAsked only peeks,
            // so it consumes nothing between rows.
            assertFalse(captureAsked(dashboard));
        }
        // A bank typed over after picking it no longer counts as chosen.
        withdraw.binding.atvSelectBank.setText("State Bank", false);
        withdraw.binding.btnAepsProceed.performClick();
        assertEquals("Please Select Bank", lastToast());
    }

    @Test
    public void failedCapturesAndUnknownAccountsAreNotPaidOut() throws Exception {
        DashboardActivity dashboard = signInAsha();
        operations(dashboard, r -> r.binding.radioId1).binding.aepsTab.getTabAt(2).select();
        AEPS2CashWithdrawFragment withdraw = page(dashboard, AEPS2CashWithdrawFragment.class);
        customer(withdraw.binding.atvSelectBank, "State Bank of India", withdraw.binding.etAadhaarNumber, "234567890123",
                withdraw.binding.etMobileNumber);
        // These fields stay the same for each attempt below until the Aadhaar change at the end;
        // each attempt taps proceed again and answers one capture.
        withdraw.binding.etAmount.setText("500");

        // The scanner's error: its errInfo is shown and nothing is sent.
        withdraw.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.error(700, "Capture timed out"));
        assertEquals("Capture timed out", lastToast());
        // A capture without DeviceInfo is treated the same way.
        withdraw.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.capture().without("DeviceInfo"));
        assertEquals("Capture Success", lastToast());
        // Cancelled at the scanner.
        withdraw.binding.btnAepsProceed.performClick();
        // The request is taken directly, not through capture, so a RESULT_CANCELED reply can be
        // sent in place of PID data.
        ShadowActivity.IntentForResult asked = shadowOf(dashboard).getNextStartedActivityForResult();
        shadowOf(dashboard).receiveResult(asked.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Fingerprint capture failed or was canceled", lastToast());
        // Not XML at all.
        withdraw.binding.btnAepsProceed.performClick();
        asked = shadowOf(dashboard).getNextStartedActivityForResult();
        // An unclosed PidData tag is sent as the whole scanner extra, so parsing fails and the
        // format toast is shown.
        shadowOf(dashboard).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(PidData.EXTRA, "<PidData>"));
        assertEquals("Invalid PID data XML format", lastToast());
        // A block that lacks its encrypted data reaches the stand-in, which refuses it.
        withdraw.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.capture().without("Data"));
        // waitFor is needed here, unlike the local checks above, because this refusal comes back
        // from the request the app sends.
        waitFor(() -> "Invalid fingerprint data".equals(lastToast()));
        // A good capture for an Aadhaar number that has no account in the chosen bank.
        withdraw.binding.etAadhaarNumber.setText("345678901234");
        withdraw.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.capture());
        waitFor(() -> "No account in State Bank of India is linked with this Aadhaar number".equals(lastToast()));

        // After all six failed attempts the operation screen is still shown and the AEPS wallet
        // keeps its 1500.00.
        assertTrue(shown(dashboard) instanceof Aeps2OperationFragment);
        assertEquals(1500.00, stub.store.findByUserId("R1001").aepsWallet, 0.001);
    }
}
