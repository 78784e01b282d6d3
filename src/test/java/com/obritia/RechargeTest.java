/*
 * Tests the recharge flows of the home screen under Robolectric, with a shadowed Geocoder, and
 * checks the UI together with the stub store's ledger and wallets. Most tests sign in through
 * signInWithLocation, which grants location, sets a GPS fix and waits until recharge_v3 is an
 * active service. The test then opens a screen from HomeFragment and fills it, passes the MPIN
 * sheet with enterMpin, wipes the scratch card with scratch, and lands on
 * RechargeTransactionFragment. The local pick, row and ledger helpers tap drop-down entries, lay
 * out RecyclerView rows and filter the ledger per user and service. PostalGeocoder.postalCode is
 * static state shared across tests and is reset before each one.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritia.activity.DashboardActivity;
import com.obritia.extra.ScratchView;
import com.obritia.fragments.CommissionPlanFragment;
import com.obritia.fragments.HomeFragment;
import com.obritia.fragments.RechargeCommissionFragment;
import com.obritia.fragments.dth_recharge.DthRechargeFragment;
import com.obritia.fragments.mobile_recharge.MobileRechargeFragment;
import com.obritia.fragments.mobile_recharge.RechargeOptionFragment;
import com.obritia.fragments.mobile_recharge.RechargeTransactionFragment;
import com.obritia.storage.StorageUtil;
import com.obritia.stub.Store;
import com.obritia.utils.Utility;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

/**
 * Mobile and DTH recharge from the home screen, the plans, the MPIN sheet, the scratch card, the
 * receipt, the recharge options, and the two commission screens of the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RechargeTest.PostalGeocoder.class)
public class RechargeTest extends AppTestBase {

    /** The device's geocoder (the host's part): every fix lies in postalCode (110001 unless a test moves it). */
    @Implements(Geocoder.class)
    public static class PostalGeocoder {
        /**
         * Static, so a value set in one test would outlive it. fixInAPostalArea resets it before
         * every test, and a test may set it to null to get an address with no postal code.
         */
        static String postalCode;

        @Implementation
        protected static boolean isPresent() {
            // Makes Geocoder.isPresent() report a geocoder, so a lookup through it can take place.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults and always returns a one-element list. Its
            // single address has only the postal code set, and that may be null.
            Address address = new Address(Locale.getDefault());
            address.setPostalCode(postalCode);
            return List.of(address);
        }
    }

    @Before
    public void fixInAPostalArea() {
        PostalGeocoder.postalCode = "110001";
    }

    /** Grants the location permission and gives the device a GPS fix. */
    private static void giveLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Besides the permission, location must be enabled and the GPS provider turned on. The fix
        // is then set as that provider's last known location, timed at the current moment.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.2090);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Signs in with a location fix and returns the home screen once it knows the active services. */
    private DashboardActivity signInWithLocation(String email) throws InterruptedException {
        giveLocation();
        DashboardActivity dashboard = signIn(email, "Secret@123");
        // The test goes on only once the app's stored services include recharge_v3, as read by
        // Utility.isServiceInList.
        waitFor(() -> Utility.isServiceInList(dashboard, "recharge_v3"));
        return dashboard;
    }

    private static HomeFragment home(DashboardActivity dashboard) {
        // Casts whatever is shown, so it throws ClassCastException when the home screen is not the
        // current one.
        return (HomeFragment) shown(dashboard);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the entry of a drop-down by its text, as a tap on the opened list does. */
    private static void pick(AutoCompleteTextView field, String name) {
        // showDropDown creates the list popup that getLatestListPopupWindow returns below.
        field.showDropDown();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            // Each row is built from the adapter to read its tvItemName. The FrameLayout only
            // serves as a parent for inflating it.
            View row = field.getAdapter().getView(i, null, new FrameLayout(field.getContext()));
            if (((TextView) row.findViewById(R.id.tvItemName)).getText().toString().equals(name)) {
                ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
                // Scrolls the entry into the opened list; one frame lays it out.
                popup.setSelection(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                popup.performItemClick(i);
                return;
            }
        }
        // No row's text matched, so the test fails with the missing name.
        throw new AssertionError("no entry " + name);
    }

    /** Types the MPIN into the open MPIN sheet and taps Proceed to pay. */
    private static void enterMpin(String mpin) {
        Dialog sheet = dialog();
        int[] boxes = {R.id.otp_edit_box1, R.id.otp_edit_box2, R.id.otp_edit_box3,
                R.id.otp_edit_box4, R.id.otp_edit_box5, R.id.otp_edit_box6};
        // Puts one digit of the MPIN in each of the six boxes and empties the boxes past its
        // length. enterMpin("123") leaves three boxes empty, and an earlier, longer MPIN leaves
        // nothing behind.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) sheet.findViewById(boxes[i])).setText(i < mpin.length() ? mpin.substring(i, i + 1) : "");
        }
        sheet.findViewById(R.id.btnProceedToPay).performClick();
    }

    /** Wipes the whole card with the finger, row by row. */
    private static void scratch(ScratchView card) {
        // All events share one timestamp. Every 8 pixels down, to the height inclusive, comes a
        // down, moves every 8 pixels across, and an up at the right edge. A card 100 wide and 40
        // high gets 6 rows of 13 moves.
        long t = SystemClock.uptimeMillis();
        for (int y = 0; y <= card.getHeight(); y += 8) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
            for (int x = 0; x <= card.getWidth(); x += 8) {
                card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
        }
    }

    /** The ledger entries of a user for a service. */
    private List<Map<String, Object>> ledger(Store.User u, String service) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> e : stub.store.ledger) {
            // Compares user_id and service with equals, so an entry that lacks either key throws
            // NullPointerException.
            if (e.get("user_id").equals(u.id) && e.get("service").equals(service)) {
                list.add(e);
            }
        }
        return list;
    }

    /** The row at a position of a list, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        // measure and a fixed 1000 by 2000 layout make the RecyclerView create holders for the
        // positions that fit. A position outside that box has no holder, and itemView then throws.
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void waitForWallet(TextView balance, String amount) throws InterruptedException {
        // The whole text must match, so the amount has to carry the two decimals the screen shows,
        // as in 5000.00.
        waitFor(() -> balance.getText().toString().equals("₹ " + amount));
    }

    @Test
    public void mobileRechargeWithAPlanEarnsCashbackAndSharesTheReceipt() throws Exception {
        DashboardActivity dashboard = signInWithLocation("asha@example.com");
        Store.User asha = stub.store.findByUserId("R1001");
        home(dashboard).binding.rlMobile.performClick();
        MobileRechargeFragment screen = (MobileRechargeFragment) shown(dashboard);
        waitForWallet(screen.binding.balanceLayout.tvWalletBalance, "5000.00");

        screen.binding.etMobileNumber.setText("9876543210");
        RecyclerView plans = screen.binding.rvRechargePlanList;
        // Entering the number alone is enough for the screen to find the operator and load its
        // plans, two of them in the first tab.
        waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        assertEquals("Airtel", screen.binding.atvMobileOperator.getText().toString());
        assertEquals(3, screen.binding.tabLayoutOperator.getTabCount());
        // The second tab also has 2 plans. The first tab is selected again before row 0 is tapped.
        screen.binding.tabLayoutOperator.getTabAt(1).select();
        assertEquals(2, plans.getAdapter().getItemCount());
        screen.binding.tabLayoutOperator.getTabAt(0).select();
        row(plans, 0).performClick();
        assertEquals("₹ 299", ((TextView) dialog().findViewById(R.id.tvPlanPrice)).getText().toString());
        dialog().findViewById(R.id.btnSelectThisPlan).performClick();
        assertEquals("299", screen.binding.etRechargePlan.getText().toString());

        screen.binding.btnProceed.performClick();
        enterMpin("123456");
        // The scratch card dialog appears only after the payment call returns, hence the wait.
        waitFor(() -> dialog().findViewById(R.id.scratch_view) != null);
        // The cashback offered on 299 is 2.99, one percent of it.
        assertEquals("₹ 2.99", ((TextView) dialog().findViewById(R.id.tv_reward_amount)).getText().toString());
        Map<String, Object> entry = ledger(asha, "recharge").get(0);
        assertEquals("v3", entry.get("mode"));
        assertEquals("success", entry.get("status"));
        // Before the scratch, only the debit has happened: 5000 - 299 = 4701.
        assertEquals(4701.0, asha.mainWallet, 0.001);

        scratch((ScratchView) dialog().findViewById(R.id.scratch_view));
        waitFor(() -> shown(dashboard) instanceof RechargeTransactionFragment);
        // Scratching credits the cashback: 4701 + 2.99 = 4703.99.
        assertEquals(4703.99, asha.mainWallet, 0.001);
        RechargeTransactionFragment receipt = (RechargeTransactionFragment) shown(dashboard);
        assertEquals("Mobile Recharge", receipt.binding.balanceLayout.tvTitle.getText().toString());
        assertEquals("Recharge Successful", receipt.binding.tvStatus.getText().toString());
        assertEquals("9876543210", receipt.binding.tvMobileNo.getText().toString());
        assertEquals("Airtel", receipt.binding.tvOperatorName.getText().toString());
        assertEquals("₹ 299", receipt.binding.tvAmount.getText().toString());
        waitForWallet(receipt.binding.balanceLayout.tvWalletBalance, "4703.99");

        receipt.binding.ivShare.performClick();
        // Share starts a chooser for a result. The send intent inside it carries a PDF, written
        // into the files dir with a Mobile_Recharge_ prefix.
        Intent chooser = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        File[] shared = dashboard.getFilesDir().listFiles((d, n) -> n.startsWith("Mobile_Recharge_"));
        assertEquals(1, shared.length);
        assertTrue(shared[0].length() > 0);
        // Sending RESULT_OK back for the chooser is what leads to the shared toast.
        shadowOf(dashboard).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("File shared successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dthRechargeClaimsTheScratchCardOnceAndDownloadsTheReceipt() throws Exception {
        DashboardActivity dashboard = signInWithLocation("asha@example.com");
        Store.User asha = stub.store.findByUserId("R1001");
        home(dashboard).binding.rlDthRecharge.performClick();
        DthRechargeFragment screen = (DthRechargeFragment) shown(dashboard);
        waitForWallet(screen.binding.balanceLayout.tvWalletBalance, "5000.00");
        waitFor(() -> screen.binding.atvDthOperator.getAdapter() != null);
        assertEquals(4, screen.binding.atvDthOperator.getAdapter().getCount());

        screen.binding.etMobileNumber.setText("3012345678");
        // pick selects Tata Play by its text, through the drop-down as a user's tap does.
        pick(screen.binding.atvDthOperator, "Tata Play");
        screen.binding.etRechargePlan.setText("500");
        screen.binding.btnProceed.performClick();
        enterMpin("123456");
        waitFor(() -> dialog().findViewById(R.id.scratch_view) != null);
        ScratchView card = (ScratchView) dialog().findViewById(R.id.scratch_view);
        // A second scratch must not pay again: one cashback entry, and a wallet of 5000 - 500 + 5
        // = 4505.
        scratch(card);
        scratch(card);
        waitFor(() -> shown(dashboard) instanceof RechargeTransactionFragment);
        assertEquals(4505.0, asha.mainWallet, 0.001);
        assertEquals(1, ledger(asha, "cashback").size());
        Map<String, Object> entry = ledger(asha, "recharge").get(0);
        assertEquals("Tata Play", entry.get("operator"));
        assertEquals("DTH", entry.get("txn_type"));

        RechargeTransactionFragment receipt = (RechargeTransactionFragment) shown(dashboard);
        // The recharge screen is gone, and its location updates with it.
        assertTrue(shadowOf(dashboard.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
        assertEquals("DTH Recharge", receipt.binding.balanceLayout.tvTitle.getText().toString());
        assertEquals("Recharge Successful", receipt.binding.tvStatus.getText().toString());
        assertEquals("3012345678", receipt.binding.tvMobileNo.getText().toString());
        receipt.binding.ivDownload.performClick();
        assertEquals("PDF file generated successfully.", ShadowToast.getTextOfLatestToast());
        // Download writes the PDF to the public Downloads directory with a DTH_Recharge_ prefix.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((d, n) -> n.startsWith("DTH_Recharge_"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // The recharge shows in the recharge history.
        TransactionTest.openTransactions(dashboard);
        // In the history screen opened by TransactionTest's helper, the Recharge filter lists only
        // this recharge, with its subscriber number.
        pick(dashboard.findViewById(R.id.atv_txn_history), "Recharge");
        RecyclerView history = dashboard.findViewById(R.id.rv_tab_data_history);
        waitFor(() -> history.getVisibility() == View.VISIBLE);
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals("SUB No. : 3012345678", ((TextView) row(history, 0)
                .findViewById(R.id.tv_operator_mobile_no)).getText().toString().trim());
    }

    @Test
    public void mobileScreenChecksTheFormAndWalletBeforeTheMpinAndTheSheetRefusesAWrongMpin() throws Exception {
        DashboardActivity dashboard = signInWithLocation("ravi@example.com");
        Store.User ravi = stub.store.findByUserId("R1002");
        home(dashboard).binding.rlMobile.performClick();
        MobileRechargeFragment screen = (MobileRechargeFragment) shown(dashboard);
        // Ravi's wallet starts at 200, which the later amount checks depend on.
        waitForWallet(screen.binding.balanceLayout.tvWalletBalance, "200.00");

        screen.binding.btnProceed.performClick();
        assertEquals("Please Enter Mobile Number", lastToast());
        screen.binding.etMobileNumber.setText("91234");
        screen.binding.btnProceed.performClick();
        // A non-empty number that is too short passes the empty check and fails the validity
        // check.
        assertEquals("Please Enter Valid Mobile Number", lastToast());

        // A number of no known series: the stand-in cannot tell its operator.
        screen.binding.etMobileNumber.setText("8000000000");
        // Setting the number by itself triggers the operator lookup, and its failure comes back as
        // a toast.
        waitFor(() -> "The operator of this number could not be found. Please select the operator.".equals(lastToast()));
        screen.binding.etRechargePlan.setText("100");
        screen.binding.btnProceed.performClick();
        // An amount is given but no operator, so the operator check refuses it.
        assertEquals("Please Select Operator", lastToast());
        // The operator picked by hand brings its own plans.
        pick(screen.binding.atvMobileOperator, "BSNL");
        RecyclerView plans = screen.binding.rvRechargePlanList;
        // BSNL brings its own list: two tabs, the second Talktime, and a single plan in the first.
        waitFor(() -> screen.binding.tabLayoutOperator.getTabCount() == 2 && plans.getAdapter().getItemCount() == 1);
        assertEquals("Talktime", screen.binding.tabLayoutOperator.getTabAt(1).getText());

        screen.binding.etMobileNumber.setText("9123456780");
        // Changing the number runs the lookup again, which now finds Jio and replaces the operator
        // picked by hand.
        waitFor(() -> "Jio".equals(screen.binding.atvMobileOperator.getText().toString()));
        screen.binding.etRechargePlan.setText("");
        screen.binding.btnProceed.performClick();
        assertEquals("Please Enter Amount", lastToast());
        screen.binding.etRechargePlan.setText("239");
        screen.binding.btnProceed.performClick();
        // 239 exceeds the 200 balance and is refused before the MPIN sheet, so the latest dialog
        // has no btnProceedToPay.
        assertEquals("Your wallet balance is insufficient.", lastToast());
        assertNull(dialog().findViewById(R.id.btnProceedToPay));

        // The whole balance is enough; the MPIN sheet checks the MPIN itself.
        screen.binding.etRechargePlan.setText("200");
        screen.binding.btnProceed.performClick();
        Dialog sheet = dialog();
        // The first attempt leaves three boxes empty and is refused as not six digits. 123456 is
        // six digits but is not Ravi's MPIN, and the sheet stays open.
        enterMpin("123");
        assertEquals("Please Enter 6 digit MPIN", lastToast());
        enterMpin("123456");
        assertEquals("Invalid MPIN", lastToast());
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btnClose).performClick();
        assertFalse(sheet.isShowing());
        // Nothing reached the store: no recharge entry, and the wallet is still 200.
        assertTrue(ledger(ravi, "recharge").isEmpty());
        assertEquals(200.0, ravi.mainWallet, 0.001);
    }

    @Test
    public void dthScreenChecksTheWalletAndTheFormBeforeTheMpin() throws Exception {
        Store.User ravi = stub.store.findByUserId("R1002");
        // The balance is set before sign-in, so the screen's first read shows 0.00.
        ravi.mainWallet = 0;
        DashboardActivity dashboard = signInWithLocation("ravi@example.com");
        home(dashboard).binding.rlDthRecharge.performClick();
        DthRechargeFragment empty = (DthRechargeFragment) shown(dashboard);
        waitForWallet(empty.binding.balanceLayout.tvWalletBalance, "0.00");
        empty.binding.etMobileNumber.setText("3012345678");
        empty.binding.etRechargePlan.setText("100");
        empty.binding.btnProceed.performClick();
        // A zero balance has its own message, separate from the insufficient-balance one.
        assertEquals("Your wallet balance is 0.", lastToast());

        // Money came in; the screen opened again reads the new balance.
        ravi.mainWallet = 200;
        // Back returns to home, and tapping DTH again builds a new fragment that reads the 200
        // just set.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        home(dashboard).binding.rlDthRecharge.performClick();
        DthRechargeFragment screen = (DthRechargeFragment) shown(dashboard);
        waitForWallet(screen.binding.balanceLayout.tvWalletBalance, "200.00");
        waitFor(() -> screen.binding.atvDthOperator.getAdapter() != null);
        screen.binding.btnProceed.performClick();
        assertEquals("Please Enter Subscriber Number", lastToast());
        screen.binding.etMobileNumber.setText("3012345678");
        screen.binding.btnProceed.performClick();
        // The number is now valid but no operator has been picked.
        assertEquals("Operator Not Found", lastToast());
        // A name typed, not picked from the list, is no operator either.
        screen.binding.atvDthOperator.setText("Sun Direct", false);
        screen.binding.btnProceed.performClick();
        assertEquals("Operator Not Found", lastToast());
        pick(screen.binding.atvDthOperator, "Sun Direct");
        screen.binding.btnProceed.performClick();
        assertEquals("Please Enter Amount", lastToast());
        // 200.50 is 0.50 over the 200 balance and is refused. 200 exactly passes and the MPIN
        // sheet shows its pay button.
        screen.binding.etRechargePlan.setText("200.50");
        screen.binding.btnProceed.performClick();
        assertEquals("Your wallet balance is insufficient.", lastToast());
        assertNull(dialog().findViewById(R.id.btnProceedToPay));
        screen.binding.etRechargePlan.setText("200");
        screen.binding.btnProceed.performClick();
        assertTrue(dialog().isShowing());
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.btnProceedToPay).getVisibility());
    }

    @Test
    public void dthRechargesTheStandInRefusesShowAMessageOrTheFailedReceipt() throws Exception {
        // The geocoder knows no postal code for this fix: the recharge goes without one.
        PostalGeocoder.postalCode = null;
        DashboardActivity dashboard = signInWithLocation("asha@example.com");
        Store.User asha = stub.store.findByUserId("R1001");
        home(dashboard).binding.rlDthRecharge.performClick();
        DthRechargeFragment screen = (DthRechargeFragment) shown(dashboard);
        waitForWallet(screen.binding.balanceLayout.tvWalletBalance, "5000.00");
        waitFor(() -> screen.binding.atvDthOperator.getAdapter() != null);

        // Refused with a message only: the screen stays.
        screen.binding.etMobileNumber.setText("12345");
        // Number 12345 with Dish TV gets a refusal from the server as a toast only, and no receipt
        // screen replaces the form.
        pick(screen.binding.atvDthOperator, "Dish TV");
        screen.binding.etRechargePlan.setText("300");
        screen.binding.btnProceed.performClick();
        enterMpin("123456");
        waitFor(() -> "Please enter a valid subscriber number.".equals(lastToast()));
        assertTrue(shown(dashboard) instanceof DthRechargeFragment);

        // The wallet was spent elsewhere since the screen read it: refused with the failed record.
        asha.mainWallet = 100.0;
        screen.binding.etMobileNumber.setText("1234567890");
        // The form keeps Dish TV and 300 from the attempt before, so only the number changes.
        screen.binding.btnProceed.performClick();
        enterMpin("123456");
        waitFor(() -> shown(dashboard) instanceof RechargeTransactionFragment);
        RechargeTransactionFragment receipt = (RechargeTransactionFragment) shown(dashboard);
        assertEquals("Recharge Failed", receipt.binding.tvStatus.getText().toString());
        assertEquals("₹ 300", receipt.binding.tvAmount.getText().toString());
        // The first refusal left no ledger entry, so entry 0 is this failed one. The wallet keeps
        // its 100 because the 300 was not debited.
        assertEquals("failed", ledger(asha, "recharge").get(0).get("status"));
        assertEquals(100.0, asha.mainWallet, 0.001);
    }

    @Test
    public void rechargeOptionsStoreTheModeOfAnActiveServiceAndATypedAmountEarnsNoCashback() throws Exception {
        DashboardActivity dashboard = signInWithLocation("asha@example.com");
        Store.User asha = stub.store.findByUserId("R1001");
        StorageUtil storage = storage();
        String services = storage.getString(StorageUtil.KEY_ACTIVE_SERVICE_DATA);
        // Replacing recharge_v2 with off in the stored active-service string switches that mode
        // off. KEY_RECHARGE_TYPE MOBILE gives the mobile title and list.
        storage.saveString(StorageUtil.KEY_ACTIVE_SERVICE_DATA, services.replace("recharge_v2", "off"));
        storage.saveString("KEY_RECHARGE_TYPE", "MOBILE");
        // No screen of the app opens the options; they are shown the way their own screens are.
        dashboard.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, RechargeOptionFragment.newInstance()).addToBackStack("home").commit();
        RechargeOptionFragment options = (RechargeOptionFragment) shown(dashboard);
        assertEquals("Select Mobile Recharge Option", options.binding.tvTitle.getText().toString());
        RecyclerView list = options.binding.rvRecharge;

        // Row 1 is the mode just switched off. It is refused with a dialog, and the dialog's
        // button returns home.
        row(list, 1).performClick();
        assertEquals("Service Not Active,Please Contact To Admin.",
                ((TextView) dialog().findViewById(R.id.tvMessage)).getText().toString());
        dialog().findViewById(R.id.btnAction).performClick();
        assertTrue(shown(dashboard) instanceof HomeFragment);

        dashboard.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, RechargeOptionFragment.newInstance()).commit();
        list = ((RechargeOptionFragment) shown(dashboard)).binding.rvRecharge;
        row(list, 0).performClick();
        // Row 0 stores v1 as the recharge mode before the mobile screen opens, and the ledger
        // entry later carries that mode.
        assertEquals("v1", storage.getString("KEY_RECHARGE_MODE"));
        MobileRechargeFragment screen = (MobileRechargeFragment) shown(dashboard);
        waitForWallet(screen.binding.balanceLayout.tvWalletBalance, "5000.00");
        screen.binding.etMobileNumber.setText("7000123456");
        waitFor(() -> "Vi".equals(screen.binding.atvMobileOperator.getText().toString()));
        screen.binding.etRechargePlan.setText("50");
        screen.binding.btnProceed.performClick();
        enterMpin("123456");
        waitFor(() -> dialog().findViewById(R.id.scratch_view) != null);
        // A typed 50 earns no cashback: the reward amount is hidden, no cashback entry is made,
        // and the wallet is 5000 - 50 = 4950.
        assertEquals(View.GONE, dialog().findViewById(R.id.tv_reward_amount).getVisibility());
        scratch((ScratchView) dialog().findViewById(R.id.scratch_view));
        waitFor(() -> shown(dashboard) instanceof RechargeTransactionFragment);
        assertEquals("v1", ledger(asha, "recharge").get(0).get("mode"));
        assertTrue(ledger(asha, "cashback").isEmpty());
        assertEquals(4950.0, asha.mainWallet, 0.001);
    }

    @Test
    public void drawerCommissionScreensListTheOperatorsAndTheSlabsOfAService() throws Exception {
        DashboardActivity dashboard = signInAsha();
        home(dashboard).binding.includeLayout.ivMenu.performClick();
        dashboard.findViewById(R.id.ll_recharge_commissions_plan).performClick();
        RechargeCommissionFragment recharge = (RechargeCommissionFragment) shown(dashboard);
        RecyclerView operators = recharge.binding.rvCommission;
        waitFor(() -> operators.getAdapter() != null);
        // The recharge commission list shows 8 operators once its adapter is set.
        assertEquals(8, operators.getAdapter().getItemCount());

        dashboard.getOnBackPressedDispatcher().onBackPressed();
        home(dashboard).binding.includeLayout.ivMenu.performClick();
        dashboard.findViewById(R.id.ll_commissions_plan).performClick();
        CommissionPlanFragment plan = (CommissionPlanFragment) shown(dashboard);
        waitFor(() -> plan.binding.atvCommissionService.getAdapter() != null);
        pick(plan.binding.atvCommissionService, "Money Transfer");
        plan.binding.btnFetchPlan.performClick();
        RecyclerView slabs = plan.binding.rvCommissionPlanValue;
        waitFor(() -> slabs.getVisibility() == View.VISIBLE);
        assertEquals(2, slabs.getAdapter().getItemCount());
        // The first slab's commission reads ₹ 5.00.
        assertEquals("₹ 5.00", ((TextView) row(slabs, 0).findViewById(R.id.tvCommissionAmountValue)).getText().toString());

        // The search keeps the slabs starting at the price typed, and an empty search all of them.
        plan.binding.etSearch.setText("1001");
        // The search runs on the IME search action. 1001 keeps one of the two slabs, and 250 keeps
        // none, which hides the list.
        plan.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, slabs.getAdapter().getItemCount());
        plan.binding.etSearch.setText("250");
        plan.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, slabs.getVisibility());
        // Clearing the text restores both slabs with no search action, so this case follows the
        // text change itself.
        plan.binding.etSearch.setText("");
        assertEquals(2, slabs.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, slabs.getVisibility());

        // A service without a plan shows no slabs.
        pick(plan.binding.atvCommissionService, "BBPS");
        plan.binding.btnFetchPlan.performClick();
        // The latest dialog right after the fetch is its progress dialog, and its closing means
        // the answer has arrived.
        Dialog progress = dialog();
        waitFor(() -> !progress.isShowing());
        assertEquals(View.GONE, slabs.getVisibility());
    }
}
