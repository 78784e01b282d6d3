/*
 * Collects the details of a bank transfer, checks them, asks for MPIN confirmation and then posts
 * them as a multipart form through MoneyTransfer1Presenter. The presenter reports back through the
 * IMoneyTransfer1View callbacks. Profile data fills the greeting, the notification count and the
 * balance labels. A transfer result either opens DMTTransactionFragment with the returned
 * transaction or, while the transaction is still pending, queues a status query ten seconds later.
 * checkValidation copies the form into fields that DmtMoneyTransferApi reads later, so the request
 * carries the values as they were when Proceed was pressed. transferData holds the latest
 * transaction, and it is what the transaction screen receives.
 */
package com.obritia.fragments.dmt_recharge_1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.MoneyTransfer1Presenter;
import com.obritia.databinding.FragmentDmtMoneyTransfer1Binding;
import com.obritia.extra.CommonMPINVerificationBottomSheetDialog;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.fragments.dmt_recharge_2.DMTTransactionFragment;
import com.obritia.interfaces.IMoneyTransfer1View;
import com.obritia.models.DmtTransactionDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;
import com.obritia.utils.ValidationTextWatcher;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosted inside a container with id frameLayout, since every navigation from here replaces that
 * view. The menu icon opens the drawer only when the host is a DashboardActivity.
 */
public class DmtMoneyTransfer1Fragment extends Fragment implements IMoneyTransfer1View {
    FragmentDmtMoneyTransfer1Binding binding;
    Context context;
    Activity activity;
    StorageUtil storageUtil;
    MoneyTransfer1Presenter presenter;
    /**
     * Set only by checkValidation; the MPIN callback reads them later when building the transfer
     * request.
     */
    String accountNumber, IFSCCode, mobileNumber, name, amount, type, comment;
    /**
     * Latest transaction, from a transfer response, a failure callback or the sample in
     * navigateTransactionScreen. navigateToTxnScreen and dmtTransactionStatusApi do nothing while
     * it is null.
     */
    DmtTransactionDataModel.DmtTransactionData transferData;

