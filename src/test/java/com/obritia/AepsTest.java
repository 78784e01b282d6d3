/*
 * Tests the first AEPS provider's onboarding, bank registration, authentication and three
 * operations, plus the transfer from the AEPS wallet to the main wallet, and holds package-level
 * static helpers that the second suite imports. The helpers wrap Robolectric shadows: capture and
 * captureAsked pair the app's fingerprint request with a scripted PID_DATA reply, screen and page
 * wait for fragments, pickBank and customer fill an operation page, and downloadReceipt and
 * openPage check effects outside the views. Private openers build the path to each screen, with
 * aepsOperations chaining registration and authentication ahead of a test's operation. Tests
 * compare the stub store's wallet figures before and after money moves.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obritia.activity.DashboardActivity;
import com.obritia.databinding.FragmentAepsAuthenticationBinding;
import com.obritia.fragments.HomeFragment;
import com.obritia.fragments.aeps.AEPSBalanceInquiryFragment;
import com.obritia.fragments.aeps.AEPSCashWithdrawFragment;
import com.obritia.fragments.aeps.AEPSMiniSatementFragment;
import com.obritia.fragments.aeps.AepsAuthenticationFragment;
import com.obritia.fragments.aeps.AepsMiniTxnResultFragment;
import com.obritia.fragments.aeps.AepsOperationFragment;
import com.obritia.fragments.aeps.AepsRegisterFragment;
import com.obritia.fragments.aeps.AepsTxnResultFragment;
import com.obritia.fragments.aeps_wallet_to_wallet.AEPSWalletToWalletTxnFragment;
import com.obritia.stub.PidData;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * AEPS (the first provider) and the AEPS wallet transfer. No screen of the app opens
 * AepsRegisterFragment, so these jobs start from the dashboard with it put in the content frame
 * the way HomeFragment opens a service screen. Shared helpers for Aeps2Test live here.
 */
@RunWith(RobolectricTestRunner.class)
public class AepsTest extends AppTestBase {

    // ---- helpers shared with Aeps2Test ----

    /** Answers the fingerprint capture the screen asked for with the scanner's PID_DATA. */
    static void capture(Activity activity, PidData pid) {
        // getNext removes the pending request, so each call answers one capture the app started;
        // the action check fails if the next started activity is not a fingerprint request.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PidData.ACTION, asked.intent.getAction());
        // The reply carries the block's XML under the scanner's extra name with RESULT_OK.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(PidData.EXTRA, pid.xml()));
    }

    /** Whether a fingerprint capture is waiting for the scanner. */
    static boolean captureAsked(Activity activity) {
        // peek leaves the request queued, so checking does not disturb a later capture call; null
        // means no activity was started for result.
        ShadowActivity.IntentForResult asked = shadowOf(activity).peekNextStartedActivityForResult();
        return asked != null && PidData.ACTION.equals(asked.intent.getAction());
    }

    /** Picks the bank of that name in a bank drop-down, as a tap on its row does. */
    static void pickBank(AutoCompleteTextView field, String name) throws InterruptedException {
        // Waits until the field has an adapter, since there are no rows to search before that.
        waitFor(() -> field.getAdapter() != null);
        field.performClick();
        // onItemClick takes an AdapterView, so a ListView holding the same adapter serves as the
        // parent view.
        ListView rows = new ListView(field.getContext());
        rows.setAdapter(field.getAdapter());
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            // Each item is turned into the text the field would show through the adapter's filter,
            // so the match is on the displayed bank name; position and id are both the row index.
            if (name.equals(((Filterable) field.getAdapter()).getFilter().convertResultToString(field.getAdapter().getItem(i)))) {
                field.getOnItemClickListener().onItemClick(rows, null, i, i);
                return;
            }
        }
        // No row matched, for example a misspelt name: the test fails here rather than going on
        // with the bank unpicked.
        throw new AssertionError("no bank " + name);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T screen(FragmentActivity activity, Class<T> type) throws InterruptedException {
        // Waits until the fragment reported by shown is of the requested type, then returns it
        // cast.
        waitFor(() -> type.isInstance(shown(activity)));
        return (T) shown(activity);
    }

