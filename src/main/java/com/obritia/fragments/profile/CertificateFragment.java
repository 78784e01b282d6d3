/*
 * Shows a user's certificate screen. On view creation it builds a presenter, hides the certificate
 * image and button row, fills the shared header from stored values, and asks the presenter for
 * certificate data when a connection is available. The presenter answers through the
 * ICertificateView callbacks, and of the three shown here only onCertificateSuccess does anything:
 * it writes the certificate texts from the returned profile, then reveals the image and buttons.
 * Header taps open the drawer or the notification screen, and the download and share icons hand
 * the certificate image view to Utils.
 */
package com.obritia.fragments.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.CertificatePagePresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentCertificateBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.ICertificateView;
import com.obritia.models.CommonSupportResponseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

public class CertificateFragment extends Fragment implements ICertificateView {

    /**
     * Assigned in onCreateView; every listener and the success callback reach the views through
     * it.
     */
    public FragmentCertificateBinding binding;
    Activity activity;
    Context context;
    private BottomNavigationView bottomNavigationView;

    CertificatePagePresenter certificatePagePresenter;

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static CertificateFragment newInstance() {
        CertificateFragment fragment = new CertificateFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment system attaches the returned root
        // view itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_certificate, container,false));
        context = getActivity();
        activity = getActivity();
        certificatePagePresenter = new CertificatePagePresenter();
        // The view must be registered before userCertificateData sends the request, or the
        // presenter's result has no fragment to call back.
        certificatePagePresenter.setView(this);
        // The certificate and its download/share row stay hidden until onCertificateSuccess
        // receives non-null data, so there is nothing to save or share before the data arrives.
        binding.imgCertificate.setVisibility(View.GONE);
        binding.llBtn.setVisibility(View.GONE);
        // Looked up in the host activity, not in this layout; the Go to Home button switches tabs
        // through it.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);

        setBgImage();
        setListener();
        userCertificateData();
        setData();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }


    void setBgImage(){
        // requireNonNull throws at once if the background drawable cannot be resolved.
        Utility.setImageIcon(binding.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");
    }

    void setData(){
        StorageUtil storageUtil = StorageUtil.getInstance(context);
        String userName = storageUtil.getString("USER_NAME");
        // The greeting name and the profile image are only set when their stored values are
        // non-empty. The image path is appended to the website base URL.
        if (!userName.isEmpty()) {
            binding.includeLayout.tvUserName.setText("Hi, " + userName);
        }
        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()) {
            Glide.with(context)
                    .load(AppConstants.websiteUrl + userImg)
                    .placeholder(R.drawable.default_user) // Optional: placeholder image
                    .into(binding.includeLayout.imgProfile);
        }

        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        // Unlike the name and image, the notification count is written without a check.
        binding.includeLayout.notificationCount.setText(count);

    }

    void setListener(){

        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            // Goes through loadFragment, so Back from notifications returns to this screen.
            loadFragment(new NotificationFragment());
        });

        binding.btnGoToHome.setOnClickListener(view -> {
            // Clears the whole back stack, including this screen, before selecting the home tab,
            // so Back does not lead back here from home.
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().
                        popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            bottomNavigationView.setSelectedItemId(R.id.home);
        });

        binding.ivDownload.setOnClickListener(view -> {
            // Download and share both act on the image view itself, which is hidden until data has
            // loaded.
            Utils.saveDocuments(activity,binding.imgCertificate);
        });

        binding.ivShare.setOnClickListener(view -> {
            Utils.shareDocuments(activity,binding.imgCertificate);
        });

    }

    private void userCertificateData() {
        // When there is no connection, no request is sent and only the alert appears, so the
        // certificate stays hidden.
        if (NetworkAlertUtility.isInternetConnection2(activity)){
            certificatePagePresenter.getUserCertificateInfo(activity, Utility.getHeader(activity), true );
        }else{
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * The replacement is added to the back stack, so Back from the replacing fragment returns here.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().
                beginTransaction().
                replace(R.id.frameLayout, fragment).
                addToBackStack(null).
                commit();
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
    public void onViewProfileSuccess(ProfileDataModel body) {
    }

    @Override
    public void onCertificateSuccess(ProfileDataModel body) {
        // If the response carries no data, no text is written and the image and buttons stay
        // hidden.
        if (body.getData() != null) {
            if (body.getData().getName() != null) {
                binding.tvUserName.setText(body.getData().getName());
            }
            // The certification sentence is only built when the role, its name and the username
            // are all present.
            if (body.getData().getRole() != null && body.getData().getRole().getName() != null && body.getData().getUsername() != null) {
                String data = "<font color='#000000'>This is to certify that </font> <font color='#000000'><b>"
                        + body.getData().getName()
                        + "</b></font> <font color='#000000'> has been employed with </font><font color='#000000'><b>"
                        + activity.getResources().getString(R.string.app_name)
                        + "</b></font><font color='#000000'> as a </font><font color='#000000'><b>"
                        + body.getData().getRole().getName() + " (User ID: " + body.getData().getUsername() + ") </b></font>";
                binding.tvUserDetail.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            }
            // The validity line needs both the creation and validity dates to be non-null and
            // non-empty. Each date goes through Utils.formatDate.
            if (body.getData().getCreatedAt() != null && !body.getData().getCreatedAt().isEmpty() &&
                    body.getData().getValidDate() != null && !body.getData().getValidDate().isEmpty()) {
                String data = "<font color='#000000'>Certificate Valid Period:</font> <font color='#0093E1'><b>" +
                        Utils.formatDate(body.getData().getCreatedAt()) +
                        "</b></font> <font color='#000000'> - </font> <font color='#0093E1'><b>" +
                        Utils.formatDate(body.getData().getValidDate()) + "</b></font>";
                binding.tvDate.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            }
            // The address sentence is skipped when the address object or its text is missing.
            if (body.getData().getAddress() != null && body.getData().getAddress().getUser_address() != null) {
                String data = "<font color='#000000'>In this role, they have provided digital services to customers in</font> <font color='#000000'><b>"
                        + body.getData().getAddress().getUser_address()
                        + "</b></font>";
                binding.tvUserDetailAddress.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            }

            // The image and buttons are revealed whenever data is non-null, even if some of the
            // sentences above were skipped.
            binding.imgCertificate.setVisibility(View.VISIBLE);
            binding.llBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Support data is not used on this screen.
     */
    @Override
    public void onSupportDataSuccess(CommonSupportResponseDataModel body) {}
}
