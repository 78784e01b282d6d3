/*
 * Fragments reach frameLayout by two paths: openTab empties the back stack and swaps in the new
 * screen unstacked, while openFromDrawer swaps it in on top of the back stack, so back walks
 * drawer screens in reverse and then leaves the activity. The bottom navigation, the add-fund
 * button and the drawer's dashboard entry all go through openTab, and every other drawer entry
 * goes through openFromDrawer. The activity shares state with other screens only through
 * StorageUtil: it writes HOME_FRAGMENT_ACTIVE and reads USER_NAME, USER_PROFILE_IMAGE and
 * KEY_KYC_STATUS. setDrawerMenu has to run before openDrawer, because it sets navHeader.
 */
package com.obritia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.ActivityDashboardBinding;
import com.obritia.fragments.ActiveServiceFragment;
import com.obritia.fragments.CommissionPlanFragment;
import com.obritia.fragments.HomeFragment;
import com.obritia.fragments.PrivacyPolicyFragment;
import com.obritia.fragments.RechargeCommissionFragment;
import com.obritia.fragments.SupportFragment;
import com.obritia.fragments.SupportTicketFragment;
import com.obritia.fragments.TermAndConditionFragment;
import com.obritia.fragments.TransactionFragment;
import com.obritia.fragments.add_fund.AddDigitalBankFragment;
import com.obritia.fragments.add_fund.AddFundBankFragment;
import com.obritia.fragments.add_fund.FundFragment;
import com.obritia.fragments.aeps_wallet_to_wallet.AEPSWalletToWalletTxnFragment;
import com.obritia.fragments.kyc.EkycStatusFragment;
import com.obritia.fragments.kyc.EkycStatusSubmitionFragment;
import com.obritia.fragments.kyc.digital.DigitalEkycFormFragment;
import com.obritia.fragments.profile.ProfileFragment;
import com.obritia.fragments.wallet_transfer.WalletToWalletTxnFragment;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utils;

/**
 * The signed-in home of the app. Screens are fragments in frameLayout: the bottom navigation
 * opens the home, transaction and profile tabs, the round add-fund button opens the fund screen,
 * and the side drawer (opened by the fragments' menu icon through openDrawer) lists the other
 * screens. Home is shown first.
 */
public class DashboardActivity extends BaseActivity {
    /**
     * Set in onCreate before any listener is attached; every handler below reaches the views
     * through it.
     */
    ActivityDashboardBinding binding;
    Activity activity;
    StorageUtil storageUtil;
    /**
     * The drawer header holds every drawer entry. It is null until setDrawerMenu runs, and
     * openDrawer reads it.
     */
    View navHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_dashboard as the content view and returns its binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        activity = this;
        storageUtil = StorageUtil.getInstance(this);
        Utils.setStatusBarColor(activity, getResources().getColor(R.color.app_color, null));

