/*
 * Hosts the three AEPS operations, balance inquiry, mini statement and cash withdrawal, as tabs
 * over a ViewPager2. onCreateView wires the header buttons, starts a profile request through
 * UserDetailPresenter and builds the pager. The presenter calls back into onViewProfileSuccess,
 * which fills the greeting, the notification count, the avatar and the two balances. Swiping is
 * turned off, so the pager changes page only when a tab is tapped.
 */
package com.obritia.fragments.aeps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.AepsViewPagerAdapter;
import com.obritia.apipresenter.UserDetailPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAepsOperationBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Implements IUserDetailView so that UserDetailPresenter can deliver the profile response to
 * onViewProfileSuccess.
 */
public class AepsOperationFragment extends Fragment implements IUserDetailView {

    public FragmentAepsOperationBinding binding;

    Context context;
    Activity activity;
    UserDetailPresenter presenter;

    public static AepsOperationFragment newInstance() {
        AepsOperationFragment fragment = new AepsOperationFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_operation, container, false));
        context = getActivity();
        activity = getActivity();

        // The listeners only capture the binding and the activity, so they can be set before the
        // presenter exists.
        setListener();

        presenter = new UserDetailPresenter();
        presenter.setView(this);

        userProfile();
        setAdapter();
        // Draws the letter "A" on the blue box drawable. requireNonNull throws at once if the
        // drawable cannot be loaded.
        Utility.setImageIcon(binding.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    private void userProfile() {
        // Without a connection, only the network alert is shown, and the header and balances keep
        // their layout values.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else
            NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    void setListener() {

        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity)
                ((DashboardActivity) (getActivity())).openDrawer();
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            loadFragment(new NotificationFragment());
        });
    }

    void setAdapter() {
        // The list order sets the page order, and the tab titles below must follow it: 0 is
        // balance inquiry, 1 is mini statement and 2 is cash withdrawal.
        List<Fragment> fragments = Arrays.asList(
                new AEPSBalanceInquiryFragment(),
                new AEPSMiniSatementFragment(),
                new AEPSCashWithdrawFragment()
        );

        // The adapter is given the parent fragment manager together with this fragment's
        // lifecycle.
        AepsViewPagerAdapter adapter = new AepsViewPagerAdapter(fragments, getParentFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
        // Disabling user input stops swiping, so a page can be reached only through its tab.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // The switch covers positions 0 to 2 to match the three fragments. Any other position
        // would leave its tab without text.
        new TabLayoutMediator(binding.aepsTab, binding.viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("Balance Inquiry");
                    break;
                case 1:
                    tab.setText("Mini Statement");
                    break;
                case 2:
                    tab.setText("Cash Withdraw");
                    break;
            }
        }).attach();
    }

    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // A null body or a false status leaves the header and balance views unchanged.
        if (body != null && body.isStatus()) {
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                // Unlike the mini statement result screen, the balances here are written to views
                // directly on this binding rather than inside a balance layout.
                binding.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.tvAEPSBalance.setText("₹ 0");
            }

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {

                if (body.getUser().getName() != null) {
                    // Keeps only the first word. For example, "  First Last " becomes "Hi, First
                    // !".
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }

                if (body.getUser().profile != null) {
                    // The relative profile path is appended to AppConstants.websiteUrl, and the
                    // default avatar is shown until the image loads.
                    Glide.with(context)
                            .load(AppConstants.websiteUrl + body.getUser().getProfile())
                            .placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);
                }

                if (body.getUser().getWallet_balance() != null) {
                    binding.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }
}
