/*
 * Shows a fetched BBPS bill, collects an extra amount for FASTAG operators, and submits the
 * payment after wallet, location and MPIN checks. onCreateView reads the operator, category, bill
 * model and input values from the arguments, fills the read-only fields, and starts a profile
 * request and a location permission check. Tapping Pay passes through the wallet check, the FASTAG
 * amount check and a location check before the MPIN sheet, whose confirmation builds a multipart
 * form and sends it through BBPSServicePresenter. The presenter answers through the
 * BBPSServiceView callbacks: profile data sets walletAmount, and a payment response carrying data
 * is stored in transferData and replaces this screen with BBPSTransactionFragment.
 */
package com.obritia.fragments.bbps;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.BBPSServicePresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentBbpsBillPaymentBinding;
import com.obritia.extra.CommonMPINVerificationBottomSheetDialog;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomDialog;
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
import com.obritia.utils.GPSTracker;
import com.obritia.utils.LocationService;
import com.obritia.utils.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BBPSBillPaymentFragment extends Fragment implements BBPSServiceView, GPSTracker.GPSTrackerInterface {
    
    /**
     * Public so other code can reach the inflated views; it is assigned in onCreateView, so
     * nothing may touch it before the view exists.
     */
    public FragmentBbpsBillPaymentBinding binding;
    Context context;
    Activity activity;
    BBPSServicePresenter presenter;
    BBPSServiceListDataModel.BBPSServiceDataList selectedServiceCategory;
    BBPSServiceOperatorDataModel.Operator selectedOperator;
    BBPSFetchBillDataModel fetchBillData;
    BBPSFetchBillDataModel.BBPSBillDataModel.BBPSBillData selectedBBPSBill;
    /**
     * Starts empty and is replaced by the argument list; its entries are sent in order as name_0,
     * name_1, and so on in bbpsBillPayment.
     */
    ArrayList<String> inputDataMapList = new ArrayList<>();
    /**
     * Each of the three launchers is registered in setPermissionLaunchers, which onCreateView
     * calls before checkLocationPermission can launch one of them.
     */
    private ActivityResultLauncher<Intent> locationSettingsLauncher;
    private ActivityResultLauncher<String> locationPermissionLauncher;
    private ActivityResultLauncher<Intent> appSettingsLauncher;
    /**
     * Created lazily by whichever location path runs first and reused afterwards; onDestroyView
     * stops its updates.
     */
    private GPSTracker gps;
    /**
     * Set by getLocation, by the permission callback, by getLocationLatLong and by
     * onUserLocationChanged; a non-null value is what lets Pay go straight to the MPIN sheet.
     */
    private Location mLastLocation = null;
    /**
     * Text of the wallet balance, "0.00" until onViewProfileSuccess replaces it, so Pay is refused
     * until the profile reports some other value. The check compares strings, not numbers.
     */
    String walletAmount = "0.00";
    /**
     * Captured from the add-amount field at click time, so bbpsBillPayment sends the value that
     * was present when Pay passed validation.
     */
    String addAmount;
    /**
     * Shared by both payment callbacks and navigateTransactionScreen; navigateToTxnScreen reads it
     * and does nothing while it is null.
     */
    BBPSPaymentResponseDataModel.BBPSPaymentData transferData;
    
    /**
     * The returned fragment has an empty Bundle, so the caller must add the bill, category and
     * operator keys before the view is created.
     */
    public static BBPSBillPaymentFragment newInstance() {
        BBPSBillPaymentFragment fragment = new BBPSBillPaymentFragment();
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
        // The layout is inflated and then bound, so binding is typed to the bill payment layout
        // and its root is returned at the end.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_bbps_bill_payment, container, false));
        
        context = getActivity();
        activity = getActivity();
        presenter = new BBPSServicePresenter();
        presenter.setView(this);
        // Registration must come before checkLocationPermission, which may launch the permission
        // request immediately.
        setPermissionLaunchers();
        checkLocationPermission();
    
        // The profile answer arrives later through onViewProfileSuccess and sets walletAmount and
        // the header views.
        userProfile();
        
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The keys are read exactly as written here, so callers must use the same strings.
            inputDataMapList = bundle.getStringArrayList("KEY_BBPS_Service_operator_input_data");
            selectedServiceCategory = (BBPSServiceListDataModel.BBPSServiceDataList) bundle.getSerializable("KEY_BBPS_Service_category");
            fetchBillData = (BBPSFetchBillDataModel) bundle.getSerializable("KEY_BBPS_Service_category_bill");
            if (fetchBillData == null) {
                // The rest of the screen reads bill fields from this model, so a bundle without it
                // stops creation here.
                throw new AssertionError();
            }
            // The bill fields sit two getData levels deep inside the fetch response.
            selectedBBPSBill = fetchBillData.getData().getData();
            selectedOperator = (BBPSServiceOperatorDataModel.Operator) bundle.getSerializable("KEY_BBPS_Service_operator");
            
        }
        
        if (selectedServiceCategory != null) {
            binding.balanceLayout.tvTitle.setText(selectedServiceCategory.getName() + " - Bill Details");
        }
        
        // setData, setListener and setBgImage all dereference selectedOperator or
        // selectedServiceCategory, so those arguments must be present.
        setData();
        setListener();
        setBgImage();
        
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        
        return binding.getRoot();
    }
    
    private void setData() {
        if (selectedBBPSBill != null) {
            // Each field is filled only when the bill value is non-null and non-empty; otherwise
            // the field keeps its layout text.
            if (selectedBBPSBill.getCustomername() != null && !selectedBBPSBill.getCustomername().isEmpty()) {
                binding.etCustomerName.setText(selectedBBPSBill.getCustomername());
            }
            if (selectedBBPSBill.getDueamount() != null && !selectedBBPSBill.getDueamount().isEmpty()) {
                binding.etBillAmount.setText(selectedBBPSBill.getDueamount());
            }
            if (selectedBBPSBill.getBilldate() != null && !selectedBBPSBill.getBilldate().isEmpty()) {
                binding.etBillDate.setText(selectedBBPSBill.getBilldate());
            }
            if (selectedBBPSBill.getDuedate() != null && !selectedBBPSBill.getDuedate().isEmpty()) {
                binding.etBillDueDate.setText(selectedBBPSBill.getDuedate());
            }
        }
        // Only the FASTAG category, compared without case, shows the add-amount field. The same
        // test in the Pay listener and in bbpsBillPayment decides whether that amount is required
        // and sent.
        if (selectedOperator.getCategory().equalsIgnoreCase("FASTAG")){
            binding.tilAddAmount.setVisibility(View.VISIBLE);
        }else{
            binding.tilAddAmount.setVisibility(View.GONE);
        }
        
    }
    
    void setBgImage() {
        // The header icon shows the first character of the category name, so the name must be
        // non-empty or substring throws.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedServiceCategory.getName().substring(0, 1));
        Utility.setLeftIcon(activity, binding.etCustomerName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");
        Utility.setLeftIcon(activity, binding.etBillAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "₹");
        Utility.setLeftIcon(activity, binding.etBillDate, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");
        Utility.setLeftIcon(activity, binding.etBillDueDate, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");
        Utility.setLeftIcon(activity, binding.etAddAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "₹");
    }
    
    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        
        binding.btnBack.setOnClickListener(view -> requireActivity().getSupportFragmentManager().popBackStack());
        
        // Pay runs checks in order. A wallet text of "0.00" stops with a toast. For FASTAG an
        // empty amount stops with a toast. Then a known location opens the MPIN sheet, and an
        // unknown one goes to getLocationLatLong, which fetches a location and opens the sheet
        // itself if it succeeds.
        binding.btnPay.setOnClickListener(view -> {
            if (walletAmount.equalsIgnoreCase("0.00")) {
                new CustomToastNotification(activity, "Your wallet balance is 0.");
            } else {
                if (selectedOperator.getCategory().equalsIgnoreCase("FASTAG")){
                    addAmount = Objects.requireNonNull(binding.etAddAmount.getText()).toString();
                    if (TextUtils.isEmpty(addAmount)) {
                        new CustomToastNotification(activity, "Please Enter Amount.");
                    }else{
                        if (mLastLocation != null) {
                            showBottomSheet();
                        } else {
                            getLocationLatLong();
                        }
                    }
                }else {
                    if (mLastLocation != null) {
                        showBottomSheet();
                    } else {
                        getLocationLatLong();
                    }
                }
                
            }
            
        });
    }
    
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The request runs without a loader, per the false flag, and its result comes back
            // through onViewProfileSuccess.
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    
    void showBottomSheet() {
        // The payment request is sent only from this confirmation callback; every path that
        // reaches showBottomSheet has already checked that mLastLocation is non-null, which
        // bbpsBillPayment relies on.
        new CommonMPINVerificationBottomSheetDialog(activity, view -> {
            bbpsBillPayment();
        });
    }
    
    private void bbpsBillPayment() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The form type sends each part as a plain multipart form field.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            int count = 0;
            Gson gson = new Gson();
            // The whole fetch response is serialised back to JSON and sent as bill_fetch, not just
            // the inner bill record.
            String fetchBill = gson.toJson(fetchBillData);
            builder.addFormDataPart("operator", selectedOperator.getId());
            builder.addFormDataPart("category", selectedServiceCategory.getLabel());
            builder.addFormDataPart("bill_fetch", fetchBill);
            builder.addFormDataPart("latitude", String.valueOf(mLastLocation.getLatitude()));
            builder.addFormDataPart("longitude", String.valueOf(mLastLocation.getLongitude()));
            if (selectedOperator.getCategory().equalsIgnoreCase("FASTAG")){
                builder.addFormDataPart("addamount", addAmount);
            }
            // Field names follow list order, so a list of "A" and "B" sends name_0=A and name_1=B;
            // requireNonNull throws on a null entry.
            for (String key : inputDataMapList) {
                Log.d("InputData", key + ": " + key);
                builder.addFormDataPart("name_" + count, Objects.requireNonNull(key));
                count++;
            }
            RequestBody requestBody = builder.build();
            presenter.payBBPSBillAPi(activity, Utility.getHeader(activity), requestBody, false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    
    private void loadFragment(Fragment fragment) {
        // The transaction is not added to the back stack, and commit schedules it rather than
        // running it at once.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onDestroyView() {
        // Stops location updates when the view goes away, since the tracker calls back into this
        // fragment and its binding.
        if (gps != null) gps.stopUpdates();
        super.onDestroyView();
    }
    
    /**
     * The shown code issues only the profile and payment requests, so the list, operator, field,
     * bill and purchase callbacks have nothing to handle.
     */
    @Override
    public void onBBPSServiceListSuccess(BBPSServiceListDataModel body) {
    }
    
    @Override
    public void onBBPSServiceOperatorSuccess(BBPSServiceOperatorDataModel body) {
    }
    
    @Override
    public void onBBPSServiceOperatorFieldsSuccess(BBPSServiceOperatorFieldsDataModel body) {
    }
    
    @Override
    public void onBBPSServiceBillsSuccess(BBPSFetchBillDataModel body) {
    
    }
    
    @Override
    public void onBBPSPaymentSuccess(BBPSPaymentResponseDataModel body) {
        if (body != null) {
            // Success with data moves to the transaction screen; success without data does
            // nothing; a false status shows the server message in a dialog whose button callback
            // is empty.
            if (body.getStatus()) {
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
    public void onTransactionFailed(BBPSPaymentResponseDataModel body) {
        if (body != null) {
            // A failed transaction that still carries data goes to the transaction screen like a
            // success, so the failure details are shown there; otherwise only the message is
            // shown.
            if (body.getData() != null) {
                transferData = body.getData();
                navigateToTxnScreen();
            } else if (body.getMessage() != null) {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {
                });
            }
        }
    }
    
    @Override
    public void onSuccess(ProductPurchaseDataModel body) {
    
    }
    
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        
        if (body != null) {
            if (body.isStatus()) {
                // An empty or missing AEPS wallet value is shown as "₹ 0".
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                }
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);
                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Only the first whitespace-separated word is shown. Leading whitespace
                        // is trimmed first.
                        String[] nameParts = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                    }
                    // The null test reads the profile field directly while the URL uses
                    // getProfile; the server path is appended to AppConstants.websiteUrl, with the
                    // default image shown while loading.
                    if (body.getUser().profile != null) {
                        Glide.with(context).load(AppConstants.websiteUrl+ body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                    }
                    // walletAmount changes only here and only when the balance is non-null, so the
                    // Pay check keeps "0.00" otherwise.
                    if (body.getUser().getWallet_balance() != null) {
                        walletAmount = body.getUser().getWallet_balance();
                        binding.balanceLayout.tvWalletBalance.setText("₹ " +walletAmount);
                    }
                }
            }
        }
    }
    
    void navigateTransactionScreen() {
        String jsonData = "{\"status\":false,\"message\":\"Insufficient wallet balance for this transaction\",\"data\":{\"user_id\":29,\"category\":\"FASTAG\",\"operator\":\"IHT12\",\"amount\":\"100\",\"txnId\":\"MDPBBPS202412031852\",\"bill_fetch\":\"\\\"{\\\\\\\"data\\\\\\\":{\\\\\\\"code\\\\\\\":\\\\\\\"TXN\\\\\\\",\\\\\\\"data\\\\\\\":{\\\\\\\"BBPSCharges\\\\\\\":\\\\\\\"0.00\\\\\\\",\\\\\\\"BBPSComm\\\\\\\":\\\\\\\"0.00\\\\\\\",\\\\\\\"BillUpdate\\\\\\\":\\\\\\\"T + 1\\\\\\\",\\\\\\\"ClientRefId\\\\\\\":\\\\\\\"555558565688\\\\\\\",\\\\\\\"RequestID\\\\\\\":\\\\\\\"4000000508814032\\\\\\\",\\\\\\\"ResponseCode\\\\\\\":\\\\\\\"000\\\\\\\",\\\\\\\"ResponseMessage\\\\\\\":\\\\\\\"Transaction Successful\\\\\\\",\\\\\\\"acceptPartPay\\\\\\\":\\\\\\\"N\\\\\\\",\\\\\\\"billdate\\\\\\\":\\\\\\\"\\\\\\\",\\\\\\\"billnumber\\\\\\\":\\\\\\\"UP20CN2295\\\\\\\",\\\\\\\"customername\\\\\\\":\\\\\\\"\\\\\\\",\\\\\\\"dueamount\\\\\\\":\\\\\\\"100\\\\\\\",\\\\\\\"duedate\\\\\\\":\\\\\\\"\\\\\\\"},\\\\\\\"mess\\\\\\\":\\\\\\\"success\\\\\\\",\\\\\\\"status\\\\\\\":\\\\\\\"success\\\\\\\"},\\\\\\\"message\\\\\\\":\\\\\\\"Fetched bill successfully!\\\\\\\",\\\\\\\"status\\\\\\\":true}\\\"\",\"canumber\":\"UP20CN2295\",\"status\":\"failed\",\"message\":\"Insufficient wallet balance for this transaction\",\"updated_at\":\"2024-12-03T13:22:47.000000Z\",\"created_at\":\"2024-12-03T13:22:47.000000Z\",\"id\":14},\"receipt\":{\"receipt_number\":\"MDP91283336\",\"receiptable_id\":14,\"receiptable_type\":\"App\\\\Models\\\\BbpsTxn\",\"updated_at\":\"2024-12-03T13:22:47.000000Z\",\"created_at\":\"2024-12-03T13:22:47.000000Z\",\"id\":839}}";
        // Parses the embedded JSON, takes its data object, and copies eleven fields into a new
        // BBPSPaymentData in constructor order; getInt and getString throw JSONException on a
        // missing key, which is logged and leaves the screen unchanged.
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            
            transferData = new BBPSPaymentResponseDataModel.BBPSPaymentData(
                    dataObject.getInt("user_id"),
                    dataObject.getString("category"),
                    dataObject.getString("operator"),
                    dataObject.getString("txnId"),
                    dataObject.getString("amount"),
                    dataObject.getString("canumber"),
                    dataObject.getString("status"),
                    dataObject.getString("message"),
                    dataObject.getString("updated_at"),
                    dataObject.getString("created_at"),
                    dataObject.getInt("id")
            );
            navigateToTxnScreen();
            
            
        } catch (JSONException e) {
            Log.e("Error", "Failed: " + e.getMessage(), e);
        }
    }
    
    void navigateToTxnScreen() {
        if (transferData != null) {
            Bundle bundle = new Bundle();
            // The transaction screen reads the model under this exact key.
            bundle.putSerializable("KEY_MODEl_BBPS_TRANSACTION", transferData);
            BBPSTransactionFragment fragment = new BBPSTransactionFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }
    
    public void showSettingsAlert(Activity activity, String title) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        alertDialog.setTitle(title);
        alertDialog.setMessage(activity.getString(R.string.txt_gps_msg));
        // The dialog is closed before the settings screen opens; when that screen returns,
        // locationSettingsLauncher runs checkLocationPermission again.
        alertDialog.setPositiveButton(activity.getString(R.string.txt_gps_btn), (dialog1, which) -> {
            dialog1.cancel();
            locationSettingsLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
        alertDialog.setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.cancel());
        alertDialog.show();
    }
    
    @Override
    public void onUserLocationChanged(Location location) {
        // The new location is kept even when the tracker reports it cannot get locations; in that
        // case the settings dialog is also shown.
        mLastLocation = location;
        if (!gps.canGetLocation()) {
            showSettingsAlert(activity, "Permission Required");
        }
    }
    
    /**
     * Used at creation: only fetches the location and never opens the MPIN sheet, unlike
     * getLocationLatLong.
     */
    void checkLocationPermission() {
        // Check and request location permission if necessary
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request location permission
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            // If permission is granted, check location service
            if (LocationService.isLocationEnabled(requireActivity())) {
                // Fetch location if everything is set up
                getLocation();
            } else {
                showSettingsAlert(requireActivity(), getResources().getString(R.string.txt_gps_title));
            }
        }
    }
    
    void getLocation() {
        if (gps == null) {
            gps = new GPSTracker(activity, this);
        }
        // May be null when no fix is available yet; Pay then falls back to getLocationLatLong.
        mLastLocation = gps.getLocation();
    }
    
    void setPermissionLaunchers() {
        // After a grant, the location is fetched but the MPIN sheet is not opened, so the user
        // must tap Pay again.
        locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                // Check if location services are enabled
                if (LocationService.isLocationEnabled(requireActivity())) {
                    if (gps == null) {
                        gps = new GPSTracker(activity, this);
                    }
                    mLastLocation = gps.getLocation();

                } else {
                    showSettingsAlert(activity, getResources().getString(R.string.txt_gps_title));
                }
            } else {
                // When no rationale is to be shown after a denial, the dialog points to the app
                // settings. When a rationale is allowed, the dialog asks again. Either way its other
                // option does nothing.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    CustomDialog.showPermissionDialog(requireContext(), "Permission Required", "This feature requires access to your location permission. Please grant the permission.", () -> openAppSettings(requireContext()), () -> {
                        // Nothing to do on cancel
                    });
                } else {
                    CustomDialog.showPermissionDialog(requireContext(), "Permission Required", "This feature requires access to your location permission. Please grant the permission.", () -> locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION), () -> {

                    });
                }
            }

        });

        // Both settings screens return here and repeat the full permission and location-enabled
        // check, since the user may or may not have changed anything.
        locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> checkLocationPermission());

        appSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> checkLocationPermission());
    }

    public void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI makes the settings screen open on this app's details page.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        appSettingsLauncher.launch(intent);
    }
    
    /**
     * The Pay-time path: with permission and location services both on, it fetches a fix and opens
     * the MPIN sheet at once, or shows a toast if no fix is available.
     */
    private void getLocationLatLong() {
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request location permission
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            // If permission is granted, check location service
            if (LocationService.isLocationEnabled(activity)) {
                // Fetch location if everything is set up
                if (gps == null) {
                    gps = new GPSTracker(activity, this);
                }
                mLastLocation = gps.getLocation();
                if (mLastLocation != null) {
                    showBottomSheet();
                } else {
                    new CustomToastNotification(activity, "Location Not Fetch Try Again...");
                }
            } else {
                // With location services off, the settings dialog is shown, and its return reruns
                // checkLocationPermission rather than this method.
                showSettingsAlert(activity, getResources().getString(R.string.txt_gps_title));
            }
        }
    }
    
}