    /**
     * Attaches an empty Bundle, so the fragment reads no arguments.
     */
    public static DmtMoneyTransfer1Fragment newInstance() {
        DmtMoneyTransfer1Fragment fragment = new DmtMoneyTransfer1Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before any helper below runs, because they all reach views
        // through it.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dmt_money_transfer_1, container, false));
        context = getActivity();
        activity = getActivity();
        // The presenter is created and given this view before getUserData, which calls it right
        // away.
        presenter = new MoneyTransfer1Presenter();
        presenter.setView(this);
        storageUtil = StorageUtil.getInstance(context);
        setBgImage();
        setTypeAdapter();
        getUserData();
        setListener();
        // Live validation while typing is done by ValidationTextWatcher, selected by the given
        // rule keys. checkValidation still runs its own checks when Proceed is pressed.
        binding.etAmount.addTextChangedListener(new ValidationTextWatcher(activity, binding.etAmount, binding.tilAmount, "DMT_AMOUNT_1"));
        binding.etMobileNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobileNumber, binding.tilMobileNumber, "Mobile"));
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.tvTitle.setText(context.getString(R.string.money_transfer_1));
        // Each input gets the same blue box drawable with a one-character label. requireNonNull
        // makes a missing drawable fail here instead of later inside Utility.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "D");
        Utility.setLeftIcon(activity, binding.etAccountNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etIFSECode, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "I");
        Utility.setLeftIcon(activity, binding.etMobileNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
        Utility.setLeftIcon(activity, binding.etAccountHolderName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "₹");
        Utility.setLeftIcon(activity, binding.etComment, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");
        // Pushes the IMPS/NEFT dropdown 20 pixels below the field.
        binding.atvType.setDropDownVerticalOffset(20);
    }

    void setTypeAdapter() {
        String[] typeList = {"IMPS", "NEFT"};

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, typeList);
        binding.atvType.setAdapter(arrayAdapter);
        // A threshold of 1 lets filtering start after one typed character.
        binding.atvType.setThreshold(1);
        binding.atvType.setOnItemClickListener((parent, view, position, id) -> {
            String selectedItem = (String) parent.getItemAtPosition(position);
            // The field hint changes to a marked "Type" only once a choice is made.
            binding.tilType.setHint(Utility.setTextAsterisk("Type"));
            Log.d("Selected Item", selectedItem);
            binding.atvType.setText(selectedItem);
            // The left icon shows the first letter of the choice, so IMPS gives "I" and NEFT gives
            // "N".
            Utility.setLeftTilIcon(context, binding.tilType, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedItem.substring(0, 1));
        });
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        // Proceed only validates. The request is sent after the MPIN sheet confirms, through
        // showOtpBottomSheet.
        binding.btnProceed.setOnClickListener(view -> checkValidation());
    }

    private void getUserData() {
        // Without a connection, an alert is shown and no profile request is made, so the header
        // keeps its layout defaults.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    @Override
    public void onTransactionFailed(DmtTransactionDataModel body) {
        // When the failed response still carries transaction data, the user is taken to the
        // transaction screen anyway. Otherwise only the server message is shown, and a response
        // with neither does nothing.
        if (body != null) {
            if (body.getData() != null) {
                transferData = body.getData();
                navigateToTxnScreen();
            } else if (body.getMessage() != null) {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {

                });
            }
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            // A null or empty AEPS wallet shows "₹ 0.00". Any other value is shown exactly as the
            // server sent it, with no number formatting.
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }
            // String.valueOf turns any count value into text, including zero.
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first whitespace-separated word is used, so "First Last" shows "Hi,
                    // First !". Leading spaces are trimmed first.
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }
                // The wallet label keeps its previous text when the server sends no balance.
                if (body.getUser().getWallet_balance() != null)
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
            }
        }
    }

    void checkValidation() {
        // Text is captured before checking. The checks then run in the order of the chain below,
        // so only the first failing field gets focus and a toast.
        accountNumber = Objects.requireNonNull(binding.etAccountNumber.getText()).toString();
        IFSCCode = Objects.requireNonNull(binding.etIFSECode.getText()).toString();
        name = Objects.requireNonNull(binding.etAccountHolderName.getText()).toString();
        amount = Objects.requireNonNull(binding.etAmount.getText()).toString();
        type = Objects.requireNonNull(binding.atvType.getText()).toString();
        comment = Objects.requireNonNull(binding.etComment.getText()).toString();
        mobileNumber = Objects.requireNonNull(binding.etMobileNumber.getText()).toString();
        if (TextUtils.isEmpty(accountNumber)) {
            binding.etAccountNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Account Number");
        } else if (TextUtils.isEmpty(IFSCCode)) {
            binding.etIFSECode.requestFocus();
            new CustomToastNotification(activity, "Please Enter IFSC Code");
        } else if (TextUtils.isEmpty(mobileNumber)) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Mobile Number");
        } else if (mobileNumber.length() < 10) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 10 digit Mobile Number");
        } else if (TextUtils.isEmpty(name)) {
            binding.etAccountHolderName.requestFocus();
            new CustomToastNotification(activity, "Please Enter Account Holder Name");
        } else if (TextUtils.isEmpty(amount)) {
            binding.etAmount.requestFocus();
            new CustomToastNotification(activity, "Please Enter Amount");
        } else if (TextUtils.isEmpty(type) || type.equals("Type")) {
            new CustomToastNotification(activity, "Type Not Found");
        } else if (TextUtils.isEmpty(comment)) {
            binding.etComment.requestFocus();
            new CustomToastNotification(activity, "Please Enter Comment");
        } else showOtpBottomSheet();
    }

    /**
     * The transfer API runs only from the sheet's confirm callback, so cancelling the sheet sends
     * nothing.
     */
    void showOtpBottomSheet() {
        new CommonMPINVerificationBottomSheetDialog(activity, view -> {
            DmtMoneyTransferApi();
        });
    }

    void DmtMoneyTransferApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The progress dialog stays open until onMoneyTransferSuccess hides it on a final
            // status or an error. While the status is pending it is left open across the delayed
            // status check.
            Utils.showProgressDialog(activity);
            // The form part names are those the transfer endpoint reads. The values come from the
            // fields captured in checkValidation.
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("account_number", accountNumber).addFormDataPart("ifsc_code", IFSCCode).addFormDataPart("mobile", mobileNumber).addFormDataPart("name", name).addFormDataPart("amount", amount).addFormDataPart("type", type).addFormDataPart("comments", comment).build();
            presenter.dmtMoneyTransferApi(activity, Utility.getHeader(activity), requestBody, true);
        } else NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    void dmtTransactionStatusApi() {
        if (transferData != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                // Queries the status by the txnId of the current transferData. The last argument
                // is false, whereas the transfer call passes true; what that flag controls is
                // decided by the presenter.
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("txnId", transferData.getTxnId()).build();
                presenter.transactionStatusApi(activity, Utility.getHeader(activity), requestBody, false);
            } else NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void navigateToTxnScreen() {
        if (transferData != null) {
            Bundle bundle = new Bundle();
            // DMTTransactionFragment reads the transaction from this key, so the key string must
            // match there exactly.
            bundle.putSerializable("KEY_MODEl_DMT_RECHARGE_TRANSACTION", transferData);
            DMTTransactionFragment fragment = new DMTTransactionFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }

    private void loadFragment(Fragment fragment) {
        // No addToBackStack call is made, so Back does not bring this form back after the replace.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    // Builds a sample transaction from a static response and opens the transaction screen.
    void navigateTransactionScreen() {
        String jsonString = "\n" +
                "  {\n" +
                "    \"status\": false,\n" +
                "    \"message\": \"Dmt paymount service running\",\n" +
                "    \"data\": {\n" +
                "      \"user_id\": 57,\n" +
                "      \"account_number\": \"12345678901234\",\n" +
                "      \"account_holder\": \"sample holder\",\n" +
                "      \"ifsc_code\": \"BARB0SIRGAN\",\n" +
                "      \"type\": \"IMPS\",\n" +
                "      \"amount\": \"1000\",\n" +
                "      \"total_amount\": \"7.00\",\n" +
                "      \"txnId\": \"EBPDMT20250503140939\",\n" +
                "      \"mobile\": \"9000000000\",\n" +
                "      \"comments\": \"testing\",\n" +
                "      \"status\": \"failed\",\n" +
                "      \"mode\": \"dmt1\",\n" +
                "      \"message\": \"Dmt paymount service running\",\n" +
                "      \"updated_at\": \"2025-05-03 14:09:39\",\n" +
                "      \"created_at\": \"2025-05-03 14:09:39\",\n" +
                "      \"id\": 37\n" +
                "    },\n" +
                "    \"receipt\": {\n" +
                "      \"receipt_number\": \"EBP86449864\",\n" +
                "      \"receiptable_id\": 37,\n" +
                "      \"receiptable_type\": \"App\\\\Models\\\\DmtTxn\",\n" +
                "      \"updated_at\": \"2025-05-03T08:39:39.000000Z\",\n" +
                "      \"created_at\": \"2025-05-03T08:39:39.000000Z\",\n" +
                "      \"id\": 2681\n" +
                "    }\n" +
                "  }";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject dataObject = jsonObject.getJSONObject("data");

            // The fields are passed in the order the DmtTransactionData constructor expects.
            // user_id, total_amount and id go through getInt, and any lookup that fails to parse
            // ends in the catch below.
            DmtTransactionDataModel.DmtTransactionData data = new DmtTransactionDataModel.DmtTransactionData(
                    dataObject.getInt("user_id"), dataObject.getString("account_number"), dataObject.getString("account_holder"),
                    dataObject.getString("ifsc_code"), dataObject.getString("type"), dataObject.getString("amount"),
                    dataObject.getInt("total_amount"), dataObject.getString("txnId"), dataObject.getString("comments"),
                    dataObject.getString("status"), dataObject.getString("message"), dataObject.getString("updated_at"),
                    dataObject.getString("created_at"), dataObject.getInt("id"), dataObject.getString("mobile"),
                    dataObject.getString("mode")
            );

            // Replaces any real transaction held in transferData before navigating.
            transferData = data;
            navigateToTxnScreen();

        } catch (JSONException e) {
            // On a parse error the failure is only logged, and the screen stays where it is.
            Log.e("Error", "Failed: " + e.getMessage(), e);
        }
    }

    @Override
    public void onMoneyTransferSuccess(DmtTransactionDataModel body) {
        if (body != null) {
            // A status of false from the server shows its message and hides the progress dialog. A
            // response whose status is true but with no data leaves the dialog open.
            if (body.isStatus()) {
                if (body.getData() != null) {
                    transferData = body.getData();
                    // Both "success" and "failed" are final and open the transaction screen. Any
                    // other status, or a null status (which throws in equals), is handled
                    // differently.
                    if (body.getData().getStatus().equals("success")) {
                        Utils.hideProgressDialog();
                        navigateToTxnScreen();
                    } else if (body.getData().getStatus().equals("failed")) {
                        Utils.hideProgressDialog();
                        navigateToTxnScreen();
                    } else
                        // Pending: check the transaction status again after 10 seconds
                        new Handler(Looper.getMainLooper()).postDelayed(this::dmtTransactionStatusApi, 10000);
                }
            } else {
                Utils.hideProgressDialog();
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {

                });
            }
        }
    }
}
