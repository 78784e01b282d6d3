/*
 * Lets the user pick a bill-payment operator for a service category passed in the fragment
 * arguments, builds input fields for that operator, checks what the user typed and asks the server
 * for the bill. On success it opens BBPSBillPaymentFragment. onCreateView sends a profile request
 * and an operator list request through the presenter, which gets this fragment through setView and
 * reports back via the BBPSServiceView callbacks. Picking an operator fills selectedOperator and
 * requests its fields. The fields response either inflates one text input per field into
 * parentLayout or falls back to a single CA number input. The proceed button fills
 * inputDataMapList from inputFields or the CA number and posts it, with the operator id, as the
 * bill fetch. That state is shared across callbacks: selectedOperator, inputFields,
 * operatorFieldData and inputDataMapList.
 */
package com.obritia.fragments.bbps;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.BBPSServiceOperatorDropDownItemAdapter;
import com.obritia.apipresenter.BBPSServicePresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentBbpsOperatorBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.BBPSServiceView;
import com.obritia.models.BBPSFetchBillDataModel;
import com.obritia.models.BBPSPaymentResponseDataModel;
import com.obritia.models.BBPSServiceListDataModel;
import com.obritia.models.BBPSServiceOperatorDataModel;
import com.obritia.models.BBPSServiceOperatorFieldsDataModel;
import com.obritia.models.ProductPurchaseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BBPSOperatorFragment extends Fragment implements BBPSServiceView {
    /**
     * Both context and activity are set to getActivity() in onCreateView, so they are null until
     * the view is created.
     */
    Context context;
    Activity activity;
    public FragmentBbpsOperatorBinding binding;
    BBPSServicePresenter presenter;
    /**
     * Read from the arguments under KEY_BBPS_Service_category and forwarded unchanged to the bill
     * payment screen.
     */
    BBPSServiceListDataModel.BBPSServiceDataList selectedServiceCategory;
    /**
     * Values the bill fetch sends as name_0, name_1 and so on, in list order, also passed to the
     * bill payment screen under KEY_BBPS_Service_operator_input_data.
     */
    ArrayList<String> inputDataMapList = new ArrayList<>();
    int selectedItemPosition = 0;
    /**
     * Set only by the dropdown item click. Its id is used by the field request and by
     * fetchServiceBill, which calls getId on it directly.
     */
    BBPSServiceOperatorDataModel.Operator selectedOperator;
    /**
     * Holds the inflated edit texts in the same order as operatorFieldData. Validation reads them
     * in this order, and removeView clears the list.
     */
    private List<TextInputEditText> inputFields = new ArrayList<>();
    /**
     * An empty list selects the CA number path in collectInputData instead of the dynamic fields.
     */
    List<BBPSServiceOperatorFieldsDataModel.BBPSServiceOperatorFieldsData> operatorFieldData = new ArrayList<>();

    public BBPSOperatorFragment() {
    }

    /**
     * Attaches an empty Bundle, so getArguments() is non-null, but the category must still be put
     * into it before the view is created.
     */
    public static BBPSOperatorFragment newInstance() {
        BBPSOperatorFragment fragment = new BBPSOperatorFragment();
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
        // Inflated without attaching to the container; the fragment manager adds the root returned
        // at the end.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_bbps_operator, container, false));
        context = getActivity();
        activity = getActivity();

        presenter = new BBPSServicePresenter();
        presenter.setView(this);
        // A fragment created without arguments fails here rather than later when the category is
        // read.
        if (getArguments() == null) {
            throw new AssertionError();
        }

        selectedServiceCategory = (BBPSServiceListDataModel.BBPSServiceDataList) getArguments().getSerializable("KEY_BBPS_Service_category");
        if (selectedServiceCategory != null) {
            binding.balanceLayout.tvTitle.setText(selectedServiceCategory.getName());
        }
        // setBgImage draws the first letter of the category name, so it runs after the category
        // has been read.
        setBgImage();
        userProfile();
        setListener();

        getServiceOperator();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getServiceOperator() {
        if (selectedServiceCategory != null) {
            if (NetworkAlertUtility.isInternetConnection2(context)) {
                // The operator list is requested by the category label, sent as a multipart form
                // field named "category".
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("category", selectedServiceCategory.getLabel())
                        .build();
                presenter.getBbpsServiceOperatorAPi(activity, Utility.getHeader(context), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(context);
            }
        }
    }

    void setBgImage() {
        // The icon shows the first character of the category name on a blue box, so the name must
        // be non-empty.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),
                selectedServiceCategory.getName().substring(0, 1));
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        binding.btnServiceProceed.setOnClickListener(view -> collectInputData());

        // Typing fires this, and so does the setText done when an item is picked, so fields built
        // for an earlier operator are removed before new ones arrive.
        binding.atvSelectServiceOperator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                removeView();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used
            }
        });
    }

    private void loadFragment(Fragment fragment) {
        // Replaces whatever is in frameLayout and adds the step to the back stack, so Back returns
        // to this screen.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).addToBackStack("bbps_operator").commit();
    }

    private void getServiceOperatorField(BBPSServiceOperatorDataModel.Operator selectedOperator) {
        if (selectedOperator != null) {
            if (NetworkAlertUtility.isInternetConnection2(context)) {
                // Fields are requested per operator, using the operator id as the form field
                // "Opid".
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("Opid", selectedOperator.getId()).build();
                presenter.getBbpsServiceOperatorFieldAPi(activity, Utility.getHeader(context), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(context);
            }
        }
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
    public void onBBPSPaymentSuccess(BBPSPaymentResponseDataModel body) {

    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // Nothing is updated unless the response reports a true status. A missing or empty AEPS
        // wallet shows as "₹ 0".
        if (body != null && body.isStatus()) {
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
            }

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first word of the trimmed name is shown, e.g. "  First Last "
                    // becomes "Hi, First !".
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }

                if (body.getUser().profile != null) {
                    // The profile value is a path appended to AppConstants.websiteUrl; the default
                    // user image shows while it loads.
                    Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                }

                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }

    @Override
    public void onBBPSServiceListSuccess(BBPSServiceListDataModel body) {

    }

    @Override
    public void onBBPSServiceOperatorSuccess(BBPSServiceOperatorDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                if (!body.getOpretor().isEmpty()) {
                    BBPSServiceOperatorDropDownItemAdapter dropDownItemAdapter = new BBPSServiceOperatorDropDownItemAdapter(context, R.id.tvItemName, body.getOpretor());
                    binding.atvSelectServiceOperator.setAdapter(dropDownItemAdapter);
                    // Filtering of the list starts only after two characters are typed.
                    binding.atvSelectServiceOperator.setThreshold(2);
                    // Taking focus triggers the focus listener, which opens the dropdown right
                    // away. That listener acts only when focus is gained.
                    binding.atvSelectServiceOperator.requestFocus();
                    // Picking an operator shows its name, moves the cursor to the end, sets its
                    // first letter as the field icon, clears any old fields and then requests the
                    // new operator's fields.
                    binding.atvSelectServiceOperator.setOnItemClickListener((parent, view, position, id) -> {
                        selectedItemPosition = position;
                        Object item = parent.getItemAtPosition(position);
                        if (item instanceof BBPSServiceOperatorDataModel.Operator) {
                            selectedOperator = (BBPSServiceOperatorDataModel.Operator) item;
                            binding.atvSelectServiceOperator.setText(selectedOperator.getName(), false);
                            binding.atvSelectServiceOperator.setSelection(binding.atvSelectServiceOperator.getText().length());
                            Utility.setLeftTilIcon(context, binding.tilOperator,
                                    Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedOperator.getName().substring(0, 1));

                            if (!inputFields.isEmpty()) {
                                removeView();
                            }
                            getServiceOperatorField(selectedOperator);
                        }
                    });
                    // The dropdown is opened only when focus is gained, not when it is lost.
                    binding.atvSelectServiceOperator.setOnFocusChangeListener((view, b) -> {
                        if (b) {
                            binding.atvSelectServiceOperator.showDropDown();
                            binding.atvSelectServiceOperator.setSelection(binding.atvSelectServiceOperator.getText().length());
                        }
                    });

                    // A click on a field that already has focus fires no focus change, so this
                    // listener opens the dropdown in that case.
                    binding.atvSelectServiceOperator.setOnClickListener(view -> {
                        binding.atvSelectServiceOperator.showDropDown();
                        binding.atvSelectServiceOperator.setSelection(binding.atvSelectServiceOperator.getText().length());
                    });
                } else {
                    // The alert is built with a no-op action, so its button only closes it.
                    new CustomAlertDialog(context, "No Data Found", "Ok", view1 -> {
                    });
                }
            } else {
                new CustomAlertDialog(context, body.getMessage(), "Ok", view1 -> {
                });
            }
        }
    }

    @Override
    public void onBBPSServiceBillsSuccess(BBPSFetchBillDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                if (body.getData() != null) {
                    // The inner status "failed", matched without regard to case, shows the server
                    // message. Otherwise the screen moves on only when the data carries a due
                    // date; a response with no due date changes nothing on screen.
                    if (body.getData().getStatus().equalsIgnoreCase("failed")) {
                        new CustomAlertDialog(context, body.getData().getMess(), "Ok", view -> {
                        });
                    } else if (body.getData().getData() != null && body.getData().getData().getDuedate() != null) {
                        // The next screen gets the category, the whole bill response, the operator
                        // and the submitted values.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("KEY_BBPS_Service_category", selectedServiceCategory);
                        bundle.putSerializable("KEY_BBPS_Service_category_bill", body);
                        bundle.putSerializable("KEY_BBPS_Service_operator", selectedOperator);
                        bundle.putStringArrayList("KEY_BBPS_Service_operator_input_data", inputDataMapList);
                        BBPSBillPaymentFragment fragment = new BBPSBillPaymentFragment();
                        fragment.setArguments(bundle);
                        loadFragment(fragment);
                    }
                }
            } else {
                // A top-level false status shows the message with a "Retry" label that sends the
                // same bill fetch request again.
                new CustomAlertDialog(context, body.getMessage(), "Retry", view1 -> fetchServiceBill());
            }
        }
    }


    @Override
    public void onSuccess(ProductPurchaseDataModel body) {

    }

    @Override
    public void onTransactionFailed(BBPSPaymentResponseDataModel body) {

    }

    @Override
    public void onBBPSServiceOperatorFieldsSuccess(BBPSServiceOperatorFieldsDataModel body) {
        // A response is used only when its status is true and it carries operator data. Inside
        // that, a null field list selects the CA number layout.
        if (body != null && body.isStatus() && body.getBbpsServiceOperatorData() != null) {
            if (body.getBbpsServiceOperatorData().getData() != null) {
                binding.parentLayout.setVisibility(View.VISIBLE);
                // The dynamic fields take the place of the CA number input, which is hidden.
                binding.tilCaNumber.setVisibility(View.GONE);

                // operatorFieldData is replaced with each response, and emptied when it carries no
                // field data.
                operatorFieldData = body.getBbpsServiceOperatorData().getData();
                LayoutInflater inflater = LayoutInflater.from(context);
                for (int i = 0; i < operatorFieldData.size(); i++) {
                    BBPSServiceOperatorFieldsDataModel.BBPSServiceOperatorFieldsData dataFieldItem = operatorFieldData.get(i);
                    // Each row is inflated against parentLayout for its layout params and appended
                    // at the end, so field order on screen matches the response order.
                    View textInputField = inflater.inflate(R.layout.dynamic_text_input_fields_layout, binding.parentLayout, false);
                    TextInputEditText editText = textInputField.findViewById(R.id.etTitleField);
                    String hintLabel = getHintLabel(dataFieldItem);
                    // The hint gets an asterisk through Utility.setTextAsterisk.
                    editText.setHint(Utility.setTextAsterisk(hintLabel));
                    inputFields.add(editText);
                    // The tag keeps the plain hint label; validation uses it in the "Please Enter
                    // ..." toast.
                    editText.setTag(hintLabel);

                    // The field takes no focus or cursor, so a value is set only by the picker.
                    // The raw label, not the cleaned hint, is passed so its date pattern can be
                    // read.
                    if (hintLabel.equalsIgnoreCase("Date Of Birth")) {
                        editText.setFocusable(false);
                        editText.setCursorVisible(false);

                        editText.setOnClickListener(v -> {
                            showDatePicker(editText, dataFieldItem.getLabels());
                        });
                    }
                    // The field icon is the first letter of the hint, so an empty label cannot be
                    // shown here.
                    Utility.setLeftIcon(context, editText, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), hintLabel.substring(0, 1));

                    binding.parentLayout.addView(textInputField);
                }
            } else {
                // Without field data the CA number input is shown. Emptying operatorFieldData
                // makes collectInputData read that input.
                binding.parentLayout.setVisibility(View.GONE);
                operatorFieldData = new ArrayList<>();
                binding.tilCaNumber.setVisibility(View.VISIBLE);

                binding.etCaNumber.setHint("CA Number");

                Utility.setLeftIcon(context, binding.etCaNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");
            }
        }
    }

    /**
     * Acts only when dynamic fields exist. It removes every row from parentLayout, forgets their
     * edit texts and hides the CA number input.
     */
    void removeView() {
        if (!inputFields.isEmpty()) {
            binding.parentLayout.removeAllViews();
            inputFields.clear();
            binding.tilCaNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Joins every run of dd, mm, yyyy, yy, '-' or '/' found in the lowercased label. For example
     * "Customer-DOB dd/mm/yyyy" gives "-" from the name and then "dd/mm/yyyy", so the result is
     * "-dd/mm/yyyy". It returns null for null, empty or label text with no such run; \b keeps
     * letters inside words such as "date" from matching.
     */
    public static String extractDateFormat(String input) {
        if (input == null || input.isEmpty()) {
            return null;
        }

        // Normalize the input string to lowercase to handle case insensitivity
        String normalizedInput = input.toLowerCase();

        // Regular expressions to match various date components and their sequence
        Pattern pattern = Pattern.compile("(\\bdd\\b|\\bmm\\b|\\byyyy\\b|\\byy\\b|[-/])+", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(normalizedInput);

        StringBuilder extractedFormat = new StringBuilder();

        while (matcher.find()) {
            extractedFormat.append(matcher.group());
        }

        return extractedFormat.length() > 0 ? extractedFormat.toString().replaceAll(" ", "") : null;
    }

    /**
     * Fills inputDataMapList from the CA number when no field data is held, otherwise from every
     * dynamic field, and sends the bill fetch only when the list ends up non-empty.
     */
    private void collectInputData() {
        if (operatorFieldData.isEmpty()) {
            // The CA number is taken as typed, with no trimming, and becomes the only value, sent
            // as name_0.
            String CANumber = Objects.requireNonNull(binding.etCaNumber.getText()).toString();
            if (TextUtils.isEmpty(CANumber)) {
                new CustomToastNotification(context, "Please Enter CA Number");
            } else {
                inputDataMapList.clear();
                inputDataMapList.add(CANumber);
            }
        } else {
            // A blank field stops the request, so the list holds one trimmed value per field, in
            // field order.
            inputDataMapList.clear();
            for (TextInputEditText editText : inputFields) {
                if (editText != null) {
                    String inputValue = Objects.requireNonNull(editText.getText()).toString().trim();
                    if (inputValue.isEmpty()) {
                        new CustomToastNotification(context, "Please Enter " + editText.getTag());
                        inputDataMapList.clear();
                        return;
                    }
                    inputDataMapList.add(inputValue);
                }
            }
        }

        // A blank dynamic field has already returned with an empty list, so no request is sent for
        // it.
        if (!inputDataMapList.isEmpty()) {
            fetchServiceBill();
        }
    }

    /**
     * Also run by the "Retry" button of the failure alert, sending the current inputDataMapList
     * again.
     */
    void fetchServiceBill() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("operator", selectedOperator.getId());
            int count = 0;
            // Form keys are numbered by position in inputDataMapList, not by field. Blank fields
            // never reach here, so each position matches its field.
            for (String key : inputDataMapList) {
                Log.d("InputData", key + ": " + key);
                builder.addFormDataPart("name_" + count, Objects.requireNonNull(key));
                count++;
            }

            RequestBody requestBody = builder.build();
            presenter.fetchBBPSServiceOperatorBillAPi(activity, Utility.getHeader(context), requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    private void showDatePicker(TextInputEditText editText, String dateFormat) {
        // The picker opens on today's date and its max date is set to now, so a future date cannot
        // be picked.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DatePickerDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String dateOfBirth;
            String date = extractDateFormat(dateFormat);
            if (date != null) {
                // Formats that start with dd, with or without a leading separator, produce
                // day/month/year. Other formats and labels with no pattern produce year/month/day.
                // DatePicker months start at 0, hence the +1, and parts are not zero-padded: 5
                // March 1990 gives "5/3/1990" or "1990/3/5".
                if (date.equalsIgnoreCase("dd/MM/yyyy") || date.equalsIgnoreCase("dd-mm-yyyy") ||
                        date.equalsIgnoreCase("-dd-mm-yyyy") || date.toLowerCase().equals("-dd-MM-yyyy") || date.equalsIgnoreCase("/dd/mm/yyyy") ||
                        date.equalsIgnoreCase("-dd/mm/yyyy")
                ) {
                    dateOfBirth = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year1;
                    editText.setText(dateOfBirth);

                } else {
                    dateOfBirth = year1 + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                    editText.setText(dateOfBirth);
                }
            } else {
                dateOfBirth = year1 + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                editText.setText(dateOfBirth);
            }
        }, year, month, day);

        c.set(Calendar.YEAR, year);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Strips colons from the label. If the label with all whitespace removed contains
     * "dateofbirth" in any case, the hint becomes "Date Of Birth", which turns on the date picker.
     * For example "Date of birth (dd-mm-yyyy):" becomes "Date Of Birth", while other labels keep
     * their spacing, such as "Account No:" becoming "Account No".
     */
    private static String getHintLabel(BBPSServiceOperatorFieldsDataModel.BBPSServiceOperatorFieldsData dataFieldItem) {
        String hintLabel = dataFieldItem.getLabels();
        if (hintLabel.contains(":")) {
            hintLabel = hintLabel.replace(":", "");
        }
        String output = hintLabel.replaceAll("\\s+", "");
        if (output.toLowerCase().contains("dateofbirth")) {
            hintLabel = "Date Of Birth";
        }
        return hintLabel;
    }
}
