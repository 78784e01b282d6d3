/*
 * Shows the user's AEPS wallet and main wallet balances and sends a request to transfer an entered
 * amount, checked against the AEPS balance. onCreateView binds the layout, attaches a presenter
 * and asks it for the profile. The presenter answers through onViewProfileSuccess, which fills the
 * balance fields and caches the AEPS balance in walletAmount. Tapping transfer runs
 * checkValidation, then the MPIN bottom sheet, then transferMoney, and the presenter reports back
 * through onTransferMoneySuccess. The amount field is set in checkValidation and read later by
 * transferMoney, so that order matters.
 */
package com.obritia.fragments.aeps_wallet_to_wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.AepsWalletToWalletPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAepsWalletTransferBinding;
import com.obritia.extra.CommonMPINVerificationBottomSheetDialog;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAEPSWalletToWalletView;
import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.WalletToWalletTransactionDataModel;
import com.obritia.utils.Utility;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IAEPSWalletToWalletView so that the presenter can deliver profile and transfer
 * results back to this fragment.
 */
public class AEPSWalletToWalletTxnFragment extends Fragment implements IAEPSWalletToWalletView {

    public FragmentAepsWalletTransferBinding binding;
    Context context;
    Activity activity;
    AepsWalletToWalletPresenter presenter;
    /**
     * walletAmount starts at "0.00", so checkValidation rejects every transfer until a profile
     * with a non-empty AEPS balance has arrived; amount keeps the text last read by
     * checkValidation.
     */
    String walletAmount = "0.00", amount;
    WalletToWalletTransactionDataModel.WalletToWalletData transferData;

    /**
     * The Bundle it attaches is empty, and no arguments are read back anywhere in this class.
     */
    public static AEPSWalletToWalletTxnFragment newInstance() {
        AEPSWalletToWalletTxnFragment fragment = new AEPSWalletToWalletTxnFragment();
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
        // The layout is inflated without attaching it to the container and then bound, so the
        // fragment manager adds the root view itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_wallet_transfer, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new AepsWalletToWalletPresenter();
        // The view must be set before userProfile runs, because the presenter sends its callbacks
        // to this fragment.
        presenter.setView(this);
        userProfile();
        setListener();
        setBgImage();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.r_wallet_transfer_icon));
        binding.balanceLayout.tvTitle.setText(context.getString(R.string.text_apes_wallet_transfer));
        // Each input gets a left-side label on a blue box: "A" for the AEPS balance, "E" for the
        // main wallet balance and "₹" for the amount to send.
        Utility.setLeftIcon(activity, binding.etAEPSAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etEAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "E");
        Utility.setLeftIcon(activity, binding.etAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "₹");
    }

    /**
     * Checks run in order: zero balance, then empty amount, then an amount above the balance, and
     * a toast is shown at the first check that fails.
     */
    void checkValidation() {
        amount = Objects.requireNonNull(binding.etAmount.getText()).toString();
        // Zero is found by string comparison, so only exactly "0.00" or "0" counts; a balance of
        // "0.0" would pass on to the next checks.
        if (walletAmount.equalsIgnoreCase("0.00") || walletAmount.equalsIgnoreCase("0")) {
            new CustomToastNotification(activity, "Your AEPS wallet balance is 0.");
        } else {
            if (TextUtils.isEmpty(amount)) {
                binding.etAmount.requestFocus();
                new CustomToastNotification(activity, "Please Enter Amount");
            } else if (!Utility.checkWalletAmount(walletAmount, amount)) {
                new CustomToastNotification(activity, "Your AEPS wallet balance is insufficient.");
            } else {
                showBottomSheet();
            }
        }
    }

    void showBottomSheet() {
        // transferMoney is handed to the dialog as its click callback, so the transfer starts only
        // from that dialog.
        new CommonMPINVerificationBottomSheetDialog(activity, v -> transferMoney());
    }

    void navigateTransactionScreen() {
        String jsonString = "{\n" + "    \"status\": true,\n" + "    \"message\": \"Wallet transfer successful.\",\n" + "    \"data\": {\n" + "        \"sender_id\": 24,\n" + "        \"receiver_id\": 29,\n" + "        \"receiver_name\": \"Sample Receiver\",\n" + "        \"receiver_mobile\": \"9000000001\",\n" + "        \"txnId\": \"WTWTXN191381\",\n" + "        \"amount\": \"10.00\",\n" + "        \"status\": \"success\",\n" + "        \"message\": \"Wallet transfer successful\",\n" + "        \"updated_at\": \"2024-11-21 20:39:43\",\n" + "        \"created_at\": \"2024-11-21 20:39:43\",\n" + "        \"id\": 21\n" + "    }\n" + "}";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            transferData = new WalletToWalletTransactionDataModel.WalletToWalletData(dataObject.getInt("sender_id"), dataObject.getInt("receiver_id"), dataObject.getString("receiver_name"), dataObject.getString("receiver_mobile"), dataObject.getString("txnId"), dataObject.getString("amount"), dataObject.getString("status"), dataObject.getString("message"), dataObject.getString("created_at"), dataObject.getString("updated_at"));

        } catch (JSONException ex) {
            Log.e("Error", "Failed: " + ex.getMessage(), ex);
        }
    }

    /**
     * Sends the amount saved by checkValidation as a multipart form with a single "amount" part,
     * together with the request headers from Utility.getHeader.
     */
    void transferMoney() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("amount", amount).build();
            presenter.transferMoney(activity, Utility.getHeader(activity), requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            // The instanceof check protects the cast, so tapping the menu icon does nothing when
            // another activity hosts this fragment.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        // The notification screen replaces this fragment in the same container.
        binding.includeLayout.notificationFrame.setOnClickListener(v -> loadFragment(new NotificationFragment()));
        binding.btnTransfer.setOnClickListener(v -> checkValidation());
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    private void loadFragment(Fragment fragment) {
        // The transaction is not added to the back stack before it commits.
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

    /**
     * When the status is true and a message is present, an "Ok" dialog pops the activity's back
     * stack. When the status is false, a "Retry" dialog only closes. A null body or a null message
     * shows nothing.
     */
    @Override
    public void onTransferMoneySuccess(BaseResponse body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getMessage() != null) {
                    new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> requireActivity().getSupportFragmentManager().popBackStack());
                }
            } else if (body.getMessage() != null) {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {
                });
            }
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                // A null or empty AEPS balance shows "0" on screen but leaves walletAmount as it
                // was, so validation still judges transfers against the earlier value.
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    walletAmount = body.getAepsWallet();
                    binding.etAEPSAmount.setText(body.getAepsWallet());
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                    binding.etAEPSAmount.setText("0");
                }

                // String.valueOf turns the notification count into text for the badge.
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);

                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // The trimmed name is split on runs of whitespace and only the first word
                        // is shown, so a two-word name greets by its first word alone.
                        String[] words = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + words[0] + " !");
                    }

                    if (body.getUser().getProfile() != null) {
                        // The profile path is added to the end of AppConstants.websiteUrl, and the
                        // default user image is shown until the load finishes.
                        Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                    }

                    // The main wallet balance only fills the display fields; transfer validation
                    // uses walletAmount alone.
                    if (body.getUser().getWallet_balance() != null && !body.getUser().getWallet_balance().isEmpty()) {
                        binding.etEAmount.setText(body.getUser().getWallet_balance());
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                    } else {
                        // In this branch the label falls back to "₹ 0".
                        binding.etEAmount.setText(body.getUser().getWallet_balance());
                        binding.balanceLayout.tvWalletBalance.setText("₹ 0");
                    }
                }

            }
        }
    }

}
