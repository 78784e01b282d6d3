/*
 * Shows an AEPS registration form (company name, email, mobile), checks the input, gets a device
 * location and sends all of it as a multipart form through the presenter. Results come back
 * through the IAEPS2View callbacks. A returned redirect URL opens in an embedded WebView that
 * takes the place of the form, and the back button switches between the two. Location comes from a
 * GPSTracker, either pulled by getLocation or pushed through onUserLocationChanged, and is kept in
 * the shared mlocation field, which gates the registration request. The permission launchers must
 * be registered before checkLocationPermission runs, because that method may launch one of them
 * straight away.
 */
package com.obritia.fragments.aeps2;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.AEPS2RegisterPresenter;
import com.obritia.databinding.FragmentAeps2RegisterationBinding;
import com.obritia.extra.CustomDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAEPS2View;
import com.obritia.models.AepsBankRegisterDataModel;
import com.obritia.models.AepsRegisterDataModel;
import com.obritia.models.OnboardingUserDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.GPSTracker;
import com.obritia.utils.LocationService;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;
import com.obritia.utils.ValidationTextWatcher;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's view, so registration and profile results arrive through the overridden
 * callbacks. It also acts as the GPS tracker's listener, so location fixes are written into
 * mlocation.
 */
public class Aeps2RegisterationFragment extends Fragment implements IAEPS2View, GPSTracker.GPSTrackerInterface {

    public Aeps2RegisterationFragment() {
        // Required empty public constructor
    }

    /**
     * Assigned in onCreateView. Every UI method here reads it, so none of them may run before the
     * view exists.
     */
    public FragmentAeps2RegisterationBinding binding;
    Activity activity;
    Context context;
    /**
     * Filled by checkAEPSValidation from the text fields and read later by aepsRegistration, so
     * they always hold the values from the most recent Proceed tap.
     */
    String companyName, emailId, mobileNo;
    AEPS2RegisterPresenter presenter;
    private GPSTracker gps;
    /**
     * Stays null until the tracker returns or pushes a fix. aepsRegistration sends nothing while
     * it is null.
     */
    private Location mlocation = null;

