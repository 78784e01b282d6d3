/*
 * Tests the transactions tab's kind drop-down and date filter, and the product shop's search and
 * MPIN purchase, reading the server's store through stub.store. Debits are written to the ledger
 * and taken off user R1001's wallet before sign-in. The tab is then filtered and its rows are read
 * through the shared FundTest helpers. The purchase tests follow a buy from the product list
 * through the amount dialog and MPIN to the receipt, the share chooser and the ledger. They also
 * cover refusals for a low balance and a wrong MPIN.
 */
package com.obritia;

import static com.obritia.FundTest.dialogWith;
import static com.obritia.FundTest.enterMpin;
import static com.obritia.FundTest.rowText;
import static com.obritia.FundTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.activity.DashboardActivity;
import com.obritia.fragments.HomeFragment;
import com.obritia.fragments.TransactionFragment;
import com.obritia.fragments.product.ProductServiceFragment;
import com.obritia.fragments.product.ProductTransactionFragment;
import com.obritia.stub.Store;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The transactions tab and the product shop. */
@RunWith(RobolectricTestRunner.class)
public class TransactionTest extends AppTestBase {

    /**
     * R1001 is the account that the sign-in helper signs in. It is looked up afresh on each call,
     * so changes made on the server's store are seen at once.
     */
    private Store.User asha() {
        return stub.store.findByUserId("R1001");
    }

    /** A debit of another area's screen, written to the ledger as that area's routes write it. */
    private void spent(String service, double amount, String createdAt, String... fields) {
        // The wallet drops first, so it agrees with the debit recorded below. For example, from
        // 5000.00 a 199.00 recharge leaves 4801.00.
        asha().mainWallet = Store.round(asha().mainWallet - amount);
        Map<String, Object> extra = new LinkedHashMap<>();
        // fields are key/value pairs, and an odd count throws ArrayIndexOutOfBoundsException at
        // the last key. LinkedHashMap keeps the pairs in the order given.
        for (int i = 0; i < fields.length; i += 2) {
            extra.put(fields[i], fields[i + 1]);
        }
        // A null createdAt leaves created_at unset in extra, as the two current-month debits in
        // the first test do.
        if (createdAt != null) {
            extra.put("created_at", createdAt);
        }
        stub.store.record(asha(), service, "debit", amount, "success", extra);
    }

    /**
     * Opens the Transaction tab and waits for its first answer, the wallet list: a kind picked
     * while that request is in flight is ignored.
     */
    static TransactionFragment openTransactions(DashboardActivity dashboard) throws InterruptedException {
        dashboard.findViewById(R.id.transaction).performClick();
        TransactionFragment transactions = (TransactionFragment) shown(dashboard);
        waitFor(() -> rows(transactions).getVisibility() == View.VISIBLE);
        return transactions;
    }

    /** Opens the drop-down and picks the item at the position. */
    static void pick(AutoCompleteTextView dropDown, int position) throws InterruptedException {
        dropDown.performClick();
        // setListSelection and performCompletion act on the popup's list, so the popup must be
        // showing first.
        waitFor(dropDown::isPopupShowing);
        dropDown.setListSelection(position);
        dropDown.performCompletion();
    }

    static RecyclerView rows(Fragment transactions) {
        // requireView throws IllegalStateException while the fragment has no view.
        return transactions.requireView().findViewById(R.id.rv_tab_data_history);
    }

