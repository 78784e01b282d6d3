/*
 * Shows support contact details. On view creation it registers with a presenter, requests the
 * support data and wires the menu and notification buttons. It fills the header from values kept
 * in StorageUtil rather than from a profile request. The onSuccess callback writes the returned
 * email, mobile number and website into the screen's text views.
 */
package com.obritia.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.SupportPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentSupportBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.ISupportView;
import com.obritia.models.CommonSupportResponseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;

public class SupportFragment extends Fragment implements ISupportView {


    FragmentSupportBinding binding;
    Context context;
    Activity activity;
    SupportPresenter supportPresenter;

    public SupportFragment() {
        // Required empty public constructor
    }


    public static SupportFragment newInstance() {
        SupportFragment fragment = new SupportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Context and activity are captured from the host right after binding, because setData and
        // the support request below read them.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_support, container, false));
        context = getActivity();
        activity = getActivity();
        supportPresenter = new SupportPresenter();
        supportPresenter.setView(this);
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        // The request only needs activity, so it can go out before setData, which needs context
        // and the binding.
        getSupportData();
        setListener();
        setData();
        return binding.getRoot();
    }

    void setData() {
        // The header values come from local storage under the keys USER_NAME, USER_PROFILE_IMAGE
        // and APP_NOTIFICATION_COUNT, so they show whatever was last saved there.
        StorageUtil storageUtil = StorageUtil.getInstance(context);
        String userName = storageUtil.getString("USER_NAME");
        // An empty stored name keeps the layout's default text; the full stored name is shown with
        // no trailing " !", e.g. a stored "First Last" gives "Hi, First Last".
        if (!userName.isEmpty()) {
            binding.includeLayout.tvUserName.setText("Hi, " + userName);     // set Username
        }
        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()) {
            Glide.with(context)
                    .load(AppConstants.websiteUrl + userImg)
                    .placeholder(R.drawable.default_user)
                    .into(binding.includeLayout.imgProfile);        // set Profile Image
        }
        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        // The stored count is shown as stored, with no empty check, unlike the name and image.
        binding.includeLayout.notificationCount.setText(count);
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

    }
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();

    }
    private void getSupportData() {
        // Without a connection only the network alert appears and the contact fields keep their
        // layout text.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            supportPresenter.getSupportData(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }



    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {

    }

    @Override
    public void onSuccess(CommonSupportResponseDataModel body) {
        // The three contact fields are written only for a non-null body with a true status and
        // non-null data; each value is set exactly as returned.
        if (body != null) {
            if (body.getStatus()) {
                if (body.getData() != null) {
                    binding.supportEmail.setText(body.getData().getEmail());
                    binding.supportNumber.setText(body.getData().getMobile());
                    binding.supportWebsite.setText(body.getData().getWeb());
                }
            }
        }
    }

    @Override
    public void onFailed(CommonSupportResponseDataModel body) {

    }
}
