/*
 * Drives the app's add-fund, bank-account, UPI and wallet-transfer screens end to end under
 * Robolectric. Each test signs in and clicks the real views, then checks toasts, message dialogs,
 * list rows and the balances held in the stub's store. Static helpers at the top find showing
 * dialogs by a view id, fill the six-box MPIN sheet and bind RecyclerView rows by hand. They also
 * answer the camera, gallery and UCrop activity results, and act as the browser: they fetch the
 * stub's payment page over HTTP and hand its back link to the WebView's client. The tests rely on
 * the stub's seeded balances: user R1001 holds ₹ 5000.00 and R1002 holds ₹ 200.00.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obritia.activity.DashboardActivity;
import com.obritia.fragments.TransactionFragment;
import com.obritia.fragments.add_fund.AddDigitalBankFragment;
import com.obritia.fragments.add_fund.AddFundBankFragment;
import com.obritia.fragments.add_fund.AddFundFragment;
import com.obritia.fragments.add_fund.FundFragment;
import com.obritia.fragments.add_fund.FundHistory;
import com.obritia.fragments.add_fund_upi.AddFundUPIFragment;
import com.obritia.fragments.add_fund_upi.FundUPIRequestFragment;
import com.obritia.fragments.wallet_transfer.WalletToWalletTxnFragment;
import com.obritia.fragments.wallet_transfer.WalletTransactionFragment;
import com.obritia.stub.Store;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Adding funds (deposit, bank accounts, UPI), the fund history and wallet-to-wallet transfers. */
@RunWith(RobolectricTestRunner.class)
public class FundTest extends AppTestBase {

    // ---- helpers (also used by TransactionTest) ----

    /** The showing dialog that holds the view, or null. */
    static Dialog dialogWith(int id) {
        // Walks the shown dialogs from newest to oldest, so the most recent showing dialog with
        // that view wins; dismissed dialogs stay in the list but fail isShowing.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        // Returning null rather than throwing lets callers use this directly as a waitFor
        // condition.
        return null;
    }

    /**
     * The id must exist in the dialog and name a TextView, or the cast or the getText call throws.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Waits for the app's message dialog and returns its text. */
    static String alert() throws InterruptedException {
        // The app's message dialog is recognised by its btnAction view; waiting first covers
        // dialogs raised only after a background call returns.
        waitFor(() -> dialogWith(R.id.btnAction) != null);
        return text(dialogWith(R.id.btnAction), R.id.tvMessage);
    }

    /**
     * Only valid once alert or a wait has seen the dialog showing, since dialogWith returns null
     * otherwise.
     */
    static void closeAlert() {
        dialogWith(R.id.btnAction).findViewById(R.id.btnAction).performClick();
    }

    /** Types the MPIN into the MPIN sheet and confirms it. */
    static void enterMpin(String mpin) {
        Dialog sheet = dialogWith(R.id.customOtpEditText);
        int[] boxes = {R.id.otp_edit_box1, R.id.otp_edit_box2, R.id.otp_edit_box3,
                R.id.otp_edit_box4, R.id.otp_edit_box5, R.id.otp_edit_box6};
        // Puts one character in each of the six boxes; a shorter mpin such as "1234" leaves boxes
        // 5 and 6 empty, and characters past the sixth are ignored.
        for (int i = 0; i < boxes.length; i++) {
            ((TextView) sheet.findViewById(boxes[i])).setText(i < mpin.length() ? mpin.substring(i, i + 1) : "");
        }
        // Confirming leaves it to the app whether the sheet closes; the wrong-MPIN check below
        // relies on it staying open.
        sheet.findViewById(R.id.btnProceedToPay).performClick();
    }

    /**
     * The drawer's entries are views inside the navigation header at index 0, so they are clicked
     * there rather than as menu items.
     */
    static void drawer(DashboardActivity dashboard, int item) {
        ((NavigationView) dashboard.findViewById(R.id.navigationView)).getHeaderView(0).findViewById(item).performClick();
    }

