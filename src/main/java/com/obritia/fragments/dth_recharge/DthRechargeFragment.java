/*
 * Runs a DTH recharge screen: it loads the user's profile and the operator list, then checks the
 * form and the user's location before asking for an MPIN and sending the recharge. Presenter
 * replies come back through the IDTHRechargeView callbacks. These callbacks fill the fields that
 * checkValidation and dthRechargeApi later read: walletAmount, selectedOperator, transferData and
 * rewardData. Location comes from a GPSTracker plus a reverse geocode into pinCode. That step is
 * gated by a permission and settings loop that always re-enters checkLocationPermission. After a
 * successful recharge a scratch-card dialog appears; revealing it either claims the reward or goes
 * straight to the transaction screen.
 */
package com.obritia.fragments.dth_recharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.DthOperatorDropDownItemAdapter;
import com.obritia.apipresenter.DTHRechargePresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentDthRechargeBinding;
import com.obritia.databinding.ScratchRewardsLayoutBinding;
import com.obritia.extra.CommonMPINVerificationBottomSheetDialog;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.extra.ScratchView;
import com.obritia.fragments.NotificationFragment;
import com.obritia.fragments.mobile_recharge.RechargeTransactionFragment;
import com.obritia.interfaces.IDTHRechargeView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DTHOperatorDataModel;
import com.obritia.models.PayRechargeDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.GPSTracker;
import com.obritia.utils.LocationService;
import com.obritia.utils.Utility;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DthRechargeFragment extends Fragment implements IDTHRechargeView, GPSTracker.GPSTrackerInterface {

    Activity activity;
    Context context;
    public FragmentDthRechargeBinding binding;
    DTHRechargePresenter presenter;
    /**
     * Set only when an item is tapped in the operator dropdown; typed text alone leaves it null,
     * so checkValidation reports the operator as not found.
     */
    DTHOperatorDataModel.DTHOperatorData selectedOperator;
    /**
     * Result of the last recharge call, success or failure; navigateToRechargeTxnScreen passes it
     * on and does nothing while it is null.
     */
    PayRechargeDataModel.TransactionData transferData;
    PayRechargeDataModel.RewardData rewardData;
    StorageUtil storageUtil;
    String operatorName = "";
    String mobileNumber = "";
    String planAmount;
    /**
     * Starts as "0.00" so the proceed button refuses to recharge until a profile reply stores the
     * real balance.
     */
    String walletAmount = "0.00";
    String pinCode;
    private Location mLastLocation = null;
    private GPSTracker gps;
    private androidx.appcompat.app.AlertDialog alertDialog;
    private ActivityResultLauncher<String> locationPermissionLauncher;
    private ActivityResultLauncher<Intent> locationSettingsLauncher;
    private ActivityResultLauncher<Intent> appSettingsLauncher;

    public DthRechargeFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty arguments bundle; nothing here reads arguments back.
     */
    public static DthRechargeFragment newInstance() {
        DthRechargeFragment fragment = new DthRechargeFragment();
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
        // The view is inflated and then bound, so binding.getRoot() is the inflated layout
        // returned at the end.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dth_recharge, container, false));
        // context and activity must be set before storageUtil, setBgImage and the network helpers
        // below, which all use them.
        context = getActivity();
        activity = getActivity();
        presenter = new DTHRechargePresenter();
        // The view must be attached before the profile and operator requests start, so that their
        // replies reach this fragment's callbacks.
        presenter.setView(this);
        storageUtil = StorageUtil.getInstance(context);
        // The launchers must exist before checkLocationPermission can launch one, and
        // ActivityResult registration has to happen before the fragment reaches STARTED, which
        // onCreateView still satisfies.
        setPermissionLaunchers();
        checkLocationPermission();
        setBgImage();
        setListener();
        userProfile();
        getDthOperator();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.r_dth_icon));
        binding.balanceLayout.tvTitle.setText(context.getString(R.string.dthRecharge));
        Utility.setLeftIcon(activity, binding.etMobileNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "S");
        Utility.setLeftIcon(activity, binding.etRechargePlan, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "\u20B9");
        binding.atvDthOperator.setDropDownVerticalOffset(20);
        binding.atvDthOperator.setDropDownBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.popup_window_bg));
    }

    void setListener(){

        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view->{
            loadFragment(new NotificationFragment());
        });
        // Keeps mobileNumber current while typing; checkValidation still rereads the field, so
        // this copy matters only between edits.
        binding.etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mobileNumber = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.btnProceed.setOnClickListener(view->{
            checkValidation();
        });
    }

    /**
     * Replaces whatever is in the activity's frameLayout container and adds nothing to the back
     * stack.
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
        // Stops the tracker created by the location paths before the view and binding go away; gps
        // stays null if location was never fetched.
        if (gps != null) gps.stopUpdates();
        super.onDestroyView();
    }

    @Override
    public void onRechargeSuccess(PayRechargeDataModel body) {
        if (body != null) {
            // A true status with null data does nothing, and a false status shows the server
            // message with a Retry button whose action is empty.
            if (body.isStatus()) {
                if (body.getData()!=null) {
                    transferData = body.getData();
                    try {

                        // rewardData is assigned only when the reply carries reward data, and
                        // every path, including an exception while reading it, ends in
                        // showRewardDialog.
                        if (body.getRewardData() != null) {
                            if(!String.valueOf(body.getRewardData().getRewardId()).isEmpty()) {
                                rewardData = body.getRewardData();
                                showRewardDialog();
                            }
                            else{
                                showRewardDialog();
                            }
                        }
                        else{
                            showRewardDialog();
                        }
                    }
                    catch (Exception e){
                        showRewardDialog();
                    }

                }
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {});
            }
        }
    }

    @Override
    public void onTransactionFailed(PayRechargeDataModel body) {
        // When failure data is present the user still goes to the transaction screen with it; only
        // a reply without data but with a message shows an alert.
        if(body!=null){
            if(body.getData()!=null){
                transferData =  body.getData();
                navigateToRechargeTxnScreen();
            }
            else if(body.getMessage()!=null){
                new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {
                });
            }
        }

    }


    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.isStatus()) {

                // A missing or empty AEPS balance is shown as "₹ 0" instead of being left blank.
                if(body.getAepsWallet()!=null && !body.getAepsWallet().isEmpty())
                {

                    binding.balanceLayout.tvAEPSBalance.setText("₹ "+body.getAepsWallet());
                }
                else{
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                }

                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);
                if (body.getUser() != null) {

                    if (body.getUser().getName() != null) {

                        // Greets by the first whitespace-separated word, e.g. "First Last" becomes
                        // "Hi, First !". Leading whitespace is trimmed first.
                        String[] words = body.getUser().getName().trim().split("\\s+");

                        binding.includeLayout.tvUserName.setText("Hi, " + words[0]+" !");
                    }

                    if (body.getUser().profile != null) {
                        // The profile path is relative and gets AppConstants.websiteUrl prepended;
                        // default_user shows until the image loads.
                        Glide.with(context)
                                .load(AppConstants.websiteUrl + body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);
                    }
                    if (body.getUser().getWallet_balance() != null) {
                        // This balance is the one checkValidation compares against "0.00" and
                        // checks with Utility.checkWalletAmount before any recharge.
                        walletAmount = body.getUser().getWallet_balance();
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                    }
                }
            }
        }
    }

    @Override
    public void onOperatorSuccess(DTHOperatorDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getData() != null) {
                    DthOperatorDropDownItemAdapter dropDownItemAdapter = new DthOperatorDropDownItemAdapter(activity, R.layout.row_commission_plan_selector_item, R.id.tvItemName, body.getData(), 17);
                    binding.atvDthOperator.setAdapter(dropDownItemAdapter);
                    // The dropdown hands back the adapter's item; only DTHOperatorData items are
                    // accepted, so selectedOperator always holds the full model and not just its
                    // text.
                    binding.atvDthOperator.setOnItemClickListener((parent, view, position, id) -> {
                        Object item = parent.getItemAtPosition(position);
                        if (item instanceof DTHOperatorDataModel.DTHOperatorData) {
                            selectedOperator = (DTHOperatorDataModel.DTHOperatorData) item;
                            // The false argument writes the name without running the
                            // AutoCompleteTextView filter, so picking an item does not reopen a
                            // filtered list.
                            binding.atvDthOperator.setText(selectedOperator.getName(), false);
                        }
                    });
                    binding.atvDthOperator.setOnClickListener(v -> binding.atvDthOperator.showDropDown()); // Ensure dropdown shows on click
                }
            } else {
                // A failed operator load leaves the dropdown without an adapter, so no operator
                // can be chosen and validation stops at "Operator Not Found".
                new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> {});
            }
        }
    }

    @Override
    public void onScratchRewardSuccess(BaseResponse body) {
        if (body != null) {
            if (body.isStatus()) {
                // alertDialog is the dialog created by the last showRewardDialog call; onRevealed
                // normally cancels it before this reply arrives, so the check avoids cancelling it
                // twice.
                if(alertDialog.isShowing()){
                    alertDialog.cancel();
                }
                navigateToRechargeTxnScreen();

            } else {
                // Retry sends the same reward_id again through scratchRewardApi.
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> scratchRewardApi());
            }
        }
    }

    /**
     * Builds a new dialog on every call and overwrites alertDialog, so the callbacks always work
     * on the latest card.
     */
    void showRewardDialog() {
        ScratchRewardsLayoutBinding scratchBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.scratch_rewards_layout, null, false);

        // Create an AlertDialog.Builder
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.CustomDialog);

        // Set the custom layout to the dialog
        alertDialogBuilder.setView(scratchBinding.getRoot());

        // Create and show the AlertDialog
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Once non-cancelable, the dialog can only be closed by a full reveal or by a
        // scratch-reward success.
        alertDialog.setCancelable(false);
        // A reward counts only when it has a non-empty amount; otherwise the card shows the
        // "better luck" image with the amount and cashback labels hidden.
        if (rewardData != null) {
            if (rewardData.getRewardAmount() != null && !rewardData.getRewardAmount().isEmpty()) {
                scratchBinding.tvRewardAmount.setText("₹ " + rewardData.getRewardAmount());
                scratchBinding.tvRewardAmount.setVisibility(View.VISIBLE);
                scratchBinding.tvCashback.setVisibility(View.VISIBLE);
                scratchBinding.ivReward.setImageResource(R.drawable.reward_cashback);
            } else {
                scratchBinding.tvRewardAmount.setVisibility(View.GONE);
                scratchBinding.tvCashback.setVisibility(View.GONE);
                scratchBinding.ivReward.setImageResource(R.drawable.reward_better_luck_next);
            }
        } else {
            scratchBinding.tvRewardAmount.setVisibility(View.GONE);
            scratchBinding.tvCashback.setVisibility(View.GONE);
            scratchBinding.ivReward.setImageResource(R.drawable.reward_better_luck_next);
        }

        // Set a listener for reveal percentage change
        scratchBinding.scratchView.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {
                // Handle the event when scratch is fully revealed
                Log.d("scratchView >>>", "scratchView");
                // The dialog is closed before the API call or the navigation, so a failed reward
                // claim leaves only the Retry alert on screen.
                alertDialog.cancel();
                if (rewardData != null) {
                    if (rewardData.getRewardAmount() != null && !rewardData.getRewardAmount().isEmpty()) {
                        // The server is told about the reward only when there is an amount; for an
                        // empty reward the user moves on to the transaction screen without a call.
                        scratchRewardApi();
                    } else {
                        navigateToRechargeTxnScreen();
                    }
                } else {
                    navigateToRechargeTxnScreen();
                }
            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
                // Reveal the ImageView as the user scratches
                scratchBinding.ivReward.setVisibility(View.VISIBLE);

            }
        });
    }

    private void userProfile() {
        // Without a connection no request is made, and the balance keeps its "0.00" start value.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getDthOperator() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getMobileOperator(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * The checks run in a fixed order and only the first failing one shows a message: zero
     * balance, subscriber number, operator, amount, sufficient balance, then location.
     */
    void checkValidation() {
        mobileNumber = Objects.requireNonNull(binding.etMobileNumber.getText()).toString();
        planAmount = Objects.requireNonNull(binding.etRechargePlan.getText()).toString();
        operatorName = Objects.requireNonNull(binding.atvDthOperator.getText()).toString();
        // This compares text literally, e.g. a stored "0.00" blocks the recharge here, while any
        // other text moves on to the remaining checks.
        if(walletAmount.equalsIgnoreCase("0.00")){
            new CustomToastNotification(activity, "Your wallet balance is 0.");
        }
        else if (TextUtils.isEmpty(mobileNumber)) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Subscriber Number");
        } else if (TextUtils.isEmpty(operatorName) || selectedOperator == null) {
            new CustomToastNotification(activity, "Operator Not Found");
        } else if (TextUtils.isEmpty(planAmount)) {
            binding.etRechargePlan.requestFocus();
            new CustomToastNotification(activity, "Please Enter Amount");
        } else if (!Utility.checkWalletAmount(walletAmount, planAmount)) {
            new CustomToastNotification(activity, "Your wallet balance is insufficient.");
        }
        else if (mLastLocation != null && pinCode != null && !pinCode.isEmpty()) {
            showBottomSheet();
        } else {
            getLocationLatLong();
        }

    }

    void showBottomSheet() {
        // The dialog runs dthRechargeApi from its confirm callback, so the recharge is sent only
        // after the MPIN step.
        new CommonMPINVerificationBottomSheetDialog(
                activity,
                view -> {
                    dthRechargeApi();
                }
        );
    }

    /**
     * Reads mobileNumber, planAmount, selectedOperator, mLastLocation and pinCode as left by
     * checkValidation and the location code, so it is only reached after that validation.
     */
    void dthRechargeApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The stored recharge mode picks both the operator field and the endpoint; an empty
            // mode sends nothing at all.
            String type = storageUtil.getString("KEY_RECHARGE_MODE");
            if (!type.isEmpty()) {
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                builder.addFormDataPart("account", mobileNumber)
                        .addFormDataPart("amount", planAmount)
                        .addFormDataPart("type", "dth")
                        .addFormDataPart("lat", String.valueOf(mLastLocation.getLatitude()))
                        .addFormDataPart("lng", String.valueOf(mLastLocation.getLongitude()))
                        .addFormDataPart("pincode", pinCode != null ? pinCode : "");

                // Set the operator parameter based on the type
                if (type.equals("v1")) {
                    builder.addFormDataPart("operator", selectedOperator.getName());
                } else if (type.equals("v3")) {
                    builder.addFormDataPart("operator", selectedOperator.getName());
                } else if (type.equals("v2")) {
                    builder.addFormDataPart("operator", selectedOperator.getLabel());
                }

                // Build the request body
                RequestBody requestBody = builder.build();

                // Determine which API to hit based on the type
                if (type.equals("v1")) {
                    presenter.mobileRecharge1Api(activity, Utility.getHeader(activity), requestBody, true);
                } else if (type.equals("v3")) {
                    presenter.mobileRecharge2Api(activity, Utility.getHeader(activity), requestBody, true);
                } else if (type.equals("v2")) {
                    presenter.mobileRecharge3Api(activity, Utility.getHeader(activity), requestBody, true);
                }
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void scratchRewardApi() {
        // Does nothing when no reward was stored from the recharge reply.
        if (rewardData != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("reward_id", String.valueOf(rewardData.getRewardId()))
                        .build();
                presenter.scratchRewardApi(activity, Utility.getHeader(activity), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * putSerializable requires TransactionData to be Serializable; the receiving fragment reads it
     * under this exact key.
     */
    void navigateToRechargeTxnScreen() {
        if (transferData != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_MODEl_RECHARGE_TRANSACTION", transferData);
            RechargeTransactionFragment fragment = new RechargeTransactionFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }
    /**
     * Parses a fixed JSON string, reads the fields of its "data" object in the order the
     * TransactionData constructor takes them, stores the result as transferData and opens the
     * scratch dialog. A JSONException is only logged and leaves transferData unchanged.
     */
    void navigateTransactionScreen(){

        String jsonString = "{\"status\":true,\"message\":\"Recharge completed successfully!\",\"data\":{\"user_id\":24,\"account\":\"9000000001\",\"operator\":\"AIRTEL\",\"txnId\":\"MDPREC202411221826\",\"amount\":\"11\",\"type\":\"MOBILE\",\"mode\":\"v1\",\"status\":\"success\",\"message\":\"Recharge completed successfully!\",\"updated_at\":\"2024-11-22 18:27:10\",\"created_at\":\"2024-11-22 18:27:10\",\"id\":344},\"receipt\":{\"receipt_number\":\"MDP12423325\",\"receiptable_id\":344,\"receiptable_type\":\"App\\\\Models\\\\RechargeTxn\",\"updated_at\":\"2024-11-22T12:57:10.000000Z\",\"created_at\":\"2024-11-22T12:57:10.000000Z\",\"id\":690},\"rewardData\":null}";

        // Parse the JSON string
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            // Access the main components
            JSONObject dataObject = jsonObject.getJSONObject("data");
            PayRechargeDataModel.TransactionData data = new PayRechargeDataModel.TransactionData(
                    dataObject.getInt("user_id"),
                    dataObject.getString("account"),
                    dataObject.getString("operator"),
                    dataObject.getString("txnId"),
                    dataObject.getString("amount"),
                    dataObject.getString("type"),
                    dataObject.getString("mode"),
                    dataObject.getString("status"),
                    dataObject.getString("message"),
                    dataObject.getString("updated_at"),
                    dataObject.getString("created_at"),
                    dataObject.getInt("id")
                );
            transferData = data;
            showRewardDialog();
        }catch (JSONException e){
            Log.e("Error", "Failed: " + e.getMessage(), e);
        }
    }

    /**
     * The positive button opens the system location settings through locationSettingsLauncher,
     * whose result reruns checkLocationPermission. The prompt therefore repeats until location is
     * enabled or the user cancels.
     */
    public void showSettingsAlert(Activity activity, String title) {
        android.app.AlertDialog.Builder aDialog = new android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme);
        aDialog.setTitle(title);
        aDialog.setMessage(activity.getString(R.string.txt_gps_msg));
        aDialog.setPositiveButton(activity.getString(R.string.txt_gps_btn),
                (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    locationSettingsLauncher.launch(intent);
                });
        aDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        aDialog.show();
    }

    @Override
    public void onUserLocationChanged(Location location) {
        mLastLocation = location;
        getPinCode();
    }

    /**
     * Takes the postal code of the first reverse-geocoded address for the current location. The
     * result can be null, which fails the non-empty pin code check in checkValidation.
     */
    void getPinCode() {
        if (mLastLocation != null) {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            try {
                List<Address> addresses = geocoder.getFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), 1);
                if (addresses == null)
                    throw new AssertionError();
                // With no addresses the previous pinCode is kept.
                if (!addresses.isEmpty()) {
                    pinCode = addresses.get(0).getPostalCode();
                }
            } catch (IOException e) {
                new CustomToastNotification(activity, "Location Not Fetch Try Again...");
            }
        } else {
            new CustomToastNotification(activity, "Location Not Fetch Try Again...");
        }
    }

    // Check permission and trigger the permission request
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            // Check if GPS is enabled
            if (LocationService.isLocationEnabled(requireActivity())) {
                getLocation();
            } else {
                showSettingsAlert(requireActivity(), getResources().getString(R.string.txt_gps_title));
            }
        }
    }

    /**
     * Creates the tracker once and reuses it; a null fix from getLocation makes getPinCode show
     * the retry toast.
     */
    void getLocation(){
        if (gps == null)
            gps = new GPSTracker(activity, this);
        mLastLocation = gps.getLocation();
        getPinCode();
    }

    /**
     * The permission callback repeats getLocation's steps inline when access is granted and GPS is
     * on. A denial ends in one of two dialogs, chosen by whether Android still allows a rationale.
     */
    void setPermissionLaunchers() {
        // Register the permissions callback
         locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        // Permission granted, now check GPS
                        if (LocationService.isLocationEnabled(requireActivity())) {
                            // Permission granted and GPS enabled
                            if (gps == null)
                                gps = new GPSTracker(activity, this);
                            mLastLocation = gps.getLocation();
                            getPinCode();
                        } else {
                            showSettingsAlert(activity, getResources().getString(R.string.txt_gps_title));
                        }
                    } else {
                        // Check if should show rationale
                        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
                        // No rationale after a denial is taken as a permanent denial, so the user
                        // is sent to app settings. The dialog's other action does nothing.
                        if (!shouldShowRationale) {
                            // Permission denied permanently, offer to open app settings
                            CustomDialog.showPermissionDialog(requireContext(),
                                    "Permission Required",
                                    "This feature requires access to your location permission. Please grant the permission.",
                                    () -> {
                                        // Navigate to app settings
                                        openAppSettings(requireContext());
                                    },
                                    () -> {
                                        // Nothing to do on cancel
                                    });
                        } else {
                            // Explain the need and offer to request the permission again
                            CustomDialog.showPermissionDialog(requireContext(),
                                    "Permission Required",
                                    "This feature requires access to your location permission. Please grant the permission.",
                                    () -> {
                                        // Launch the permission request again
                                        locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION);
                                    },
                                   () -> {
                                        // Nothing to do on cancel
                                    });
                        }
                    }
                }
        );

        // Register to check GPS settings result
        locationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Check permission again after settings is opened
                    checkLocationPermission();
                }
        );

        // Register the launcher for app settings
        appSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Check permission again after returning from app settings
                    checkLocationPermission();
                }
        );
    }

    /**
     * The package URI opens this app's own details page; coming back reruns the permission check
     * through appSettingsLauncher.
     */
    public void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        appSettingsLauncher.launch(intent);
    }

    /**
     * Reached from checkValidation when no usable location or pin code is stored. Unlike
     * checkLocationPermission, it opens the MPIN sheet itself once a fix is available.
     */
    private void getLocationLatLong() {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            // Permission granted, check if GPS is enabled
            if (LocationService.isLocationEnabled(activity)) {
                // Permission granted and GPS enabled, get the location
                if (gps == null)
                    gps = new GPSTracker(activity, this);
                // The tracker's current fix is taken as it is; a null result stops the flow with a
                // toast instead of opening the MPIN sheet.
                mLastLocation = gps.getLocation();
                if (mLastLocation != null) {
                    getPinCode();
                    // The sheet opens even when geocoding gave no pin code, in which case
                    // dthRechargeApi sends an empty pincode.
                    showBottomSheet();
                }
                else{
                    new CustomToastNotification(activity, "Location Not Fetch Try Again...");
                }
            } else {
                // GPS is not enabled, prompt the user to enable it
                showSettingsAlert(activity, getResources().getString(R.string.txt_gps_title));
            }
        }
    }
}
