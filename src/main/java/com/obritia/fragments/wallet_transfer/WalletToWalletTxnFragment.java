/*
 * Moves money from the user's wallet to another user identified by a mobile number. onCreateView
 * registers this fragment with a WalletToWalletPresenter and requests the profile, whose callback
 * stores the wallet balance in walletAmount. Entering 10 digits in the mobile field triggers a
 * lookup that fills the name. The Transfer button runs checkValidation, which opens an MPIN bottom
 * sheet, and that sheet's listener sends the transfer. The transfer callbacks store transferData
 * and hand it to WalletTransactionFragment. The fields mobileNumber, userName, amount and
 * walletAmount carry the input between these steps.
 */
package com.obritia.fragments.wallet_transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.WalletToWalletPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentWalletTransferBinding;
import com.obritia.extra.CommonMPINVerificationBottomSheetDialog;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IWalletToWalletView;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.WalletToWalletTransactionDataModel;
import com.obritia.models.WalletTransferUserNameData;
import com.obritia.utils.Utility;
import com.obritia.utils.ValidationTextWatcher;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletToWalletTxnFragment extends Fragment implements IWalletToWalletView {

    public FragmentWalletTransferBinding binding;
    WalletToWalletPresenter presenter;
    Context context;
    Activity activity;
    /**
     * walletAmount starts at "0.00", so transfers are refused until onViewProfileSuccess stores a
     * real balance; mobileNumber follows every edit of the mobile field.
     */
    String mobileNumber = "", amount, userName, walletAmount = "0.00";
    /**
     * Set only by the transfer callbacks and read by navigateToTxnScreen, which does nothing while
     * it is null.
     */
    WalletToWalletTransactionDataModel.WalletToWalletData transferData;

    public static WalletToWalletTxnFragment newInstance() {
        WalletToWalletTxnFragment fragment = new WalletToWalletTxnFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_wallet_transfer, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new WalletToWalletPresenter();
        presenter.setView(this);
        setListener();
        setBgImage();
        // The balance shown and used for validation comes from this request's callback, not from
        // storage.
        userProfile();
        // The mobile field gets two watchers: this validation watcher, and the one in setListener
        // that tracks mobileNumber and triggers the lookup.
        binding.etMobileNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobileNumber, binding.tilMobileNumber, "Mobile"));
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.r_wallet_transfer_icon));
        binding.balanceLayout.tvTitle.setText(context.getString(R.string.wallet_transfer));
        Utility.setLeftIcon(activity, binding.etName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "N");
        // The amount field's left icon is the rupee sign.
        Utility.setLeftIcon(activity, binding.etAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "\u20B9");
    }

    /**
     * The checks run in order and the first one that fails shows a toast and stops. For example, a
     * balance of "0.00" is reported before an empty mobile number.
     */
    void checkValidation() {
        mobileNumber = Objects.requireNonNull(binding.etMobileNumber.getText()).toString();
        amount = Objects.requireNonNull(binding.etAmount.getText()).toString();
        userName = Objects.requireNonNull(binding.etName.getText()).toString();
        if(walletAmount.equalsIgnoreCase("0.00")) {
            new CustomToastNotification(activity, "Your wallet balance is 0.");
        } else if (TextUtils.isEmpty(mobileNumber)) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_mobile_number));
        } else if (mobileNumber.length() < 10) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 10 digit Mobile Number");
        }  else if (TextUtils.isEmpty(userName)) {
            binding.etName.requestFocus();
            new CustomToastNotification(activity, "User Name Not Found");
        } else if (TextUtils.isEmpty(amount)) {
            binding.etAmount.requestFocus();
            new CustomToastNotification(activity, "Please Enter Amount");
        } else if(!Utility.checkWalletAmount(walletAmount, amount)) {
            new CustomToastNotification(activity, "Your wallet balance is insufficient.");
        } else {
            showBottomSheet();
        }
    }

    void showBottomSheet() {
        // The transfer request is sent only when the dialog invokes this listener, never directly
        // from checkValidation.
        new CommonMPINVerificationBottomSheetDialog(activity, view -> transferMoney());
    }

    void navigateTransactionScreen() {
        // Test data..
        String jsonString = "{\"status\":true,\"message\":\"Wallet transfer successful.\",\"data\":{\"sender_id\":24,\"receiver_id\":29,\"receiver_name\":\"Sample Receiver\",\"receiver_mobile\":\"9000000001\",\"txnId\":\"WTWTXN191381\",\"amount\":\"10.00\",\"status\":\"success\",\"message\":\"Wallet transfer successful\",\"updated_at\":\"2024-11-21 20:39:43\",\"created_at\":\"2024-11-21 20:39:43\",\"id\":21}}";
        try {
            // Parse the JSON string
            JSONObject jsonObject = new JSONObject(jsonString);

            // Get the "data" object
            JSONObject dataObject = jsonObject.getJSONObject("data");
            transferData = new WalletToWalletTransactionDataModel.WalletToWalletData(
                    dataObject.getInt("sender_id"),
                    dataObject.getInt("receiver_id"),
                    dataObject.getString("receiver_name"),
                    dataObject.getString("receiver_mobile"),
                    dataObject.getString("txnId"),
                    dataObject.getString("amount"),
                    dataObject.getString("status"),
                    dataObject.getString("message"),
                    dataObject.getString("created_at"),
                    dataObject.getString("updated_at")
            );
            navigateToTxnScreen();
        } catch (JSONException e) {
            Log.e("Error", "Failed: " + e.getMessage(), e);
        }
    }

    void transferMoney() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The form sends the values that checkValidation captured, so they match what passed
            // validation.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("mobile", mobileNumber)
                    .addFormDataPart("username", userName)
                    .addFormDataPart("amount", amount)
                    .build();
            presenter.transferMoney(activity, Utility.getHeader(activity), requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getWalletTransactionUser() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The lookup needs only the mobile number; its result arrives in onWalletUserSuccess.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("mobile", mobileNumber)
                    .build();
            presenter.getWalletTransactionUser(activity, Utility.getHeader(activity), requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        binding.btnTransfer.setOnClickListener(view -> checkValidation());

        binding.etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clearing the name on every edit means a name found for an earlier number cannot
                // be sent with a new one. The lookup fires whenever the text is exactly 10
                // characters: typing the 10th digit triggers it, an 11th does not, and deleting
                // back to 10 triggers it again.
                mobileNumber = charSequence.toString();
                binding.etName.setText("");
                if (!mobileNumber.isEmpty() && mobileNumber.length() == 10) {
                    getWalletTransactionUser();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Do nothing
            }
        });

        binding.etMobileNumber.setOnEditorActionListener((v, actionId, event) -> {
            // The Done action hides the keyboard and repeats the lookup for a 10-character number;
            // returning true consumes the action, while any other action falls through to default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utility.hideKeyboardFromActivity(activity);
                if (!mobileNumber.isEmpty() && mobileNumber.length() == 10) {
                    getWalletTransactionUser();
                }
                return true;
            }
            return false;
        });
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void loadFragment(Fragment fragment) {
        // Unlike RewardsFragment, no back stack entry is added, so Back does not return to this
        // screen.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTransferMoneySuccess(WalletToWalletTransactionDataModel body) {
        if (body != null ) {
            // Only a successful status with data moves on; a false status shows the server message
            // in a dialog.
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

    @Override
    public void onTransactionFailed(WalletToWalletTransactionDataModel body) {
        if (body != null ) {
            // A failed transfer that still carries data opens the transaction screen with that
            // data; without data, only the message is shown.
            if(body.getData() != null) {
                transferData = body.getData();
                navigateToTxnScreen();
            } else if (body.getMessage() != null){
                new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {

                });
            }
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if(body.isStatus()) {
                // A null or empty AEPS balance is shown as "₹ 0".
                if(body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20B9 "+ body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20B9 0");
                }
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);
                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Greets with the first whitespace-separated word, e.g. "first last" →
                        // "Hi, first !". Leading spaces are trimmed first.
                        String[] nameAry = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + nameAry[0] + " !");
                    }
                    if (body.getUser().getProfile() != null) {
                        Glide.with(context)
                                .load(AppConstants.websiteUrl + body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);
                    }
                    // Storing the balance here is what allows checkValidation to pass its first
                    // check.
                    if(body.getUser().getWallet_balance() != null) {
                        walletAmount = body.getUser().getWallet_balance();
                        binding.balanceLayout.tvWalletBalance.setText("\u20B9 "+ walletAmount);
                    }
                }
            }
        }
    }

    @Override
    public void onWalletUserSuccess(WalletTransferUserNameData body) {
        if (body != null) {
            // On success the name field is filled, which checkValidation requires; on failure the
            // server message is shown with an Ok button.
            if (body.isStatus()) {
                if (body.getData() != null && body.getData().getName() != null) {
                    binding.etName.setText(body.getData().getName());
                }
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> {

                });
            }
        }
    }

    void navigateToTxnScreen() {
        // The data travels as a Serializable under "WALLET_TO_WALLET_TRANSACTION", and the
        // receiving fragment must use the same key to read it.
        if(transferData != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("WALLET_TO_WALLET_TRANSACTION", transferData);
            WalletTransactionFragment mFragment = new WalletTransactionFragment();
            mFragment.setArguments(bundle);
            loadFragment(mFragment);
        }
    }
}
