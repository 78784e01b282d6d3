/*
 * Lets the user choose a bill-payment operator for the service category passed in the fragment
 * arguments, enter a consumer number, fetch that bill and open the bill payment screen.
 * onCreateView reads the category, sets icons and listeners, then asks BBPS2ServicePresenter for
 * the user profile and the operator list. The presenter answers through the IBBPS2ServiceView
 * callbacks: the profile fills the header, and the operator list fills a dropdown whose item click
 * stores selectedOperator. The proceed button runs checkValidation, then fetchServiceBill, then
 * onBBPSServiceBillsSuccess, which stores the bill model and calls navigateToBillPaymentScreen.
 * The category, operator, consumer number and bill model are shared fields that must all be set
 * before that screen opens.
 */
package com.obritia.fragments.bbps2;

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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.BBPS2ServiceOperatorDropDownItemAdapter;
import com.obritia.apipresenter.BBPS2ServicePresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentBbps2OperatorBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IBBPS2ServiceView;
import com.obritia.models.BBPS2BillFetchDataModel;
import com.obritia.models.BBPS2ServiceOperatorDataModel;
import com.obritia.models.BBPSPaymentResponseDataModel;
import com.obritia.models.BBPSServiceListDataModel;
import com.obritia.models.ProductPurchaseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter results come back through the IBBPS2ServiceView callbacks below. Of those, only the
 * profile, operator-list and bill-fetch callbacks act here.
 */
public class BBPS2OperatorFragment extends Fragment implements IBBPS2ServiceView {
    public FragmentBbps2OperatorBinding binding;
    Activity activity;
    Context context;
    BBPS2ServicePresenter presenter;
    /**
     * selectServiceCategory holds the operator field's text, and caNumber holds the consumer
     * number. checkValidation reads both; fetchServiceBill and navigateToBillPaymentScreen use
     * caNumber.
     */
    String selectServiceCategory,  caNumber;
    ArrayList<String> inputDataMapList = new ArrayList<>();
    /**
     * Taken from the arguments and possibly null, so every use below is guarded by a null check.
     */
    BBPSServiceListDataModel.BBPSServiceDataList selectedServiceCategory;
    /**
     * Set by onBBPSServiceBillsSuccess only after its status and due-date checks pass, then handed
     * on to the payment screen.
     */
    BBPS2BillFetchDataModel bbps2BillFetchDataModel;
    /**
     * Stays null until an item is picked from the dropdown. checkValidation refuses to proceed
     * while it is null, and fetchServiceBill sends its id.
     */
    BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData selectedOperator;
    int selectedItemPosition = 0;

