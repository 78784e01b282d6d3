/*
 * Shows the privacy policy text fetched from the server and rendered from HTML, under a header
 * filled from values other screens saved. onCreateView fills the header from StorageUtil and
 * requests the policy through SupportPresenter; onSuccess puts the text into tvDescription. The
 * other two callbacks are empty, so a failed request leaves the description as the layout sets it
 * and no profile data changes the header here.
 */
package com.obritia.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.SupportPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentPrivacyPolicyBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.ISupportView;
import com.obritia.models.CommonSupportResponseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;

import java.util.Objects;

public class PrivacyPolicyFragment extends Fragment implements ISupportView {

    public FragmentPrivacyPolicyBinding binding;
    Context context;
    Activity activity;
    SupportPresenter supportPresenter;

    public static PrivacyPolicyFragment newInstance() {
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_privacy_policy,container,false));
        context = getActivity();
        activity= getActivity();
        supportPresenter = new SupportPresenter();
        supportPresenter.setView(this);

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        setListener();
        setData();
        getSupportData();

        return binding.getRoot();
    }

    void setData(){
        StorageUtil storageUtil = StorageUtil.getInstance(context);
        // The icon is drawn with the fixed letter "P" on the blue box background.
        Utility.setImageIcon(binding.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "P");
        binding.tvTitle.setText("Privacy Policy");
        String userName = storageUtil.getString("USER_NAME");
        if (!userName.isEmpty()) {
            // Only a non-empty stored name replaces the layout's default greeting.
            binding.includeLayout.tvUserName.setText("Hi, " + userName);
        }
        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()) {
            Glide.with(context)
                    .load(AppConstants.websiteUrl + userImg)
                    .placeholder(R.drawable.default_user)
                    .into(binding.includeLayout.imgProfile);
        }

        // Shown as saved by other screens; this fragment sends no profile request to refresh it.
        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        binding.includeLayout.notificationCount.setText(count);

    }

    void setListener(){
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        // The notification icon swaps in the notification list.
        binding.includeLayout.notificationFrame.setOnClickListener(v -> {
            Fragment fragment = new NotificationFragment();
            loadFragment(fragment);
        });
    }

    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // Added to the back stack, so Back from the notification list returns to the policy.
        transaction.replace(R.id.frameLayout, fragment).addToBackStack(null).commit();
    }

    private void getSupportData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            supportPresenter.getPrivacyPolicyInfo(activity, Utility.getHeader(activity), true);
        } else {
            // Offline: no request is sent and the description stays as the layout sets it.
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {

    }

    @Override
    public void onSuccess(CommonSupportResponseDataModel body) {
        if(body != null){
            if(body.getStatus()){
                if(body.getData() != null) {
                    if (body.getData().getPrivacyPolicy() != null) {
                       // Set only when status is true and data and policy are non-null; the HTML
                       // string is converted to styled text rather than shown raw.
                       binding.tvDescription.setText(HtmlCompat.fromHtml(body.getData().getPrivacyPolicy(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(CommonSupportResponseDataModel body) {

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
