/*
 * Hosts the three AEPS operations (balance inquiry, mini statement and cash withdrawal) as pages
 * of a ViewPager2 linked to a TabLayout, below a header showing the user's balances. onCreateView
 * binds the layout, wires the menu and notification buttons, and registers this fragment with
 * UserDetailPresenter before starting a profile request. It then builds the pager. When the
 * request succeeds, onViewProfileSuccess fills the AEPS and wallet balances, notification count,
 * greeting and avatar.
 */
package com.obritia.fragments.aeps2;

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

public class Aeps2OperationFragment extends Fragment implements IUserDetailView {
    public FragmentAepsOperationBinding binding;
    Context context;
    Activity activity;
    UserDetailPresenter presenter;

    public static Aeps2OperationFragment newInstance() {
        Aeps2OperationFragment fragment = new Aeps2OperationFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_operation,
                container, false));

        context = getActivity();
        activity = getActivity();
        setListener();

        // The presenter must have this fragment as its view before userProfile runs, so the
        // profile response reaches onViewProfileSuccess.
        presenter = new UserDetailPresenter();
        presenter.setView(this);
        userProfile();
        setAdapter();

        // The header icon is the letter "A" drawn on the blue box drawable; requireNonNull throws
        // if the drawable cannot be loaded.
        Utility.setImageIcon(binding.ivIcon,
                Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }

    private void userProfile() {
        // When offline, only the network alert is shown and the header keeps its layout defaults.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view ->
                loadFragment(new NotificationFragment()));
    }

    void setAdapter() {
        // The list order fixes the page positions 0, 1 and 2, which must match the tab titles in
        // the mediator below. Adding a page here also needs a new case there.
        List<Fragment> fragments = Arrays.asList(
                new AEPS2BalanceInquiryFragment(),
                new AEPS2MiniSatementFragment(),
                new AEPS2CashWithdrawFragment()
        );

        // The adapter gets the parent fragment manager and this fragment's lifecycle, and the page
        // fragments are built once, each time this view is created.
        AepsViewPagerAdapter adapter = new AepsViewPagerAdapter(fragments, getParentFragmentManager(), getLifecycle());
        // Because swiping is disabled, selecting a tab is the only way to change pages, and
        // TabLayoutMediator handles that.
        binding.viewPager.setAdapter(adapter);
        // Disable swipe gesture
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Connect TabLayout with ViewPager2
        new TabLayoutMediator(binding.aepsTab, binding.viewPager, (tab, position) -> {
            // A position other than 0, 1 or 2 would leave its tab without a title.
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


    /**
     * The target fragment replaces the content of R.id.frameLayout without being added to the back
     * stack.
     */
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

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // A null body or a false status leaves the header untouched.
        if (body != null && body.isStatus()) {
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                // A null or empty AEPS wallet shows "₹ 0" rather than an empty field.
                binding.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.tvAEPSBalance.setText("₹ " + "0");
            }

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first word is greeted, so "A B" gives "Hi, A !". Leading spaces
                    // are trimmed first.
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }
                // The avatar URL is AppConstants.websiteUrl followed by the profile path, with
                // default_user shown as the placeholder.
                if (body.getUser().profile != null) {
                    Glide.with(context).load
                            (AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);
                }
                // The wallet balance is updated only when the user object carries a value;
                // otherwise the layout text stays.
                if (body.getUser().getWallet_balance() != null) {
                    binding.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }
}