    /** A page of an operation screen's tabs, once it is created. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) throws InterruptedException {
        // A tab page counts only once its view exists, so its binding is usable when returned; the
        // search covers the fragments in the activity's fragment manager.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return (T) activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** Shows the home tab and taps AEPS in its services grid. */
    static void tapAepsOnHome(DashboardActivity dashboard) throws InterruptedException {
        // Selecting the home item first makes this work from any tab; the AEPS tile is expected at
        // grid position 0 and is tapped once its view holder is bound.
        dashboard.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bottomNavigationView)
                .setSelectedItemId(R.id.home);
        HomeFragment home = screen(dashboard, HomeFragment.class);
        waitFor(() -> home.binding.rvAllServiceGrid.findViewHolderForAdapterPosition(0) != null);
        home.binding.rvAllServiceGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Fills the Aadhaar and mobile of an authentication screen, taps capture and answers it. */
    static void authenticate(DashboardActivity dashboard, FragmentAepsAuthenticationBinding b, String aadhaar) {
        // The mobile number is fixed; only the Aadhaar varies between callers.
        b.etAadhaarNumber.setText(aadhaar);
        b.etMobileNumber.setText("9876543210");
        b.btnCapture.performClick();
        // Answers the capture started by the button just clicked.
        capture(dashboard, PidData.capture());
    }

    /** The customer's fields of an operation page; an empty bank name leaves the bank unpicked. */
    static void customer(AutoCompleteTextView bank, String bankName, TextView aadhaar, String number, TextView mobile)
            throws InterruptedException {
        // An empty name is how the validation rows leave the bank unchosen; pickBank would throw
        // for it.
        if (!bankName.isEmpty()) {
            pickBank(bank, bankName);
        }
        aadhaar.setText(number);
        mobile.setText("9811122233");
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** The text of one view of a list row. */
    static String row(androidx.recyclerview.widget.RecyclerView list, int position, int id) throws InterruptedException {
        // Waits for the row to be bound, since the list lays out after its adapter is set.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return text(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** Taps the download icon of a receipt and checks that the PDF landed in Downloads. */
    static void downloadReceipt(View icon, String title) throws InterruptedException {
        icon.performClick();
        // Waits for the generation toast, then lists the public Downloads folder; listFiles gives
        // null if the folder is missing, which fails the assertion.
        waitFor(() -> "PDF file generated successfully.".equals(lastToast()));
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // A match needs a non-empty file whose name starts with the title, spaces turned into
        // underscores, plus one underscore; for example Aeps Cash Withdraw becomes
        // Aeps_Cash_Withdraw_.
        assertTrue(files != null && java.util.Arrays.stream(files)
                .anyMatch(f -> f.getName().startsWith(title.replace(' ', '_') + "_") && f.length() > 0));
    }

    /** Opens a page the way the browser or WebView of the device does. */
    static void openPage(String url) throws Exception {
        // Reads the whole page through the URL connection and checks it for the completion text;
        // try-with-resources closes the stream even when the assertion fails.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes()).contains("Onboarding complete"));
        }
    }

    /** Types an MPIN into the open MPIN sheet and taps its proceed button. */
    static void enterMpin(String mpin) {
        // Takes the most recent dialog, which must be the MPIN sheet opened by the transfer
        // button.
        Dialog sheet = ShadowDialog.getLatestDialog();
        int[] boxes = {R.id.otp_edit_box1, R.id.otp_edit_box2, R.id.otp_edit_box3, R.id.otp_edit_box4,
                R.id.otp_edit_box5, R.id.otp_edit_box6};
        // mpin needs at least six characters, one per box; a shorter string makes charAt throw.
        for (int i = 0; i < 6; i++) {
            ((TextView) sheet.findViewById(boxes[i])).setText(String.valueOf(mpin.charAt(i)));
        }
        sheet.findViewById(R.id.btnProceedToPay).performClick();
    }

    // ---- AEPS ----

    /** Puts the AEPS start screen in the dashboard's content frame, as HomeFragment opens a service. */
    private static AepsRegisterFragment openAepsRegister(DashboardActivity dashboard) throws InterruptedException {
        // Waiting for home first puts the dashboard's start screen in place, so the replace lands
        // on top of it and the back stack entry leads back to home.
        screen(dashboard, HomeFragment.class);
        dashboard.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, new AepsRegisterFragment()).addToBackStack("home").commit();
        return screen(dashboard, AepsRegisterFragment.class);
    }