    public BBPS2OperatorFragment() {}
    /**
     * The empty Bundle makes getArguments non-null, which passes the check in onCreateView. The
     * category key is absent, though, so the title, icon and operator request are all skipped.
     */
    public static BBPS2OperatorFragment newInstance() {
        BBPS2OperatorFragment fragment = new BBPS2OperatorFragment();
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
        // The view is inflated without attaching it to the container, because the fragment returns
        // the root itself at the end of this method.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_bbps2_operator, container, false));
        context = getActivity();
        activity = getActivity();
        // The view is attached before any request is made, so the presenter's callbacks reach this
        // fragment.
        presenter = new BBPS2ServicePresenter();
        presenter.setView(this);

        // A fragment created without arguments fails here. It must be built through newInstance or
        // given arguments through setArguments first.
        if (getArguments() == null) {
            throw new AssertionError();
        }
        Bundle bundle = getArguments();
        // This same key is used again when the category is forwarded to the payment screen in
        // navigateToBillPaymentScreen.
        selectedServiceCategory = (BBPSServiceListDataModel.BBPSServiceDataList) bundle.getSerializable("KEY_BBPS_Service_category");
        if(selectedServiceCategory != null){
            binding.balanceLayout.tvTitle.setText(selectedServiceCategory.getName());
        }
        // context and activity must already be assigned, because setBgImage reads drawables
        // through context and the requests below use both.
        setBgImage();
        userProfile();
        setListener();
        // The operator request runs after the listeners are set up, and its response fills the
        // dropdown in onBBPSServiceOperatorSuccess.
        getServiceOperator();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    /**
     * Sends the profile request only when connected; otherwise it shows the network alert. It
     * passes false as the last argument, while the operator and bill requests pass true.
     */
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Posts the category label as the multipart form field "category". With no category nothing is
     * sent, the dropdown stays empty and proceeding shows "Operator Not Found".
     */
    private void getServiceOperator() {
        if(selectedServiceCategory != null){
            if (NetworkAlertUtility.isInternetConnection2(context)) {
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("category", selectedServiceCategory.getLabel())
                        .build();
                presenter.getBbpsServiceOperatorAPi(activity, Utility.getHeader(context), requestBody,
                        true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(context);
            }
        }
    }


    void setBgImage(){
        // Like the title set in onCreateView, the category icon is set only when the category
        // argument is present, and its name must then be non-empty.
        if (selectedServiceCategory != null) {
            Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedServiceCategory.getName().substring(0, 1));
        }
        // The consumer number and operator fields start with fixed letter icons. The operator icon
        // is replaced by the chosen operator's first letter when an item is picked.
        Utility.setLeftIcon(activity, binding.etCaNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");
        Utility.setLeftTilIcon(activity, binding.tilOperator, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "O");
    }

    void setListener() {
        // The drawer opens only when the host activity is a DashboardActivity; in any other host
        // the tap does nothing.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        // The notification screen replaces this one and is added to the back stack, so Back
        // returns here.
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        // No bill request is sent until checkValidation's checks pass.
        binding.btnServiceProceed.setOnClickListener(view -> checkValidation());

        binding.atvSelectServiceOperator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    void navigateToBillPayment(){
        String json = "{\n" +
                "    \"status\": true,\n" +
                "    \"message\": \"Fetched bill successfully!\",\n" +
                "    \"data\": {\n" +
                "        \"response_code\": 1,\n" +
                "        \"status\": true,\n" +
                "        \"amount\": \"1303.0\",\n" +
                "        \"name\": \"ANIL  MOHAN VERMA\",\n" +
                "        \"duedate\": \"04-Aug-2025\",\n" +
                "        \"BillDate\": \"25-Jul-2025\",\n" +
                "        \"billdate\": \"25-Jul-2025\",\n" +
                "        \"bill_fetch\": {\n" +
                "            \"CustomerName\": \"ANIL  MOHAN VERMA\",\n" +
                "            \"Billamount\": \"1303.0\",\n" +
                "            \"Billdate\": \"25-Jul-2025\",\n" +
                "            \"Duedate\": \"04-Aug-2025\",\n" +
                "            \"status\": 1\n" +
                "        },\n" +
                "        \"message\": \"Bill Fetched Success.\"\n" +
                "    }\n" +
                "}";

        try {
            Gson gson = new Gson();
            bbps2BillFetchDataModel = gson.fromJson(json, BBPS2BillFetchDataModel.class);
            caNumber = Objects.requireNonNull(binding.etCaNumber.getText()).toString();
            navigateToBillPaymentScreen();
        } catch (Exception e) {
            Log.e("Error", "Failed: " + e.getMessage(), e);
        }
    }

    /**
     * The checks run in order: an operator object chosen from the list, non-empty operator text,
     * then a non-empty consumer number. Typing an operator name without picking it leaves
     * selectedOperator null and shows "Operator Not Found". The text is only checked for being
     * non-empty, so an earlier pick is still the one sent.
     */
    void checkValidation(){
        if(selectedOperator != null) {
            selectServiceCategory = Objects.requireNonNull(binding.atvSelectServiceOperator.getText()).toString();
            caNumber = Objects.requireNonNull(binding.etCaNumber.getText()).toString();

            if (TextUtils.isEmpty(selectServiceCategory)) {
                new CustomToastNotification(activity, "Please Select Operator");
            } else if (TextUtils.isEmpty(caNumber)) {
                new CustomToastNotification(activity, "Please Enter Consumer Number");
            } else {
                fetchServiceBill();
            }
        }else {
            new CustomToastNotification(activity, "Operator Not Found");
        }
    }

    /**
     * Replaces whatever is in R.id.frameLayout and adds the change to the back stack under
     * "bbps_operator". When the user pops back, this fragment's view is created again and
     * onCreateView runs its requests again.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).addToBackStack("bbps_operator").commit();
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
    public void onBBPSPaymentSuccess(BBPSPaymentResponseDataModel body) { }
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // A null body or a false status leaves the header unchanged, with no message shown.
        if (body != null) {
            if (body.isStatus()) {
                // A null or empty AEPS wallet value is shown as zero.
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20B9 " + body.getAepsWallet()); // u20B9 = 8377
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20B9 0"); // u20B9 = 8377
                }

                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);

                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Only the first whitespace-separated word is shown, for example "Ravi
                        // Kumar" gives "Hi, Ravi !". Leading spaces are trimmed first.
                        String[] nameParts = body.getUser().getName().trim().split("\\s+");
                        String firstName = nameParts[0];
                        binding.includeLayout.tvUserName.setText("Hi, " + firstName + " !");
                    }

                    if (body.getUser().getProfile() != null) {
                        // The profile path is appended to AppConstants.websiteUrl, and the default
                        // user image is shown until the load finishes.
                        Glide.with(context)
                                .load(AppConstants.websiteUrl + body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);
                    }

                    if (body.getUser().getWallet_balance() != null) {
                        binding.balanceLayout.tvWalletBalance.setText("\u20B9 " + body.getUser().getWallet_balance()); // u20B9 = 8377
                    }
                }
            }
        }
    }
    @Override
    public void onBBPSServiceListSuccess(BBPSServiceListDataModel body) { }
    @Override
    public void onBBPSServiceOperatorSuccess(BBPS2ServiceOperatorDataModel body) {
        // A null body is ignored. A false status shows the server's message, and an empty list
        // shows "No Data Found" without installing any listeners.
        if (body != null) {
            if(body.getStatus()) {
                if (!body.getData().isEmpty()) {
                    BBPS2ServiceOperatorDropDownItemAdapter dropDownItemAdapter = new BBPS2ServiceOperatorDropDownItemAdapter(context, R.id.tvItemName, body.getData());
                    binding.atvSelectServiceOperator.setAdapter(dropDownItemAdapter);
                    // Typing filters the list only after two characters, but a click or gaining
                    // focus shows the list straight away.
                    binding.atvSelectServiceOperator.setThreshold(2);
                    binding.atvSelectServiceOperator.requestFocus();

                    // Only items that are operator objects are accepted. The chosen item becomes
                    // selectedOperator, which checkValidation and fetchServiceBill depend on.
                    binding.atvSelectServiceOperator.setOnItemClickListener((parent, view, position, id) -> {
                        selectedItemPosition = position;
                        Object item = parent.getItemAtPosition(position);
                        if (item instanceof BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData) {
                            selectedOperator = (BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData) item;
                            // Passing false replaces the text without filtering, so setting the
                            // chosen name does not filter the list again.
                            binding.atvSelectServiceOperator.setText(selectedOperator.getName(), false);
                            binding.atvSelectServiceOperator.setSelection(binding.atvSelectServiceOperator.getText().length());
                            // The icon letter is the first character of the operator name, so that
                            // name must be non-empty.
                            Utility.setLeftTilIcon(context, binding.tilOperator, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedOperator.getName().substring(0, 1));
                        }
                    });

                    // The dropdown is shown only when focus is gained.
                    binding.atvSelectServiceOperator.setOnFocusChangeListener((view, b) -> {
                        if (b) {
                            binding.atvSelectServiceOperator.showDropDown();
                            binding.atvSelectServiceOperator.setSelection(binding.atvSelectServiceOperator.getText().length());
                        }
                    });

                    // A tap reopens the list even when the field already has focus, since the
                    // focus listener above fires only when focus is gained.
                    binding.atvSelectServiceOperator.setOnClickListener(v -> {
                        binding.atvSelectServiceOperator.showDropDown();
                        binding.atvSelectServiceOperator.setSelection(binding.atvSelectServiceOperator.getText().length());
                    });
                } else {
                    new CustomAlertDialog(context, "No Data Found", "Ok", view -> {});
                }
            } else {
                new CustomAlertDialog(context, body.getMessage(), "Ok", view -> {});
            }
        }
    }
    @Override
    public void onBBPSServiceBillsSuccess(BBPS2BillFetchDataModel body) {
        // A null body is ignored. An outer status of false offers "Retry"; an inner status of
        // false shows the inner message.
        if (body != null) {
            if(body.isStatus()) {
                if(body.getBbps2BillFetchData() != null) {
                    if (!body.getBbps2BillFetchData().getStatus()) {
                        new CustomAlertDialog(context, body.getBbps2BillFetchData().getMessage(), "Ok", view -> {});
                    } else {
                        if(body.getBbps2BillFetchData().getBillFetch() != null
                                && body.getBbps2BillFetchData().getBillFetch().getDuedate() != null) {
                            // The model is kept and the screen opened only when the outer
                            // status, the inner status, bill_fetch and its due date are all
                            // present and true. If bill_fetch or the due date is null,
                            // "No Data Found" is shown; if the inner data is null, nothing is shown.
                            this.bbps2BillFetchDataModel = body;
                            navigateToBillPaymentScreen();
                        } else {
                            new CustomAlertDialog(context, "No Data Found", "Ok", view -> {});
                        }
                    }
                }
            } else {
                // The "Retry" button sends the same bill fetch request again.
                new CustomAlertDialog(context, body.getMessage(), "Retry", view -> fetchServiceBill());
            }
        }
    }
    @Override
    public void onSuccess(ProductPurchaseDataModel body) { }
    @Override
    public void onTransactionFailed(BBPSPaymentResponseDataModel body) { }


    /**
     * Opens the screen only when the category, bill model and operator are all non-null and the
     * consumer number is non-empty; otherwise it silently does nothing. caNumber is set in
     * checkValidation before any fetch, so it is non-null on that path.
     */
    void navigateToBillPaymentScreen(){
        if(selectedServiceCategory != null && bbps2BillFetchDataModel != null && selectedOperator != null && !caNumber.isEmpty()){
            // Open bill payment screen
            Bundle bundle = new Bundle();
            // The category, fetched bill, operator and consumer number are handed over under these
            // keys, and the category keeps the key read in onCreateView.
            bundle.putSerializable("KEY_BBPS_Service_category", selectedServiceCategory);
            bundle.putSerializable("KEY_BBPS_Service_category_bill", bbps2BillFetchDataModel);
            bundle.putSerializable("KEY_BBPS_Service_operator", selectedOperator);
            bundle.putString("KEY_BBPS2_CANUMBER", caNumber);
            BBPS2BillPaymentFragment bbps2BillPaymentFragment = new BBPS2BillPaymentFragment();
            bbps2BillPaymentFragment.setArguments(bundle);
            // Goes through loadFragment, so Back returns to this operator screen.
            loadFragment(bbps2BillPaymentFragment);
        }
    }

    /**
     * Also reached from the "Retry" dialog. It sends selectedOperator and the caNumber stored at
     * the last validation, not the current field text.
     */
    void fetchServiceBill(){
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            MultipartBody.Builder multipartBuilderTemp = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Both values go as multipart form fields named "operator" and "canumber".
            // selectedOperator is non-null here because checkValidation only calls this after an
            // item was picked.
            multipartBuilderTemp.addFormDataPart("operator", selectedOperator.getId());
            multipartBuilderTemp.addFormDataPart("canumber", caNumber);

            RequestBody requestBody = multipartBuilderTemp.build();
            // The response arrives in onBBPSServiceBillsSuccess.
            presenter.fetchBBPSServiceOperatorBillAPi(activity, Utility.getHeader(context), requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }
}
