/*
 * Shows a fetched bill for review and pays it. The caller passes the consumer number, service
 * category, fetched bill model and operator as serializable arguments, which onCreateView copies
 * into fields and renders. Paying needs two things: a wallet balance other than "0.00", read from
 * the profile request sent when the view opens, and a device location, obtained through a
 * permission and location-settings flow backed by GPSTracker. Once both are present, an MPIN
 * bottom sheet leads to bbpsBillPayment, which posts a multipart form through
 * BBPS2ServicePresenter. The presenter answers through the IBBPS2ServiceView callbacks, and any
 * returned payment record is passed to BBPSTransactionFragment.
 */
package com.obritia.fragments.bbps2;

import android.Manifest;
import android.annotation.SuppressLint;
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
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.BBPS2ServicePresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentBbpsBillPaymentBinding;
import com.obritia.extra.CommonMPINVerificationBottomSheetDialog;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.fragments.bbps.BBPSTransactionFragment;
import com.obritia.interfaces.IBBPS2ServiceView;
import com.obritia.models.BBPS2BillFetchDataModel;
import com.obritia.models.BBPS2ServiceOperatorDataModel;
import com.obritia.models.BBPSPaymentResponseDataModel;
import com.obritia.models.BBPSServiceListDataModel;
import com.obritia.models.ProductPurchaseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.GPSTracker;
import com.obritia.utils.LocationService;
import com.obritia.utils.Utility;
import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the presenter view callbacks, only payment success, transaction failure and profile success
 * act. The list, operator, bills and purchase callbacks are empty, and GPSTracker reports location
 * changes back here.
 */
public class BBPS2BillPaymentFragment extends Fragment implements IBBPS2ServiceView, GPSTracker.GPSTrackerInterface {
    public FragmentBbpsBillPaymentBinding binding;
    Context context;
    Activity activity;
    BBPS2ServicePresenter presenter;
    String caNumber;
    BBPSServiceListDataModel.BBPSServiceDataList selectedServiceCategory;
    BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData selectedOperator;
    BBPSPaymentResponseDataModel.BBPSPaymentData transferData;
    BBPS2BillFetchDataModel fetchBillData;
    BBPS2BillFetchDataModel.BBPS2BillFetchData selectedBBPSBill;
    /**
     * Starts as "0.00", which blocks the Pay button until onViewProfileSuccess stores a balance.
     * It keeps that value if the profile request fails or carries no wallet_balance.
     */
    String walletAmount = "0.00";
    /**
     * Read from etAddAmount when Pay is tapped for a FASTAG operator and sent as addamount. For
     * other operators it stays null and is never sent.
     */
    String addAmount;

    /**
     * Written by getLocation, the permission callback, getLocationLatLong and
     * onUserLocationChanged. A non-null value is what lets Pay open the MPIN sheet, and
     * bbpsBillPayment reads its coordinates.
     */
    private Location mLastLocation = null;
    /**
     * Created lazily by whichever location path runs first, reused after that, and stopped in
     * onDestroyView.
     */
    private GPSTracker gps;
    private ActivityResultLauncher<String> locationPermissionLauncher;
    private ActivityResultLauncher<Intent> locationSettingsLauncher,appSettingsLauncher;
    public BBPS2BillPaymentFragment() {

    }

