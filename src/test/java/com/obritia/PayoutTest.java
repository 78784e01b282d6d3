/*
 * Drives the first payout screen under Robolectric and checks both the UI and the stub's store:
 * adding a saved bank account with a passbook image, an NEFT payout that settles only on a later
 * status check, and the checks the screen makes before each call. Each test signs in as R1001,
 * places PayoutServiceFragment in the dashboard's content frame with openPayout, and works through
 * its binding. The add-bank sheet is reached by reflection. The tests read stub.store directly,
 * its ledger list and the user's mainWallet, and expect the user to start each test with a 5000
 * balance and a bank already saved at list position 0.
 */
package com.obritia;

import static com.obritia.Payout2Test.dialogMessage;
import static com.obritia.Payout2Test.enterMpin;
import static com.obritia.Payout2Test.okDialog;
import static com.obritia.Payout2Test.pick;
import static com.obritia.Payout2Test.supplyImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.obritia.activity.DashboardActivity;
import com.obritia.fragments.payout.PayoutServiceFragment;
import com.obritia.fragments.payout.PayoutTransactionFragment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Payout (the first one): saved bank accounts and payouts to them by IMPS or NEFT. */
@RunWith(RobolectricTestRunner.class)
public class PayoutTest extends AppTestBase {

    @Test
    public void addsABankWithItsCroppedPassbook() throws Exception {
        DashboardActivity d = signInAsha();
        PayoutServiceFragment f = openPayout(d);
        // The sheet is a Dialog, so its fields are found by id on it and filled through type,
        // which sets text directly rather than sending keys.
        Dialog sheet = openAddBankSheet(f);
        type(sheet, R.id.etBankHolderName, "Asha Verma");
        type(sheet, R.id.etBankName, "Axis Bank");
        type(sheet, R.id.etAccountNumber, "917010012345678");
        type(sheet, R.id.etIFSCCode, "UTIB0000123");
        // Tapping the passbook field starts the image pick, and supplyImage answers it with a 2048
        // image, far under the 3 MB that checksBeforeEachCall sees refused, so the save has a
        // passbook to send.
        sheet.findViewById(R.id.etPassbook).performClick();
        supplyImage(d, false, 2048);
        sheet.findViewById(R.id.btnSave).performClick();
        // The result dialog appears only after the add call returns, so the wait is for the latest
        // dialog to carry a tvMessage view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        assertEquals("Bank account added successfully", dialogMessage());
        okDialog();
        // A count of 2 shows the bank list was reloaded after the add: the account saved before at
        // position 0 and the new one at position 1.
        waitFor(() -> f.binding.atvBankAccount.getAdapter().getCount() == 2);
        pick(f.binding.atvBankAccount, 1);
        assertEquals("917010012345678", f.binding.atvBankAccount.getText().toString());
    }

    @Test
    public void neftPayoutSettlesAtItsStatusCheckAndShowsTheReceipt() throws Exception {
        DashboardActivity d = signInAsha();
        PayoutServiceFragment f = openPayout(d);
        pick(f.binding.atvBankAccount, 0);
        fill(f, "1500", "NEFT", "Supplier");
        // The ledger size is read before the MPIN so that the first entry this payout appends is
        // known to sit at index before.
        int before = stub.store.ledger.size();
        enterMpin("123456");
        waitFor(() -> stub.store.ledger.size() > before);
        Map<String, Object> entry = stub.store.ledger.get(before);
        assertEquals("pending", entry.get("status"));
        // The payout is recorded pending and the wallet is debited at once: 5000 minus 1500 would
        // be 3500, so 3495 means 5 more was taken with it.
        assertEquals(3495.0, stub.store.findByUserId("R1001").mainWallet, 0.001);
        // Running the due main-thread work without moving the clock leaves the payout screen
        // shown, because the receipt comes only after the status check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(d) instanceof PayoutServiceFragment);

        // Moving the main looper's clock on by ten seconds lets the delayed status check run.
        // After it, the receipt replaces the payout screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> shown(d) instanceof PayoutTransactionFragment);
        PayoutTransactionFragment t = (PayoutTransactionFragment) shown(d);
        assertEquals("Payment Successful", t.binding.tvStatus.getText().toString());
        assertEquals("Asha Verma", t.binding.tvUserName.getText().toString());
        assertEquals("₹ 1500", t.binding.tvAmount.getText().toString());
        // entry is the same map object that sits in the ledger, so reading it now shows the status
        // that the check wrote.
        assertEquals("success", entry.get("status"));
    }

