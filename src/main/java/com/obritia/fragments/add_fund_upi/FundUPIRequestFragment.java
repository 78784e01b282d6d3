/*
 * Runs the same amount-to-payment-page flow as AddFundUPIFragment on the same layout, but submits
 * through AddFundUpiPresenter.addAmountUpiRequestApi. checkValidation stores a non-empty amount,
 * addFundUPIApi wraps it in a one-field multipart form, and onAddAmountSuccess either opens the
 * returned payment URL in the embedded WebView or restores the form and shows the server message.
 * In this fragment the greeting is set in onViewProfileSuccess rather than at view creation. The
 * login address the WebView watches for is built from AppConstants.websiteUrl, and every URL
 * passed to shouldOverrideUrlLoading is logged.
 */
package com.obritia.fragments.add_fund_upi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.AddFundUpiPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAddFundUpiBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAddFundUPIView;
import com.obritia.models.AddFundUpiDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Shares FragmentAddFundUpiBinding with AddFundUPIFragment, so both screens expose the same views:
 * etAmount, tilAmount, llBtn, btnSave, btnBack and webView.
 */
public class FundUPIRequestFragment extends Fragment implements IAddFundUPIView {
    Context context;
    Activity activity;
    /**
     * Written by checkValidation and read by addFundUPIApi, so validation must run before the
     * request is built.
     */
    String amount;
    public FragmentAddFundUpiBinding binding;
    AddFundUpiPresenter presenter;

    public static FundUPIRequestFragment newInstance() {
        FundUPIRequestFragment fragment = new FundUPIRequestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(
                inflater.inflate(R.layout.fragment_add_fund_upi, container, false));
        context = getActivity();
        activity = getActivity();

        presenter = new AddFundUpiPresenter();
        presenter.setView(this);
        setBgImage();
        setListener();
        // No greeting is set here. It appears only once a non-null profile reply reaches
        // onViewProfileSuccess.
        userProfile();
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.tvTitle.setText("Add UPI Fund");
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        // Uses the same boxed drawable as the title icon, with "₹" as the amount field's left
        // icon.
        Utility.setLeftIcon(activity, binding.etAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "₹");
    }

    /**
     * Replaces R.id.frameLayout through the parent fragment manager without adding to the back
     * stack.
     */
    private void loadFragment(Fragment fragment) {
        // create a FragmentManager
        FragmentManager fm = getParentFragmentManager();
        // create a FragmentTransaction to begin the transaction and replace the Fragment
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace the FrameLayout with new Fragment
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit(); // save the changes
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        // Back pops the activity's support fragment manager, not the parent manager used by
        // loadFragment.
        binding.btnBack.setOnClickListener(view -> requireActivity().getSupportFragmentManager().popBackStack());
        binding.btnSave.setOnClickListener(view -> checkValidation());
    }

    void checkValidation() {
        // Only an empty string is rejected, with the message taken from
        // R.string.please_enter_amount. Text such as " " is sent as typed, and a null Editable
        // throws from requireNonNull.
        amount = Objects.requireNonNull(binding.etAmount.getText()).toString();
        if (TextUtils.isEmpty(amount)) {
            binding.etAmount.requestFocus();
            new CustomToastNotification(activity, context.getString(R.string.please_enter_amount));
        } else {
            addFundUPIApi();
        }
    }

    private void addFundUPIApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            try {
                // Build multipart data
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("amount", amount);

                // Build final request body
                RequestBody requestBody = builder.build();
                // onAddAmountSuccess is the handler this view offers for the reply to this
                // request.
                presenter.addAmountUpiRequestApi(activity, requestBody, Utility.getHeader(activity), true);
            } catch (Exception e) {
                // On an exception the failure is only logged. No request goes out and no message
                // is shown.
                Log.e("Error", "Failed: " + e.getMessage(), e);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            // Without a connection, a network alert is shown and the header keeps its layout
            // texts.
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed each time the view goes away, before the superclass call. A
        // fresh one is inflated with the next view.
        binding.webView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            // The greeting is refreshed on every non-null profile reply, including the reload
            // after the payment page ends.
            binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
            // A null or empty AEPS value shows "₹ 0.00". Any other value is prefixed with "₹ ".
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty())
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            else binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // The trimmed name is split on runs of whitespace, and only the first word is
                    // greeted, e.g. "A B" shows "Hi, A !".
                    String[] firstName = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + firstName[0] + " !");
                }
                // A null wallet balance leaves the label untouched.
                if (body.getUser().getWallet_balance() != null)
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
            }
        }
    }

    @Override
    public void onAddAmountSuccess(AddFundUpiDataModel body) {
        if (body != null) {
            // On success, the page opens only when data exists and the URL is non-empty. Otherwise
            // the form stays as it is.
            if (body.getStatus()) {
                if (body.getData() != null) {
                    if (body.getData().getPaymentUrl() != null && !body.getData().getPaymentUrl().isEmpty()) {
                        hideInputFiled();
                        loadWebView(body.getData().getPaymentUrl());
                    }
                }
            } else {
                // A failed reply with a null message changes nothing. Otherwise the form is
                // restored and the message is shown in a dialog whose button callback is empty.
                if (body.getMessage() != null) {
                    showInputFiled();
                    new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> {

                    });
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    void loadWebView(String paymentUrl) {
        binding.webView.setVisibility(View.VISIBLE); // show only on success

        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and DOM storage are on for the payment page, and the lint warning is
        // suppressed on this method.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); // enable local storage

        webSettings.setSupportZoom(true); // Allow zooming
        webSettings.setBuiltInZoomControls(true); // Enable zoom controls
        webSettings.setDisplayZoomControls(false); // Hide zoom buttons
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // Allow JavaScript to open windows & enable Geolocation
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // HTTP subresources are never loaded into an HTTPS page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Set WebChromeClient for geolocation permission
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Location prompts from the page are passed with their origin and callback to
                // Utility.askGeolocation, which decides whether to grant them.
                Utility.askGeolocation(context, origin, callback);
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // shouldOverrideUrlLoading is not called for the loadUrl call at the end, so the
                // first payment URL is not logged here. Later navigations are logged at debug
                // level.
                String url = request.getUrl().toString();
                Log.d("url...",url);

                // The login URL is AppConstants.websiteUrl plus "/login". Any URL containing it
                // ends the payment flow, stops and hides the WebView, restores the form and
                // reloads the profile.
                if (url.contains(AppConstants.websiteUrl+"/login")) {
                    binding.webView.stopLoading();
                    binding.webView.setVisibility(View.GONE);
                    showInputFiled();
                    userProfile();
                    return true; // intercept
                }

                // Every other URL loads in the same WebView.
                return false; // allow normal navigation
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Each reported load failure shows a toast. requireContext throws if the fragment
                // has been detached.
                new CustomToastNotification(requireContext(), "Failed to load: " + error.getDescription());
            }
        });

        // The settings and clients above are in place before the first request, so they apply to
        // the opening page.
        binding.webView.loadUrl(paymentUrl);
    }

    /**
     * Hides the amount input and the button row together. showInputFiled restores both.
     */
    void hideInputFiled() {
        binding.tilAmount.setVisibility(View.GONE);
        binding.llBtn.setVisibility(View.GONE);
    }

    void showInputFiled() {
        binding.tilAmount.setVisibility(View.VISIBLE);
        binding.llBtn.setVisibility(View.VISIBLE);
    }

}
