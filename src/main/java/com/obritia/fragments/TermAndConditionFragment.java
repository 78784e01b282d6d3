/*
 * Shows the terms and conditions text on a layout bound through the privacy-policy binding, and
 * sets its title and icon here. On view creation it registers with a presenter, wires the menu and
 * notification buttons, fills the header from StorageUtil and then requests the terms text. The
 * onSuccess callback renders the returned HTML into the description view.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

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

public class TermAndConditionFragment extends Fragment implements ISupportView {


    public FragmentPrivacyPolicyBinding binding;
    Context context;
    Activity activity;
    SupportPresenter supportPresenter;

    public TermAndConditionFragment() {
        // Required empty public constructor
    }


    public static TermAndConditionFragment newInstance() {
        TermAndConditionFragment fragment = new TermAndConditionFragment();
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

        // This screen binds the privacy-policy layout; the title and icon that mark it as terms
        // and conditions are set in setData.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_privacy_policy, container, false));
        context = getActivity();
        activity = getActivity();
        supportPresenter = new SupportPresenter();
        supportPresenter.setView(this);
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        setListener();
        // setData runs before the request, so the header and title are filled without waiting for
        // the terms text.
        setData();
        getSupportData();
        return binding.getRoot();
    }

    void setData() {
        StorageUtil storageUtil = StorageUtil.getInstance(context);
        // requireNonNull throws NullPointerException if the drawable cannot be loaded.
        Utility.setImageIcon(binding.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "T");
        binding.tvTitle.setText(context.getResources().getString(R.string.text_terms_conditions));
        String userName = storageUtil.getString("USER_NAME");
        // An empty stored name or image leaves the layout's defaults; the name is shown whole,
        // with no trailing " !".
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
        // The count is shown as stored, with no empty check.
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
        // Unlike the loadFragment on the other screens, this one adds the transaction to the back
        // stack, so Back from notifications returns here.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .addToBackStack(null)
                .commit();

    }

    private void getSupportData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // Uses the same presenter class as the support screen but calls getTermsConditionInfo;
            // without a connection only the alert is shown.
            supportPresenter.getTermsConditionInfo(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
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
    public void onSuccess(CommonSupportResponseDataModel body) {
        // The text is set only for a non-null body with a true status, non-null data and non-null
        // terms; otherwise the description keeps its layout text.
        if (body != null) {
            if (body.getStatus()) {
                if (body.getData() != null) {
                    if (body.getData().getTermsCondition() != null) {
                        // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with
                        // blank lines, and tags become styled text rather than being shown raw.
                        binding.tvDescription.setText(HtmlCompat.fromHtml(body.getData().getTermsCondition(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(CommonSupportResponseDataModel body) {

    }
}
