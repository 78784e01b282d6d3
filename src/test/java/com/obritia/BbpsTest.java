/*
 * Drives the bill-payment screens end to end under Robolectric, against the stub that AppTestBase
 * starts before each test. Each test signs in, taps a category on the home grid, picks an
 * operator, fetches a bill, and then pays it with an MPIN or checks why it is refused. The helpers
 * act as user gestures: they fill the screens' bindings, click their buttons and wait on the main
 * looper until the expected fragment fills the dashboard's frame. Results are read both from the
 * screens and from the stub's store, whose mainWallet per user id shows what a payment debited.
 * Location and permission state, and any wallet values written into the store, are set before the
 * screen that reads them opens.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.activity.DashboardActivity;
import com.obritia.fragments.HomeFragment;
import com.obritia.fragments.bbps.BBPSBillPaymentFragment;
import com.obritia.fragments.bbps.BBPSHistoryFragment;
import com.obritia.fragments.bbps.BBPSOperatorFragment;
import com.obritia.fragments.bbps.BBPSTransactionFragment;
import com.obritia.fragments.bbps2.BBPS2BillPaymentFragment;
import com.obritia.fragments.bbps2.BBPS2OperatorFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * RobolectricTestRunner resets shadow state such as granted permissions, location settings, toasts
 * and dialogs between tests, so each test sets up its own.
 */
@RunWith(RobolectricTestRunner.class)
public class BbpsTest extends AppTestBase {

    // --- helpers ---------------------------------------------------------------------------

