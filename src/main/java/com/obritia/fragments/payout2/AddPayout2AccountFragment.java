/*
 * Collects a new payout bank account and submits it through AddPayout2AccountPresenter.
 * onCreateView attaches the presenter, wires clicks, requests the profile and the bank list, and
 * fills the fixed account-type and bank-type dropdowns. onBankListSuccess fills the bank dropdown
 * and records the pick in selectedBankData. Proceed runs checkValidation, which copies the fields
 * into String members that addPayoutBankAccountApi posts as a multipart form. onAddBankSuccess
 * then shows the server message and, on success, pops the back stack when OK is pressed.
 */
package com.obritia.fragments.payout2;

import android.annotation.SuppressLint;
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
import com.obritia.adapter.Payout2BankAccountAdapter;
import com.obritia.apipresenter.AddPayout2AccountPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAddPayoutAccountBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAddPayout2AccountView;
import com.obritia.models.BaseResponse;
import com.obritia.models.Payout2BankDataModel;
import com.obritia.models.Payout2UserBankDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddPayout2AccountFragment extends Fragment implements IAddPayout2AccountView {

    public FragmentAddPayoutAccountBinding binding;
    Context context;
    Activity activity;
    /**
     * Written only by checkValidation and read by addPayoutBankAccountApi, so the request has to
     * follow a validation pass in the same click.
     */
    String accountNumber, ifscCode, beneficiaryName, accountType, bankType;
    AddPayout2AccountPresenter presenter;

    /**
     * Null until an item is picked from the bank dropdown; checkValidation and
     * addPayoutBankAccountApi both stop while it is null.
     */
    Payout2BankDataModel.Payout2BankData selectedBankData;

    /**
     * Replaced with the server list in onBankListSuccess; nothing shown here reads it back.
     */
    List<Payout2BankDataModel.Payout2BankData> bankAccountList = new ArrayList<>();

    public AddPayout2AccountFragment() {
        // Required empty public constructor
    }

    /**
     * This fragment reads no arguments, so the empty bundle carries nothing.
     */
    public static AddPayout2AccountFragment newInstance() {
        AddPayout2AccountFragment fragment = new AddPayout2AccountFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_add_payout_account, container, false));

        context = getActivity();
        activity = getActivity();

        // The view is set before getUserData and getBankList run so the presenter's callbacks have
        // this fragment to reach.
        presenter = new AddPayout2AccountPresenter();
        presenter.setView(this);

        // setListener runs before the bank list arrives, so its bank-field click listener stays
        // active until onBankListSuccess replaces it.
        setListener();
        getUserData();
        setBgImage();
        setAccountTypeAdapter();
        setBankTypeAdapter();
        getBankList();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }


    /**
     * Gives each field the blue box drawable with one letter as its leading icon; the dropdowns
     * later swap that letter for the first letter of the chosen item.
     */
    @SuppressLint("RtlHardcoded")
    @SuppressWarnings("ConstantConditions")
    void setBgImage() {


        binding.balanceLayout.tvTitle.setText("Add Account");
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftTilIcon(activity, binding.tilBankAccount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "S");

        Utility.setLeftIcon(activity, binding.etAccountNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");
        Utility.setLeftIcon(activity, binding.etIFSCCode, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "I");


        Utility.setLeftTilIcon(activity, binding.tilBankAccountType, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftTilIcon(activity, binding.tilBankType, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");

        // Places each dropdown 20 pixels below its field.
        binding.atvBankAccountType.setDropDownVerticalOffset(20);
        binding.atvBankAccount.setDropDownVerticalOffset(20);
        binding.atvBankType.setDropDownVerticalOffset(20);


    }


    /**
     * Offers two fixed account types; the field text is later sent as the "type" form part exactly
     * as it stands, including anything typed by hand.
     */
    @SuppressLint("ClickableViewAccessibility")
    void setAccountTypeAdapter() {


        String[] typeList = {"PRIMARY", "RELATIVE"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, typeList);
        binding.atvBankAccountType.setAdapter(arrayAdapter);
        // Filtering starts after one typed character.
        binding.atvBankAccountType.setThreshold(1);
        binding.atvBankAccountType.setOnItemClickListener((parent, view, position, id) -> {
            String selectedItem = (String) parent.getItemAtPosition(position);
            // The icon shows the first letter of the choice, so "RELATIVE" gives "R".
            Utility.setLeftTilIcon(context, binding.tilBankAccountType, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedItem.substring(0, 1));
            Log.d("Selected Item", selectedItem);
            // Passing false sets the text without filtering, so the list does not reopen narrowed
            // to the chosen word.
            binding.atvBankAccountType.setText(selectedItem, false);
        });
        // A tap shows the full list and moves the cursor to the end of the current text.
        binding.atvBankAccountType.setOnClickListener(v -> {
            binding.atvBankAccountType.showDropDown();
            binding.atvBankAccountType.setSelection(binding.atvBankAccountType.getText().length());
        });


    }


    /**
     * These labels have to stay equal to the strings tested in addPayoutBankAccountApi, which maps
     * them to bank codes by exact comparison.
     */
    @SuppressLint("ClickableViewAccessibility")
    void setBankTypeAdapter() {


        String[] typeList = {"Fino Bank", "Nsdl Bank", "Airtel Bank"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, typeList);
        binding.atvBankType.setAdapter(arrayAdapter);
        binding.atvBankType.setThreshold(1);
        binding.atvBankType.setOnItemClickListener((parent, view, position, id) -> {
            String selectedItem = (String) parent.getItemAtPosition(position);
            Utility.setLeftTilIcon(context, binding.tilBankType, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedItem.substring(0, 1));
            Log.d("Selected Item", selectedItem);
            binding.atvBankType.setText(selectedItem, false);

        });
        binding.atvBankType.setOnClickListener(v -> {
            binding.atvBankType.showDropDown();
            binding.atvBankType.setSelection(binding.atvBankType.getText().length());
        });

    }


    void setListener() {

        //toolbar click
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            loadFragment(new NotificationFragment());
        });

        binding.btnProceed.setOnClickListener(view -> {
            checkValidation();
        });


        // Until a non-empty bank list arrives this warns that no bank is chosen; onBankListSuccess
        // then sets a new click listener, which replaces this one because a view keeps only one
        // OnClickListener.
        binding.atvBankAccount.setOnClickListener(view -> {
            if (selectedBankData == null) {
                binding.atvBankAccount.clearFocus();
                new CustomToastNotification(requireContext(), "Please Select Bank");
            }
        });


    }

    /**
     * Checks the bank pick, then each field in screen order, stops at the first empty one with a
     * toast, and calls addPayoutBankAccountApi only when all pass. TextUtils.isEmpty does not
     * trim, so a field holding only spaces passes.
     */
    void checkValidation() {


        if (selectedBankData == null) {
            new CustomToastNotification(requireContext(), "Please Select Bank");
        } else {
            accountNumber = Objects.requireNonNull(binding.etAccountNumber.getText()).toString();
            ifscCode = Objects.requireNonNull(binding.etIFSCCode.getText()).toString();
            beneficiaryName = Objects.requireNonNull(binding.etName.getText()).toString();
            accountType = Objects.requireNonNull(binding.atvBankAccountType.getText()).toString();
            bankType = Objects.requireNonNull(binding.atvBankType.getText()).toString();

            if (TextUtils.isEmpty(accountNumber)) {
                binding.etAccountNumber.requestFocus();
                new CustomToastNotification(requireContext(), "Please Enter Account Number");
            } else if (TextUtils.isEmpty(ifscCode)) {
                binding.etIFSCCode.requestFocus();
                new CustomToastNotification(requireContext(), "Please Enter IFSC Code");
            } else if (TextUtils.isEmpty(beneficiaryName)) {
                new CustomToastNotification(requireContext(), "Please Enter Beneficiary Name");
            } else if (TextUtils.isEmpty(accountType)) {
                binding.atvBankAccountType.requestFocus();
                new CustomToastNotification(requireContext(), "Select Account Type");
            } else if (TextUtils.isEmpty(bankType)) {
                binding.atvBankType.requestFocus();
                new CustomToastNotification(requireContext(), "Select Bank Type");
            } else {
                addPayoutBankAccountApi();
            }
        }
    }


    // payout bank account
    private void addPayoutBankAccountApi() {

        // The bank is checked again because this method reads selectedBankData directly; when it
        // is null nothing is sent and nothing is shown.
        if (selectedBankData != null) {
            // check internet is connected or not
            if (NetworkAlertUtility.isInternetConnection2(activity)) {

                // Maps the label to a server code: "Fino Bank" gives "bank2", "Nsdl Bank" gives
                // "bank3", and any other text, including "Airtel Bank" or a hand-typed value,
                // gives "bank5".
                String bank;
                if (bankType.equals("Fino Bank")) {
                    bank = "bank2";
                } else if (bankType.equals("Nsdl Bank")) {
                    bank = "bank3";
                } else {
                    bank = "bank5";
                }

                // The "bankname" part carries the chosen bank's id, not its displayed name; the
                // other parts carry the field text untrimmed.
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("action", "addaccount")
                        .addFormDataPart("accountnumber", accountNumber)
                        .addFormDataPart("ifsc", ifscCode)
                        .addFormDataPart("beneficiary", beneficiaryName)
                        .addFormDataPart("type", accountType)
                        .addFormDataPart("banktype", bank)
                        .addFormDataPart("bankname", String.valueOf(selectedBankData.getBankid()))
                        .build();


                presenter.addBankApi(activity, Utility.getHeader(activity), requestBody, true);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }


    }

    /**
     * Same profile request as in PayoutTransactionFragment; the answer fills the header through
     * onViewProfileSuccess.
     */
    private void getUserData() {
        // check internet is connected or not
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }


    private void getBankList() {
        // check internet is connected or not
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getBankList(activity, Utility.getHeader(activity), true);
        } else {
            // Without a connection the bank dropdown stays empty, so Proceed can only report that
            // no bank is chosen.
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {


        if (body != null) {

            if (body.isStatus()) {

                // A null or empty AEPS value shows "₹ 0".
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                }


                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);


                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Keeps the first word of the trimmed name, so "  First Last" gives "Hi,
                        // First !".
                        String[] nameParts = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                    }

                    if (body.getUser().profile != null) {
                        Glide.with(context)
                                .load(AppConstants.websiteUrl + body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);
                    }

                    if (body.getUser().getWallet_balance() != null) {
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                    }
                }

            }
        }


    }

    /**
     * Replaces the content of R.id.frameLayout without clearing the back stack and without adding
     * the transaction to it, unlike the version in PayoutTransactionFragment.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();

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
     * This overload receives a user's saved accounts and changes nothing here; only the
     * Payout2BankDataModel overload fills the bank dropdown.
     */
    @Override
    public void onBankListSuccess(Payout2UserBankDataModel body) {

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBankListSuccess(Payout2BankDataModel body) {

        if (body != null) {
            if (body.getStatus()) {


                if (body.getData() != null) {
                    // The list is stored even when empty, but the adapter and listeners are set
                    // only for a non-empty list, so an empty reply leaves the select-bank warning
                    // in place.
                    bankAccountList = body.getData();

                    if (!body.getData().isEmpty()) {

                        Payout2BankAccountAdapter dropDownItemAdapter = new Payout2BankAccountAdapter(context, R.layout.row_commission_plan_selector_item, R.id.tvItemName, body.getData(), 17);
                        binding.atvBankAccount.setAdapter(dropDownItemAdapter);

                        binding.atvBankAccount.setOnItemClickListener((parent, view, position, id) -> {
                            Object item = parent.getItemAtPosition(position);

                            // Any item that is not a bank entry is skipped, keeping the previous
                            // pick.
                            if (item instanceof Payout2BankDataModel.Payout2BankData) {
                                selectedBankData = (Payout2BankDataModel.Payout2BankData) item;

                                // Passing false keeps the adapter from filtering on the bank name
                                // just set.
                                binding.atvBankAccount.setText(selectedBankData.getBankName(), false);
                                Utility.setLeftTilIcon(context, binding.tilBankAccount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedBankData.getBankName().substring(0, 1));

                            }

                        });


                        // Replaces the listener from setListener; from now on a tap opens the full
                        // list even when no bank is chosen.
                        binding.atvBankAccount.setOnClickListener(v -> {
                            binding.atvBankAccount.showDropDown();
                        });

                    }


                }


            } else {
                // The Retry button's callback runs no code, so no new bank-list request is made
                // from here.
                new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {
                });
            }
        }

    }

    @Override
    public void onAddBankSuccess(BaseResponse body) {


        // A success with a message pops the back stack on OK, while a success without a message
        // shows nothing; a failure shows the server message, or "Something Went Wrong." when there
        // is none.
        if (body != null) {
            if (body.isStatus()) {
                if (body.getMessage() != null) {
                    new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> {
                        // Uses the activity's fragment manager rather than
                        // getParentFragmentManager; the two are the same only when this fragment
                        // sits directly in the activity.
                        requireActivity().getSupportFragmentManager().popBackStack();
                    });
                }
            } else {
                if (body.getMessage() != null) {
                    new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {
                    });
                } else {
                    new CustomAlertDialog(activity, "Something Went Wrong.", "Retry", v -> {
                    });
                }
            }
        }


    }
}
