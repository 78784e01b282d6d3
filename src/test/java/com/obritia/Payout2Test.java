/*
 * Robolectric tests for the second payout flow. It is reached from the third tile of the home
 * grid, and its menu rows open add account (0), upload documents (1), account status (2) and send
 * money (3). Each test starts through openOption, which signs in, then drives dropdowns, the MPIN
 * sheet, result dialogs and image uploads with the helpers below and checks messages, screens and
 * the stub store. Uploads go through supplyImage, which answers the source chooser, the camera or
 * gallery intent and then the UCrop intent, in that order. The user record checked is the one
 * stored under R1001, whose wallet stands at 5000 before any payout succeeds.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritia.activity.DashboardActivity;
import com.obritia.fragments.HomeFragment;
import com.obritia.fragments.TransactionFragment;
import com.obritia.fragments.payout.PayoutTransactionFragment;
import com.obritia.fragments.payout2.AddPayout2AccountFragment;
import com.obritia.fragments.payout2.Payout2AccountStatusFragment;
import com.obritia.fragments.payout2.Payout2OptionFragment;
import com.obritia.fragments.payout2.Payout2SendMoneyFragment;
import com.obritia.fragments.payout2.Payout2UploadAccountDocFragment;
import com.obritia.stub.Store;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Payout 2: adding accounts, their documents, their verification and payouts from them. */
@RunWith(RobolectricTestRunner.class)
public class Payout2Test extends AppTestBase {

    @Test
    public void addsAnAccountThatThenAwaitsItsDocuments() throws Exception {
        DashboardActivity d = openOption(0);
        AddPayout2AccountFragment f = (AddPayout2AccountFragment) shown(d);
        // The bank dropdown gets its adapter only after its list loads, so the test polls before
        // picking from it.
        waitFor(() -> f.binding.atvBankAccount.getAdapter() != null);
        pick(f.binding.atvBankAccount, 0);
        f.binding.etAccountNumber.setText("30012345678");
        f.binding.etIFSCCode.setText("SBIN0001234");
        f.binding.etName.setText("Asha Verma");
        pick(f.binding.atvBankAccountType, 0);
        pick(f.binding.atvBankType, 0);
        f.binding.btnProceed.performClick();
        // Polls until the latest dialog has a message view, meaning the result dialog has replaced
        // anything shown before it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        assertEquals("Account added, upload its documents to verify it", dialogMessage());
        okDialog();
        waitFor(() -> shown(d) instanceof Payout2OptionFragment);

        // Row 1 of the menu opens the upload screen, whose account list now holds three entries.
        tapRow(menu(d), 1, R.id.cv_main);
        Payout2UploadAccountDocFragment up = (Payout2UploadAccountDocFragment) shown(d);
        waitFor(() -> up.binding.atvSelectBank.getAdapter() != null);
        assertEquals(3, up.binding.atvSelectBank.getAdapter().getCount());
        pick(up.binding.atvSelectBank, 2);
        assertEquals("State Bank of India", up.binding.atvSelectBank.getText().toString());
    }

    @Test
    public void uploadedDocumentsThroughTheCropVerifyTheAccount() throws Exception {
        DashboardActivity d = openOption(2);
        // Account 1 on the status screen is 012345678901, which is not verified yet.
        assertEquals("Account 012345678901 is not verified, upload its documents", checkStatus(d, 1));
        okDialog();
        // A back press from the status screen returns to the payout menu.
        d.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> shown(d) instanceof Payout2OptionFragment);

        tapRow(menu(d), 1, R.id.cv_main);
        Payout2UploadAccountDocFragment f = (Payout2UploadAccountDocFragment) shown(d);
        waitFor(() -> f.binding.atvSelectBank.getAdapter() != null);
        pick(f.binding.atvSelectBank, 1);
        // Document type 0 shows the PAN card upload area next to the passbook one.
        pick(f.binding.atvDocType, 0);
        assertEquals(View.VISIBLE, f.binding.rlUploadPanCard.getVisibility());
        f.binding.rlPassbookScreenshotContainer.performClick();
        // The passbook comes through the camera with a 2048-byte crop and the PAN card through the
        // gallery with a 4096-byte crop. Both are well under the size limit.
        supplyImage(d, true, 2048);
        assertEquals("File selected", f.binding.tvPassbookFileSelected.getText().toString());
        f.binding.rlPanCardScreenshotContainer.performClick();
        supplyImage(d, false, 4096);
        assertEquals("File selected", f.binding.tvPanCardFileSelected.getText().toString());
        f.binding.btnProceed.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        assertEquals("Documents uploaded, the account is verified", dialogMessage());
        okDialog();
        waitFor(() -> shown(d) instanceof Payout2OptionFragment);