    /** The row view of a list at a position, bound by its adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Makes a fresh holder and binds it directly, so a row can be read without the
        // RecyclerView having been measured or laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Attaches a picture through the screen's picker: the camera (or the gallery) and the crop
     * screen are the host's part, answered as activity results.
     */
    static void attachPicture(Activity activity, View picker, boolean camera) throws Exception {
        // With null the crop step passes the chosen picture through unchanged.
        attachPicture(activity, picker, camera, null);
    }

    /** As attachPicture; a non-null cropped is what the crop screen writes out instead of the picture. */
    static void attachPicture(Activity activity, View picker, boolean camera, byte[] cropped) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        picker.performClick();
        // In the picker's chooser, item 0 is taken as the camera and item 1 as the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(camera ? 0 : 1);
        Intent source = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The same 60x40 bitmap serves both sources: the camera result carries it as the "data"
        // extra, and the gallery result points at it saved as a JPEG file in the cache directory.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        if (camera) {
            shadowOf(activity).receiveResult(source, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
        } else {
            File picked = new File(activity.getCacheDir(), "gallery.jpg");
            try (OutputStream out = new FileOutputStream(picked)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            shadowOf(activity).receiveResult(source, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        }
        // Handling the source result must start the crop activity next; its intent carries the
        // input and output Uris that UCrop reads and writes.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri input = crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Without cropped bytes the output is an exact copy of the input, replacing any earlier
        // file; with them, for example 3 MiB of zeros, the output is those bytes, so an oversized
        // file can be fed in.
        if (cropped == null) {
            java.nio.file.Files.copy(new File(input.getPath()).toPath(), new File(output.getPath()).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } else {
            java.nio.file.Files.write(new File(output.getPath()).toPath(), cropped);
        }
        // The crop result hands back the output Uri the way UCrop reports it, and the screen takes
        // that file as the selected picture.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    }

    /** What the WebView's browser does on the stand-in's page: submits its form with the button. */
    static String submitPageForm(String pageUrl, String button) throws Exception {
        String page = http("GET", pageUrl);
        // Matches the page's exact single-quoted markup, a post form directly followed by the
        // button with the given id; the first match's action is group 1.
        Matcher m = Pattern.compile("<form method='post' action='([^']+)'><button id='" + button + "'").matcher(page);
        assertTrue(page, m.find());
        // The form action may be relative, so it is resolved against the page URL before posting.
        URL base = new URL(pageUrl);
        return http("POST", new URL(base, m.group(1)).toString());
    }

    /**
     * getInputStream throws for error status codes, so only a successful response returns a body,
     * decoded as UTF-8.
     */
    static String http(String method, String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The user taps a link of the page: the WebView asks its client first. */
    static void followLink(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        // A main-frame GET with a user gesture and no headers, shaped as a tapped link would be.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        // As a real WebView does, the URL is loaded only when the client does not take the link
        // over itself.
        if (!shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Returns the href of the first anchor with id 'back', failing with the page as message when
     * there is none.
     */
    static String backLink(String page) {
        Matcher m = Pattern.compile("<a id='back' href='([^']+)'").matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    /**
     * Tests read mainWallet on the returned user to see what the stub holds, and one test sets it
     * to change the balance behind the app.
     */
    private Store.User asha() {
        return stub.store.findByUserId("R1001");
    }

    // ---- jobs ----

    @Test
    public void depositWithSlipStaysPendingInFundHistory() throws Exception {
        DashboardActivity dashboard = signInAsha();
        dashboard.findViewById(R.id.rl_add_fund).performClick();
        FundFragment fund = (FundFragment) shown(dashboard);
        fund.binding.llAddFund.performClick();
        AddFundFragment add = (AddFundFragment) shown(dashboard);
        // Opening the deposit screen first shows a sheet with an account number and IFSC code;
        // proceeding from it reveals the form fields.
        waitFor(() -> dialogWith(R.id.tvUseThisAc) != null);
        Dialog sheet = dialogWith(R.id.tvUseThisAc);
        assertTrue(text(sheet, R.id.tv_account_number).endsWith("50200054321987"));
        assertTrue(text(sheet, R.id.tv_ifsc_code).endsWith("HDFC0000240"));
        sheet.findViewById(R.id.btnProceedToPay).performClick();
        assertEquals(View.VISIBLE, add.binding.rlFieldLayout.getVisibility());

        // The checks before the call: the slip first, then the amount, then the reference.
        add.binding.btnAddMoney.performClick();
        // The form checks in a fixed order, slip, then amount, then transaction id, and each click
        // stops at the first one missing.
        assertEquals("Please Upload ScreenShot Of Payment Transfer", lastToast());
        attachPicture(dashboard, add.binding.rlScreenshotContainer, true);
        assertEquals("File selected", add.binding.tvFileSelected.getText().toString());
        // A second picture over the size limit is refused, and the first one stays the slip.
        attachPicture(dashboard, add.binding.rlScreenshotContainer, false, new byte[3 * 1024 * 1024]);
        assertEquals(dashboard.getString(R.string.imageSizeErrorMsg), alert());
        closeAlert();
        // This click now fails only on the amount, which shows the first picture is still the
        // selected slip.
        add.binding.btnAddMoney.performClick();
        assertEquals("Please Enter Amount", lastToast());
        add.binding.etAmount.setText("2500");
        add.binding.btnAddMoney.performClick();
        assertEquals("Please Enter Transaction Id", lastToast());
        add.binding.etTxnId.setText("UTR998877665544");
        add.binding.btnAddMoney.performClick();
        // The amount is shown with two decimals, 2500 becoming 2500.00.
        assertTrue(alert().startsWith("Fund request of ₹ 2500.00 submitted"));
        closeAlert();
        // The stub keeps the uploaded slip by transaction id, and it is under 2 MiB.
        assertTrue(stub.fund.slipOf("UTR998877665544").length < 2 * 1024 * 1024);
        // A deposit is only a request, so the wallet stays at 5000.00.
        assertEquals(5000.00, asha().mainWallet, 0.001);

        FundFragment back = (FundFragment) shown(dashboard);
        back.binding.llFundHistory.performClick();
        FundHistory history = (FundHistory) shown(dashboard);
        waitFor(() -> history.binding.rvHistory.getAdapter() != null);
        RecyclerView rows = history.binding.rvHistory;
        // Two entries: the new pending request at position 0 and an earlier successful one from
        // the stub's data at position 1.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("TxnID: UTR998877665544", rowText(rows, 0, R.id.tvTxnId));
        assertEquals("₹ 2500.00", rowText(rows, 0, R.id.tvAmount));
        assertEquals("Pending", rowText(rows, 0, R.id.tvStatus));
        assertEquals("Success", rowText(rows, 1, R.id.tvStatus));
    }

    @Test
    public void retailerWithoutAccountAddsOneByHandBeforeDepositing() throws Exception {
        DashboardActivity dashboard = signIn("ravi@example.com", "Secret@123");
        dashboard.findViewById(R.id.rl_add_fund).performClick();
        ((FundFragment) shown(dashboard)).binding.llAddFund.performClick();
        // This user has no bank account on record, so the deposit screen is refused and the fund
        // menu stays shown.
        assertEquals("Please add your account details after adding the funds", alert());
        closeAlert();
        assertTrue(shown(dashboard) instanceof FundFragment);

        drawer(dashboard, R.id.ll_manual_add_bank);
        AddFundBankFragment bank = (AddFundBankFragment) shown(dashboard);
        bank.binding.etAccountHolderName.setText("Ravi Kumar");
        bank.binding.etAccountNumber.setText("045601234567");
        // The confirmation differs from the account number in its last digit, which triggers the
        // mismatch check before the proof-picture check.
        bank.binding.etConfirmAccountNumber.setText("045601234568");
        bank.binding.etIFSECode.setText("ICIC0000456");
        bank.binding.etBankName.setText("ICICI Bank");
        bank.binding.btnSave.performClick();
        assertEquals("Confirm Account Number Not Match", lastToast());
        bank.binding.etConfirmAccountNumber.setText("045601234567");
        bank.binding.btnSave.performClick();
        assertEquals("Please Upload ScreenShot Of Bank Proof", lastToast());
        // The proof goes through the gallery branch of the picker this time.
        attachPicture(dashboard, bank.binding.rlScreenshotContainer, false);
        bank.binding.btnSave.performClick();
        assertEquals("Bank account submitted. It will be usable once it has been verified.", alert());
        closeAlert();
        waitFor(() -> bank.binding.rvBankList.getAdapter() != null);
        assertEquals(View.VISIBLE, bank.binding.rvBankList.getVisibility());
        // The submitted account is listed right away even though it still awaits verification.
        assertEquals(1, bank.binding.rvBankList.getAdapter().getItemCount());

        bank.binding.btnBack.performClick();
        // With an account now on record, the deposit screen shows the account sheet, and
        // cancelling it returns to the fund menu.
        dashboard.findViewById(R.id.rl_add_fund).performClick();
        ((FundFragment) shown(dashboard)).binding.llAddFund.performClick();
        waitFor(() -> dialogWith(R.id.tvUseThisAc) != null);
        dialogWith(R.id.tvUseThisAc).findViewById(R.id.btnCancel).performClick();
        assertTrue(shown(dashboard) instanceof FundFragment);
    }

    @Test
    public void digitalBankAccountIsVerifiedByTheBankThenAdded() throws Exception {
        DashboardActivity dashboard = signInAsha();
        drawer(dashboard, R.id.ll_digital_add_bank);
        AddDigitalBankFragment bank = (AddDigitalBankFragment) shown(dashboard);
        // The account number is checked before the IFSC code.
        bank.binding.btnSave.performClick();
        assertEquals("Please Enter Account Number", lastToast());
        bank.binding.etAccountNumber.setText("50100098765433");
        bank.binding.btnSave.performClick();
        assertEquals("Please Enter IFSC Code", lastToast());
        bank.binding.etIFSECode.setText("HDFC0000123");
        bank.binding.btnSave.performClick();
        // The stub's bank lookup knows no such account, so the button keeps its verify label and
        // nothing is filled.
        assertEquals("No account was found at the bank with these details", alert());
        closeAlert();
        assertEquals("Verify Account", bank.binding.btnSave.getText().toString());

        // A number the stub knows: verification fills and locks the holder name, fills the bank
        // name and relabels the button, so the same button then submits.
        bank.binding.etAccountNumber.setText("50100098765432");
        bank.binding.btnSave.performClick();
        waitFor(() -> bank.binding.btnSave.getText().toString().equals("Add Account"));
        assertEquals("ASHA VERMA", bank.binding.etAccountHolderName.getText().toString());
        assertEquals("HDFC Bank", bank.binding.etBankName.getText().toString());
        assertFalse(bank.binding.etAccountHolderName.isEnabled());
        bank.binding.btnSave.performClick();
        assertEquals("Bank account added successfully", alert());
        closeAlert();
        // A successful add clears the form.
        assertEquals("", bank.binding.etAccountNumber.getText().toString());
    }

    @Test
    public void upiRequestPaidOnTheStandInPageCreditsTheWallet() throws Exception {
        DashboardActivity dashboard = signInAsha();
        dashboard.findViewById(R.id.rl_add_fund).performClick();
        ((FundFragment) shown(dashboard)).binding.llAddFundUpi.performClick();
        FundUPIRequestFragment upi = (FundUPIRequestFragment) shown(dashboard);
        upi.binding.btnSave.performClick();
        assertEquals("Please enter amount", lastToast());
        // 5 is below the ₹ 10 minimum, so the range check answers with a dialog rather than a
        // toast.
        upi.binding.etAmount.setText("5");
        upi.binding.btnSave.performClick();
        assertEquals("The amount must be between ₹ 10 and ₹ 100000", alert());
        closeAlert();

        // A valid amount hides the amount field and loads the payment page into the WebView, whose
        // last loaded URL is the page to submit.
        upi.binding.etAmount.setText("750");
        upi.binding.btnSave.performClick();
        waitFor(() -> upi.binding.webView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, upi.binding.tilAmount.getVisibility());
        String page = shadowOf(upi.binding.webView).getLastLoadedUrl();
        String result = submitPageForm(page, "pay");
        assertTrue(result.contains("Payment successful"));
        // Following the result page's back link through the app's WebView client hides the page
        // and shows the amount field again.
        followLink(upi.binding.webView, backLink(result));
        assertEquals(View.GONE, upi.binding.webView.getVisibility());
        assertEquals(View.VISIBLE, upi.binding.tilAmount.getVisibility());
        // The wallet rises by the paid amount: 5000.00 + 750 = 5750.00.
        waitFor(() -> upi.binding.balanceLayout.tvWalletBalance.getText().toString().equals("₹ 5750.00"));

        upi.binding.btnBack.performClick();
        ((FundFragment) shown(dashboard)).binding.llFundHistory.performClick();
        FundHistory history = (FundHistory) shown(dashboard);
        waitFor(() -> history.binding.rvHistory.getAdapter() != null);
        assertEquals("Type: UPI", rowText(history.binding.rvHistory, 0, R.id.tvType));
        assertEquals("Success", rowText(history.binding.rvHistory, 0, R.id.tvStatus));

        // TransactionTest's helpers open the transactions screen and pick the filter entry at
        // position 5; exactly one row is expected, the 750.00 credit.
        TransactionFragment transactions = TransactionTest.openTransactions(dashboard);
        TransactionTest.pick(transactions.requireView().findViewById(R.id.atv_txn_history), 5);
        TransactionTest.waitForRows(transactions, 1);
        assertEquals("₹ 750.00", rowText(TransactionTest.rows(transactions), 0, R.id.tvAmount));
        assertEquals("Success", rowText(TransactionTest.rows(transactions), 0, R.id.tvStatus));
    }

    @Test
    public void addFundUpiScreenCancelledPaymentCreditsNothing() throws Exception {
        // No screen of the app links to AddFundUPIFragment; it is put where the others open.
        DashboardActivity dashboard = signInAsha();
        AddFundUPIFragment upi = AddFundUPIFragment.newInstance();
        // Placed into the same frameLayout container the other screens open in, then waited on
        // until shown.
        dashboard.getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, upi).commit();
        shown(dashboard);
        upi.binding.etAmount.setText("300");
        upi.binding.btnSave.performClick();
        waitFor(() -> upi.binding.webView.getVisibility() == View.VISIBLE);
        // Submitting the cancel form credits nothing, and the back link restores the screen's
        // button area.
        String result = submitPageForm(shadowOf(upi.binding.webView).getLastLoadedUrl(), "cancel");
        assertTrue(result.contains("Payment cancelled"));
        followLink(upi.binding.webView, backLink(result));
        assertEquals(View.VISIBLE, upi.binding.llBtn.getVisibility());
        assertEquals(5000.00, asha().mainWallet, 0.001);
    }

    @Test
    public void walletTransferToAnotherRetailerOpensItsReceipt() throws Exception {
        DashboardActivity dashboard = signInAsha();
        drawer(dashboard, R.id.ll_wallet_to_wallet);
        WalletToWalletTxnFragment transfer = (WalletToWalletTxnFragment) shown(dashboard);
        // Waits until the balance has loaded before typing, since the checks below compare against
        // it.
        waitFor(() -> transfer.binding.balanceLayout.tvWalletBalance.getText().toString().equals("₹ 5000.00"));
        // Typing a 10-digit number is enough to start the recipient lookup, which fills the name
        // field.
        transfer.binding.etMobileNumber.setText("9123456780");
        waitFor(() -> transfer.binding.etName.getText().toString().equals("Ravi Kumar"));
        transfer.binding.etAmount.setText("250");
        transfer.binding.btnTransfer.performClick();
        enterMpin("123456");

        waitFor(() -> shown(dashboard) instanceof WalletTransactionFragment);
        WalletTransactionFragment receipt = (WalletTransactionFragment) shown(dashboard);
        assertEquals("Payment Successful", receipt.binding.tvStatus.getText().toString());
        assertEquals("Ravi Kumar", receipt.binding.tvUserName.getText().toString());
        assertEquals("₹ 250.00", receipt.binding.tvAmount.getText().toString());
        // The sender drops 5000.00 − 250 = 4750.00 and the recipient rises from 200.00 to 450.00.
        assertEquals(4750.00, asha().mainWallet, 0.001);
        assertEquals(450.00, stub.store.findByUserId("R1002").mainWallet, 0.001);
        waitFor(() -> receipt.binding.balanceLayout.tvWalletBalance.getText().toString().equals("₹ 4750.00"));
        // The download writes a PDF into the public Downloads directory; the check needs one
        // non-empty .pdf file there.
        receipt.binding.ivDownload.performClick();
        assertEquals("PDF file generated successfully.", lastToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertTrue(java.util.Arrays.stream(saved).anyMatch(f -> f.getName().endsWith(".pdf") && f.length() > 0));

        TransactionFragment transactions = TransactionTest.openTransactions(dashboard);
        // Filter entry 6 lists the transfer, with the recipient's name in the service column.
        TransactionTest.pick(transactions.requireView().findViewById(R.id.atv_txn_history), 6);
        TransactionTest.waitForRows(transactions, 1);
        assertEquals("Ravi Kumar", rowText(TransactionTest.rows(transactions), 0, R.id.tv_service));
        assertEquals("₹ 250.00", rowText(TransactionTest.rows(transactions), 0, R.id.tvAmount));
    }

    @Test
    public void walletTransferChecksAndRefusals() throws Exception {
        DashboardActivity dashboard = signInAsha();
        drawer(dashboard, R.id.ll_wallet_to_wallet);
        WalletToWalletTxnFragment transfer = (WalletToWalletTxnFragment) shown(dashboard);
        waitFor(() -> transfer.binding.balanceLayout.tvWalletBalance.getText().toString().equals("₹ 5000.00"));
        // Order of checks: mobile number present, 10 digits, a name found by the lookup, amount
        // present, within the balance, then the MPIN.
        transfer.binding.btnTransfer.performClick();
        assertEquals(dashboard.getString(R.string.please_enter_mobile_number), lastToast());
        transfer.binding.etMobileNumber.setText("91234");
        transfer.binding.btnTransfer.performClick();
        assertEquals("Please Enter 10 digit Mobile Number", lastToast());

        // An unknown recipient is refused by the stand-in's lookup and no name is filled.
        transfer.binding.etMobileNumber.setText("9000000009");
        assertEquals("No retailer is registered with this mobile number", alert());
        closeAlert();
        transfer.binding.btnTransfer.performClick();
        assertEquals("User Name Not Found", lastToast());

        transfer.binding.etMobileNumber.setText("9123456780");
        waitFor(() -> transfer.binding.etName.getText().toString().equals("Ravi Kumar"));
        transfer.binding.btnTransfer.performClick();
        assertEquals("Please Enter Amount", lastToast());
        // 5000.01 is one paisa over the 5000.00 balance, so it is refused before the MPIN sheet
        // opens.
        transfer.binding.etAmount.setText("5000.01");
        transfer.binding.btnTransfer.performClick();
        assertEquals("Your wallet balance is insufficient.", lastToast());

        // A wrong MPIN is refused by the MPIN sheet, which stays open.
        transfer.binding.etAmount.setText("900");
        transfer.binding.btnTransfer.performClick();
        // The same digits with the last two swapped.
        enterMpin("123465");
        assertEquals("Invalid MPIN", lastToast());
        assertNotNull(dialogWith(R.id.customOtpEditText));

        // The balance was spent elsewhere meanwhile: the stand-in refuses with its 422 body,
        // shown as a failed transaction, and moves nothing.
        asha().mainWallet = 100.00;
        enterMpin("123456");
        waitFor(() -> shown(dashboard) instanceof WalletTransactionFragment);
        WalletTransactionFragment receipt = (WalletTransactionFragment) shown(dashboard);
        assertEquals("Payment Failed", receipt.binding.tvStatus.getText().toString());
        assertEquals(100.00, asha().mainWallet, 0.001);
        assertEquals(200.00, stub.store.findByUserId("R1002").mainWallet, 0.001);
    }
}
