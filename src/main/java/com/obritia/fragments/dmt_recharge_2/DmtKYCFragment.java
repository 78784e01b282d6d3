/*
 * Takes a mobile number and submits it as the first DMT KYC request, while the header shows
 * profile name, balances and notification count. Proceed runs checkValidation, which calls
 * dmtKycApi for a mobile of at least 10 characters. The presenter answers through onDmtKycSuccess,
 * which on success clears the platform back stack and swaps in DmtEKYCFragment for the fingerprint
 * eKYC step.
 */
package com.obritia.fragments.dmt_recharge_2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.DmtKYCPresenter;
import com.obritia.databinding.FragmentDmtKycBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IDMTKycView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DmtEkycDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.ValidationTextWatcher;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DmtKYCFragment extends Fragment implements IDMTKycView {

    /**
     * Set by checkValidation from the field and read by dmtKycApi when the form is built.
     */
    String mobileNumber;
    Context context;
    Activity activity;
    FragmentDmtKycBinding binding;
    StorageUtil storageUtil;
    DmtKYCPresenter presenter;

    public DmtKYCFragment() {
        // Required empty public constructor
    }

    public static DmtKYCFragment newInstance() {
        DmtKYCFragment fragment = new DmtKYCFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dmt_kyc, container, false));
        // context and activity both refer to the host activity and are set before the presenter,
        // storage and network calls that take them.
        context = getActivity();
        activity = getActivity();
        presenter = new DmtKYCPresenter();
        presenter.setView(this);
        storageUtil = StorageUtil.getInstance(context);
        binding.balanceLayout.tvTitle.setText("DMT Kyc");
        binding.etMobileNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobileNumber,
                binding.tilMobileNumber, "Mobile"));
        setListener();
        setBgImage();
        // The profile reply arrives in onViewProfileSuccess.
        userProfile();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "D");
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setListener() {
        // Opens the drawer only when hosted by DashboardActivity; under any other activity the tap
        // does nothing.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view ->
                loadFragment(new NotificationFragment()));
        binding.btnProceed.setOnClickListener(view -> checkValidation());
    }

    /**
     * Only length is checked: an empty field shows one toast and fewer than 10 characters another,
     * while 10 or more, e.g. an 11-digit entry, goes on to dmtKycApi.
     */
    void checkValidation() {
        mobileNumber = Objects.requireNonNull(binding.etMobileNumber.getText()).toString();
        if (TextUtils.isEmpty(mobileNumber)) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Mobile Number");
        } else if (mobileNumber.length() < 10) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 10 digit Mobile Number");
        } else {
            dmtKycApi();
        }
    }

    /**
     * Sends the mobile number as the only multipart field; offline, only the network alert is
     * shown and no request is made.
     */
    private void dmtKycApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("mobile", mobileNumber)
                    .build();
            presenter.dmtKycApi(activity, Utility.getHeader(activity), requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void loadFragment(Fragment fragment) {
        // Replaces the content of R.id.frameLayout without adding the transaction to the back
        // stack.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onDmtKycSuccess(BaseResponse body) {
        // A null body, or a failed status without a message, leaves the screen as it is.
        if (body != null) {
            if (body.isStatus()) {
                // Clears the activity's platform back stack (android.app.FragmentManager), then
                // replaces this fragment with the eKYC step.
                activity.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                loadFragment(new DmtEKYCFragment());
            } else if (body.getMessage() != null) {
                new CustomAlertDialog(context, body.getMessage(), "Ok", view -> {
                });
            }
        }
    }

    @Override
    public void onDmtEKycSuccess(DmtEkycDataModel body) {

    }

    @Override
    public void onDmtEKycOTPSuccess(BaseResponse body) {

    }

    @Override
    public void onTransactionFailed() {

    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            // A missing or empty AEPS balance is shown as 0.00 rather than left blank.
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Greets by the first word of the trimmed name, e.g. " first last" gives "Hi,
                    // first !".
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }

}
