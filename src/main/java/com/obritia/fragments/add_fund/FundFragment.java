/*
 * Shows the fund menu screen: a header filled from the user's profile and entries leading to
 * adding funds, a UPI fund request and the fund history. onCreateView binds the layout, registers
 * this fragment as the UserDetailPresenter's view, wires the clicks and starts the profile
 * request. onViewProfileSuccess then fills balances, the notification count, the first name and
 * the avatar. Each entry, notifications included, replaces the frame layout through loadFragment
 * and is added to the back stack under "Fund".
 */
package com.obritia.fragments.add_fund;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.UserDetailPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentFundBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.fragments.add_fund_upi.FundUPIRequestFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;

import java.util.Objects;

public class FundFragment extends Fragment implements IUserDetailView {
    public FragmentFundBinding binding;
    Context context;
    Activity activity;
    UserDetailPresenter presenter;

    public FundFragment() {

    }

    public static FundFragment newInstance() {
        FundFragment fragment = new FundFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_fund, container, false));
        // Both hold getActivity() and are set before setBgImage, setListener and userProfile use
        // them.
        context = getActivity();
        activity = getActivity();
        presenter = new UserDetailPresenter();
        presenter.setView(this);
        setBgImage();
        setListener();
        userProfile();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        // The title comes from a string resource, and the icon is the blue box drawable labelled
        // "F".
        binding.balanceLayout.tvTitle.setText(ContextCompat.getString(context, R.string.text_fund));
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "F");
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            loadFragment(new NotificationFragment());
        });

        binding.llAddFund.setOnClickListener(view -> {
            loadFragment(new AddFundFragment());
        });
        binding.llAddFundUpi.setOnClickListener(view -> {
            loadFragment(new FundUPIRequestFragment());
        });
        binding.llFundHistory.setOnClickListener(view -> {
            loadFragment(new FundHistory());
        });
    }

    private void loadFragment(Fragment fragment) {
        // Adding to the back stack lets a back press undo this replace and show this fragment
        // again.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).addToBackStack("Fund").commit();
    }

    /**
     * With no connection only the failure alert shows, and the header keeps its layout values.
     */
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else NetworkAlertUtility.showNetworkFailureAlert(activity);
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
        if (body != null) {
            if (body.isStatus()) {
                // A null or empty AEPS wallet shows ₹ 0 instead of an empty label.
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                }
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);

                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Only the first word is shown. Leading whitespace is trimmed first.
                        String[] nameParts = body.getUser().getName().trim().split("\\s+"); // Split on one or more spaces
                        // Example: "  abc def" gives "Hi, abc !"; a name of only spaces trims to
                        // empty, splits to [""] and gives "Hi,  !".
                        binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                    }
                    if (body.getUser().profile != null) {
                        // The profile path is appended to AppConstants.websiteUrl; default_user
                        // shows while Glide loads.
                        Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                    }
                    if (body.getUser().getWallet_balance() != null) {
                        // When the balance is null, the wallet label keeps its earlier text.
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                    }
                }
            }
        }
    }
}
