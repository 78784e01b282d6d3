/*
 * Shows the recharge commission plan screen. On view creation it sets the header text and icon,
 * asks a presenter for the user profile and the commission plan, and wires the menu and
 * notification buttons. The fragment registers itself as the presenter's view and implements the
 * two success callbacks, which fill the balance header and the plan list through the shared
 * binding. Context and activity are both taken from the host activity when the view is created.
 * Every later step reads those fields, so they must be set before any request or resource lookup
 * runs.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.RechargeCommissionPlanRecordAdapter;
import com.obritia.apipresenter.RechargeCommissionPlanPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentRechargeCommissionBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.IRechargeCommissionPlanView;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.RechargeCommissionPlan;
import com.obritia.utils.Utility;

import java.util.Objects;

public class RechargeCommissionFragment extends Fragment implements IRechargeCommissionPlanView {


    public FragmentRechargeCommissionBinding binding;
    Context context;
    Activity activity;
    RechargeCommissionPlanRecordAdapter adapter;
    RechargeCommissionPlanPresenter commissionPlanPresenter;

    public RechargeCommissionFragment() {
        // Required empty public constructor
    }


    /**
     * Supplies an empty arguments Bundle, so getArguments() returns a non-null Bundle even though
     * no values are stored in it.
     */
    public static RechargeCommissionFragment newInstance() {
        RechargeCommissionFragment fragment = new RechargeCommissionFragment();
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

        // Inflates without attaching to the container and binds the result; the binding must exist
        // before every step below, since each of them writes into its views.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_recharge_commission, container, false));
        // Both fields are set here, before the helpers below, because setBgImage reads context and
        // the network checks and presenter calls read activity.
        context = getActivity();
        activity = getActivity();
        commissionPlanPresenter = new RechargeCommissionPlanPresenter();
        // The fragment is registered as the view before the two requests below are issued, so the
        // callbacks implemented here are the registered target.
        commissionPlanPresenter.setView(this);
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        setBgImage();
        userProfile();
        getCommissionData();
        setListener();
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.tvTitle.setText(ContextCompat.getString(context, R.string.recharge_commission_plan));
        // requireNonNull throws NullPointerException if the drawable resource cannot be loaded,
        // rather than passing null on.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context,
                R.drawable.blue_bg_box)), "R");
    }

    private void userProfile() {
        // Without a connection no request is made and only the network alert is shown, so the
        // header keeps its layout defaults; this call passes false where the plan request below
        // passes true.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            commissionPlanPresenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getCommissionData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            commissionPlanPresenter.getRechargeCommissionPlan(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setListener() {
        // The drawer opens only when the host is a DashboardActivity; under any other host the tap
        // does nothing.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
    }

    private void loadFragment(Fragment fragment) {
        // Replaces whatever occupies frameLayout in the parent fragment manager; no back-stack
        // entry is added here.
        getParentFragmentManager().beginTransaction()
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

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // Fields are applied only when the response is non-null and reports a true status; any
        // failed check leaves the earlier text in place.
        if (body != null) {
            if (body.isStatus()) {
                // A null or empty AEPS wallet shows "₹ 0"; otherwise the raw value is prefixed
                // with the rupee sign, e.g. "250.50" shows as "₹ 250.50".
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20B9 " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20B9 0");
                }
                // String.valueOf turns the count into text as-is, e.g. 3 becomes "3".
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);     // set Notification Count
                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Splitting on runs of whitespace keeps only the first word, e.g. "First
                        // Last" gives "Hi, First !". Leading spaces are trimmed first.
                        String[] words = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + words[0] + " !");     // set Username
                    }
                    if (body.getUser().profile != null) {
                        // The profile path is appended directly to websiteUrl with no separator
                        // added, and the placeholder is shown while the image loads.
                        Glide.with(context)
                                .load(AppConstants.websiteUrl + body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);        // set Profile Image
                    }
                    // A null wallet balance leaves the field unchanged rather than showing zero.
                    if (body.getUser().getWallet_balance() != null) {
                        binding.balanceLayout.tvWalletBalance.setText("\u20B9 " + body.getUser().getWallet_balance());
                    }
                }
            }
        }
    }

    @Override
    public void onCommissionPlanSuccess(RechargeCommissionPlan body) {
        if (body != null) {
            if (body.getStatus()) {
                if (body.getData() != null) {
                    // Each successful response builds a new adapter and replaces the previous one;
                    // a null data list leaves the RecyclerView as it was.
                    adapter = new RechargeCommissionPlanRecordAdapter(body.getData());
                    binding.rvCommission.setVisibility(View.VISIBLE);
                    binding.rvCommission.setItemAnimator(new DefaultItemAnimator());
                    // Nested scrolling is turned off so the list does not run its own nested
                    // scroll inside the enclosing layout.
                    binding.rvCommission.setNestedScrollingEnabled(false);
                    binding.rvCommission.setAdapter(adapter);
                }
            }
        }
    }
}
