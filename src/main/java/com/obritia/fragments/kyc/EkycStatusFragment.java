/*
 * Shows the eKYC prompt for a newly registered user and sends them into the first KYC form step.
 * onCreateView binds the layout, sets the click handlers, then fills the header (name, profile
 * image, notification count, greeting) and the prompt text from values in StorageUtil. Every
 * navigation goes through loadFragment, which swaps the content of frameLayout in the parent
 * fragment manager. The menu icon opens the drawer, the notification icon opens the notification
 * screen, and the main button opens EkycStepOneFragment.
 */
package com.obritia.fragments.kyc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentEkycStatusBinding;
import com.obritia.fragments.NotificationFragment;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;

import java.util.Objects;

public class EkycStatusFragment extends Fragment {

    /**
     * The argument Bundle is empty, so getArguments() is non-null but has no keys, and this class
     * never reads it.
     */
    public static EkycStatusFragment newInstance() {
        EkycStatusFragment fragment = new EkycStatusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentEkycStatusBinding binding;
    Context context;
    Activity activity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated detached (attachToParent false) because the container attaches the
        // returned root itself. binding must be assigned here, before setListener and setData,
        // since both reach every view through it.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_ekyc_status, container, false));
        context = getActivity();
        activity = getActivity();
        setListener();
        setData();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setData() {
        StorageUtil storageUtil = StorageUtil.getInstance(context);
        String userName = storageUtil.getString("USER_NAME");
        // requireNonNull makes a missing drawable fail at once with a NullPointerException rather
        // than leaving a blank image.
        binding.ivEkyc.setImageDrawable(Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.ekyc_icon)));
        binding.tvDes.setText("Hi " + userName + ", You are a new registered user. You need to complete your eKYC first.");
        binding.btnFillKycForm.setText("Fill KYC Form");
        binding.tvEkyc.setText("ekyc");
        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        binding.includeLayout.notificationCount.setText(count);
        // The header name is set only for a non-empty stored name; otherwise the layout's own text
        // stays.
        if (!userName.isEmpty()) {
            binding.includeLayout.tvUserName.setText("Hi, " + userName);
        }
        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        // The stored path is appended to AppConstants.websiteUrl, so "/img/a.png" loads websiteUrl
        // + "/img/a.png", with default_user shown while it loads.
        if (!userImg.isEmpty()) {
            Glide.with(context)
                    .load(AppConstants.websiteUrl + userImg)
                    .placeholder(R.drawable.default_user)
                    .into(binding.includeLayout.imgProfile);
        }
        binding.tvDes.setVisibility(View.VISIBLE);
        binding.btnFillKycForm.setVisibility(View.VISIBLE);
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            // The drawer opens only when the host is a DashboardActivity; under any other host the
            // click does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(v -> loadFragment(new NotificationFragment()));

        binding.btnFillKycForm.setOnClickListener(v -> {
            loadFragment(new EkycStepOneFragment());
        });
    }

    /**
     * replace removes whatever fragment currently fills frameLayout. No addToBackStack call is
     * made, so this swap is not recorded on the back stack.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