    static void waitForRows(Fragment transactions, int count) throws InterruptedException {
        RecyclerView rows = rows(transactions);
        // The count must match exactly, so a list still holding the previous filter's rows keeps
        // the wait going.
        waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter() != null
                && rows.getAdapter().getItemCount() == count);
    }

    @Test
    public void transactionsTabShowsOnlyTheChosenKindWithinTheDates() throws Exception {
        // Moving the 1st back three days always lands in the previous month, since every month has
        // at least 28 days. This puts the first recharge before the current month's dates.
        Calendar before = Calendar.getInstance();
        before.set(Calendar.DAY_OF_MONTH, 1);
        before.add(Calendar.DAY_OF_MONTH, -3);
        // Digits and colons are not pattern letters in SimpleDateFormat, so 10:00:00 is copied as
        // is after the date.
        String earlier = new SimpleDateFormat("yyyy-MM-dd 10:00:00", Locale.ROOT).format(before.getTime());
        spent("recharge", 199.00, earlier, "txnId", "RCH100", "operator", "Jio", "account", "9876500001", "txn_type", "MOBILE");
        spent("recharge", 299.00, null, "txnId", "RCH200", "operator", "Airtel", "account", "9876500002", "txn_type", "MOBILE");
        spent("dmt", 1000.00, null, "txnId", "DMT300", "account_holder", "Meena Devi", "account_number", "123456789012");

        DashboardActivity dashboard = signInAsha();
        TransactionFragment transactions = openTransactions(dashboard);
        AutoCompleteTextView dropDown = transactions.requireView().findViewById(R.id.atv_txn_history);
        // The wallet list holds every kind; the earlier recharge is before this month's dates.
        waitForRows(transactions, 2);
        // The dmt debit, recorded last, heads the list.
        assertEquals("Money Transfer", rowText(rows(transactions), 0, R.id.tv_service));
        assertEquals("Recharge", rowText(rows(transactions), 1, R.id.tv_service));

        // Positions used below are 0 Wallet, 2 the kind that lists the dmt debit, 3 a kind with no
        // entries and 4 Recharge.
        pick(dropDown, 4);
        assertEquals("Recharge", dropDown.getText().toString());
        waitForRows(transactions, 1);
        // The Jio recharge belongs to last month, so only the Airtel one is in range.
        assertEquals("Airtel", rowText(rows(transactions), 0, R.id.tv_operator));

        // Earlier dates bring the earlier recharge in.
        transactions.requireView().findViewById(R.id.etStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Moves the start date back to the earlier recharge's day, three days before the 1st.
        picker.updateDate(before.get(Calendar.YEAR), before.get(Calendar.MONTH), before.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper runs 600 ms so that the reload for the new date has finished before the
        // rows are counted without a wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2, rows(transactions).getAdapter().getItemCount());
        // Older entries follow newer ones, so the Jio recharge comes second.
        assertEquals("Jio", rowText(rows(transactions), 1, R.id.tv_operator));

        pick(dropDown, 2);
        waitForRows(transactions, 1);
        // Under this kind the tv_service field shows the account holder's name instead of the
        // service.
        assertEquals("Meena Devi", rowText(rows(transactions), 0, R.id.tv_service));

        pick(dropDown, 0);
        assertEquals("Wallet", dropDown.getText().toString());
        // With the earlier start date the wallet list holds all three debits.
        waitForRows(transactions, 3);

        // A kind with nothing recorded hides the list.
        pick(dropDown, 3);
        waitFor(() -> "No Data Found".equals(lastToast()));
        assertEquals(View.GONE, rows(transactions).getVisibility());
        // New dates keep that kind's empty list.
        transactions.requireView().findViewById(R.id.etStartDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, rows(transactions).getVisibility());
    }

    private static ProductServiceFragment openShop(DashboardActivity dashboard) throws InterruptedException {
        HomeFragment home = (HomeFragment) shown(dashboard);
        waitFor(() -> home.binding.rvAllServiceGrid.getAdapter() != null
                && home.binding.rvAllServiceGrid.getAdapter().getItemCount() > 0);
        // The all-services grid is awaited first so the home tab has loaded. The first tile of the
        // other-services grid then opens the shop.
        FundTest.row(home.binding.rvOtherServiceGrid, 0).findViewById(R.id.cvItem).performClick();
        ProductServiceFragment shop = (ProductServiceFragment) shown(dashboard);
        waitFor(() -> shop.binding.rvProductList.getAdapter() != null);
        // Waits for the wallet balance to be filled before any buy is tried.
        waitFor(() -> !shop.binding.balanceLayout.tvWalletBalance.getText().toString().isEmpty());
        return shop;
    }

    private static void buy(ProductServiceFragment shop, int position) {
        // position counts rows in the list as it is now, after any search.
        FundTest.row(shop.binding.rvProductList, position).findViewById(R.id.rlBuyNow).performClick();
    }

    @Test
    public void productBoughtWithTheMpinOpensItsReceiptAndShowsInTransactions() throws Exception {
        DashboardActivity dashboard = signInAsha();
        ProductServiceFragment shop = openShop(dashboard);
        // The shop lists four products before any search.
        assertEquals(4, shop.binding.rvProductList.getAdapter().getItemCount());
        assertEquals("Back Panel", rowText(shop.binding.rvProductList, 0, R.id.tvProductName));
        shop.binding.etSearch.setText("scanner");
        // After the search action only the scanner is listed, so position 0 below is the scanner.
        shop.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, shop.binding.rvProductList.getAdapter().getItemCount());
        buy(shop, 0);
        assertTrue(text(dialogWith(R.id.tvMsg), R.id.tvMsg).contains("Fingerprint Scanner MFS100"));
        // The amount field holds the price as a whole number, 2699.
        assertEquals("2699", text(dialogWith(R.id.tvMsg), R.id.etAmount));
        dialogWith(R.id.tvMsg).findViewById(R.id.btnProceedToPay).performClick();
        // 123456 is the MPIN stored at sign-in.
        enterMpin("123456");

        waitFor(() -> shown(dashboard) instanceof ProductTransactionFragment);
        ProductTransactionFragment receipt = (ProductTransactionFragment) shown(dashboard);
        assertEquals("Payment Successful", receipt.binding.tvStatus.getText().toString());
        assertEquals("Fingerprint Scanner MFS100", receipt.binding.tvProductName.getText().toString());
        assertEquals("₹ 2699.00", receipt.binding.tvTotalAmount.getText().toString());
        // 5000.00 - 2699.00 = 2301.00, so exactly the price was taken.
        assertEquals(2301.00, asha().mainWallet, 0.001);
        receipt.binding.ivShare.performClick();
        // The share button starts a chooser for a result. Answering RESULT_OK makes the receipt
        // show its success toast.
        Intent chooser = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(dashboard).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("File shared successfully", lastToast());

        TransactionFragment transactions = openTransactions(dashboard);
        waitForRows(transactions, 1);
        // The purchase is the only ledger entry, and it is listed as a Product debit.
        assertEquals("Product", rowText(rows(transactions), 0, R.id.tv_service));
        assertEquals("₹ 2699.00", rowText(rows(transactions), 0, R.id.tvAmount));
        assertEquals("Debit", rowText(rows(transactions), 0, R.id.tvStatus));
    }

    @Test
    public void purchaseAboveTheBalanceOrWithAWrongMpinIsRefused() throws Exception {
        // 1000.00 is below the price of the product at position 1 but enough to open the dialog
        // for the one at position 0.
        asha().mainWallet = 1000.00;
        DashboardActivity dashboard = signInAsha();
        ProductServiceFragment shop = openShop(dashboard);
        buy(shop, 1);
        assertEquals("Your wallet balance is insufficient.", lastToast());
        // A refused buy opens no amount dialog.
        assertNull(dialogWith(R.id.tvMsg));

        buy(shop, 0);
        dialogWith(R.id.tvMsg).findViewById(R.id.btnProceedToPay).performClick();
        enterMpin("654321");
        // The purchase is not restarted before the next MPIN is typed below.
        assertEquals("Invalid MPIN", lastToast());

        // The balance was spent elsewhere meanwhile: the stand-in refuses and charges nothing.
        asha().mainWallet = 300.00;
        enterMpin("123456");
        // The balance is lowered only on the server's store, so the refusal comes at payment and
        // still opens a receipt.
        waitFor(() -> shown(dashboard) instanceof ProductTransactionFragment);
        ProductTransactionFragment receipt = (ProductTransactionFragment) shown(dashboard);
        assertEquals("Payment Failed", receipt.binding.tvStatus.getText().toString());
        assertEquals(300.00, asha().mainWallet, 0.001);
        // An empty ledger shows that no attempt recorded a debit, neither the wrong MPIN nor the
        // refused payment.
        assertTrue(stub.store.ledger.isEmpty());
    }
}