    @Test
    public void checksBeforeEachCall() throws Exception {
        DashboardActivity d = signInAsha();
        PayoutServiceFragment f = openPayout(d);
        // With no bank picked, Proceed stops at the bank check. Each fill that follows fixes one
        // field and breaks the next, so each toast names the first failing check in the screen's
        // order: bank, amount, balance, type, comment.
        f.binding.btnProceed.performClick();
        assertEquals("Please Add Bank", lastToast());
        pick(f.binding.atvBankAccount, 0);
        fill(f, "", "IMPS", "Supplier");
        assertEquals("Please Enter Amount", lastToast());
        // 6000 is above the 5000 balance, so it is refused before the type is looked at.
        fill(f, "6000", "IMPS", "Supplier");
        assertEquals("Your wallet balance is insufficient.", lastToast());
        fill(f, "1500", "", "Supplier");
        assertEquals("Type Not Found", lastToast());
        fill(f, "1500", "IMPS", "");
        assertEquals("Please Enter Comment", lastToast());
        fill(f, "1500", "IMPS", "Supplier");
        // A valid form opens the MPIN sheet. A wrong MPIN is refused with a toast and the sheet
        // stays open until btnClose is tapped.
        enterMpin("654321");
        assertEquals("Invalid MPIN", lastToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        // Below the stand-in's smallest payout: passes the screen, refused with the server's message.
        fill(f, "500", "IMPS", "Supplier");
        enterMpin("123456");
        waitFor(() -> "The amount must be between 1000 and 10000.".equals(lastToast()));
        // The refused payout took nothing, so the wallet is still 5000.
        assertEquals(5000.0, stub.store.findByUserId("R1001").mainWallet, 0.001);

        Dialog sheet = openAddBankSheet(f);
        // Save on an empty sheet is refused at the holder name before any other field is looked
        // at.
        sheet.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Bank Holder Name", lastToast());
        type(sheet, R.id.etBankHolderName, "Asha Verma");
        type(sheet, R.id.etBankName, "Axis Bank");
        type(sheet, R.id.etAccountNumber, "917010012345678");
        type(sheet, R.id.etIFSCCode, "UTIB0000123");
        sheet.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Upload Passbook Image", lastToast());
        sheet.findViewById(R.id.etPassbook).performClick();
        // An image of 3 MB is refused with the size-error dialog and is not kept, so the save
        // after it still finds no passbook.
        supplyImage(d, true, 3 * 1024 * 1024);
        assertEquals(d.getString(R.string.imageSizeErrorMsg), dialogMessage());
        okDialog();
        sheet.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Upload Passbook Image", lastToast());
    }

    // --- helpers ---

    /**
     * Opens the payout screen in the dashboard's content frame. No menu entry of the app opens it
     * (the home grid's Payout leads to payout 2), so the test places it as the drawer places its
     * screens.
     */
    private static PayoutServiceFragment openPayout(DashboardActivity d) throws Exception {
        PayoutServiceFragment f = PayoutServiceFragment.newInstance();
        d.getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, f)
                .addToBackStack("drawer").commit();
        // The conditions are a binding, an adapter on the bank list and a balance text containing
        // 5000. Together they mean the views exist and both the bank list and the wallet have
        // loaded before a test acts.
        waitFor(() -> f.binding != null && f.binding.atvBankAccount.getAdapter() != null
                && f.binding.balanceLayout.tvWalletBalance.getText().toString().contains("5000"));
        return f;
    }

    /** The add bank sheet; nothing in the app's code opens it, so the test calls its opener. */
    private static Dialog openAddBankSheet(PayoutServiceFragment f) throws Exception {
        // showAddBankBottomSheet is private, hence getDeclaredMethod with setAccessible. If the
        // method is renamed, this lookup throws NoSuchMethodException.
        Method open = PayoutServiceFragment.class.getDeclaredMethod("showAddBankBottomSheet");
        open.setAccessible(true);
        open.invoke(f);
        // idle lets the sheet be shown, so getLatestDialog returns the sheet and not an earlier
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog sheet, int id, String text) {
        ((TextView) sheet.findViewById(id)).setText(text);
    }

    /**
     * All three fields are set on every call, even to empty, so no value from an earlier call
     * carries over into the tap on Proceed.
     */
    private static void fill(PayoutServiceFragment f, String amount, String type, String comment) {
        f.binding.etAmount.setText(amount);
        f.binding.atvType.setText(type);
        f.binding.etComment.setText(comment);
        f.binding.btnProceed.performClick();
    }
}