    /** Bank registration with Fino, then the daily authentication, ending on the operation screen. */
    private static AepsOperationFragment aepsOperations(DashboardActivity dashboard) throws InterruptedException {
        AepsRegisterFragment register = openAepsRegister(dashboard);
        // Waits for the first bank option, then registers that bank with one Aadhaar and mobile
        // and a capture.
        waitFor(() -> register.binding.radioId1.getVisibility() == View.VISIBLE);
        register.binding.radioId1.performClick();
        register.binding.etAadhaarNumber.setText("112233445566");
        register.binding.etMobileNumber.setText("9876543210");
        register.binding.btnCapture.performClick();
        capture(dashboard, PidData.capture());
        // Registration success moves to the authentication screen, which takes the same Aadhaar;
        // both waits key on toasts that appear after the replies arrive.
        waitFor(() -> "Bank registration successful".equals(lastToast()));
        AepsAuthenticationFragment auth = screen(dashboard, AepsAuthenticationFragment.class);
        authenticate(dashboard, auth.binding, "112233445566");
        waitFor(() -> "Authentication successful".equals(lastToast()));
        return screen(dashboard, AepsOperationFragment.class);
    }

    @Test
    public void aepsRegistrationOpensTheOnboardingPageAndThenTheBankForm() throws Exception {
        // Marks KYC as done on record R1002 in the stub store before signing in, as the second
        // suite's onboarding test also does.
        stub.store.findByUserId("R1002").kycDone = true;
        DashboardActivity dashboard = signIn("ravi@example.com", "Secret@123");
        AepsRegisterFragment register = openAepsRegister(dashboard);
        waitFor(() -> register.binding.rlAepsRegisterMain.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, register.binding.rlAepsBankRegisterMain.getVisibility());
        register.binding.etCompanyName.setText("Ravi Stores");
        register.binding.etEmail.setText("ravi@example.com");
        register.binding.etMobile.setText("9123456780");
        register.binding.btnProceed.performClick();
        // This provider opens onboarding through a view intent, not a WebView, so the test waits
        // for a started activity and fetches its data URL.
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent page = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        openPage(page.getDataString());
        // Once the page is opened the app returns to home.
        waitFor(() -> shown(dashboard) instanceof HomeFragment);

        // Reopened after onboarding, the screen shows the bank options and the selection title in
        // place of the onboarding form.
        AepsRegisterFragment again = openAepsRegister(dashboard);
        waitFor(() -> again.binding.radioId2.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, again.binding.radioId1.getVisibility());
        assertEquals(View.GONE, again.binding.rlAepsRegisterMain.getVisibility());
        assertEquals("Bank Selection Form", text(again.binding.balanceLayout.tvTitle));
    }