        // Row 2 opens the status screen again, which now reports the same account as verified.
        tapRow(menu(d), 2, R.id.cv_main);
        assertEquals("Account 012345678901 is verified", checkStatus(d, 1));
        okDialog();
        waitFor(() -> shown(d) instanceof Payout2OptionFragment);
    }

    @Test
    public void sendsMoneyFromAVerifiedAccountWithItsReceipt() throws Exception {
        DashboardActivity d = openOption(3);
        Payout2SendMoneyFragment f = sendMoneyScreen(d);
        // Only one account is offered for sending, the one that receives the payout below.
        assertEquals(1, f.binding.atvSelectBank.getAdapter().getCount());
        fillPayout(f, "2000", "Rent");
        enterMpin("123456");
        waitFor(() -> shown(d) instanceof PayoutTransactionFragment);
        PayoutTransactionFragment t = (PayoutTransactionFragment) shown(d);
        assertEquals("Payment Successful", t.binding.tvStatus.getText().toString());
        assertEquals("A/C No.: 50100234567890", t.binding.tvAccountNo.getText().toString());
        // 5000 − 2000 would leave 3000, but 2990 remains, so 10 beyond the amount was taken. The
        // receipt's id must end with the txnId of the last ledger entry.
        assertEquals(2990.0, asha().mainWallet, 0.001);
        Map<String, Object> entry = stub.store.ledger.get(stub.store.ledger.size() - 1);
        assertEquals("payout", entry.get("service"));
        assertTrue(t.binding.tvTransactionId.getText().toString().endsWith((String) entry.get("txnId")));

        // Downloading writes a PDF into the public Downloads folder; the test looks for a
        // non-empty file whose name starts with "Payout".
        t.binding.ivDownload.performClick();
        assertEquals("PDF file generated successfully.", lastToast());
        File[] pdfs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertTrue(Arrays.stream(pdfs).anyMatch(p -> p.getName().startsWith("Payout") && p.length() > 0));

        // The payout heads the history's Payout list, with the account it went to.
        TransactionFragment transactions = TransactionTest.openTransactions(d);
        View history = transactions.requireView();
        // Filter entry 3 lists payouts; the test waits for one row and reads the first.
        pick(history.findViewById(R.id.atv_txn_history), 3);
        RecyclerView rows = history.findViewById(R.id.rv_tab_data_history);
        TransactionTest.waitForRows(transactions, 1);
        View row = rowAt(rows, 0);
        assertEquals("A/C Number : 50100234567890", text(row, R.id.tv_txn_category));
        assertEquals("Bank Name : HDFC Bank", text(row, R.id.tv_bank_name));
        assertEquals("TxnID : " + entry.get("txnId"), text(row, R.id.tvTxnId));
    }

    @Test
    public void payoutRefusals() throws Exception {
        DashboardActivity d = openOption(3);
        Payout2SendMoneyFragment f = sendMoneyScreen(d);
        // Ledger length before the refusals, so the end of the test can show none of them added an
        // entry.
        int ledger = stub.store.ledger.size();

        // 6000 is more than the 5000 balance, so the screen refuses it with a toast as soon as
        // Proceed is tapped.
        fillPayout(f, "6000", "Rent");
        assertEquals("Your wallet balance is insufficient.", lastToast());

        fillPayout(f, "2000", "");
        assertEquals("Please Enter Comment", lastToast());

        fillPayout(f, "2000", "Rent");
        // A wrong MPIN leaves the sheet open. Its close button dismisses it so the next fillPayout
        // starts without it.
        enterMpin("111111");
        assertEquals("Invalid MPIN", lastToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();

        // The whole balance passes the screen's check, but not with the IMPS charge on top.
        fillPayout(f, "5000", "Rent");
        enterMpin("123456");
        waitFor(() -> "Insufficient wallet balance".equals(lastToast()));

        // After the stub withdraws the account's verification, the same payout is refused with the
        // upload-documents message.
        stub.payout.withdrawVerification("50100234567890");
        fillPayout(f, "2000", "Rent");
        enterMpin("123456");
        waitFor(() -> "The account is not verified, upload its documents first".equals(lastToast()));

        // None of the refusals changed the wallet or the ledger, and the send screen is still
        // shown.
        assertEquals(5000.0, asha().mainWallet, 0.001);
        assertEquals(ledger, stub.store.ledger.size());
        assertTrue(shown(d) instanceof Payout2SendMoneyFragment);
    }

    @Test
    public void uploadChecksTheFormAndTheImageSize() throws Exception {
        DashboardActivity d = openOption(1);
        Payout2UploadAccountDocFragment f = (Payout2UploadAccountDocFragment) shown(d);
        waitFor(() -> f.binding.atvSelectBank.getAdapter() != null);
        // Checks run in order: bank, then document type, then the passbook.
        f.binding.btnProceed.performClick();
        assertEquals("Please Select Bank", lastToast());
        pick(f.binding.atvSelectBank, 1);
        f.binding.btnProceed.performClick();
        assertEquals("Select Document Type", lastToast());
        pick(f.binding.atvDocType, 1);
        // Document type 1 shows the Aadhaar back upload area.
        assertEquals(View.VISIBLE, f.binding.rlUploadAadhaarB.getVisibility());
        f.binding.btnProceed.performClick();
        assertEquals("Please upload your bank passbook image.", lastToast());

        f.binding.rlPassbookScreenshotContainer.performClick();
        // 3 × 1024 × 1024 = 3,145,728 bytes is over the limit, so a dialog refuses it and the
        // passbook label stays at "No File selected".
        supplyImage(d, false, 3 * 1024 * 1024);
        assertEquals(d.getString(R.string.imageSizeErrorMsg), dialogMessage());
        assertEquals("No File selected", f.binding.tvPassbookFileSelected.getText().toString());
        okDialog();
        f.binding.btnProceed.performClick();
        assertEquals("Please upload your bank passbook image.", lastToast());

        f.binding.rlPassbookScreenshotContainer.performClick();
        // Two 1024-byte images fill the passbook and Aadhaar front, so the missing Aadhaar back is
        // reported next.
        supplyImage(d, false, 1024);
        f.binding.rlAadhaarFScreenshotContainer.performClick();
        supplyImage(d, true, 1024);
        f.binding.btnProceed.performClick();
        assertEquals("Please upload the back side image of your Aadhaar card.", lastToast());
    }

    @Test
    public void addAccountChecksItsFields() throws Exception {
        DashboardActivity d = openOption(0);
        AddPayout2AccountFragment f = (AddPayout2AccountFragment) shown(d);
        waitFor(() -> f.binding.atvBankAccount.getAdapter() != null);
        // Fields are checked in order: bank, account number, account type, bank type. The number,
        // IFSC and name are filled together, so only the first of their messages is seen.
        f.binding.btnProceed.performClick();
        assertEquals("Please Select Bank", lastToast());
        pick(f.binding.atvBankAccount, 0);
        f.binding.btnProceed.performClick();
        assertEquals("Please Enter Account Number", lastToast());
        f.binding.etAccountNumber.setText("30012345678");
        f.binding.etIFSCCode.setText("SBIN0001234");
        f.binding.etName.setText("Asha Verma");
        f.binding.btnProceed.performClick();
        assertEquals("Select Account Type", lastToast());
        pick(f.binding.atvBankAccountType, 0);
        f.binding.btnProceed.performClick();
        assertEquals("Select Bank Type", lastToast());
    }

    // --- helpers ---

    private Store.User asha() {
        // Reads the user record straight from the stub store, which is where the wallet assertions
        // look.
        return stub.store.findByUserId("R1001");
    }

    /** Signs in, taps Payout on the home grid and the given entry of the payout 2 menu. */
    private DashboardActivity openOption(int position) throws Exception {
        // Polls until the home grid has items, taps tile 2 to reach the payout menu, then taps the
        // requested menu row.
        DashboardActivity d = signInAsha();
        HomeFragment home = (HomeFragment) shown(d);
        waitFor(() -> home.binding.rvAllServiceGrid.getAdapter() != null
                && home.binding.rvAllServiceGrid.getAdapter().getItemCount() > 0);
        tapRow(home.binding.rvAllServiceGrid, 2, R.id.cvItem);
        waitFor(() -> shown(d) instanceof Payout2OptionFragment);
        tapRow(menu(d), position, R.id.cv_main);
        shown(d);
        return d;
    }

    private static RecyclerView menu(DashboardActivity d) {
        // Looks up the menu list inside what shown returns, so it must be called while the payout
        // menu is on screen. It is fetched anew after each return to the menu.
        return shown(d).getView().findViewById(R.id.rvPayoutService);
    }

    /** On the account status screen: picks an account, proceeds and returns the answer shown. */
    private static String checkStatus(DashboardActivity d, int account) throws Exception {
        // Picks the account at the given dropdown position, proceeds, and polls until the result
        // dialog with its message is showing.
        Payout2AccountStatusFragment f = (Payout2AccountStatusFragment) shown(d);
        waitFor(() -> f.binding.atvSelectBank.getAdapter() != null);
        pick(f.binding.atvSelectBank, account);
        f.binding.btnProceed.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        return dialogMessage();
    }

    private static Payout2SendMoneyFragment sendMoneyScreen(DashboardActivity d) throws Exception {
        Payout2SendMoneyFragment f = (Payout2SendMoneyFragment) shown(d);
        // Waits until both the account list and a balance containing "5000" are loaded, so later
        // balance checks run against the loaded wallet; then picks the first account.
        waitFor(() -> f.binding.atvSelectBank.getAdapter() != null
                && f.binding.balanceLayout.tvWalletBalance.getText().toString().contains("5000"));
        pick(f.binding.atvSelectBank, 0);
        return f;
    }

    private static void fillPayout(Payout2SendMoneyFragment f, String amount, String comment) throws Exception {
        f.binding.etAmount.setText(amount);
        // The transfer type is typed as "IMPS" rather than picked from its dropdown.
        f.binding.atvType.setText("IMPS");
        f.binding.etComment.setText(comment);
        f.binding.btnProceed.performClick();
    }

    static View rowAt(RecyclerView rv, int position) {
        // Measures the list 1080 pixels wide and at most 4000 tall, then lays it out, so view
        // holders exist for the rows that fit. A position beyond that height has no holder, and
        // the call throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView rv, int position, int id) {
        // Clicks the row itself when it carries the id, otherwise its child with that id.
        View row = rowAt(rv, position);
        (row.getId() == id ? row : row.findViewById(id)).performClick();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the dropdown and taps the given row of its list. */
    static void pick(AutoCompleteTextView atv, int position) throws Exception {
        atv.showDropDown();
        // Reads AutoCompleteTextView's private mPopup field to reach the dropdown's ListView.
        // performItemClick with a freshly made row view then fires the item click as a tap would,
        // which puts the item's text into the field.
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView list = ((ListPopupWindow) popup.get(atv)).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Types the MPIN into the sheet that is showing and taps Proceed to pay. */
    static void enterMpin(String mpin) {
        // Types one character per box into the six boxes of the latest dialog, so mpin must have
        // at least six characters or substring throws.
        Dialog sheet = ShadowDialog.getLatestDialog();
        int[] boxes = {R.id.otp_edit_box1, R.id.otp_edit_box2, R.id.otp_edit_box3, R.id.otp_edit_box4,
                R.id.otp_edit_box5, R.id.otp_edit_box6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) sheet.findViewById(boxes[i])).setText(mpin.substring(i, i + 1));
        }
        sheet.findViewById(R.id.btnProceedToPay).performClick();
    }

    static String dialogMessage() {
        // Has no null checks, so it is only called once a dialog with a tvMessage view is known to
        // be showing.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString();
    }

    static void okDialog() {
        // Presses the action button of the latest dialog and drains the looper so any navigation
        // it queued has finished.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the image chooser that is showing the way the host does: the camera app returns its
     * photo (camera) or the gallery a picked file, then the crop screen writes its output of the
     * given size and returns it.
     */
    static void supplyImage(Activity a, boolean camera, int croppedBytes) throws Exception {
        // Grants the camera permission on every call. It then chooses entry 0 for camera or 1 for
        // gallery and answers that intent with either a 64 × 48 bitmap in the "data" extra or a
        // three-byte file under a fixed name, which each call overwrites.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(chooser).clickOnItem(camera ? 0 : 1);
        ShadowActivity host = shadowOf(a);
        Intent pick = host.getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        if (camera) {
            picked.putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        } else {
            File file = new File(a.getCacheDir(), "gallery.jpg");
            Files.write(file.toPath(), new byte[] {1, 2, 3});
            picked.setData(Uri.fromFile(file));
        }
        host.receiveResult(pick, Activity.RESULT_OK, picked);
        // Drains the looper so the app handles the pick and starts the crop before the next
        // started activity is fetched; the assert requires that activity to be UCropActivity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = host.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        byte[] image = new byte[croppedBytes];
        // Writes croppedBytes bytes, all 7, at the crop's output URI and returns that URI. The
        // looper is drained so the size check and label update have run when the caller reads
        // them.
        Arrays.fill(image, (byte) 7);
        Files.write(new File(output.getPath()).toPath(), image);
        host.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
