/*
 * Collects a beneficiary's bank details and submits them to the server through
 * `DmtBeneficiaryPresenter`, which reports back through the `IDMTBeneficiaryView` callbacks that
 * this fragment implements. When the view is created, it requests the user profile and the bank
 * and state lists. `onViewProfileSuccess` fills the greeting and the balance header, and
 * `onDmtBankStateSuccess` builds the two drop-downs. Picking from a drop-down stores
 * `selectedBank` or `selectedState`. The proceed button runs `checkValidation`, which posts a
 * multipart form only when every field passes. `onDmtAddBankSuccess` then shows the result and, on
 * success, pops the back stack.
 */
package com.obritia.fragments.dmt_recharge_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import com.obritia.adapter.DmtSelectBankDropDownItemAdapter;
import com.obritia.adapter.DmtSelectStateDropDownItemAdapter;
import com.obritia.apipresenter.DmtBeneficiaryPresenter;
import com.obritia.databinding.FragmentDmtBaneficiaryBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IDMTBeneficiaryView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DmtBankStateDataModel;
import com.obritia.models.DmtTransactionDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DmtBaneficiaryFragment extends Fragment implements IDMTBeneficiaryView {


    FragmentDmtBaneficiaryBinding binding;
    Context context;
    Activity activity;
    /**
     * Filled only by `onDmtBankStateSuccess`, and only when the response holds a non-empty bank
     * list; otherwise it keeps its earlier value.
     */
    List<DmtBankStateDataModel.DMTBank> dmtBankList;
    List<DmtBankStateDataModel.DMTState> dmtStateList;
    DmtBeneficiaryPresenter presenter;
    DmtTransactionDataModel.DmtTransactionData transferData;
    /**
     * Set only when the user taps an item in the bank drop-down; typing text alone leaves it
     * unchanged, so validation checks this field rather than the visible text.
     */
    DmtBankStateDataModel.DMTBank selectedBank;
    DmtBankStateDataModel.DMTState selectedState;
    /**
     * These form values are copied from the inputs by `checkValidation` just before
     * `dmtAddBeneficiaryBankApi` reads them to build the request.
     */
    String accountHolderName;
    String accountNumber;
    String confirmAccountNumber;
    String IFSCCode;
    String dateOfBirth;
    String pinCode;

    /**
     * Attaches an empty `Bundle`, so the fragment takes no arguments.
     */
    public static DmtBaneficiaryFragment newInstance() {
        DmtBaneficiaryFragment fragment = new DmtBaneficiaryFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dmt_baneficiary, container, false));
        context = getActivity();
        activity = getActivity();
        // The presenter must exist and have this view attached before `getUserData` and
        // `getDmtBankState` run, because both call into it and its results come back through this
        // fragment's callbacks.
        presenter = new DmtBeneficiaryPresenter();
        presenter.setView(this);
        getUserData();
        setBgImage();
        setListener();
        getDmtBankState();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.tvTitle.setText(context.getString(R.string.dmt_beneficiary));
        // Every input gets the same blue box drawable as a left icon, labelled with a single
        // letter.
        Utility.setLeftIcon(activity, binding.etAccountHolderName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etAccountNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etConfirmAccountNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");
        Utility.setLeftIcon(activity, binding.etIFSECode, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "I");
        Utility.setLeftIcon(activity, binding.etDateOfBirth, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "D");
        Utility.setLeftIcon(activity, binding.etPinCode, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "P");
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");

        // Both drop-downs open 20 units below their fields.
        binding.atvBank.setDropDownVerticalOffset(20);
        binding.atvSelectState.setDropDownVerticalOffset(20);
    }

    void setSelectBankAdapter(List<DmtBankStateDataModel.DMTBank> dmtBankList) {
        DmtSelectBankDropDownItemAdapter dropDownItemAdapter = new DmtSelectBankDropDownItemAdapter(context, R.id.tvItemName, dmtBankList);
        binding.atvBank.setAdapter(dropDownItemAdapter);
        // With a threshold of 2, filtering starts after two typed characters; the click and focus
        // listeners below still open the full list without typing.
        binding.atvBank.setThreshold(2);
        binding.atvBank.requestFocus();
        binding.atvBank.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            if (item instanceof DmtBankStateDataModel.DMTBank) {
                selectedBank = (DmtBankStateDataModel.DMTBank) item;
                // Passing `false` sets the chosen bank name without re-running the filter, so the
                // list does not pop open again, and the cursor is then moved to the end.
                binding.atvBank.setText(selectedBank.getBankName(), false);
                binding.atvBank.setSelection(binding.atvBank.getText().length());
            }
        });
        // The list is shown only when focus is gained.
        binding.atvBank.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.atvBank.showDropDown();
                binding.atvBank.setSelection(binding.atvBank.getText().length());
            }
        });
        // Opens the list on every tap, even when the field already has focus and no focus change
        // fires.
        binding.atvBank.setOnClickListener(v -> {
            binding.atvBank.showDropDown();
            binding.atvBank.setSelection(binding.atvBank.getText().length());
        });
    }

    void setSelectStateAdapter(List<DmtBankStateDataModel.DMTState> dmtStateList) {
        DmtSelectStateDropDownItemAdapter dropDownItemAdapter = new DmtSelectStateDropDownItemAdapter(context, R.id.tvItemName, dmtStateList);
        binding.atvSelectState.setAdapter(dropDownItemAdapter);
        binding.atvSelectState.setThreshold(2);
        binding.atvSelectState.requestFocus();
        // Like the bank list, `selectedState` changes only through this item click.
        binding.atvSelectState.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            if (item instanceof DmtBankStateDataModel.DMTState) {
                selectedState = (DmtBankStateDataModel.DMTState) item;
                binding.atvSelectState.setText(selectedState.getState(), false);
                binding.atvSelectState.setSelection(binding.atvSelectState.getText().length());
            }
        });
        binding.atvSelectState.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.atvSelectState.showDropDown();
                binding.atvSelectState.setSelection(binding.atvSelectState.getText().length());
            }
        });
        binding.atvSelectState.setOnClickListener(v -> {
            binding.atvSelectState.showDropDown();
            binding.atvSelectState.setSelection(binding.atvSelectState.getText().length());
        });
    }


    void setListener() {
        // The menu icon opens the drawer only when the host is a `DashboardActivity`; under any
        // other host the tap does nothing.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        binding.btnProceed.setOnClickListener(view -> checkValidation());
        binding.etDateOfBirth.setOnClickListener(view -> selectDate());
    }

    private void getUserData() {
        // Without a connection, the profile request is skipped and a network alert is shown
        // instead.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getDmtBankState() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The final `true` differs from the profile request's `false`, so the bank and state
            // lists are fetched with a different last argument.
            presenter.dmtBankStateApi(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void onDmtBankStateSuccess(DmtBankStateDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                // The bank input layout is made visible only when at least one bank came back.
                if (body.getDmtBank() != null && !body.getDmtBank().isEmpty()) {
                    binding.tilSelectBank.setVisibility(View.VISIBLE);
                    dmtBankList = body.getDmtBank();
                }
                if (body.getState() != null) {
                    dmtStateList = body.getState();
                }
                // Both adapters are rebuilt on every successful response, even when a list was
                // missing, in which case the earlier list is used.
                setSelectBankAdapter(dmtBankList);
                setSelectStateAdapter(dmtStateList);
                // The main layout is shown only after a response with a true status, so a failed
                // load leaves the form hidden.
                binding.clMain.setVisibility(View.VISIBLE);
                // Both adapter setups call `requestFocus`, so focus is cleared here; this keeps
                // the form from opening with a field focused.
                binding.tilSelectSate.clearFocus();
                binding.tilSelectBank.clearFocus();
                binding.atvBank.clearFocus();
                binding.atvSelectState.clearFocus();
            } else {
                if (body.getMessage() != null) {
                    new CustomAlertDialog(context, body.getMessage(), "Ok", view1 -> {

                    });
                }
            }
        }
    }

    @Override
    public void onDmtAddBankSuccess(BaseResponse body) {
        if (body != null) {
            if (body.isStatus()) {
                // On success, pressing Ok pops this fragment off the activity's back stack and
                // returns to the previous screen.
                new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> requireActivity().getSupportFragmentManager().popBackStack());
            } else {
                if (body.getMessage() != null) {
                    // On failure, the Retry button's listener is empty; nothing is resent and the
                    // user stays on the filled form.
                    new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {

                    });
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                // A null or empty AEPS wallet value falls back to the literal "₹ 0.00".
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first whitespace-separated word is greeted; for example, " first
                    // last " trims and splits into ["first", "last"], giving "Hi, first !". A name
                    // made only of spaces yields [""], giving "Hi,  !".
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());

                }
            }
        }
    }

    void checkValidation() {

        // `getText` is required to be non-null here; a null value would throw
        // `NullPointerException` before any check runs.
        accountHolderName = Objects.requireNonNull(binding.etAccountHolderName.getText()).toString();
        accountNumber = Objects.requireNonNull(binding.etAccountNumber.getText()).toString();
        confirmAccountNumber = Objects.requireNonNull(binding.etConfirmAccountNumber.getText()).toString();
        IFSCCode = Objects.requireNonNull(binding.etIFSECode.getText()).toString();
        dateOfBirth = Objects.requireNonNull(binding.etDateOfBirth.getText()).toString();
        pinCode = Objects.requireNonNull(binding.etPinCode.getText()).toString();

        // Checks run in form order and stop at the first failure, which gets focus and a toast;
        // the request is sent only when every check passes. The account numbers must match exactly
        // as typed, with no trimming.
        if (TextUtils.isEmpty(accountHolderName)) {
            binding.etAccountHolderName.requestFocus();
            new CustomToastNotification(activity, "Please Enter Account Holder Name");
        } else if (selectedBank == null) {
            binding.atvBank.requestFocus();
            new CustomToastNotification(activity, "Please Select Bank");
        } else if (TextUtils.isEmpty(accountNumber)) {
            binding.etAccountNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Account Number");
        } else if (TextUtils.isEmpty(confirmAccountNumber)) {
            binding.etConfirmAccountNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Confirm Account Number");
        } else if (!accountNumber.equals(confirmAccountNumber)) {
            binding.etConfirmAccountNumber.requestFocus();
            new CustomToastNotification(activity, "Confirm Account Number Not Match");
        } else if (TextUtils.isEmpty(IFSCCode)) {
            binding.etIFSECode.requestFocus();
            new CustomToastNotification(activity, "Please Enter IFSC Code");
        } else if (TextUtils.isEmpty(dateOfBirth)) {
            binding.etDateOfBirth.requestFocus();
            new CustomToastNotification(activity, "Please Select Date Of Birth");
        } else if (selectedState == null) {
            binding.atvSelectState.requestFocus();
            new CustomToastNotification(activity, "Please Select State");
        } else if (TextUtils.isEmpty(pinCode)) {
            binding.etPinCode.requestFocus();
            new CustomToastNotification(activity, "Please Enter PinCode");
        } else {
            dmtAddBeneficiaryBankApi();
        }
    }

    void selectDate() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // The picker opens on today's date.
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DatePickerDialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                    try {
                        // The picker gives a zero-based month, so one is added before parsing; for
                        // example, day 5, month 2 and year 1990 become "5_3_1990", which is
                        // formatted as "1990-03-05".
                        SimpleDateFormat inputFormat = new SimpleDateFormat("d_M_yyyy", Locale.ENGLISH);
                        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date date = inputFormat.parse(dayOfMonth + "_" + (monthOfYear + 1) + "_" + year);
                        dateOfBirth = outputFormat.format(date);
                        binding.etDateOfBirth.setText(dateOfBirth);
                        Log.d("dateOfBirth...", "dateOfBirth " + dateOfBirth);
                    } catch (ParseException e) {
                        // A parse failure is rethrown unchecked rather than ignored, so a bad date
                        // stops the flow instead of leaving a stale value.
                        throw new RuntimeException(e);
                    }
                }, mYear, mMonth, mDay);

        // Capping the picker at the current time rules out any future date of birth.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void loadFragment(Fragment fragment) { // replace fragment
        // The target replaces whatever is in `R.id.frameLayout` and is not added to the back
        // stack.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    void dmtAddBeneficiaryBankApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The progress dialog opens before the request is built and sent.
            Utils.showProgressDialog(activity);
            // `selectedBank` and `selectedState` are non-null here because `checkValidation` only
            // calls this method after both selections pass.
            String bankId = String.valueOf(selectedBank.getBankid());

            // The form sends the bank by id and by name, and the state by name and by GST state
            // code, all taken from the selected drop-down items.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("name", accountHolderName)
                    .addFormDataPart("bankid", bankId)
                    .addFormDataPart("account_number", accountNumber)
                    .addFormDataPart("confirm_account_number", confirmAccountNumber)
                    .addFormDataPart("ifsc_code", IFSCCode)
                    .addFormDataPart("dateofbirth", dateOfBirth)
                    .addFormDataPart("state", selectedState.getState())
                    .addFormDataPart("pincode", pinCode)
                    .addFormDataPart("bankname", selectedBank.getBankName())
                    .addFormDataPart("gst_state_code", selectedState.getGstStateCode())
                    .build();

            presenter.dmtAddBeneficiaryBankApi(activity, Utility.getHeader(activity), requestBody, true);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
}