    @Test
    public void aepsBalanceEnquiryAfterBankRegistrationAndAuthentication() throws Exception {
        DashboardActivity dashboard = signInAsha();
        aepsOperations(dashboard);
        AEPSBalanceInquiryFragment balance = page(dashboard, AEPSBalanceInquiryFragment.class);
        // The balance for this Aadhaar in this bank is 1200.00 in the stub data, shown with the
        // merchant's name.
        customer(balance.binding.atvBalanceSelectBank, "Bank of Baroda", balance.binding.etAadhaarNumber, "234567890123",
                balance.binding.etMobileNumber);
        balance.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.capture());
        AepsTxnResultFragment result = screen(dashboard, AepsTxnResultFragment.class);
        assertEquals("Success", text(result.binding.tvStatus));
        assertTrue(text(result.binding.tvAmount).contains("1200.00"));
        assertTrue(text(result.binding.tvMerchantName).contains("Meena Devi"));
        downloadReceipt(result.binding.ivDownload, "Aeps Balance Enquiry");
    }

    @Test
    public void aepsCashWithdrawalPaysOutIntoTheAepsWallet() throws Exception {
        DashboardActivity dashboard = signInAsha();
        AepsOperationFragment operations = aepsOperations(dashboard);
        operations.binding.aepsTab.getTabAt(2).select();
        AEPSCashWithdrawFragment withdraw = page(dashboard, AEPSCashWithdrawFragment.class);
        customer(withdraw.binding.atvSelectBank, "State Bank of India", withdraw.binding.etAadhaarNumber, "234567890123",
                withdraw.binding.etMobileNumber);
        // 500 withdrawn from an 8250.00 balance leaves 7750.00, and the AEPS wallet rises from
        // 1500.00 to 2000.00.
        withdraw.binding.etAmount.setText("500");
        withdraw.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.capture());
        AepsTxnResultFragment result = screen(dashboard, AepsTxnResultFragment.class);
        assertEquals("Success", text(result.binding.tvStatus));
        assertTrue(text(result.binding.tvAmount).contains("7750.00"));
        assertEquals(2000.00, stub.store.findByUserId("R1001").aepsWallet, 0.001);

        // Going home must show the new AEPS balance of 2000.00.
        result.binding.btnGoToHome.performClick();
        HomeFragment home = screen(dashboard, HomeFragment.class);
        waitFor(() -> text(home.binding.tvAEPSBalance).contains("2000.00"));
    }

    @Test
    public void aepsMiniStatementListsTheAccountsLines() throws Exception {
        DashboardActivity dashboard = signInAsha();
        AepsOperationFragment operations = aepsOperations(dashboard);
        // Tab 1 is the mini statement page, as in the second provider's tabs.
        operations.binding.aepsTab.getTabAt(1).select();
        AEPSMiniSatementFragment mini = page(dashboard, AEPSMiniSatementFragment.class);
        customer(mini.binding.atvBalanceSelectBank, "State Bank of India", mini.binding.etAadhaarNumber, "234567890123",
                mini.binding.etMobileNumber);
        mini.binding.btnAepsProceed.performClick();
        capture(dashboard, PidData.capture());
        AepsMiniTxnResultFragment result = screen(dashboard, AepsMiniTxnResultFragment.class);
        assertTrue(text(result.binding.tvBalanceAmount).contains("8250.00"));
        waitFor(() -> result.binding.rvMiniStatement.getAdapter() != null);
        assertEquals(5, result.binding.rvMiniStatement.getAdapter().getItemCount());
        // The first row's narration and amount are checked as displayed, including the Rs. prefix.
        assertEquals("UPI/kirana-store@ybl", row(result.binding.rvMiniStatement, 0, R.id.tvNarration));
        assertEquals("Rs.300.00", row(result.binding.rvMiniStatement, 0, R.id.tvAmount));
        downloadReceipt(result.binding.ivDownload, "AEPS Mini Statement");
    }

    // ---- AEPS wallet transfer ----

    private static AEPSWalletToWalletTxnFragment openWalletTransfer(DashboardActivity dashboard) throws InterruptedException {
        screen(dashboard, HomeFragment.class);
        // The transfer screen is reached from the drawer, not from the home grid.
        dashboard.openDrawer();
        dashboard.findViewById(R.id.ll_e_wallet_to_wallet).performClick();
        AEPSWalletToWalletTxnFragment transfer = screen(dashboard, AEPSWalletToWalletTxnFragment.class);
        // Waiting for the AEPS balance field to read 1500.00 makes sure the screen has loaded the
        // wallet figures before an amount is typed.
        waitFor(() -> text(transfer.binding.etAEPSAmount).equals("1500.00"));
        return transfer;
    }

    @Test
    public void aepsWalletTransferMovesMoneyToTheMainWallet() throws Exception {
        DashboardActivity dashboard = signInAsha();
        AEPSWalletToWalletTxnFragment transfer = openWalletTransfer(dashboard);
        // The main wallet starts at 5000.00.
        assertEquals("5000.00", text(transfer.binding.etEAmount));
        transfer.binding.etAmount.setText("400");
        transfer.binding.btnTransfer.performClick();
        // 123456 is accepted as the MPIN; the test then waits for the result dialog, the one
        // carrying tvMessage.
        enterMpin("123456");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        // 400 moves: main 5000.00 + 400 = 5400.00 and AEPS 1500.00 - 400 = 1100.00, checked on
        // home after the dialog's action button.
        assertEquals("₹ 400.00 moved from the AEPS wallet to the main wallet", text(done.findViewById(R.id.tvMessage)));
        done.findViewById(R.id.btnAction).performClick();
        HomeFragment home = screen(dashboard, HomeFragment.class);
        waitFor(() -> text(home.binding.tvWalletBalance).contains("5400.00"));
        assertTrue(text(home.binding.tvAEPSBalance).contains("1100.00"));
    }

    @Test
    public void aepsWalletTransferChecksBalanceAndMpinBeforeSending() throws Exception {
        DashboardActivity dashboard = signInAsha();
        AEPSWalletToWalletTxnFragment transfer = openWalletTransfer(dashboard);
        // With no amount the check stops before the MPIN sheet opens.
        transfer.binding.btnTransfer.performClick();
        assertEquals("Please Enter Amount", lastToast());
        // 1500.01 is 0.01 over the 1500.00 AEPS balance, so the balance check refuses it.
        transfer.binding.etAmount.setText("1500.01");
        transfer.binding.btnTransfer.performClick();
        assertEquals("Your AEPS wallet balance is insufficient.", lastToast());

        transfer.binding.etAmount.setText("100");
        transfer.binding.btnTransfer.performClick();
        // A wrong MPIN keeps the sheet open for another try and moves no money.
        enterMpin("111111");
        assertEquals("Invalid MPIN", lastToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1500.00, stub.store.findByUserId("R1001").aepsWallet, 0.001);
    }
}