        // HOME_FRAGMENT_ACTIVE tells HomeFragment's delayed banner pop-up whether home is still
        // the screen in frameLayout.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // Passing false as the second argument reports only fragments of this activity's own
            // manager, not fragments nested inside them.
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // Only the screen in frameLayout changes the flag: resuming TransactionFragment
                // stores false, and resuming HomeFragment stores true.
                if (f.getId() == R.id.frameLayout) {
                    storageUtil.saveBoolean("HOME_FRAGMENT_ACTIVE", f instanceof HomeFragment);
                }
            }
        }, false);

        // The drawer listeners and navHeader must exist before a fragment's menu icon can call
        // openDrawer.
        setBottomNavigation();
        setDrawerMenu();
        // Goes through openTab, so the fund screen clears any stacked drawer screens, unlike the
        // drawer's own add-fund entry.
        binding.rlAddFund.setOnClickListener(view -> openTab(FundFragment.newInstance()));

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // An open drawer is closed first; otherwise back works as usual.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    // Turning this callback off before dispatching again lets the dispatcher fall
                    // through to the default handling, which pops the back stack or finishes the
                    // activity, instead of calling this method again. Turning it back on catches
                    // the next press.
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        });

        // After a recreation the fragment manager restores frameLayout's screen itself, so home is
        // selected only on a fresh start.
        if (savedInstanceState == null) {
            // Selecting the item fires the listener set in setBottomNavigation, which opens
            // HomeFragment through openTab.
            binding.bottomNavigationView.setSelectedItemId(R.id.home);
        }
    }

    /**
     * Each tab starts a fresh screen. Selecting home again (as the receipt screens do) also
     * reloads it.
     */
    void setBottomNavigation() {
        // Returning true marks the tapped item as selected. Returning false for an unknown id
        // leaves the previous selection in place and opens nothing.
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.home) {
                openTab(HomeFragment.newInstance());
            } else if (itemId == R.id.transaction) {
                openTab(TransactionFragment.newInstance());
            } else if (itemId == R.id.profile) {
                openTab(ProfileFragment.newInstance());
            } else if (itemId == R.id.support) {
                openTab(SupportFragment.newInstance());
            } else {
                return false;
            }
            return true;
        });
    }

    void setDrawerMenu() {
        // The entries are views inside header 0, not menu items, so each one needs its own click
        // listener.
        navHeader = binding.navigationView.getHeaderView(0);
        navHeader.findViewById(R.id.ll_dashboard).setOnClickListener(view -> {
            // Closes the drawer, then selects home through the bottom navigation, so the dashboard
            // entry behaves like the home tab and clears the stack.
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            binding.bottomNavigationView.setSelectedItemId(R.id.home);
        });
        navHeader.findViewById(R.id.ll_active_services).setOnClickListener(view -> openFromDrawer(ActiveServiceFragment.newInstance()));
        navHeader.findViewById(R.id.ll_add_fund).setOnClickListener(view -> openFromDrawer(FundFragment.newInstance()));
        navHeader.findViewById(R.id.ll_wallet_to_wallet).setOnClickListener(view -> openFromDrawer(WalletToWalletTxnFragment.newInstance()));
        navHeader.findViewById(R.id.ll_e_wallet_to_wallet).setOnClickListener(view -> openFromDrawer(AEPSWalletToWalletTxnFragment.newInstance()));
        // Without a KYC on record the forms open; once one was sent its status screen opens.
        navHeader.findViewById(R.id.ll_kyc_digital).setOnClickListener(view -> openFromDrawer(
                storageUtil.getString("KEY_KYC_STATUS").isEmpty() ? DigitalEkycFormFragment.newInstance() : EkycStatusSubmitionFragment.newInstance()));
        // A manual KYC with no stored status opens EkycStatusFragment. Any non-empty status opens
        // the same submission screen as the digital entry.
        navHeader.findViewById(R.id.ll_kyc_manual).setOnClickListener(view -> openFromDrawer(
                storageUtil.getString("KEY_KYC_STATUS").isEmpty() ? EkycStatusFragment.newInstance() : EkycStatusSubmitionFragment.newInstance()));
        navHeader.findViewById(R.id.ll_digital_add_bank).setOnClickListener(view -> openFromDrawer(AddDigitalBankFragment.newInstance()));
        navHeader.findViewById(R.id.ll_manual_add_bank).setOnClickListener(view -> openFromDrawer(AddFundBankFragment.newInstance()));
        navHeader.findViewById(R.id.ll_commissions_plan).setOnClickListener(view -> openFromDrawer(CommissionPlanFragment.newInstance()));
        navHeader.findViewById(R.id.ll_recharge_commissions_plan).setOnClickListener(view -> openFromDrawer(RechargeCommissionFragment.newInstance()));
        navHeader.findViewById(R.id.ll_support_ticket).setOnClickListener(view -> openFromDrawer(SupportTicketFragment.newInstance()));
        navHeader.findViewById(R.id.ll_privacy_policy).setOnClickListener(view -> openFromDrawer(PrivacyPolicyFragment.newInstance()));
        navHeader.findViewById(R.id.ll_terms_condition).setOnClickListener(view -> openFromDrawer(TermAndConditionFragment.newInstance()));
    }

    /**
     * Opens the side drawer, with the stored name and photo in its header.
     */
    public void openDrawer() {
        // Read each time the drawer opens, so a name saved since the last opening shows up. An
        // empty value leaves the header's current text.
        String userName = storageUtil.getString("USER_NAME");
        if (!userName.isEmpty()) {
            ((TextView) navHeader.findViewById(R.id.tv_user_name)).setText(userName);
        }
        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()) {
            // The URL is websiteUrl followed directly by the stored value, with no separator
            // added. The placeholder shows while the image loads.
            Glide.with(activity)
                    .load(AppConstants.websiteUrl + userImg)
                    .placeholder(R.drawable.default_user)
                    .into((ImageView) navHeader.findViewById(R.id.ivProfile));
        }
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Drawer screens stack on the current one, so back returns to it.
     */
    private void openFromDrawer(Fragment fragment) {
        // The drawer is closed first, so the new screen is not left behind it.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // The entry is named "drawer", but openTab pops with a null name, so the name does not
        // limit what gets cleared.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .addToBackStack("drawer")
                .commit();
    }

    /**
     * A tab replaces whatever was stacked on the previous one.
     */
    private void openTab(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With the stack at home, then drawer screen A, then B (two entries), a tab pops both.
        // Because the tab itself is not stacked, back then leaves the activity.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued before
            // the commit below, so it runs first.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fragmentManager.beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();
    }
}