    /**
     * The bundle is empty, so callers must add the keys that onCreateView reads before the view is
     * created. Without KEY_BBPS_Service_category_bill, onCreateView throws AssertionError.
     */
    public static BBPS2BillPaymentFragment newInstance() {
        BBPS2BillPaymentFragment fragment = new BBPS2BillPaymentFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_bbps_bill_payment, container, false));
        context = getActivity();
        activity = getActivity();
        // A new presenter is made for each view, and setView routes its responses to the callbacks
        // below.
        presenter = new BBPS2ServicePresenter();
        presenter.setView(this);
        // The launchers must exist before checkLocationPermission, which may launch the permission
        // request at once. Registering here is still before the fragment reaches STARTED, as
        // registerForActivityResult requires.
        setPermissionLaunchers();
        checkLocationPermission();
        // Sends the profile request on every view creation. The response fills walletAmount in
        // onViewProfileSuccess, so Pay stays blocked until it returns.
        userProfile();

        Bundle bundle = getArguments();
        if (bundle != null) {
            caNumber = bundle.getString("KEY_BBPS2_CANUMBER");
            selectedServiceCategory = (BBPSServiceListDataModel.BBPSServiceDataList) bundle.getSerializable("KEY_BBPS_Service_category");
            fetchBillData = (BBPS2BillFetchDataModel) bundle.getSerializable("KEY_BBPS_Service_category_bill");
            // The fetched bill model is a hard precondition. Its inner data may still be null, and
            // setData allows for that.
            if (fetchBillData == null) {
                throw new AssertionError();
            }
            selectedBBPSBill = fetchBillData.getBbps2BillFetchData();
            selectedOperator = (BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData) bundle.getSerializable("KEY_BBPS_Service_operator");
        }

        if (selectedServiceCategory != null) {
            binding.balanceLayout.tvTitle.setText(selectedServiceCategory.getName() + " - Bill Details");
        }
        // setData dereferences selectedOperator, and setBgImage takes the first character of the
        // category name. Both therefore need those arguments present and the name non-empty; the
        // null check above does not protect these calls.
        setData();
        setListener();
        setBgImage();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }

    /**
     * Copies only the non-empty bill fields into the form, so a blank due date leaves its field
     * untouched. The add-amount field is shown only when the operator category equals FASTAG,
     * ignoring case.
     */
    private void setData() {
        if (selectedBBPSBill != null) {
            if (selectedBBPSBill.getName() != null && !selectedBBPSBill.getName().isEmpty()) {
                binding.etCustomerName.setText(selectedBBPSBill.getName());
            }
            if (selectedBBPSBill.getAmount() != null && !selectedBBPSBill.getAmount().isEmpty()) {
                binding.etBillAmount.setText(selectedBBPSBill.getAmount());
            }
            if (selectedBBPSBill.getBilldate() != null && !selectedBBPSBill.getBilldate().isEmpty()) {
                binding.etBillDate.setText(selectedBBPSBill.getBilldate());
            }
            if (selectedBBPSBill.getDuedate() != null && !selectedBBPSBill.getDuedate().isEmpty()) {
                binding.etBillDueDate.setText(selectedBBPSBill.getDuedate());
            }
        }
        if (selectedOperator.getCategory().equalsIgnoreCase("FASTAG")) {
            binding.tilAddAmount.setVisibility(View.VISIBLE);
        } else {
            binding.tilAddAmount.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    void setBgImage() {
        // Uses the category's first letter as the header icon, e.g. "Electricity" gives "E". An
        // empty name makes substring throw.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedServiceCategory.getName().substring(0, 1));
        // Each field gets a one-character left icon on the same blue background: C for customer,
        // the rupee sign for amounts, and B for both bill dates.
        Utility.setLeftIcon(activity, binding.etCustomerName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"C");
        Utility.setLeftIcon(activity, binding.etBillAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"₹");
        Utility.setLeftIcon(activity, binding.etBillDate, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"B");
        Utility.setLeftIcon(activity, binding.etBillDueDate, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"B");
        Utility.setLeftIcon(activity, binding.etAddAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"₹");

    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            // Goes through loadFragment, so the notification screen replaces this one without a
            // back-stack entry.
            loadFragment(new NotificationFragment());
        });
        binding.btnBack.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().popBackStack();

        });

        binding.btnPay.setOnClickListener(view -> {
            // This is a string comparison, so it blocks only the literal "0.00". Any other text
            // from the profile, such as "0", passes through to the payment steps.
            if(walletAmount.equalsIgnoreCase("0.00")){
                new CustomToastNotification(activity,"Your wallet balance is 0.");
            }else {
                // FASTAG operators must also enter an add amount, which is captured now, before
                // the MPIN sheet. Both branches then either open the sheet with a known location
                // or try to fetch one first.
                if(selectedOperator.getCategory().equalsIgnoreCase("FASTAG")) {
                    addAmount = Objects.requireNonNull(binding.etAddAmount.getText()).toString();
                    if (TextUtils.isEmpty(addAmount)) {
                        new CustomToastNotification(activity, "Please Enter Amount.");
                    } else if (mLastLocation != null) {
                        showBottomSheet();
                    } else {
                        getLocationLatLong();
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
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Passes a listener that runs bbpsBillPayment. Both callers check mLastLocation for null
     * first, so a location is set whenever this runs.
     */
    void showBottomSheet(){
        new CommonMPINVerificationBottomSheetDialog(activity, view -> {
            bbpsBillPayment();
        });
    }


    /**
     * Builds a multipart form from the selected operator, category label, serialized bill,
     * coordinates and consumer number, then sends it. The result comes back through
     * onBBPSPaymentSuccess or onTransactionFailed.
     */
    private void bbpsBillPayment() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            // Create a Gson object
            Gson gson = new Gson();
            // The whole fetched bill model, wrapper included, is sent as one JSON string in the
            // bill_fetch part.
            String fetchBill = gson.toJson(fetchBillData);

            // Add form data
            builder.addFormDataPart("operator", selectedOperator.getId());
            builder.addFormDataPart("category", selectedServiceCategory.getLabel());
            builder.addFormDataPart("bill_fetch", fetchBill);
            builder.addFormDataPart("latitude", String.valueOf(mLastLocation.getLatitude()));
            builder.addFormDataPart("longitude", String.valueOf(mLastLocation.getLongitude()));
            builder.addFormDataPart("canumber", caNumber);
            // This matches the rule in setData and the Pay listener: only FASTAG operators send
            // addamount.
            if(selectedOperator.getCategory().equalsIgnoreCase("FASTAG")){
                builder.addFormDataPart("addamount", addAmount);
            }

            RequestBody requestBody = builder.build();
            presenter.payBBPSBillAPi(activity, Utility.getHeader(activity), requestBody, false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void loadFragment(Fragment fragment) {
        // Replaces frameLayout in the parent manager without addToBackStack, so a back press after
        // this does not return to the bill screen through this transaction.
        FragmentManager transaction = getParentFragmentManager();
        transaction.beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops the tracker before the view goes away, so it no longer delivers location updates
        // to this fragment.
        if (gps != null) gps.stopUpdates();
        super.onDestroyView();
    }

    @Override
    public void onBBPSServiceListSuccess(BBPSServiceListDataModel body) {

    }

    @Override
    public void onBBPSServiceOperatorSuccess(BBPS2ServiceOperatorDataModel body) {

    }

    @Override
    public void onBBPSServiceBillsSuccess(BBPS2BillFetchDataModel body) {

    }

    /**
     * With status true and data, it opens the transaction screen. With status false, it shows the
     * server message in a dialog. Status true with null data leaves the screen unchanged.
     */
    @Override
    public void onBBPSPaymentSuccess(BBPSPaymentResponseDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                if (body.getData() != null) {
                    transferData = body.getData();
                    navigateToTxnScreen();
                }
            } else {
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
                // A missing or empty AEPS wallet value is shown as "₹ 0" rather than left blank.
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                }
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);
                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Splits on runs of whitespace and keeps the first part, e.g. "First Last"
                        // becomes "Hi, First !". Leading whitespace is trimmed first.
                        String[] parts = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + parts[0] + " !");
                    }
                    if (body.getUser().profile != null) {
                        // The profile value is a path appended to AppConstants.websiteUrl. The
                        // default_user drawable shows while the image loads.
                        Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                    }
                    if(body.getUser().getWallet_balance()!=null){

                        // This is the only place walletAmount changes, and it is what unlocks the
                        // Pay button.
                        walletAmount = body.getUser().getWallet_balance();
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + walletAmount);
                    }
                }
            }
        }
    }

    /**
     * A failure that still carries payment data goes to the transaction screen, so the failed
     * record is shown there. A failure with only a message shows a dialog, and one with neither
     * does nothing.
     */
    @Override
    public void onTransactionFailed(BBPSPaymentResponseDataModel body) {
        if (body != null) {
            if (body.getData() != null) {
                transferData = body.getData();
                navigateToTxnScreen();
            } else if (body.getMessage() != null) {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {

                });
            }
        }
    }

    void navigateTransactionScreen(){
        String jsonString = "{\"status\":false,\"message\":\"Insufficient wallet balance for this transaction\",\"data\":{\"user_id\":29,\"category\":\"FASTAG\",\"operator\":\"IHT12\",\"amount\":\"100\",\"txnId\":\"MDPBBPS202412031852\",\"bill_fetch\":\"\\\"{\\\\\\\"data\\\\\\\":{\\\\\\\"code\\\\\\\":\\\\\\\"TXN\\\\\\\",\\\\\\\"data\\\\\\\":{\\\\\\\"BBPSCharges\\\\\\\":\\\\\\\"0.00\\\\\\\",\\\\\\\"BBPSComm\\\\\\\":\\\\\\\"0.00\\\\\\\",\\\\\\\"BillUpdate\\\\\\\":\\\\\\\"T + 1\\\\\\\",\\\\\\\"ClientRefId\\\\\\\":\\\\\\\"555558565688\\\\\\\",\\\\\\\"RequestID\\\\\\\":\\\\\\\"4000000508814032\\\\\\\",\\\\\\\"ResponseCode\\\\\\\":\\\\\\\"000\\\\\\\",\\\\\\\"ResponseMessage\\\\\\\":\\\\\\\"Transaction Successful\\\\\\\",\\\\\\\"acceptPartPay\\\\\\\":\\\\\\\"N\\\\\\\",\\\\\\\"billdate\\\\\\\":\\\\\\\"\\\\\\\",\\\\\\\"billnumber\\\\\\\":\\\\\\\"UP20CN2295\\\\\\\",\\\\\\\"customername\\\\\\\":\\\\\\\"\\\\\\\",\\\\\\\"dueamount\\\\\\\":\\\\\\\"100\\\\\\\",\\\\\\\"duedate\\\\\\\":\\\\\\\"\\\\\\\"},\\\\\\\"mess\\\\\\\":\\\\\\\"success\\\\\\\",\\\\\\\"status\\\\\\\":\\\\\\\"success\\\\\\\"},\\\\\\\"message\\\\\\\":\\\\\\\"Fetched bill successfully!\\\\\\\",\\\\\\\"status\\\\\\\":true}\\\"\",\"canumber\":\"UP20CN2295\",\"status\":\"failed\",\"message\":\"Insufficient wallet balance for this transaction\",\"updated_at\":\"2024-12-03T13:22:47.000000Z\",\"created_at\":\"2024-12-03T13:22:47.000000Z\",\"id\":14},\"receipt\":{\"receipt_number\":\"MDP91283336\",\"receiptable_id\":14,\"receiptable_type\":\"App\\\\Models\\\\BbpsTxn\",\"updated_at\":\"2024-12-03T13:22:47.000000Z\",\"created_at\":\"2024-12-03T13:22:47.000000Z\",\"id\":839}}";
        try {
            // Parse the "data" object directly
            JSONObject dataObject = new JSONObject(jsonString).getJSONObject("data");


            transferData = new BBPSPaymentResponseDataModel.BBPSPaymentData(dataObject.getInt("user_id"),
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

    /**
     * Passes the payment record to BBPSTransactionFragment under KEY_MODEl_BBPS_TRANSACTION. It
     * does nothing when no record has been stored.
     */
    void navigateToTxnScreen(){
        if (transferData != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_MODEl_BBPS_TRANSACTION", transferData);
            BBPSTransactionFragment fragment = new BBPSTransactionFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }

    /**
     * The positive button opens the device location settings through locationSettingsLauncher.
     * Returning from there runs checkLocationPermission again, and cancel only dismisses the
     * dialog.
     */
    public void showSettingsAlert(Activity context, String title) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.MyDialogTheme);
        alertDialog.setTitle(title);
        alertDialog.setMessage(context.getString(R.string.txt_gps_msg));

        alertDialog.setPositiveButton(context.getString(R.string.txt_gps_btn), (dialog, which) -> {
            dialog.cancel();
            locationSettingsLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

        });

        // On pressing the cancel button
        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());

        alertDialog.show();
    }

    /**
     * gps is already set when this runs, because the tracker was created with this fragment as its
     * listener. If the tracker reports that it cannot get a location, the settings prompt is shown
     * again.
     */
    @Override
    public void onUserLocationChanged(Location location) {
        mLastLocation = location;
        if (!gps.canGetLocation()) {
            showSettingsAlert(activity, "Permission Required");
        }
    }

    /**
     * Runs when the view is created. It asks for fine location if it is not granted. If it is
     * granted, it reads a location when location services are on, and otherwise prompts to turn
     * them on.
     */
    void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            if (LocationService.isLocationEnabled(requireActivity())) {
                getLocation();
            } else {
                showSettingsAlert(requireActivity(), getResources().getString(R.string.txt_gps_title));
            }
        }
    }

    /**
     * gps.getLocation may return null, for example before a first fix. In that case Pay falls back
     * to getLocationLatLong.
     */
    void getLocation() {
        if (gps == null) {
            gps = new GPSTracker(activity, this);
        }
        mLastLocation = gps.getLocation();
    }

    /**
     * Registers three launchers. The permission launcher handles grant or denial, and both
     * settings launchers re-run checkLocationPermission when the user comes back, so the flow
     * repeats until a location source is usable.
     */
    void setPermissionLaunchers() {
        locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // A grant follows the same path as checkLocationPermission's granted branch:
                    // read a location if services are on, otherwise ask the user to enable them.
                    if (isGranted) {
                        if (LocationService.isLocationEnabled(requireActivity())) {
                            if (gps == null) {
                                gps = new GPSTracker(activity, this);
                            }
                            mLastLocation = gps.getLocation();
                        } else {
                            showSettingsAlert(activity, getResources().getString(R.string.txt_gps_title));
                        }
                    } else {
                        // After a denial, false means the system will no longer show the prompt,
                        // so the user is sent to app settings. The dialog's second action does
                        // nothing. True means asking again is still allowed, so the dialog
                        // relaunches the request.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                            CustomDialog.showPermissionDialog(
                                    requireContext(),
                                    "Permission Required",
                                    "This feature requires access to your location permission. Please grant the permission.",
                                    () -> openAppSettings(requireContext()),
                                    () -> {
                                        // Nothing to do on cancel
                                    }
                            );
                        } else {
                            CustomDialog.showPermissionDialog(
                                    requireContext(),
                                    "Permission Required",
                                    "This feature requires access to your location permission. Please grant the permission.",
                                    () -> locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION),
                                    () -> {
                                    }
                            );
                        }
                    }
                });

        // Returning from the location settings screen re-checks everything, because the user may
        // have turned location on or left it off.
        locationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    checkLocationPermission();
                });

        appSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    checkLocationPermission();
                });
    }


    /**
     * Opens this app's details page in system settings, where a permanently denied permission can
     * be granted by hand. appSettingsLauncher re-checks when the user returns.
     */
    public void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        appSettingsLauncher.launch(intent);
    }

    /**
     * Called from Pay when no location is stored yet. If permission is missing, only the request
     * is launched, and a later grant stores a location without opening the sheet, so the user taps
     * Pay again. With permission and services on, it opens the MPIN sheet as soon as a location is
     * read, or shows a toast if none is available yet.
     */
    private void getLocationLatLong() {
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            // Check if GPS is on
            if (LocationService.isLocationEnabled(activity)) {
                if (gps == null) {
                    gps = new GPSTracker(activity, this);
                }
                mLastLocation = gps.getLocation();
                if (mLastLocation != null) {
                    showBottomSheet();
                } else {
                    new CustomToastNotification(activity,"Location Not Fetch Try Again...");
                }
            } else {
                showSettingsAlert(activity, getResources().getString(R.string.txt_gps_title));
            }
        }
    }

}
