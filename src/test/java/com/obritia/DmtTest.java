/*
 * Robolectric tests of money transfer against the stub backend from the base class. stub.store
 * holds the users, wallets, ledger and OTPs, and stub.dmt holds the eKYC OTPs. Tests seed or
 * change that state before or during a flow (kycDone, mainWallet), drive the screens by setting
 * fields and clicking, and check toasts, alerts, receipts, ledger entries and wallet balances. The
 * open helpers reach each screen the same way every time: DMT 1 is put straight into the content
 * frame, and DMT 2 screens are reached through the home grid and the DMT menu. The dialog helpers
 * tell the OTP/MPIN bottom sheet, the app's alert and the progress dialog apart by type and
 * content.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.activity.DashboardActivity;
import com.obritia.fragments.HomeFragment;
import com.obritia.fragments.dmt_recharge_1.DmtMoneyTransfer1Fragment;
import com.obritia.fragments.dmt_recharge_2.DMTTransactionFragment;
import com.obritia.fragments.dmt_recharge_2.DmtBaneficiaryFragment;
import com.obritia.fragments.dmt_recharge_2.DmtEKYCFragment;
import com.obritia.fragments.dmt_recharge_2.DmtKYCFragment;
import com.obritia.fragments.dmt_recharge_2.DmtMoneyTransferFragment;
import com.obritia.fragments.dmt_recharge_2.DmtOptionFragment;
import com.obritia.models.DmtBankStateDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.stub.PidData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Money transfer: DMT 1 (any account, confirmed by the MPIN) and DMT 2 (the remitter's KYC and
 * eKYC, beneficiaries, and transfers confirmed by an OTP), each ending on its receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class DmtTest extends AppTestBase {

    @Test
    public void dmt1TransferWithMpinEndsOnReceipt() throws Exception {
        // Asha's wallet starts at 5000, as the unchanged balance in the MPIN test shows.
        DashboardActivity dashboard = signInAsha();
        Fragment dmt1 = openDmt1(dashboard);
        fillDmt1(dmt1, "30112233445", "HDFC0004321", "1000", "IMPS");
        // sendDmt1 enters the MPIN that the stub accepts.
        sendDmt1(dmt1);
        waitFor(() -> shown(dashboard) instanceof DMTTransactionFragment);
        DMTTransactionFragment receipt = (DMTTransactionFragment) shown(dashboard);
        assertEquals("Payment Successful", receipt.binding.tvStatus.getText().toString());
        assertEquals("₹ 1000", receipt.binding.tvAmount.getText().toString());
        // The ledger records 1010 for this 1000 transfer, and 5000 − 1010 gives the 3990.00 shown
        // on the receipt.
        waitFor(() -> receipt.binding.balanceLayout.tvWalletBalance.getText().toString().equals("₹3990.00"));
        Map<String, Object> entry = stub.store.ledger.get(stub.store.ledger.size() - 1);
        assertEquals("dmt", entry.get("service"));
        assertEquals(1010.0, entry.get("amount"));
    }

    @Test
    public void dmt2RemitterKycAndFingerprintEkycWithOtp() throws Exception {
        // Marks Ravi's general KYC done so the DMT tile is not stopped by the KYC alert that the
        // dashboard tests show for him.
        stub.store.findByUserId("R1002").kycDone = true;
        DashboardActivity dashboard = signIn("ravi@example.com", "Secret@123");
        Fragment option = openDmtMenu(dashboard);
        // Row 0 of the DMT menu is the remitter KYC.
        clickRow(option, R.id.rvDmt, 0, R.id.cv_main);
        waitFor(() -> shown(dashboard) instanceof DmtKYCFragment);
        Fragment kyc = shown(dashboard);
        set(kyc, R.id.etMobileNumber, "9123456780");
        click(kyc, R.id.btnProceed);
        waitFor(() -> shown(dashboard) instanceof DmtEKYCFragment);
        Fragment ekyc = shown(dashboard);
        set(ekyc, R.id.etMobileNumber, "9123456780");
        set(ekyc, R.id.etAadhaarNumber, "123412341234");
        click(ekyc, R.id.btnProceed);
        // The eKYC screen starts a fingerprint capture for a result. The capture is answered with
        // a successful PID document.
        capture(dashboard, PidData.capture().xml());
        // The stub keeps the eKYC OTP it sent per mobile number. The wait needs both that OTP and
        // the open sheet before digits can be typed.
        waitFor(() -> stub.dmt.ekycOtpFor("9123456780") != null && sheetShowing());
        enterDigits(ShadowDialog.getLatestDialog(), stub.dmt.ekycOtpFor("9123456780"));
        click(ShadowDialog.getLatestDialog(), R.id.btnProceedToPay);
        waitFor(() -> alertText().equals("DMT eKYC completed successfully"));
        click(ShadowDialog.getLatestDialog(), R.id.btnAction);
        waitFor(() -> shown(dashboard) instanceof DmtOptionFragment);
        Fragment again = shown(dashboard);
        // The menu shown again loads the KYC status behind a progress dialog. Row 1 is clicked
        // only after that closes, and it now opens beneficiaries because the DMT KYC is complete.
        waitFor(() -> !progressShowing());
        clickRow(again, R.id.rvDmt, 1, R.id.cv_main);
        waitFor(() -> shown(dashboard) instanceof DmtBaneficiaryFragment);
    }

    @Test
    public void dmt2AddBeneficiaryWithBankStateAndAccount() throws Exception {
        DashboardActivity dashboard = signInAsha();
        Fragment option = openDmtMenu(dashboard);
        clickRow(option, R.id.rvDmt, 1, R.id.cv_main);
        waitFor(() -> shown(dashboard) instanceof DmtBaneficiaryFragment);
        Fragment bene = shown(dashboard);
        // The form is revealed only after its data has loaded.
        waitFor(() -> bene.requireView().findViewById(R.id.clMain).getVisibility() == View.VISIBLE);
        set(bene, R.id.etAccountHolderName, "Kiran Rao");
        // Bank index 1 is the bank that the IFSC check in the beneficiary-checks test names as
        // HDFC Bank.
        pick(bene, R.id.atvBank, 1);
        set(bene, R.id.etAccountNumber, "50100200300");
        set(bene, R.id.etConfirmAccountNumber, "50100200300");
        set(bene, R.id.etIFSECode, "HDFC0004321");
        click(bene, R.id.etDateOfBirth);
        // Clicking the date field opens a DatePickerDialog. Its month is zero-based, so 5 here is
        // June, the same date the other beneficiary test types as 1992-06-15.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1992, 5, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the picker's button before the state is picked.
        shadowOf(Looper.getMainLooper()).idle();
        pick(bene, R.id.atvSelectState, 3);
        set(bene, R.id.etPinCode, "400001");
        click(bene, R.id.btnProceed);
        waitFor(() -> alertText().equals("Beneficiary added successfully"));
        click(ShadowDialog.getLatestDialog(), R.id.btnAction);
        waitFor(() -> shown(dashboard) instanceof DmtOptionFragment);
        Fragment again = shown(dashboard);
        waitFor(() -> !progressShowing());
        // Row 2 is Money Transfer. Its account list now holds the existing account plus the new
        // one at index 1.
        clickRow(again, R.id.rvDmt, 2, R.id.cv_main);
        waitFor(() -> shown(dashboard) instanceof DmtMoneyTransferFragment);
        AutoCompleteTextView accounts = shown(dashboard).requireView().findViewById(R.id.atvSelectAccount);
        waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getCount() == 2);
        assertEquals("50100200300", ((DmtBankStateDataModel.DMTBankAccountData) accounts.getAdapter().getItem(1)).getAccno());
    }

    @Test
    public void dmt2TransferWithOtpEndsOnReceiptAndPdf() throws Exception {
        DashboardActivity dashboard = signInAsha();
        Fragment send = openTransfer(dashboard);
        pick(send, R.id.atvSelectAccount, 0);
        // Picking the first saved account fills the bank, holder and IFSC fields asynchronously,
        // so the bank name is polled.
        waitFor(() -> text(send, R.id.etBankName).equals("State Bank of India"));
        assertEquals("Meena Verma", text(send, R.id.etAccountHolderName));
        assertEquals("SBIN0001234", text(send, R.id.etIFSECode));
        set(send, R.id.etAmount, "2000");
        ((AutoCompleteTextView) send.requireView().findViewById(R.id.atvType)).setText("IMPS", false);
        set(send, R.id.etComment, "fees");
        click(send, R.id.btnProceed);
        // The transfer OTP is kept under a key made of "dmt:" and a mobile number.
        waitFor(() -> stub.store.otpFor("dmt:9876543210") != null && sheetShowing());
        enterDigits(ShadowDialog.getLatestDialog(), stub.store.otpFor("dmt:9876543210"));
        click(ShadowDialog.getLatestDialog(), R.id.btnProceedToPay);
        waitFor(() -> shown(dashboard) instanceof DMTTransactionFragment);
        DMTTransactionFragment receipt = (DMTTransactionFragment) shown(dashboard);
        assertEquals("Payment Successful", receipt.binding.tvStatus.getText().toString());
        assertEquals("₹ 2000", receipt.binding.tvAmount.getText().toString());
        assertEquals("Meena Verma", receipt.binding.tvUserName.getText().toString());
        // The balance is 5000 − 2020 = 2980.00, with the same 2 % over the amount as the 1000 →
        // 1010 entry in DMT 1.
        waitFor(() -> receipt.binding.balanceLayout.tvWalletBalance.getText().toString().equals("₹2980.00"));
        assertEquals("dmt", stub.store.ledger.get(0).get("service"));
        receipt.binding.ivDownload.performClick();
        assertEquals("PDF file generated successfully.", lastToast());
        // Exactly one file in the public Downloads folder shows that the download wrote a single
        // PDF, and its size shows it is not empty.
        File[] pdfs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].length() > 0);
        receipt.binding.ivShare.performClick();
        // Sharing starts a chooser for a result. The PDF send intent is wrapped in its
        // EXTRA_INTENT, and an OK result answered to the chooser makes the screen confirm the
        // share.
        Intent chooser = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        shadowOf(dashboard).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("File shared successfully", lastToast());
    }

    @Test
    public void dmt1ChecksTheFormAndTheMpinBeforeSending() throws Exception {
        DashboardActivity dashboard = signInAsha();
        Fragment dmt1 = openDmt1(dashboard);
        // With the form empty, the first check to fail is the account number.
        click(dmt1, R.id.btnProceed);
        assertEquals("Please Enter Account Number", lastToast());
        // The type is left blank here, and the mobile number is made too short, so the checks are
        // met one at a time in their order: mobile, then type.
        fillDmt1(dmt1, "30112233445", "HDFC0004321", "1000", "");
        set(dmt1, R.id.etMobileNumber, "90000");
        click(dmt1, R.id.btnProceed);
        assertEquals("Please Enter 10 digit Mobile Number", lastToast());
        set(dmt1, R.id.etMobileNumber, "9000011111");
        click(dmt1, R.id.btnProceed);
        assertEquals("Type Not Found", lastToast());
        ((AutoCompleteTextView) dmt1.requireView().findViewById(R.id.atvType)).setText("IMPS", false);
        click(dmt1, R.id.btnProceed);
        Dialog mpin = ShadowDialog.getLatestDialog();
        // 654321 is not the MPIN that sendDmt1 uses. The refusal is read right after the click,
        // with no wait, and the sheet stays open for another try.
        enterDigits(mpin, "654321");
        click(mpin, R.id.btnProceedToPay);
        assertEquals("Invalid MPIN", lastToast());
        assertTrue(mpin.isShowing());
        click(mpin, R.id.btnClose);
        waitFor(() -> !mpin.isShowing());
        // Closing the sheet leaves the wallet at 5000 and writes no ledger entry.
        assertEquals(5000.00, stub.store.findByUserId("R1001").mainWallet, 0.001);
        assertTrue(stub.store.ledger.isEmpty());
    }

    @Test
    public void dmt1LowBalanceIsRefusedAndAnUnknownIfscEndsOnAFailedReceipt() throws Exception {
        DashboardActivity dashboard = signInAsha();
        Fragment dmt1 = openDmt1(dashboard);
        // The balance is lowered after the screen has opened. 1005 is below the 1010 that a 1000
        // transfer takes, so the send is refused and the form stays.
        stub.store.findByUserId("R1001").mainWallet = 1005.00;
        fillDmt1(dmt1, "30112233445", "HDFC0004321", "1000", "IMPS");
        sendDmt1(dmt1);
        waitFor(() -> "Insufficient wallet balance".equals(lastToast()));
        assertTrue(shown(dashboard) instanceof DmtMoneyTransfer1Fragment);
        set(dmt1, R.id.etIFSECode, "ZZZZ0001234");
        sendDmt1(dmt1);
        waitFor(() -> shown(dashboard) instanceof DMTTransactionFragment);
        DMTTransactionFragment receipt = (DMTTransactionFragment) shown(dashboard);
        assertEquals("Payment Failed", receipt.binding.tvStatus.getText().toString());
        assertEquals(1005.00, stub.store.findByUserId("R1001").mainWallet, 0.001);
        assertEquals("failed", stub.store.ledger.get(0).get("status"));
    }

    @Test
    public void dmt1NeftStaysPendingUntilItsStatusIsCheckedAgain() throws Exception {
        DashboardActivity dashboard = signInAsha();
        Fragment dmt1 = openDmt1(dashboard);
        fillDmt1(dmt1, "30112233445", "HDFC0004321", "2000", "NEFT");
        sendDmt1(dmt1);
        long sent = SystemClock.uptimeMillis();
        // Told "pending", the screen asks for the status again ten seconds later. The looper's
        // clock moves a little while it waits for the answer, so the check is timed from its own
        // scheduled time.
        waitFor(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() >= sent + 10_000);
        // due is the looper time of the scheduled re-check. Idling to 100 ms before it shows the
        // entry still pending on the form. The last 100 ms runs the check, which succeeds and
        // opens the receipt; for example, a re-check due at sent + 10 050 is reached only after
        // both idles.
        long due = shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due - SystemClock.uptimeMillis() - 100));
        assertEquals("pending", stub.store.ledger.get(0).get("status"));
        assertTrue(shown(dashboard) instanceof DmtMoneyTransfer1Fragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> shown(dashboard) instanceof DMTTransactionFragment);
        DMTTransactionFragment receipt = (DMTTransactionFragment) shown(dashboard);
        assertEquals("Payment Successful", receipt.binding.tvStatus.getText().toString());
        assertEquals("success", stub.store.ledger.get(0).get("status"));
        // As in DMT 2, 5000 − 2020 = 2980.00.
        assertEquals(2980.00, stub.store.findByUserId("R1001").mainWallet, 0.001);
    }

    @Test
    public void dmt2KycChecksFailedCaptureAndWrongEkycOtp() throws Exception {
        stub.store.findByUserId("R1002").kycDone = true;
        DashboardActivity dashboard = signIn("ravi@example.com", "Secret@123");
        Fragment option = openDmtMenu(dashboard);
        // Before the DMT KYC is done, row 1 (beneficiaries) is refused with an alert, and the menu
        // stays.
        clickRow(option, R.id.rvDmt, 1, R.id.cv_main);
        assertEquals("Kyc Not Completed,Please Complete DMT KYC.", alertText());
        click(ShadowDialog.getLatestDialog(), R.id.btnAction);
        clickRow(option, R.id.rvDmt, 0, R.id.cv_main);
        waitFor(() -> shown(dashboard) instanceof DmtKYCFragment);
        Fragment kyc = shown(dashboard);
        set(kyc, R.id.etMobileNumber, "912345");
        click(kyc, R.id.btnProceed);
        assertEquals("Please Enter 10 digit Mobile Number", lastToast());
        set(kyc, R.id.etMobileNumber, "9123456780");
        click(kyc, R.id.btnProceed);
        waitFor(() -> shown(dashboard) instanceof DmtEKYCFragment);
        Fragment ekyc = shown(dashboard);
        set(ekyc, R.id.etMobileNumber, "9123456780");
        set(ekyc, R.id.etAadhaarNumber, "12341234");
        click(ekyc, R.id.btnProceed);
        assertEquals("Please Enter 12 Digit Aadhaar Number", lastToast());
        set(ekyc, R.id.etAadhaarNumber, "123412341234");
        click(ekyc, R.id.btnProceed);
        // A capture answered with an error PID puts the device's message in a toast. Proceeding
        // again starts a new capture.
        capture(dashboard, PidData.error(720, "Device not ready").xml());
        assertEquals("Device not ready", lastToast());
        click(ekyc, R.id.btnProceed);
        capture(dashboard, PidData.capture().xml());
        waitFor(() -> stub.dmt.ekycOtpFor("9123456780") != null && sheetShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Three digits fail the screen's own length check, and nothing is sent.
        enterDigits(sheet, "123");
        click(sheet, R.id.btnProceedToPay);
        assertEquals(dashboard.getString(R.string.please_enter_valid_otp), lastToast());
        String otp = stub.dmt.ekycOtpFor("9123456780");
        // Types a four-digit code that surely differs from the real one. The stub answers "Invalid
        // OTP", keeps the same OTP, and the eKYC screen stays.
        enterDigits(sheet, otp.equals("0000") ? "1111" : "0000");
        click(sheet, R.id.btnProceedToPay);
        waitFor(() -> "Invalid OTP".equals(lastToast()));
        assertEquals(otp, stub.dmt.ekycOtpFor("9123456780"));
        assertTrue(shown(dashboard) instanceof DmtEKYCFragment);
    }

    @Test
    public void dmt2BeneficiaryFormChecksAndIfscOfAnotherBankRefused() throws Exception {
        DashboardActivity dashboard = signInAsha();
        Fragment option = openDmtMenu(dashboard);
        clickRow(option, R.id.rvDmt, 1, R.id.cv_main);
        waitFor(() -> shown(dashboard) instanceof DmtBaneficiaryFragment);
        Fragment bene = shown(dashboard);
        waitFor(() -> bene.requireView().findViewById(R.id.clMain).getVisibility() == View.VISIBLE);
        set(bene, R.id.etAccountHolderName, "Kiran Rao");
        // With the name set and no bank picked, the bank is the first check to fail.
        click(bene, R.id.btnProceed);
        assertEquals("Please Select Bank", lastToast());
        pick(bene, R.id.atvBank, 1);
        set(bene, R.id.etAccountNumber, "50100200300");
        set(bene, R.id.etConfirmAccountNumber, "50100200301");
        click(bene, R.id.btnProceed);
        assertEquals("Confirm Account Number Not Match", lastToast());
        set(bene, R.id.etConfirmAccountNumber, "50100200300");
        set(bene, R.id.etIFSECode, "SBIN0004321");
        set(bene, R.id.etDateOfBirth, "1992-06-15");
        click(bene, R.id.btnProceed);
        assertEquals("Please Select State", lastToast());
        pick(bene, R.id.atvSelectState, 3);
        set(bene, R.id.etPinCode, "400001");
        click(bene, R.id.btnProceed);
        // An SBI IFSC with the HDFC bank picked is refused only by the asynchronous answer, so the
        // toast is polled and the form stays.
        waitFor(() -> "The IFSC code is not valid for HDFC Bank.".equals(lastToast()));
        assertTrue(shown(dashboard) instanceof DmtBaneficiaryFragment);
    }

    @Test
    public void dmt2TransferChecksLowBalanceAndWrongOtp() throws Exception {
        DashboardActivity dashboard = signInAsha();
        Fragment send = openTransfer(dashboard);
        set(send, R.id.etAmount, "1000");
        ((AutoCompleteTextView) send.requireView().findViewById(R.id.atvType)).setText("IMPS", false);
        set(send, R.id.etComment, "fees");
        // With the other fields filled, the missing account is the first check to fail.
        click(send, R.id.btnProceed);
        assertEquals("Please Select Account Number", lastToast());
        pick(send, R.id.atvSelectAccount, 0);
        waitFor(() -> text(send, R.id.etBankName).equals("State Bank of India"));
        // 1005 is too little for a 1000 transfer (1010), so the refusal comes before any OTP is
        // made or the sheet opens.
        stub.store.findByUserId("R1001").mainWallet = 1005.00;
        click(send, R.id.btnProceed);
        waitFor(() -> "Insufficient wallet balance".equals(lastToast()));
        assertTrue(stub.store.otpFor("dmt:9876543210") == null && !sheetShowing());
        // With 5000 restored the OTP is sent. A wrong six-digit code is chosen so that it differs
        // from the real one, and a wrong OTP leaves the wallet and the ledger untouched.
        stub.store.findByUserId("R1001").mainWallet = 5000.00;
        click(send, R.id.btnProceed);
        waitFor(() -> stub.store.otpFor("dmt:9876543210") != null && sheetShowing());
        String otp = stub.store.otpFor("dmt:9876543210");
        enterDigits(ShadowDialog.getLatestDialog(), otp.equals("000000") ? "111111" : "000000");
        click(ShadowDialog.getLatestDialog(), R.id.btnProceedToPay);
        waitFor(() -> "Invalid OTP".equals(lastToast()));
        assertTrue(shown(dashboard) instanceof DmtMoneyTransferFragment);
        assertEquals(5000.00, stub.store.findByUserId("R1001").mainWallet, 0.001);
        assertTrue(stub.store.ledger.isEmpty());
    }

    // --- helpers ---------------------------------------------------------------------------

    /** DMT 1 has no menu entry: it is put in the content frame as the home screen's items are. */
    private Fragment openDmt1(DashboardActivity dashboard) throws InterruptedException {
        // Waits until sign-in has stored the user's MPIN before the screen opens. The fragment is
        // then added to the back stack like the screens opened from home.
        waitFor(() -> !storage().getString("KEY_USER_MPIN_NUMBER").isEmpty());
        dashboard.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, new DmtMoneyTransfer1Fragment()).addToBackStack("home").commit();
        waitFor(() -> shown(dashboard) instanceof DmtMoneyTransfer1Fragment);
        return shown(dashboard);
    }

    /** Home, then the DMT item of the services grid; waits for the KYC status answer. */
    private Fragment openDmtMenu(DashboardActivity dashboard) throws InterruptedException {
        HomeFragment home = (HomeFragment) shown(dashboard);
        waitFor(() -> !storage().getString(StorageUtil.KEY_ACTIVE_SERVICE_DATA).isEmpty()
                && home.binding.rvAllServiceGrid.getAdapter() != null);
        // Tile 1 of the home services grid is DMT. Both the active-service data and the grid's
        // adapter must be ready before it is clicked.
        clickRow(home, R.id.rvAllServiceGrid, 1, R.id.cvItem);
        waitFor(() -> shown(dashboard) instanceof DmtOptionFragment);
        // The DMT menu loads the KYC status behind a progress dialog. Its rows are clicked only
        // after that closes.
        waitFor(() -> !progressShowing());
        return shown(dashboard);
    }

    /** The DMT menu's Money Transfer, with the beneficiary accounts loaded. */
    private Fragment openTransfer(DashboardActivity dashboard) throws InterruptedException {
        waitFor(() -> !storage().getString("KEY_USER_MPIN_NUMBER").isEmpty());
        // Row 2 of the DMT menu is Money Transfer.
        clickRow(openDmtMenu(dashboard), R.id.rvDmt, 2, R.id.cv_main);
        waitFor(() -> shown(dashboard) instanceof DmtMoneyTransferFragment);
        Fragment send = shown(dashboard);
        AutoCompleteTextView accounts = send.requireView().findViewById(R.id.atvSelectAccount);
        // The account dropdown is usable once its adapter is set and the loading dialog is gone.
        waitFor(() -> accounts.getAdapter() != null && !progressShowing());
        return send;
    }

    private static void clickRow(Fragment f, int listId, int position, int clickId) {
        RecyclerView list = f.requireView().findViewById(listId);
        // Exact width 1080 and a height capped at 4000 lay out the rows so their holders exist. A
        // position beyond that height would have no holder and would throw NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(clickId).performClick();
    }

    /** Chooses the dropdown's item at the position, as a tap on its row does. */
    private static void pick(Fragment f, int id, int position) {
        AutoCompleteTextView field = f.requireView().findViewById(id);
        // The field's own item listener is called directly, as a tap on a dropdown row would call
        // it. A throwaway ListView carrying the field's adapter serves as the parent, so a
        // listener that looks up the item through the parent finds it; the row view is null and
        // the id is the position.
        ListView rows = new ListView(field.getContext());
        rows.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(rows, null, position, position);
    }

    /** Answers the fingerprint capture the screen started with the device's PID_DATA. */
    private static void capture(DashboardActivity dashboard, String pidXml) {
        // Checks that the screen started the fingerprint capture action. It then answers that same
        // intent with RESULT_OK and the given PID XML under the capture extra.
        Intent started = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(PidData.ACTION, started.getAction());
        shadowOf(dashboard).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(PidData.EXTRA, pidXml));
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    private static boolean sheetShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The OTP and MPIN entry is a BottomSheetDialog, so this is true only while such a sheet
        // is open.
        return d instanceof BottomSheetDialog && d.isShowing();
    }

    private static boolean progressShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A progress dialog is told apart by elimination: it is showing, it is not a sheet, and it
        // lacks the btnAction button that the app's alerts carry.
        return d != null && d.isShowing() && d.findViewById(R.id.btnAction) == null
                && !(d instanceof BottomSheetDialog);
    }

    /** The message of the app's alert dialog on screen, or "". */
    private static String alertText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvMessage);
        return message == null ? "" : message.getText().toString();
    }

    private static void sendDmt1(Fragment dmt1) {
        click(dmt1, R.id.btnProceed);
        // 123456 is the MPIN the stub accepts; the wrong-MPIN test uses another one.
        enterDigits(ShadowDialog.getLatestDialog(), "123456");
        click(ShadowDialog.getLatestDialog(), R.id.btnProceedToPay);
    }

    /**
     * The mobile number and holder name are fixed. An empty type leaves atvType blank for the type
     * check, and setText with false does not trigger the dropdown's filtering.
     */
    private static void fillDmt1(Fragment f, String account, String ifsc, String amount, String type) {
        set(f, R.id.etAccountNumber, account);
        set(f, R.id.etIFSECode, ifsc);
        set(f, R.id.etMobileNumber, "9000011111");
        set(f, R.id.etAccountHolderName, "Kiran Rao");
        set(f, R.id.etAmount, amount);
        ((AutoCompleteTextView) f.requireView().findViewById(R.id.atvType)).setText(type, false);
        set(f, R.id.etComment, "rent");
    }

    private static void set(Fragment f, int id, String text) {
        ((TextView) f.requireView().findViewById(id)).setText(text);
    }

    private static void click(Fragment f, int id) {
        f.requireView().findViewById(id).performClick();
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    /** Types one digit into each box of the sheet's OTP/MPIN entry. */
    private static void enterDigits(Dialog d, String digits) {
        // The boxes are collected in the view tree's depth-first order, one digit per box. A code
        // longer than the number of boxes throws IndexOutOfBoundsException, and a shorter one
        // (such as "123") leaves the later boxes as they were.
        List<EditText> boxes = new ArrayList<>();
        collect(d.getWindow().getDecorView(), boxes);
        for (int i = 0; i < digits.length(); i++) {
            boxes.get(i).setText(digits.substring(i, i + 1));
        }
    }

    private static void collect(View v, List<EditText> out) {
        // Depth-first walk that collects each EditText and looks no further inside it, while
        // descending into every other ViewGroup.
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