    /** Switches the device's location on (GPS), with a fix or without one yet. */
    static void location(boolean withFix) {
        // The shadow of the system LocationManager lets the test switch providers and seed fixes
        // without a device.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = null;
        if (withFix) {
            fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(28.6139);
            fix.setLongitude(77.2090);
            // The fix carries the current time instead of the default timestamp of zero.
            fix.setTime(System.currentTimeMillis());
        }
        // Passing null still enables GPS but leaves no last known fix. The FASTag test relies on
        // this to reach its location toast, then calls again with true.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Location permission granted and a fix at hand. */
    static void locationOn() {
        // The permission is granted on the application's shadow, so the app's permission checks
        // pass without a request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        location(true);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T waitShown(DashboardActivity dashboard, Class<T> type) throws InterruptedException {
        // waitFor fails the test after ten seconds if the frame never holds a fragment of that
        // class.
        waitFor(() -> type.isInstance(shown(dashboard)));
        // The unchecked cast matches the isInstance check that waitFor has just passed.
        return (T) shown(dashboard);
    }

    /** Home, after sign-in, with its BBPS grid loaded; taps the category of that name. */
    static void tapHomeCategory(DashboardActivity dashboard, String name) throws InterruptedException {
        HomeFragment home = waitShown(dashboard, HomeFragment.class);
        // The grid lives in HomeFragment's binding, which the test can reach because the field is
        // visible to it.
        RecyclerView grid = home.binding.rvBBPSServiceGrid;
        // Rows exist only once the adapter has bound and laid out children. Only attached children
        // are searched, so a category that is never laid out ends in the AssertionError below.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            if (name.contentEquals(((TextView) card.findViewById(R.id.tvItemName)).getText())) {
                // The click goes to the row's cvItem view rather than the row root, since that
                // view carries the listener the test depends on.
                card.findViewById(R.id.cvItem).performClick();
                return;
            }
        }
        throw new AssertionError("no category " + name);
    }

    /** Picks the dropdown entry shown as name, the way a tap on the open list does. */
    static void pick(AutoCompleteTextView box, String name) throws InterruptedException {
        // Options arrive asynchronously from the stub, so the helper waits for at least one
        // adapter entry.
        waitFor(() -> box.getAdapter() != null && box.getAdapter().getCount() > 0);
        ListAdapter adapter = box.getAdapter();
        FrameLayout parent = new FrameLayout(box.getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated through the adapter with a throwaway parent, only to read its
            // tvItemName.
            View row = adapter.getView(i, null, parent);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvItemName)).getText())) {
                // The dropdown popup never shows in the test, so the box's item listener is called
                // directly. It receives a ListView holding the same adapter, so a listener that
                // reads the item through its parent finds it at position i.
                ListView list = new ListView(box.getContext());
                list.setAdapter(adapter);
                box.getOnItemClickListener().onItemClick(list, row, i, i);
                // Idling runs whatever the selection posted, such as loading an operator's fields.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    /** Types the MPIN into the sheet that is showing and taps Proceed. */
    static void enterMpin(String mpin) {
        // Assumes the latest dialog is the MPIN sheet opened by Pay. mpin must have at least six
        // characters, or substring throws.
        Dialog sheet = ShadowDialog.getLatestDialog();
        int[] boxes = {R.id.otp_edit_box1, R.id.otp_edit_box2, R.id.otp_edit_box3, R.id.otp_edit_box4,
                R.id.otp_edit_box5, R.id.otp_edit_box6};
        // One digit goes into each of the six boxes, in order.
        for (int i = 0; i < 6; i++) {
            ((TextView) sheet.findViewById(boxes[i])).setText(mpin.substring(i, i + 1));
        }
        sheet.findViewById(R.id.btnProceedToPay).performClick();
    }

    /** The message of the app's alert dialog that shows last, or null. */
    static String lastDialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog, when it is closed, or when it has no tvMessage.
        // The MPIN sheet is not an alert, so it yields null unless it has that view.
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvMessage);
        return message == null ? null : message.getText().toString();
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * On the BBPS2 operator screen the home grid opened: picks the operator, enters the consumer
     * number and proceeds to the fetch.
     */
    static BBPS2OperatorFragment fetchBbps2(DashboardActivity dashboard, String operatorName, String number)
            throws InterruptedException {
        BBPS2OperatorFragment operator = waitShown(dashboard, BBPS2OperatorFragment.class);
        // fetchBbps2 uses the BBPS2 flow that the home grid opens directly, unlike
        // openBbpsOperator.
        pick(operator.binding.atvSelectServiceOperator, operatorName);
        operator.binding.etCaNumber.setText(number);
        operator.binding.btnServiceProceed.performClick();
        return operator;
    }

    /**
     * The first commit opens BBPSOperatorFragment from nowhere (the home grid hands its category to
     * BBPS2OperatorFragment), so it is opened in the dashboard's frame with the bundle the home
     * grid handed on for the tapped category.
     */
    static BBPSOperatorFragment openBbpsOperator(DashboardActivity dashboard, String category)
            throws InterruptedException {
        tapHomeCategory(dashboard, category);
        // The arguments BBPS2OperatorFragment received from the grid carry the tapped category,
        // and they are reused unchanged.
        Bundle handedOn = waitShown(dashboard, BBPS2OperatorFragment.class).getArguments();
        Fragment screen = new BBPSOperatorFragment();
        screen.setArguments(handedOn);
        // addToBackStack lets back navigation return to the previous screen. The commit is
        // asynchronous, and the looper idling in waitShown is what runs it.
        dashboard.getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, screen)
                .addToBackStack("home").commit();
        return waitShown(dashboard, BBPSOperatorFragment.class);
    }

    static List<TextView> operatorFields(BBPSOperatorFragment screen) {
        List<TextView> fields = new ArrayList<>();
        // Each child of parentLayout is one operator field row, in the operator's order, and its
        // input is etTitleField.
        for (int i = 0; i < screen.binding.parentLayout.getChildCount(); i++) {
            fields.add(screen.binding.parentLayout.getChildAt(i).findViewById(R.id.etTitleField));
        }
        return fields;
    }

    /**
     * Reads the balance from the stub's record rather than from the screen, so tests check the
     * debit the stub actually applied.
     */
    double wallet(String userId) {
        return stub.store.findByUserId(userId).mainWallet;
    }

    // --- jobs ------------------------------------------------------------------------------

    @Test
    public void bbps2BillFetchedPaidAndListedInHistory() throws Exception {
        // Permission and fix are set before sign-in, so the payment screen finds them and does not
        // ask.
        locationOn();
        DashboardActivity dashboard = signInAsha();
        tapHomeCategory(dashboard, "Electricity");
        assertEquals("Electricity", text(waitShown(dashboard, BBPS2OperatorFragment.class).binding.balanceLayout.tvTitle));
        fetchBbps2(dashboard, "BSES Rajdhani Power", "100200300");

        BBPS2BillPaymentFragment pay = waitShown(dashboard, BBPS2BillPaymentFragment.class);
        assertEquals("Asha Verma", text(pay.binding.etCustomerName));
        // These values come from the stub's bill for consumer 100200300.
        assertEquals("1303", text(pay.binding.etBillAmount));
        assertEquals("04-Aug-2025", text(pay.binding.etBillDueDate));
        // Here the amount is fixed by the bill, so the add-amount field stays hidden, unlike the
        // FASTag case.
        assertEquals(View.GONE, pay.binding.tilAddAmount.getVisibility());
        // Pay is tapped only after the balance has loaded from the stub.
        waitFor(() -> text(pay.binding.balanceLayout.tvWalletBalance).contains("5000.00"));
        pay.binding.btnPay.performClick();
        enterMpin("123456");

        BBPSTransactionFragment receipt = waitShown(dashboard, BBPSTransactionFragment.class);
        assertEquals("Payment Successful", text(receipt.binding.tvStatus));
        assertEquals("₹ 1303.00", text(receipt.binding.tvAmount));
        // 5000 less the 1303 bill leaves 3697 in R1001's record.
        assertEquals(3697.0, wallet("R1001"), 0.001);
        waitFor(() -> text(receipt.binding.balanceLayout.tvWalletBalance).contains("3697.00"));
        receipt.binding.ivDownload.performClick();
        File[] pdfs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // A fresh test starts with an empty Downloads folder, so exactly one non-empty PDF means
        // the download wrote the receipt.
        assertTrue(pdfs != null && pdfs.length == 1 && pdfs[0].length() > 0);
        receipt.binding.ivShare.performClick();
        // Share starts a chooser for a result. The intent it wraps in EXTRA_INTENT is the one
        // actually sent.
        Intent chooser = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        assertEquals("com.obritia.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // Feeding RESULT_OK back to the dashboard triggers the app's success toast.
        shadowOf(dashboard).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("File shared successfully", ShadowToast.getTextOfLatestToast());

        receipt.binding.btnGoToHome.performClick();
        waitShown(dashboard, HomeFragment.class).binding.rlBbpsHistory.performClick();
        BBPSHistoryFragment history = waitShown(dashboard, BBPSHistoryFragment.class);
        // This test makes a single payment, so the history holds one row.
        waitFor(() -> history.binding.rvTxn.getChildCount() == 1);
        View row = history.binding.rvTxn.getChildAt(0);
        assertEquals("BSES Rajdhani Power", text(row.findViewById(R.id.tv_operator)));
        assertEquals("CA Number: 100200300", text(row.findViewById(R.id.tv_ca_number)));
        assertEquals("₹ 1303", text(row.findViewById(R.id.tvAmount)));
        assertEquals("success", text(row.findViewById(R.id.tvStatus)));
        // The service filter keeps the records of the picked category only.
        pick(history.binding.atvSelectServiceOperator, "WATER");
        assertEquals(View.GONE, history.binding.rvTxn.getVisibility());
        pick(history.binding.atvSelectServiceOperator, "ELECTRICITY");
        assertEquals(View.VISIBLE, history.binding.rvTxn.getVisibility());
    }

    @Test
    public void bbpsBillWithOperatorFieldsFetchedAndPaid() throws Exception {
        locationOn();
        DashboardActivity dashboard = signInAsha();
        BBPSOperatorFragment operator = openBbpsOperator(dashboard, "Electricity");
        pick(operator.binding.atvSelectServiceOperator, "Maharashtra State Electricity");
        // This operator defines two fields, so the helper waits until both rows are inflated.
        waitFor(() -> operator.binding.parentLayout.getChildCount() == 2);
        List<TextView> fields = operatorFields(operator);
        // The tag on each field holds its label, which validation uses in its messages.
        assertEquals("Consumer Number", fields.get(0).getTag());
        fields.get(0).setText("170000123456");
        fields.get(1).setText("4637");
        operator.binding.btnServiceProceed.performClick();

        BBPSBillPaymentFragment pay = waitShown(dashboard, BBPSBillPaymentFragment.class);
        assertEquals("Electricity - Bill Details", text(pay.binding.balanceLayout.tvTitle));
        assertEquals("Anil Mohan Verma", text(pay.binding.etCustomerName));
        assertEquals("2150", text(pay.binding.etBillAmount));
        waitFor(() -> text(pay.binding.balanceLayout.tvWalletBalance).contains("5000.00"));
        pay.binding.btnPay.performClick();
        enterMpin("123456");

        BBPSTransactionFragment receipt = waitShown(dashboard, BBPSTransactionFragment.class);
        assertEquals("Payment Successful", text(receipt.binding.tvStatus));
        // On this flow the receipt's account line shows the operator id.
        assertEquals("Operator Id: MSEDC", text(receipt.binding.tvAccountNo));
        // 5000 less the 2150 bill leaves 2850.
        assertEquals(2850.0, wallet("R1001"), 0.001);
    }

    // --- rules -----------------------------------------------------------------------------

    @Test
    public void bbps2ChecksBeforeFetchingAndUnknownNumberRefused() throws Exception {
        // No location is set up here, because every refusal in this test happens before payment.
        DashboardActivity dashboard = signInAsha();
        tapHomeCategory(dashboard, "Education Fees");
        // A category the stub marks inactive opens an alert instead of the operator screen.
        // btnAction closes it so the grid can be tapped again.
        assertEquals("Service Not Active,Please Contact To Admin.", lastDialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAction).performClick();
        tapHomeCategory(dashboard, "Water");
        BBPS2OperatorFragment operator = waitShown(dashboard, BBPS2OperatorFragment.class);
        waitFor(() -> operator.binding.atvSelectServiceOperator.getAdapter() != null);
        // Proceed with no operator picked is refused locally with a toast.
        operator.binding.btnServiceProceed.performClick();
        assertEquals("Operator Not Found", lastToast());

        pick(operator.binding.atvSelectServiceOperator, "Delhi Jal Board");
        operator.binding.btnServiceProceed.performClick();
        assertEquals("Please Enter Consumer Number", lastToast());

        // An unknown number gets past the local checks. The stub answers with no bill, which the
        // app shows as an alert while staying on the operator screen.
        operator.binding.etCaNumber.setText("1111111111");
        operator.binding.btnServiceProceed.performClick();
        waitFor(() -> lastDialogMessage() != null);
        assertEquals("No bill due for this consumer number", lastDialogMessage());
        assertTrue(shown(dashboard) instanceof BBPS2OperatorFragment);
    }

    @Test
    public void bbpsOperatorFieldChecksAndUnknownNumberRefused() throws Exception {
        DashboardActivity dashboard = signInAsha();
        BBPSOperatorFragment operator = openBbpsOperator(dashboard, "Electricity");
        // A biller without fields asks for the one CA number.
        pick(operator.binding.atvSelectServiceOperator, "Tamil Nadu Electricity Board");
        // Picking a biller without fields reveals the single CA number input.
        waitFor(() -> operator.binding.tilCaNumber.getVisibility() == View.VISIBLE);
        operator.binding.btnServiceProceed.performClick();
        assertEquals("Please Enter CA Number", lastToast());

        pick(operator.binding.atvSelectServiceOperator, "Maharashtra State Electricity");
        waitFor(() -> operator.binding.parentLayout.getChildCount() == 2);
        List<TextView> fields = operatorFields(operator);
        // Every field is required: a blank one is named before any request is sent.
        fields.get(0).setText("170000123456");
        operator.binding.btnServiceProceed.performClick();
        assertEquals("Please Enter Billing Unit", lastToast());

        // This consumer number differs from the one the stub bills, so the fetch is refused.
        fields.get(0).setText("170000999999");
        fields.get(1).setText("4637");
        operator.binding.btnServiceProceed.performClick();
        waitFor(() -> lastDialogMessage() != null);
        assertEquals("No bill due for this consumer number", lastDialogMessage());
        assertTrue(shown(dashboard) instanceof BBPSOperatorFragment);

        // Back on the biller without fields, its CA number fetches the bill.
        ShadowDialog.getLatestDialog().dismiss();
        // Switching back to the biller without fields shows the CA input again.
        pick(operator.binding.atvSelectServiceOperator, "Tamil Nadu Electricity Board");
        waitFor(() -> operator.binding.tilCaNumber.getVisibility() == View.VISIBLE);
        operator.binding.etCaNumber.setText("0412345678");
        operator.binding.btnServiceProceed.performClick();
        waitShown(dashboard, BBPSBillPaymentFragment.class);
    }

    @Test
    public void fastagPaymentAsksLocationAndAmountAndRefusesWrongMpin() throws Exception {
        // GPS is on with no fix and no permission, so the payment screen asks for permission and
        // later finds no location.
        location(false);
        DashboardActivity dashboard = signInAsha();
        tapHomeCategory(dashboard, "FASTag");
        fetchBbps2(dashboard, "ICICI Bank FASTag", "UP20CN2295");
        BBPS2BillPaymentFragment pay = waitShown(dashboard, BBPS2BillPaymentFragment.class);
        // The screen asks for the location permission as it opens; the user grants it.
        ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric shows no system permission dialog, so the test grants the permission and
        // delivers the result to the activity itself.
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // FASTag has no fixed amount, so the screen asks for one.
        assertEquals(View.VISIBLE, pay.binding.tilAddAmount.getVisibility());
        waitFor(() -> text(pay.binding.balanceLayout.tvWalletBalance).contains("5000.00"));

        pay.binding.btnPay.performClick();
        // The amount is checked before the location, so the location toast appears only once an
        // amount is entered.
        assertEquals("Please Enter Amount.", lastToast());
        pay.binding.etAddAmount.setText("250");
        pay.binding.btnPay.performClick();
        assertEquals("Location Not Fetch Try Again...", lastToast());

        location(true);
        pay.binding.btnPay.performClick();
        enterMpin("111111");
        // A wrong MPIN keeps the sheet open and the payment screen showing, and leaves the wallet
        // at 5000.
        assertEquals("Invalid MPIN", lastToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(dashboard) instanceof BBPS2BillPaymentFragment);
        assertEquals(5000.0, wallet("R1001"), 0.001);

        // The correct MPIN is typed into the same sheet that is still open.
        enterMpin("123456");
        BBPSTransactionFragment receipt = waitShown(dashboard, BBPSTransactionFragment.class);
        assertEquals("₹ 250.00", text(receipt.binding.tvAmount));
        // 5000 less the 250 entered leaves 4750.
        assertEquals(4750.0, wallet("R1001"), 0.001);
    }

    @Test
    public void emptyWalletStopsPaymentAndShortWalletPaymentShownFailed() throws Exception {
        locationOn();
        // R1002 is the record checked at the end after signing in as ravi, and its zero balance is
        // set before the payment screen loads it.
        stub.store.findByUserId("R1002").mainWallet = 0;
        DashboardActivity dashboard = signIn("ravi@example.com", "Secret@123");
        tapHomeCategory(dashboard, "Electricity");
        fetchBbps2(dashboard, "BSES Rajdhani Power", "100200301");
        BBPS2BillPaymentFragment pay = waitShown(dashboard, BBPS2BillPaymentFragment.class);
        waitFor(() -> text(pay.binding.balanceLayout.tvWalletBalance).contains("0.00"));
        pay.binding.btnPay.performClick();
        // A zero balance is refused before the MPIN sheet opens.
        assertEquals("Your wallet balance is 0.", lastToast());

        // The raised balance shows only after going back and fetching again, because the new
        // payment screen loads the balance when it opens.
        stub.store.findByUserId("R1002").mainWallet = 200;
        pay.binding.btnBack.performClick();
        fetchBbps2(dashboard, "BSES Rajdhani Power", "100200301");
        BBPS2BillPaymentFragment again = waitShown(dashboard, BBPS2BillPaymentFragment.class);
        waitFor(() -> text(again.binding.balanceLayout.tvWalletBalance).contains("200.00"));
        again.binding.btnPay.performClick();
        enterMpin("654321");

        BBPSTransactionFragment receipt = waitShown(dashboard, BBPSTransactionFragment.class);
        // The 640 bill exceeds the 200 balance, so the receipt shows a failure and the wallet
        // stays at 200.
        assertEquals("Payment Failed", text(receipt.binding.tvStatus));
        assertEquals("₹ 640.00", text(receipt.binding.tvAmount));
        assertEquals(200.0, wallet("R1002"), 0.001);
    }
}