    /**
     * The Bundle is empty and nothing in this class reads arguments back.
     */
    public static Aeps2RegisterationFragment newInstance() {
        Aeps2RegisterationFragment fragment = new Aeps2RegisterationFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_2_registeration, container, false));

        context = getActivity();
        activity = getActivity();
        // setView must come before userProfile, otherwise the profile response would have no view
        // to deliver onViewProfileSuccess to.
        presenter = new AEPS2RegisterPresenter();
        presenter.setView(this);
        // Runs before checkLocationPermission, which may call locationPermissionLauncher.launch
        // and needs the launcher to already be assigned.
        setPermissionLaunchers();
        checkLocationPermission();
        setBgImage();
        userProfile();
        setListener();
        showAEPSRegisterForm();
        binding.etMobile.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobile, binding.tilMobile, "Mobile"));


        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        // The back callback is tied to the view lifecycle owner, so it is removed together with
        // the view and is added again each time the view is recreated.
        hideWebView();

        return binding.getRoot();
    }



    /**
     * When the WebView is visible, one back press always returns to the form. Even if the page has
     * history, the WebView steps back and is then hidden in the same press. When the WebView is
     * hidden, the callback disables itself and re-dispatches the press, so the activity's default
     * back handling runs.
     */
    void hideWebView() {
        // Use OnBackPressedDispatcher to handle the back press
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Check if the WebView is visible
                if (binding.webView.getVisibility() == View.VISIBLE) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();  // Go back in WebView
                        binding.webView.setVisibility(View.GONE);
                        showUI();  // Show the registration form again
                    } else {
                        // If WebView can't go back, show the registration form
                        showUI();
                    }
                } else {
                    // No WebView shown, fall back to the default back behaviour
                    setEnabled(false);  // Disable this callback to allow default behavior
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();  // Trigger default back press
                }
            }
        });
    }


    /**
     * Each field gets the same background resource paired with a different one-letter string for
     * Utility. requireNonNull throws if the drawable resource cannot be resolved.
     */
    void setBgImage() {
        Drawable iconBackground = AppCompatResources.getDrawable(context, R.drawable.blue_bg_box);
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(iconBackground), "A");

        Drawable compDw = AppCompatResources.getDrawable(context, R.drawable.blue_bg_box);
        Utility.setLeftIcon(activity, binding.etCompanyName, Objects.requireNonNull(compDw), "C");

        Drawable mailDw = AppCompatResources.getDrawable(context, R.drawable.blue_bg_box);
        Utility.setLeftIcon(activity, binding.etEmail, Objects.requireNonNull(mailDw), "E");

        Drawable mobileDw = AppCompatResources.getDrawable(context, R.drawable.blue_bg_box);
        Utility.setLeftIcon(activity, binding.etMobile, Objects.requireNonNull(mobileDw), "M");
    }


    void setListener() {

        // A tap does nothing when the host activity is not a DashboardActivity.
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            // Ensure the activity is DashboardActivity
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        // Proceed starts the whole chain: validation, then location, then the request.
        binding.btnProceed.setOnClickListener(v -> checkAEPSValidation());
    }

    /**
     * Returns without any message when mlocation is null, so callers check or fetch the location
     * first. Coordinates are sent as their String.valueOf text; for example, a latitude of 12.5
     * becomes the form value "12.5".
     */
    private void aepsRegistration() {
        if(mlocation!=null){
            if (NetworkAlertUtility.isInternetConnection2(activity)) {

                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("company_name", companyName)
                        .addFormDataPart("email", emailId)
                        .addFormDataPart("mobile", mobileNo)
                        .addFormDataPart("latitude", String.valueOf(mlocation.getLatitude()))
                        .addFormDataPart("longitude", String.valueOf(mlocation.getLongitude())).build();

                presenter.aepsRegister(activity, Utility.getHeader(activity), requestBody, true);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }

    }

    /**
     * The checks run in order and stop at the first failure, which focuses the offending field and
     * shows a toast. The mobile check only sets a lower bound: "98765" (5 characters) is rejected,
     * while any text of 10 or more characters passes here. When every field is valid but there is
     * no fix yet, getLocationLatLong tries to get one and submits only if it succeeds.
     */
    void checkAEPSValidation() {
        companyName = Objects.requireNonNull(binding.etCompanyName.getText()).toString();
        emailId = Objects.requireNonNull(binding.etEmail.getText()).toString();
        mobileNo = Objects.requireNonNull(binding.etMobile.getText()).toString();
        if (TextUtils.isEmpty(companyName)) {
            binding.etCompanyName.requestFocus();
            new CustomToastNotification(activity, "Please Enter Company Name");
            return;
        }

        if (TextUtils.isEmpty(emailId)) {
            binding.etEmail.requestFocus();
            new CustomToastNotification(activity, "Please Enter Email Id");
            return;
        }

        if (!Utils.validateEmail(emailId)) {
            binding.etEmail.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_valid_email));
            return;
        }


        if (TextUtils.isEmpty(mobileNo)) {
            binding.etMobile.requestFocus();
            new CustomToastNotification(activity, "Please Enter Mobile Number");
            return;
        }
        if (mobileNo.length() < 10) {
            binding.etMobile.requestFocus();
            new CustomToastNotification(activity, "Please Enter 10 digit Mobile Number");
            return;
        }

        // This branch returns without submitting. getLocationLatLong calls aepsRegistration itself
        // if a fix is available.
        if (mlocation == null) {
            getLocationLatLong();
            return;
        }

        aepsRegistration();

    }


    /**
     * Called once from onCreateView and fills the header and balances through
     * onViewProfileSuccess. With no connection, the network alert is shown and nothing is
     * requested.
     */
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }


    @Override
    public void onAEPSKYCStatusSuccess(OnboardingUserDataModel body) {
    }

    /**
     * Sets the same icon as setBgImage and makes the form container visible.
     */
    void showAEPSRegisterForm() {
        binding.balanceLayout.tvTitle.setText("AEPS Registration");
        Drawable iconBackground = AppCompatResources.getDrawable(context, R.drawable.blue_bg_box);
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(iconBackground), "A");
        binding.rlAepsRegisterMain.setVisibility(View.VISIBLE);
    }

    /**
     * Outcomes: a null body does nothing. A status of false shows the form and toasts the message.
     * A status of true with a non-empty URL hides the form and opens the URL. A status of true
     * with a null URL shows the form and toasts the message. A status of true with an empty URL,
     * or with null data, changes nothing on screen.
     */
    @Override
    public void onRegisterSuccess(AepsRegisterDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                if (body.getData() != null) {
                    if(body.getData().getRedirecturl()!=null){
                        if (!body.getData().getRedirecturl().isEmpty()) {
                            hideUi();
                            loadWebView(body.getData().getRedirecturl());
                        }
                    }else {
                        showUI();
                        new CustomToastNotification(activity, body.getMessage());
                    }
                }
            } else {
                showUI();
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }

    /**
     * The settings are applied again on every call, so each redirect gets the same configuration.
     */
    void loadWebView(String url) {
        binding.webView.setVisibility(View.VISIBLE);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // Popups and geolocation
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Geolocation requests from the page still go through onGeolocationPermissionsShowPrompt
        // below before any location is shared.
        webSettings.setGeolocationEnabled(true);

        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Block mixed (insecure) content
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // WebChromeClient for geolocation permission
        binding.webView.setWebChromeClient(new WebChromeClient() {
            // Passing false as the third argument means the choice is not remembered, so the page
            // can trigger the prompt again on a later request.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Ask the user before sharing location with this origin; the choice is not retained
                new AlertDialog.Builder(activity, R.style.MyDialogTheme)
                        .setTitle("Location Access")
                        .setMessage(origin + " wants to use your device location.")
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                        .show();
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            // Every navigation is loaded inside this same WebView instead of being handed to
            // another app. The method returns true because it has already started the load itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload can also fire for failed subresources, so a single page may
                // produce several toasts.
                new CustomToastNotification(requireContext(), "Failed to load: " + error.getDescription());
            }
        });

        binding.webView.loadUrl(url);
    }


    @Override
    public void onBankRegisterSuccess(AepsBankRegisterDataModel body) {
    }

    /**
     * A null or empty AEPS wallet shows "₹ 0.00". The main wallet text is left unchanged when its
     * value is null.
     */
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            //Aeps Wallet
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }
            // getNotCount is shown as its String.valueOf text, with no formatting.
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first whitespace-separated word is shown. Leading spaces are
                    // trimmed first.
                    String[] parts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + parts[0] + " !");
                }
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }

    }

    /**
     * Unlike getLocation, this method submits the registration as soon as a fix is returned.
     * Without a fix it only shows a retry toast; a fix that arrives later through
     * onUserLocationChanged is just stored, and the user has to tap Proceed again.
     */
    private void getLocationLatLong() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission not granted, request it using the ActivityResultLauncher
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            // Permission already granted
            if (LocationService.isLocationEnabled(activity)) {
                // Location services are enabled
                if (gps == null) {
                    // Created lazily and shared with getLocation and the permission callback, so
                    // only one tracker exists per fragment instance until onDestroyView stops it.
                    gps = new GPSTracker(activity, this);
                }
                mlocation = gps.getLocation();
                if (mlocation != null) {
                    aepsRegistration();
                } else {
                    new CustomToastNotification(activity, "Location Not Fetch Try Again...");
                }
            } else {
                // Location services not enabled, prompt the user to enable them
                showSettingsAlert(activity, getResources().getString(R.string.txt_gps_title));
            }
        }
    }

    /**
     * Registered in setPermissionLaunchers. Each one calls back into checkLocationPermission or
     * reads the location after it completes.
     */
    private ActivityResultLauncher<String> locationPermissionLauncher;
    private ActivityResultLauncher<Intent> locationSettingsLauncher;
    private ActivityResultLauncher<Intent> appSettingsLauncher;

    /**
     * After the permission is granted, this callback only stores the location and does not submit.
     * When permission is denied and no rationale should be shown, the dialog sends the user to the
     * app settings screen. Otherwise the dialog asks for the permission again through the same
     * launcher.
     */
    void setPermissionLaunchers() {
        // Initialize the launcher for location permission requests
        locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                // Permission granted, proceed with location services
                if (LocationService.isLocationEnabled(requireActivity())) {
                    // Location services are enabled
                    if (gps == null) {
                        gps = new GPSTracker(activity, this);
                    }
                    mlocation = gps.getLocation();
                } else {
                    // Location services not enabled, prompt user to enable them
                    showSettingsAlert(activity, getResources().getString(R.string.txt_gps_title));
                }
            } else {
                // Permission denied
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    CustomDialog.showPermissionDialog(requireContext(), "Permission Required",
                            "This feature requires access to your location permission. Please grant the permission.",
                            () -> openAppSettings(requireContext()),
                            () -> {
                                // Nothing to do on cancel
                            });
                } else {
                    CustomDialog.showPermissionDialog(requireContext(), "Permission Required",
                            "This feature requires access to your location permission. Please grant the permission.",
                            () -> locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION),
                            () -> {});
                }
            }
        });

        // Register for activity result launcher for location settings
        locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Handle the result from location settings screen
            checkLocationPermission(); // Retry checking permissions
        });

        // Register for activity result launcher for app settings
        appSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Handle the result from app settings screen
            checkLocationPermission(); // Retry checking permissions
        });
    }


    /**
     * Called at view creation and after either settings screen returns. It either requests the
     * permission, fetches a location, or prompts the user to turn on location services.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission not granted, request it using the ActivityResultLauncher
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            // Permission already granted, check if location is enabled
            if (LocationService.isLocationEnabled(requireActivity())) {
                getLocation();
            } else {
                // Location services not enabled, prompt user to enable them
                showSettingsAlert(requireActivity(), getResources().getString(R.string.txt_gps_title));
            }
        }
    }

    /**
     * gps.getLocation may return null. In that case mlocation stays null until the tracker pushes
     * a fix through onUserLocationChanged.
     */
    void getLocation() {
        if (gps == null) {
            gps = new GPSTracker(activity, this);
        }

        mlocation = gps.getLocation();
    }

    // Open the app settings
    public void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        appSettingsLauncher.launch(intent);
    }

    /**
     * The positive button starts the system location settings through locationSettingsLauncher.
     * Cancel only dismisses the dialog, and no location is fetched afterwards.
     */
    public void showSettingsAlert(Activity activity, String title) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.MyDialogTheme);

        // Setting Dialog Title
        alertDialog.setTitle(title);
        alertDialog.setMessage(activity.getString(R.string.txt_gps_msg));

        // On pressing Settings button
        alertDialog.setPositiveButton(activity.getString(R.string.txt_gps_btn), (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            locationSettingsLauncher.launch(intent);
        });

        // On pressing Cancel button
        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }


    @Override
    public void onUserLocationChanged(Location mlocation) {
        this.mlocation = mlocation;
    }


    /**
     * The transaction is committed without addToBackStack, so pressing back after opening
     * notifications does not return to this fragment.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops the tracker before the view is gone, so no more location updates arrive for a view
        // that no longer exists.
        if (gps != null) gps.stopUpdates();
        super.onDestroyView();
    }

    void hideUi() {
        binding.rlAepsRegisterMain.setVisibility(View.GONE);
    }

    /**
     * Hides the WebView as well, so the form is never shown underneath a visible page.
     */
    void showUI() {
        binding.webView.setVisibility(View.GONE);
        binding.rlAepsRegisterMain.setVisibility(View.VISIBLE);
    }
}
