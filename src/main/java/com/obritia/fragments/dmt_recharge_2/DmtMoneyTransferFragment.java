/*
 * Runs the bank money-transfer screen as the view side of MoneyTransfer2Presenter: the presenter
 * receives this fragment through setView and reports each result back through the
 * IMoneyTransfer2View callbacks. When the view is created it asks for the user profile and the
 * list of beneficiary accounts. Picking an account fetches that beneficiary's details, which fill
 * and lock the IFSC, bank and holder fields. Proceed validates the form and requests an OTP. A
 * successful OTP response opens a bottom sheet, and the entered code is sent with the OTP
 * response's transaction id to make the transfer. Any returned transaction record is then handed
 * to DMTTransactionFragment. The fields selectedBank, the form copies, dmtGetOtpDataModel,
 * otpValue and transferData carry state between these steps, so the steps must run in this order.
 */
package com.obritia.fragments.dmt_recharge_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
import com.obritia.adapter.DmtSelectBankAccountDropDownItemAdapter;
import com.obritia.apipresenter.MoneyTransfer2Presenter;
import com.obritia.databinding.FragmentDmtMoneyTransfer2Binding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.DMTTransactionOtpBottomSheetDialog;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IMoneyTransfer2View;
import com.obritia.models.DmtBankBeneficiaryDataModel;
import com.obritia.models.DmtBankStateDataModel;
import com.obritia.models.DmtGetOtpDataModel;
import com.obritia.models.DmtTransactionDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;
import com.obritia.utils.ValidationTextWatcher;

import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */

public class DmtMoneyTransferFragment extends Fragment implements IMoneyTransfer2View {

    /**
     * Assigned in onCreateView, and every other method reaches the views through it, so none of
     * them can run before the view has been created.
     */
    FragmentDmtMoneyTransfer2Binding binding;
    Context context;
    Activity activity;
    StorageUtil storageUtil;
    /**
     * The form values are copied from the fields only in checkValidation. generateDmtOtp and
     * DmtMoneyTransferApi send these copies, so text edited after Proceed is not sent unless
     * Proceed is pressed again.
     */
    String IFSCCode, name, bankName, amount, type, comment, otpValue;
    MoneyTransfer2Presenter presenter;
    /**
     * Holds the last OTP response whose status was true. Its state response and txnId go into the
     * transfer request, and DmtMoneyTransferApi does nothing while this is still null.
     */
    DmtGetOtpDataModel dmtGetOtpDataModel;
    /**
     * Set only by a click in the account dropdown. checkValidation stops at its first check while
     * this is null.
     */
    DmtBankStateDataModel.DMTBankAccountData selectedBank;
    /**
     * The transaction record passed to the transaction screen. It is filled from a transfer
     * callback or from navigateTransactionScreen.
     */
    DmtTransactionDataModel.DmtTransactionData transferData;

    /**
     * Returns a fragment with an empty argument bundle; nothing here reads any arguments.
     */
    public static DmtMoneyTransferFragment newInstance() {
        DmtMoneyTransferFragment fragment = new DmtMoneyTransferFragment();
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
        // The layout is inflated with attachToRoot false and then bound, and the binding's root is
        // the view returned to the framework.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dmt_money_transfer_2, container, false));
        context = getActivity();
        activity = getActivity();
        // The presenter is given this fragment so that its network results arrive in the callbacks
        // further down.
        presenter = new MoneyTransfer2Presenter();
        presenter.setView(this);
        storageUtil = StorageUtil.getInstance(context);

        setBgImage();
        setTypeAdapter();
        // These two requests run in parallel with the rest of setup. onViewProfileSuccess fills
        // the header and balances, and onDmtBankStateSuccess builds the account dropdown and
        // reveals the form.
        getUserData();
        getDmtBankBeneficiary();
        setListener();
        // Attaches the shared validation watcher to the amount field with the "DMT_AMOUNT_2" rule
        // key, so the input layout shows errors as the user types.
        binding.etAmount.addTextChangedListener(new ValidationTextWatcher(activity, binding.etAmount, binding.tilAmount, "DMT_AMOUNT_2"));
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.tvTitle.setText("Direct Money Transfer");
        // Every icon uses the same background drawable with a one-character label. requireNonNull
        // throws at once if that drawable cannot be loaded.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "D");
        Utility.setLeftIcon(activity, binding.etIFSECode, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "I");
        Utility.setLeftIcon(activity, binding.etBankName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");
        Utility.setLeftIcon(activity, binding.etAccountHolderName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "₹");
        Utility.setLeftIcon(activity, binding.etComment, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");
        // The offset is in pixels and pushes both dropdowns slightly below their fields.
        binding.atvSelectAccount.setDropDownVerticalOffset(20);
        binding.atvType.setDropDownVerticalOffset(20);
    }

    void setTypeAdapter() {
        // Only these two transfer types can be picked. The chosen string is sent as "type" for the
        // OTP request and as "types" for the transfer.
        String[] typeList = {"IMPS", "NEFT"};

        // Set up the adapter
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_dropdown_item_1line,
                typeList
        );

        // Set adapter to AutoCompleteTextView
        binding.atvType.setAdapter(arrayAdapter);

        // Set threshold to 1
        binding.atvType.setThreshold(1);

        // Set item click listener
        binding.atvType.setOnItemClickListener((parent, view, position, id) -> {
            // Handle the selection here using getItemAtPosition()
            String selectedItem = (String) parent.getItemAtPosition(position);
            // After a pick, the hint is swapped for the version with an asterisk.
            binding.tilType.setHint(Utility.setTextAsterisk("Type"));
            Log.d("Selected Item", selectedItem);
            // The field's leading icon then shows the first letter of the pick, so "IMPS" gives
            // "I" and "NEFT" gives "N".
            binding.atvType.setText(selectedItem); // This will set the selected item to the EditText

            // Set the left drawable with the first character of the selected item
            Utility.setLeftTilIcon(context, binding.tilType,
                    Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),
                    selectedItem.substring(0, 1));
        });
    }

