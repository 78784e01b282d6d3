/*
 * Runs a two-step flow for adding a bank account. The user first enters an account number and IFSC
 * and sends a verify request. A verify reply whose bank data reports Success reveals the
 * holder-name and bank-name fields and switches the save button to add mode. The presenter is
 * created in onCreateView with this fragment as its view, and it answers through
 * onViewProfileSuccess, onDigitalBankVerifySuccess and onAddBankSuccess. The validation methods
 * copy field text into instance strings that the request builders then read, so validation must
 * run before a request is built.
 */
package com.obritia.fragments.add_fund;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.AddDigitalBankAccountPresenter;
import com.obritia.databinding.FragmentDigitalAddBankBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAddDigitalBankAccountView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DigitalBankAccountVerifyDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddDigitalBankFragment extends Fragment implements IAddDigitalBankAccountView {

    /**
     * Created anew each time the view is created; each request it sends is answered through one of
     * the three callback methods below.
     */
    AddDigitalBankAccountPresenter presenter;
    Activity activity;
    public FragmentDigitalAddBankBinding binding;
    Context context;
    /**
     * Written by the validation methods from the text fields and read by verifyBankApi and
     * addBankApi; between taps they keep the values from the last validation.
     */
    String accountNumber, IFSCCode, bankAccountHolderName, bankName;


    /**
     * The argument bundle is empty, and nothing in this class reads arguments.
     */
    public static AddDigitalBankFragment newInstance() {
        AddDigitalBankFragment fragment = new AddDigitalBankFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_digital_add_bank, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new AddDigitalBankAccountPresenter();
        presenter.setView(this);
        // setBgImage reads context and activity, so both must be assigned before this call.
        setBgImage();
        setListener();
        // userProfile sends its request through the presenter, so the presenter and its view must
        // be set first.
        userProfile();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.tvTitle.setText("Add Digital Bank Account");
        // requireNonNull throws if the drawable cannot be loaded, which aborts view creation. Each
        // field below gets the same box drawable with a different letter.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity,binding.etAccountHolderName, Objects.requireNonNull(AppCompatResources.getDrawable(context, 
                R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity,binding.etAccountNumber,Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity,binding.etIFSECode,Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "I");
        Utility.setLeftIcon(activity,binding.etBankName,Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");
    }

    private void loadFragment(Fragment fragment) {
        // The transaction is not added to the back stack and replaces whatever occupies
        // R.id.frameLayout.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // The drawer opens only when the host is DashboardActivity; with any other host the
            // tap does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        binding.btnBack.setOnClickListener(view -> requireActivity().getSupportFragmentManager().popBackStack());
        binding.btnSave.setOnClickListener(view -> {
            // The label is the only step marker. It starts as "Verify Account" and becomes "Add
            // Account" after a verify reply whose bank data reports Success, so the two strings here and below
            // must stay in step.
            if (binding.btnSave.getText().equals("Verify Account")) {
                checkBankVerifyValidation();
            } else {
                checkBankAddValidation();
            }
        });
    }

    private void userProfile() {
        // The profile request is sent only when a connection is available; otherwise an alert is
        // shown and the header keeps its layout defaults.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void checkBankVerifyValidation() {
        // requireNonNull throws a NullPointerException if the field returns null text.
        accountNumber = Objects.requireNonNull(binding.etAccountNumber.getText()).toString();
        IFSCCode = Objects.requireNonNull(binding.etIFSECode.getText()).toString();
        // Fields are checked in order, and only the first empty one is focused and reported. For
        // example, a filled account number with an empty IFSC focuses the IFSC field, shows
        // "Please Enter IFSC Code" and sends nothing.
        if (TextUtils.isEmpty(accountNumber)) {
            binding.etAccountNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Account Number");
        } else if (TextUtils.isEmpty(IFSCCode)) {
            binding.etIFSECode.requestFocus();
            new CustomToastNotification(activity, "Please Enter IFSC Code");
        } else {
            verifyBankApi();
        }
    }

    void checkBankAddValidation() {
        // All four fields are read again. After a Success verify, account number and IFSC are
        // disabled, so they still hold the verified values.
        accountNumber = Objects.requireNonNull(binding.etAccountNumber.getText()).toString();
        IFSCCode = Objects.requireNonNull(binding.etIFSECode.getText()).toString();
        bankAccountHolderName = Objects.requireNonNull(binding.etAccountHolderName.getText()).toString();
        bankName = Objects.requireNonNull(binding.etBankName.getText()).toString();
        if (TextUtils.isEmpty(accountNumber)) {
            binding.etAccountNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Account Number");
        } else if (TextUtils.isEmpty(IFSCCode)) {
            binding.etIFSECode.requestFocus();
            new CustomToastNotification(activity, "Please Enter IFSC Code");
        } else if (TextUtils.isEmpty(bankAccountHolderName)) {
            binding.etAccountHolderName.requestFocus();
            new CustomToastNotification(activity, "Please Enter Account Holder Name");
        } else if (TextUtils.isEmpty(bankName)) {
            binding.etBankName.requestFocus();
            new CustomToastNotification(activity, "Please Enter Bank Name");
        } else {
            addBankApi();
        }
    }

    private void verifyBankApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            try {
                // The verify form uses the keys accountnumber and ifsccode. The add form below
                // uses account_number and ifsc_code, plus name, bank_name and a fixed type of
                // digital.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("accountnumber", accountNumber).addFormDataPart("ifsccode", IFSCCode);
                RequestBody requestBody = builder.build();
                presenter.verifyBankAccountApi(activity, requestBody, Utility.getHeader(activity), true);
            } catch (Exception e) {
                // A failure while building or sending is only logged, so the user sees no message.
                Log.e("Error", "Failed: " + e.getMessage(), e);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void addBankApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            try {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("name", bankAccountHolderName).addFormDataPart("account_number", accountNumber)
                        .addFormDataPart("ifsc_code", IFSCCode).addFormDataPart("bank_name", bankName).addFormDataPart("type", "digital");
                RequestBody requestBody = builder.build();
                presenter.addBankAccountApi(activity, requestBody, Utility.getHeader(activity), true);
            } catch (Exception e) {
                Log.e("Error", "Failed: " + e.getMessage(), e);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }


    @Override
    public void onAddBankSuccess(BaseResponse body) {
        // A null body is ignored and shows nothing.
        if (body != null) {
            // The fields are cleared only on a true status. The dialog appears in both cases, and
            // its Ok button pops the back stack, so even a failed add leaves this screen once it
            // is dismissed.
            if (body.isStatus()) {
                clearData();
            }
            new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> requireActivity().getSupportFragmentManager().popBackStack());
        }
    }

    /**
     * Only text and focus are reset; the button label, the disabled states and the visibility of
     * the extra fields stay as they were.
     */
    void clearData() {
        binding.etAccountHolderName.setText("");
        binding.etAccountNumber.setText("");
        binding.etIFSECode.setText("");
        binding.etBankName.setText("");
        binding.etAccountHolderName.clearFocus();
        binding.etAccountNumber.clearFocus();
        binding.etIFSECode.clearFocus();
        binding.etBankName.clearFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            // A null or empty AEPS wallet shows "₹ 0.00"; a value such as "120.50" shows "₹
            // 120.50".
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }
            // The notification count is shown as its string form, without any formatting.
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first whitespace-separated word is shown, so "First Last" becomes
                    // "Hi, First !". Leading whitespace is trimmed first.
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }
                // When the wallet balance is null, the balance text keeps whatever it showed
                // before.
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }

    @Override
    public void onDigitalBankVerifySuccess(DigitalBankAccountVerifyDataModel body) {
        if (body != null) {
            // There are three outcomes. A false status, or a true status whose bank data reports
            // something other than Success, hides the extra fields and shows the message. A true
            // status with null bank data changes nothing, so the button still reads Verify
            // Account.
            if (body.isStatus()) {
                // The label is switched only once the bank data reports Success, so the next tap
                // runs the add validation with the holder-name and bank-name fields shown.
                if (body.getBankAccountData() != null) {
                    if (Objects.equals(body.getBankAccountData().getStatus(), "Success")) {
                        binding.btnSave.setText("Add Account");
                        // The verified account number and IFSC are locked so the add request
                        // sends the same values.
                        binding.etAccountNumber.setEnabled(false);
                        binding.etIFSECode.setEnabled(false);
                        binding.tilAccountHolderName.setVisibility(View.VISIBLE);
                        binding.tilBankName.setVisibility(View.VISIBLE);
                        // Holder name and bank name are filled and locked only when the reply
                        // supplies them. If one is null, its field stays visible and editable, and
                        // the add validation requires the user to type it.
                        if (body.getBankAccountData().getNameAtBank() != null) {
                            binding.etAccountHolderName.setEnabled(false);
                            binding.etAccountHolderName.setText(body.getBankAccountData().getNameAtBank());
                        }
                        if (body.getBankAccountData().getBankName() != null) {
                            binding.etBankName.setEnabled(false);
                            binding.etBankName.setText(body.getBankAccountData().getBankName());
                        }
                    } else {
                        binding.tilAccountHolderName.setVisibility(View.GONE);
                        binding.tilBankName.setVisibility(View.GONE);
                        // The dialog's Ok handler does nothing, so the user stays on the form in
                        // verify mode and can correct the entries and verify again.
                        new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> {
                        });
                    }
                }
            } else {
                // A failed verify hides the holder-name and bank-name fields again, in case an
                // earlier verify had revealed them.
                binding.tilAccountHolderName.setVisibility(View.GONE);
                binding.tilBankName.setVisibility(View.GONE);
                new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> {
                });
            }
        }
    }
}
