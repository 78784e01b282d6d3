/*
 * Lets the user send a payout from their wallet to a verified bank account. On view creation it
 * creates a presenter bound to this fragment as its view, then requests the profile (for the
 * wallet balance) and the verified bank list. The presenter answers through onViewProfileSuccess,
 * onBankListSuccess and the two transaction callbacks, which fill the shared fields walletAmount,
 * bankAccountList, selectedBankData and transferData. Proceed validates the form against those
 * fields, then opens an MPIN bottom sheet whose callback posts a multipart form. A transaction
 * result replaces this fragment in frameLayout with the transaction screen, which receives the
 * returned data.
 */
package com.obritia.fragments.payout2;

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

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.Payout2VerifyBankAccountAdapter;
import com.obritia.apipresenter.Payout2SendMoneyPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentPayout2SendMoneyBinding;
import com.obritia.extra.CommonMPINVerificationBottomSheetDialog;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.fragments.payout.PayoutTransactionFragment;
import com.obritia.interfaces.IPayout2SendMoneyView;
import com.obritia.models.Payout2VerifyBankDataModel;
import com.obritia.models.PayoutTransactionDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Payout2SendMoneyFragment extends Fragment implements IPayout2SendMoneyView {

    /**
     * Set in onCreateView. Every helper below dereferences it, so none may run before the view is
     * created.
     */
    public FragmentPayout2SendMoneyBinding binding;
    Context context;
    Activity activity;
    Payout2SendMoneyPresenter presenter;
    /**
     * Replaced wholesale by onBankListSuccess. The dropdown adapter is built from this list.
     */
    List<Payout2VerifyBankDataModel.Payout2VerifyBankDataList> bankAccountList = new ArrayList<>();
    /**
     * Stays null until the user picks an item from the bank dropdown. checkValidation and
     * payout2TransactionApi both refuse to continue while it is null.
     */
    Payout2VerifyBankDataModel.Payout2VerifyBankDataList selectedBankData;
    /**
     * Captured from the inputs in checkValidation and read later, when the MPIN callback builds
     * the request.
     */
    String amount, comment;
    /**
     * Starts as "0.00" until the profile response replaces it. checkValidation compares it as
     * text, so only the exact string "0.00" (ignoring case) counts as an empty wallet there.
     */
    String walletAmount = "0.00";
    /**
     * Defaults to IMPS. It is overwritten with the atvType text on each validation pass.
     */
    String type = "IMPS";
    /**
     * Written by the success and failure callbacks before navigateToTxnScreen reads it.
     */
    PayoutTransactionDataModel.PayoutTransactionData transferData;

    /**
     * Attaches an empty Bundle. The fragment reads no arguments from it.
     */
    public static Payout2SendMoneyFragment newInstance() {
        Payout2SendMoneyFragment fragment = new Payout2SendMoneyFragment();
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
        // The order matters: setView must run before any request so that callbacks reach this
        // fragment. setListener runs before the bank list arrives, and onBankListSuccess later
        // replaces its atvSelectBank click listener.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_payout2_send_money, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new Payout2SendMoneyPresenter();
        presenter.setView(this);
        setListener();
        getUserData();
        setBgImage();
        getBankList();
        setTypeAdapter();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    /**
     * Puts letter badges on the inputs: P for the title, S for bank, the rupee sign for amount and
     * C for comment. requireNonNull throws if the drawable cannot be resolved.
     */
    void setBgImage() {
        binding.balanceLayout.tvTitle.setText("Payout");
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(
                AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "P");
        Utility.setLeftTilIcon(activity, binding.tilSelectBank, Objects.requireNonNull(
                AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"S");
        Utility.setLeftIcon(activity, binding.etAmount, Objects.requireNonNull(
                AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"\u20B9");
        Utility.setLeftIcon(activity, binding.etComment, Objects.requireNonNull(
                AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"C");

        binding.atvType.setDropDownVerticalOffset(20);
        binding.atvSelectBank.setDropDownVerticalOffset(20);
    }

    /**
     * Wires the drawer menu, notifications, Proceed and the bank field.
     */
    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        binding.btnProceed.setOnClickListener(view -> checkValidation());

        // This handler stays in effect only until a non-empty bank list loads. Until then a tap
        // with no selection just clears focus and shows a toast.
        binding.atvSelectBank.setOnClickListener(view -> {
            if (selectedBankData == null) {
                binding.atvSelectBank.clearFocus();
                new CustomToastNotification(requireContext(), "Please Select Bank");
            }
        });
    }

    /**
     * Checks run in this order: zero wallet, no bank, empty amount, insufficient balance via
     * Utility.checkWalletAmount, missing type or the placeholder "Type", then empty comment. The
     * first failure shows a toast and stops. For example, with wallet "250.00", a bank chosen and
     * amount blank, the amount field gets focus and "Please Enter Amount" appears.
     */
    void checkValidation() {
        if (walletAmount.equalsIgnoreCase("0.00")) {
            new CustomToastNotification(activity, "Your wallet balance is 0.");
        } else if (selectedBankData == null) {
            new CustomToastNotification(requireContext(), "Please Select Bank");
        } else {
            // These fields are read only after the wallet and bank checks pass. requireNonNull
            // throws if an input returns null text.
            amount = Objects.requireNonNull(binding.etAmount.getText()).toString();
            type = Objects.requireNonNull(binding.atvType.getText()).toString();
            comment = Objects.requireNonNull(binding.etComment.getText()).toString();
            if (TextUtils.isEmpty(amount)) {
                binding.etAmount.requestFocus();
                new CustomToastNotification(requireContext(), "Please Enter Amount");
            } else if (!Utility.checkWalletAmount(walletAmount, amount)) {
                new CustomToastNotification(activity, "Your wallet balance is insufficient.");
            } else if (TextUtils.isEmpty(type) || type.equals("Type")) {
                new CustomToastNotification(requireContext(), "Type Not Found");
            } else if (TextUtils.isEmpty(comment)) {
                binding.etComment.requestFocus();
                new CustomToastNotification(requireContext(), "Please Enter Comment");
            } else {
                showBottomSheet();
            }
        }
    }

    /**
     * The transaction request is sent only from this sheet's callback, never directly from
     * Proceed.
     */
    void showBottomSheet() {
        new CommonMPINVerificationBottomSheetDialog(activity, view -> payout2TransactionApi());
    }

    /**
     * Re-checks the selection and does nothing if it is null. bene_id comes from the chosen
     * account, and amount, type and comments are the values captured by the last checkValidation
     * run.
     */
    private void payout2TransactionApi() {
        if (selectedBankData != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("bene_id", String.valueOf(selectedBankData.getBeneid()))
                        .addFormDataPart("amount", amount)
                        .addFormDataPart("type", type)
                        .addFormDataPart("comments", comment)
                        .build();
                presenter.payout2TransactionApi(activity, Utility.getHeader(activity), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Fetches the profile that supplies walletAmount, the AEPS balance, the notification count,
     * the greeting name and the avatar.
     */
    private void getUserData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * The result arrives in onBankListSuccess. Without a connection only the network alert is
     * shown.
     */
    private void getBankList() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getPayout2VerifyBankList(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * A null body is ignored. A false status shows the server message in a dialog. An empty list
     * leaves the dropdown without an adapter.
     */
    @Override
    public void onBankListSuccess(Payout2VerifyBankDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                if (body.getData() != null) {
                    bankAccountList = body.getData().getPayout2VerifyBankDataLists();
                    if (!bankAccountList.isEmpty()) {
                        // Each row is rendered with the commission-plan selector layout, using
                        // tvItemName for the text.
                        Payout2VerifyBankAccountAdapter dropDownItemAdapter = new Payout2VerifyBankAccountAdapter(context, R.layout.row_commission_plan_selector_item, R.id.tvItemName, bankAccountList, 17);
                        binding.atvSelectBank.setAdapter(dropDownItemAdapter);
                        // On a pick, the item is stored only if it is a bank-data entry. The text
                        // is set with filtering off so the dropdown does not re-filter. The badge
                        // becomes the bank name's first letter.
                        binding.atvSelectBank.setOnItemClickListener((parent, view, position, id) -> {
                            Object selectedItem = parent.getItemAtPosition(position);
                            if (selectedItem instanceof Payout2VerifyBankDataModel.Payout2VerifyBankDataList) {
                                selectedBankData = (Payout2VerifyBankDataModel.Payout2VerifyBankDataList) selectedItem;
                                binding.atvSelectBank.setText(selectedBankData.getBankname(), false);
                                Utility.setLeftTilIcon(context, binding.tilSelectBank, Objects.requireNonNull(
                                        AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),selectedBankData.getBankname().substring(0,1));
                            }
                        });
                        // Replaces the earlier toast listener, so from now on a tap opens the
                        // dropdown.
                        binding.atvSelectBank.setOnClickListener(v -> binding.atvSelectBank.showDropDown());
                    }
                }
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {
                });
            }
        }
    }

    /**
     * A null or empty AEPS value displays as "₹ 0". The greeting uses the first
     * whitespace-separated word of the trimmed name, so "  First Last " gives "Hi, First !".
     */
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null && body.isStatus()) {
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("\u20B9 " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("\u20B9 " + "0");
            }
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    String[] parts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + parts[0] + " !");
                }
                // The stored profile value is a path, loaded by Glide after the website base URL,
                // with a default avatar meanwhile.
                if (body.getUser().profile != null) {
                    Glide.with(context)
                            .load(AppConstants.websiteUrl + body.getUser().getProfile())
                            .placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);
                }
                // The wallet is updated only when the value is present. Otherwise the previous
                // value, initially "0.00", keeps blocking Proceed.
                if (body.getUser().getWallet_balance() != null) {
                    walletAmount = body.getUser().getWallet_balance();
                    binding.balanceLayout.tvWalletBalance.setText("\u20B9 " + walletAmount);
                }
            }
        }
    }

    @Override
    public void onPayoutTransactionSuccess(PayoutTransactionDataModel body) {
        if (body != null) {
            // On a false status or missing data, the progress dialog is hidden and the server
            // message is shown with Retry or Ok respectively.
            if (body.isStatus()) {
                if (body.getData() != null) {
                    // Stored first because navigateToTxnScreen reads the field, not the parameter.
                    transferData = body.getData();
                    // Both "success" and "failed" go to the transaction screen, which shows the
                    // outcome. Any other status, such as pending, also hides the progress dialog
                    // and goes to that screen.
                    if (body.getData().getStatus().equals("success")) {
                        Utils.hideProgressDialog();
                        navigateToTxnScreen();
                    } else if (body.getData().getStatus().equals("failed")) {
                        Utils.hideProgressDialog();
                        navigateToTxnScreen();
                    } else {
                        Utils.hideProgressDialog();
                        navigateToTxnScreen();
                    }
                } else {
                    Utils.hideProgressDialog();
                    new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> {
                    });
                }
            } else {
                Utils.hideProgressDialog();
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {
                });
            }
        }
    }

    /**
     * Does nothing while transferData is null. The model travels as a Serializable under this
     * fixed key.
     */
    void navigateToTxnScreen() {
        if (transferData != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_MODEL_PAYOUT_TRANSACTION", transferData);
            PayoutTransactionFragment transactionFragment = new PayoutTransactionFragment();
            transactionFragment.setArguments(bundle);
            loadFragment(transactionFragment);
        }
    }

    /**
     * With data, this path goes to the same transaction screen as a success would. Otherwise it
     * shows the message, if any. A body with neither field produces no visible change.
     */
    @Override
    public void onPayoutTransactionFailed(PayoutTransactionDataModel body) {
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

    /**
     * Swaps the frameLayout content through the parent manager. With no addToBackStack, Back does
     * not return to this screen.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();
    }

    /**
     * No extra work on resume, so the balance is refreshed only when the view is recreated.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Offers two fixed transfer types. A threshold of 1 shows suggestions after one typed
     * character. Picking one sets the tilType badge to its first letter, so "NEFT" gives "N".
     */
    void setTypeAdapter() {
        String[] typeList = {"IMPS", "NEFT"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, typeList);
        binding.atvType.setAdapter(arrayAdapter);
        binding.atvType.setThreshold(1);
        binding.atvType.setOnItemClickListener((parent, view, position, id) -> {
            String selectedItem = (String) parent.getItemAtPosition(position);
            Log.d("Selected Item", selectedItem);
            binding.atvType.setText(selectedItem);
            Utility.setLeftTilIcon(context, binding.tilType, Objects.requireNonNull(
                    AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),selectedItem.substring(0,1));
        });
    }
}
