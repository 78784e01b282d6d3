/*
 * Builds the Fino bank activation screen and drives it through one presenter that answers both of
 * its calls back into this fragment. On creation it binds the layout, sets the header and title,
 * wires the clicks, and asks for the profile, whose answer fills the greeting, photo, notification
 * count and both balances. The submit button sends the activation request. A granted answer
 * replaces this screen with the registration screen.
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

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.AEPS2ActiveFinoBankPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAeps2ActivateFinoBankBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAEPS2ActiveFinoBankView;
import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;

import java.util.Objects;

/**
 * Opened from Aeps2RegisterFragment while AEPS2 onboarding has left the Fino bank pending. It asks
 * for the activation and, once it is granted, goes back to Aeps2RegisterFragment, which reads the
 * banks' state again.
 */
public class Aeps2ActivateFinoBankFragment extends Fragment implements IAEPS2ActiveFinoBankView {

    public FragmentAeps2ActivateFinoBankBinding binding;
    /**
     * Both context and activity hold the same host from getActivity(); they stay null until
     * onCreateView runs, so no call here can come before it.
     */
    Context context;
    Activity activity;
    AEPS2ActiveFinoBankPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps2_activate_fino_bank, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new AEPS2ActiveFinoBankPresenter();
        // Setting this fragment as the view routes the presenter's answers to
        // onActiveFinoBankSuccess and onViewProfileSuccess.
        presenter.setView(this);

        setBgImage();
        setListener();
        // The profile is asked for only after the binding exists, because its answer writes
        // straight into the binding's views.
        userProfile();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        // requireNonNull throws at once if the drawable cannot be loaded, rather than passing null
        // on to the icon.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "F");
        binding.balanceLayout.tvTitle.setText("Activate Fino Bank");
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // The drawer opens only when the host is DashboardActivity; under any other host the
            // tap does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        // The notifications screen replaces this one with no back stack entry, so Back does not
        // return here.
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        binding.btnSubmit.setOnClickListener(view -> activateFinoBank());
    }

    private void activateFinoBank() {
        // Each request first checks the connection; offline, only the alert is shown and nothing
        // is sent.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.activeFinoBank(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Replaces the content of R.id.frameLayout without a back stack entry.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    /**
     * The message is shown either way; only a granted activation leaves this screen.
     */
    @Override
    public void onActiveFinoBankSuccess(BaseResponse body) {
        if (body != null) {
            new CustomToastNotification(activity, body.getMessage());
            if (body.isStatus()) {
                // The registration screen takes this one's place in R.id.frameLayout, as
                // loadFragment does not add it to the back stack.
                loadFragment(new Aeps2RegisterFragment());
            }
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null && body.isStatus()) {
            // A null or empty AEPS wallet is shown as "₹ 0.00".
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first word of the name is greeted.
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }
                if (body.getUser().getProfile() != null) {
                    // The stored profile value is appended to AppConstants.websiteUrl; the default
                    // picture shows until the image loads.
                    Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                }
                // A null wallet balance leaves whatever text the view already held.
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }
}