    /**
     * Called only from onDmtBankStateSuccess, with the account list from that response.
     */
    void setSelectBankAdapter(List<DmtBankStateDataModel.DMTBankAccountData> dmtBankList) {
        // Set up the adapter
        DmtSelectBankAccountDropDownItemAdapter dropDownItemAdapter = new DmtSelectBankAccountDropDownItemAdapter(
                context,
                R.id.tvItemName,
                dmtBankList
        );

        // Set adapter to AutoCompleteTextView
        binding.atvSelectAccount.setAdapter(dropDownItemAdapter);

        // Typed text filters the list once it is two characters long. The focus and click
        // listeners below open the full list regardless of what has been typed.
        binding.atvSelectAccount.setThreshold(2);
        // The focus listener is attached further down, so this request does not open the dropdown
        // itself, and onDmtBankStateSuccess clears the focus right after this method returns.
        binding.atvSelectAccount.requestFocus();

        // Set item click listener to handle the selection
        binding.atvSelectAccount.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            // The instanceof check skips any item that is not an account record, including null.
            if (item instanceof DmtBankStateDataModel.DMTBankAccountData) {
                selectedBank = (DmtBankStateDataModel.DMTBankAccountData) item;
                binding.tilSelectAccount.setHint(Utility.setTextAsterisk("Account"));
                // Set the selected account to the AutoCompleteTextView
                binding.atvSelectAccount.setText(selectedBank.getAccno(), false);
                binding.atvSelectAccount.setSelection(binding.atvSelectAccount.getText().length());
                // Each pick starts a fresh detail request for that beneficiary, whose response
                // overwrites the IFSC, bank and name fields.
                getDmtBankBeneficiaryDetail();
            }
        });

        // The dropdown opens only when focus is gained.
        binding.atvSelectAccount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // The cursor is moved to the end so that typing appends to the existing text.
                binding.atvSelectAccount.showDropDown();
                binding.atvSelectAccount.setSelection(binding.atvSelectAccount.getText().length());
            }
        });

        // A click on a field that already has focus does not trigger the focus listener, so clicks
        // open the list here as well.
        binding.atvSelectAccount.setOnClickListener(v -> {
            binding.atvSelectAccount.showDropDown();
            binding.atvSelectAccount.setSelection(binding.atvSelectAccount.getText().length());
        });
    }

    private void getDmtBankBeneficiaryDetail() {
        // Nothing happens until an account has been picked.
        if (selectedBank != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                // This endpoint takes the beneficiary id under "beniid". The OTP and transfer
                // requests use "beneId" and "beneids", so each key must stay as written.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("beniid", String.valueOf(selectedBank.getBeneId()))
                        .build();
                presenter.getDmtBankBeneficiaryDetail(activity, Utility.getHeader(activity), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    void setListener() {
        // The menu opens the drawer only when the host is DashboardActivity; with any other host
        // the tap does nothing.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        // Proceed is the only entry to the chain of validation, OTP and transfer.
        binding.btnProceed.setOnClickListener(view -> checkValidation());
    }

    private void getDmtBankBeneficiary() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getDmtBankBeneficiary(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getUserData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // Passes false where the other presenter calls pass true.
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * A true status with data stores the record and navigates. A true status without data does
     * nothing. A false status shows the server message in a dialog whose button closes it without
     * retrying.
     */
    @Override
    public void onMoneyTransferSuccess(DmtTransactionDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getData() != null) {
                    transferData = body.getData();
                    navigateToTxnScreen();
                }
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {
                });
            }
        }
    }

    /**
     * When the body carries data, even a failed transfer opens the transaction screen so that the
     * record is shown. Only a body without data but with a message shows the dialog instead.
     */
    @Override
    public void onTransactionFailed(DmtTransactionDataModel body) {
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
            // A null or empty AEPS wallet value is shown as "₹ 0.00".
            if (body.getAepsWallet()!= null && !body.getAepsWallet().isEmpty()){
                binding.balanceLayout.tvAEPSBalance.setText("₹ "+body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first whitespace-separated part is shown. Leading spaces are
                    // trimmed first.
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    // For example, "  First Last " becomes "Hi, First !". A name of only spaces
                    // trims to an empty string, so the greeting reads "Hi,  !".
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }

                // The wallet balance is printed as received with a rupee prefix, and a null value
                // leaves the old text in place.
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }

    @Override
    public void onDmtBankStateSuccess(DmtBankStateDataModel body) {
        // A false status changes nothing on screen.
        if (body != null) {
            if (body.getStatus()) {
                if (body.getDmtBank() != null && !body.getDmtBank().isEmpty()) {
                    // The account field is shown only when the list is non-empty, but the main
                    // layout is shown for any true status, even with no accounts.
                    binding.tilSelectAccount.setVisibility(View.VISIBLE);
                    setSelectBankAdapter(body.getDmtBankAccountData());
                }
                binding.clMain.setVisibility(View.VISIBLE);
                // Focus is cleared after the adapter is set, which keeps the dropdown from opening
                // as soon as the form appears.
                binding.tilSelectAccount.clearFocus();
                binding.atvSelectAccount.clearFocus();
            }
        }
    }


    @Override
    public void onDmtBankBeneficiarySuccess(DmtBankBeneficiaryDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                try {
                    if (body.getDmtBankBeneficiaryData() != null && !body.getDmtBankBeneficiaryData().isEmpty()) {
                        // Only the first beneficiary entry is used; any further entries are
                        // ignored.
                        DmtBankBeneficiaryDataModel.DmtBankBeneficiaryData dmtBankBeneficiaryData = body.getDmtBankBeneficiaryData().get(0);
                        if (dmtBankBeneficiaryData != null) {
                            if (dmtBankBeneficiaryData.getIfsc() != null) {
                                binding.etIFSECode.setText(dmtBankBeneficiaryData.getIfsc());
                                // Each field is filled and locked only when the response has its
                                // value, so a missing value leaves that field as it was.
                                binding.etIFSECode.setEnabled(false);
                            }
                            if (dmtBankBeneficiaryData.getBankname() != null) {
                                binding.etBankName.setText(dmtBankBeneficiaryData.getBankname());
                                binding.etBankName.setEnabled(false);
                            }
                            if (dmtBankBeneficiaryData.getName() != null) {
                                binding.etAccountHolderName.setText(dmtBankBeneficiaryData.getName());
                                binding.etAccountHolderName.setEnabled(false);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception raised while filling the fields is logged and swallowed, so
                    // the screen stays as it was.
                    Log.d("Error", "" + e);
                }
            } else {
                if (body.getMessage() != null) {
                    new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {
                    });
                }
            }
        }
    }

    @Override
    public void onDmtOTPSuccess(DmtGetOtpDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                // Stored before the sheet opens because the OTP callback sends the transfer using
                // this response.
                dmtGetOtpDataModel = body;
                showOtpBottomSheet();
            } else {
                if (body.getMessage() != null) {
                    new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {
                    });
                }
            }
        }
    }

    void checkValidation() {
        // requireNonNull throws if a field reports null text instead of treating the field as
        // empty.
        IFSCCode = Objects.requireNonNull(binding.etIFSECode.getText()).toString();
        name = Objects.requireNonNull(binding.etAccountHolderName.getText()).toString();
        bankName = Objects.requireNonNull(binding.etBankName.getText()).toString();
        amount = Objects.requireNonNull(binding.etAmount.getText()).toString();
        type = Objects.requireNonNull(binding.atvType.getText()).toString();
        comment = Objects.requireNonNull(binding.etComment.getText()).toString();

        // The checks run in a fixed order and only the first failure is reported. IFSC, bank name
        // and holder name are read but not checked here.
        if (selectedBank == null) {
            binding.atvSelectAccount.requestFocus();
            new CustomToastNotification(activity, "Please Select Account Number");
        } else if (TextUtils.isEmpty(amount)) {
            binding.etAmount.requestFocus();
            new CustomToastNotification(activity, "Please Enter Amount");
        } else if (TextUtils.isEmpty(type) || type.equals("Type")) {
            new CustomToastNotification(activity, "Type Not Found");
        } else if (TextUtils.isEmpty(comment)) {
            binding.etComment.requestFocus();
            new CustomToastNotification(activity, "Please Enter Comment");
        } else {
            generateDmtOtp();
        }
    }

    void showOtpBottomSheet() {
        // Each code entered in the sheet is stored and immediately starts a transfer attempt.
        new DMTTransactionOtpBottomSheetDialog(activity, otp -> {
            otpValue = otp;
            DmtMoneyTransferApi();
        });
    }

    void generateDmtOtp() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The progress dialog is shown here and is not dismissed in this class.
            Utils.showProgressDialog(activity);
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("beneId", String.valueOf(selectedBank.getBeneId()))
                    .addFormDataPart("amount", amount)
                    .addFormDataPart("type", type)
                    .build();
            presenter.getDmtOtp(activity, Utility.getHeader(activity), requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void DmtMoneyTransferApi() {
        // With no OTP response stored, the call returns silently and sends nothing.
        if (dmtGetOtpDataModel != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                Utils.showProgressDialog(activity);
                // The request combines the form copies made at Proceed, the account picked, the
                // state response and transaction id from the OTP step, and the code just entered.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("beneids", String.valueOf(selectedBank.getBeneId()))
                        .addFormDataPart("amounts", amount)
                        .addFormDataPart("types", type)
                        .addFormDataPart("stateresp", dmtGetOtpDataModel.getStateResp())
                        .addFormDataPart("comment", comment)
                        .addFormDataPart("txnId", dmtGetOtpDataModel.getTxnId())
                        .addFormDataPart("otp", otpValue)
                        .build();
                presenter.dmtMoneyTransferApi(activity, Utility.getHeader(activity), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    void navigateToTxnScreen() {
        // A null record means no navigation.
        if (transferData != null) {
            Bundle args = new Bundle();
            // The record is stored under this exact key string, so any reader must use the same
            // spelling, including its case.
            args.putSerializable("KEY_MODEl_DMT_RECHARGE_TRANSACTION", transferData);
            DMTTransactionFragment transactionFragment = new DMTTransactionFragment();
            transactionFragment.setArguments(args);
            loadFragment(transactionFragment);
        }
    }

    private void loadFragment(Fragment fragment) {
        // The new fragment replaces whatever is in R.id.frameLayout through the parent manager.
        // Without addToBackStack, pressing back does not return to this screen.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    /**
     * Builds a transaction record from an embedded JSON literal instead of a server reply, then
     * follows the same navigation path as a real transfer result.
     */
    void navigateTransactionScreen() {
// Sample JSON string
        String jsonString = """
    {
        "status": false,
        "message": "Dmt paymount service running",
        "data": {
            "user_id": 57,
            "account_number": "00000000000000",
            "account_holder": "test user",
            "ifsc_code": "BARB0SIRGAN",
            "type": "IMPS",
            "amount": "1000",
            "total_amount": "7.00",
            "txnId": "EBPDMT20250503140939",
            "mobile": "9000000000",
            "comments": "testing",
            "status": "failed",
            "mode": "dmt1",
            "message": "Dmt paymount service running",
            "updated_at": "2025-05-03 14:09:39",
            "created_at": "2025-05-03 14:09:39",
            "id": 37
        },
        "receipt": {
            "receipt_number": "EBP86449864",
            "receiptable_id": 37,
            "receiptable_type": "App\\\\Models\\\\DmtTxn",
            "updated_at": "2025-05-03T08:39:39.000000Z",
            "created_at": "2025-05-03T08:39:39.000000Z",
            "id": 2681
        }
    }""";

        // The fields of "data" are read in the constructor's argument order. A missing key or a
        // value that cannot be converted throws JSONException, so the record is not built and
        // navigation is skipped.
        try {
            // Parse the JSON string into a JSONObject
            JSONObject jsonObject = new JSONObject(jsonString);

            // Get the "data" object from the JSON
            JSONObject dataObject = jsonObject.getJSONObject("data");

            // Create a DmtTransactionData object
            DmtTransactionDataModel.DmtTransactionData data = new DmtTransactionDataModel.DmtTransactionData(
                    dataObject.getInt("user_id"),
                    dataObject.getString("account_number"),
                    dataObject.getString("account_holder"),
                    dataObject.getString("ifsc_code"),
                    dataObject.getString("type"),
                    dataObject.getString("amount"),
                    dataObject.getInt("total_amount"),
                    dataObject.getString("txnId"),
                    dataObject.getString("comments"),
                    dataObject.getString("status"),
                    dataObject.getString("message"),
                    dataObject.getString("updated_at"),
                    dataObject.getString("created_at"),
                    dataObject.getInt("id"),
                    dataObject.getString("mobile"),
                    dataObject.getString("mode")
            );

            // Use the data object as needed
            transferData = data;
            // Reaches the transaction screen only when every field above was read without error.
            navigateToTxnScreen();

        } catch (JSONException e) {
            // A parse failure is only logged, and the user stays on the form.
            Log.e("Error", "Failed: " + e.getMessage(), e);

        }

    }

}
