/*
 * Displays the user's active services below a header with greeting, name, avatar, notification
 * count and wallet balances. When its view is created, it makes a presenter, registers itself as
 * that presenter's view, and asks for the profile and the service list. Results come back through
 * onViewProfileSuccess and onActiveServiceSuccess, which write into the binding. Each request is
 * sent only when a connection is detected; otherwise a network failure alert is shown. The menu
 * icon opens the dashboard drawer, and the notification icon swaps in the notification screen.
 */
package com.obritia.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.ActiveServicesAdapter;
import com.obritia.apipresenter.ActiveServicePresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentActiveServiceBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.IActiveServiceView;
import com.obritia.models.ActiveServiceModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActiveServiceFragment extends Fragment implements IActiveServiceView {
    public FragmentActiveServiceBinding binding;
    Context context;
    Activity activity;
    ActiveServicePresenter activeServicePresenter;
    ActiveServicesAdapter activeServicesAdapter;

    /**
     * Returns an instance with an empty argument bundle; the fragment reads no arguments.
     */
    public static ActiveServiceFragment newInstance() {
        ActiveServiceFragment fragment = new ActiveServiceFragment();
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
        // The binding is created first because setListener, the icon setup and both response
        // callbacks all write through it.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_active_service, container, false));
        context = getActivity();
        activity = getActivity();
        // The fragment is registered as the presenter's view before either request is sent.
        activeServicePresenter = new ActiveServicePresenter();
        activeServicePresenter.setView(this);

        setListener();
        // requireNonNull makes a missing drawable fail here rather than inside
        // Utility.setImageIcon; the letter A is passed along with it.
        Utility.setImageIcon(binding.balanceLayout.ivIcon,
                Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),
                "A");
        userProfile();
        getServicesList();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        binding.balanceLayout.tvTitle.setText("Active Service");

        return binding.getRoot();
    }

    private void userProfile() {
        // Both loaders follow the same pattern: check connectivity, then call the presenter with
        // the header from Utility.getHeader, or else show an alert and send nothing.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            activeServicePresenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getServicesList() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            activeServicePresenter.getServiceData(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // The drawer opens only when the hosting activity is a DashboardActivity; in any other
            // host the tap does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener((view) -> {
            loadFragment(new NotificationFragment());
        });
    }

    private void loadFragment(Fragment fragment) {
        // Replaces whatever fills the frameLayout container, and the transaction is not added to
        // the back stack.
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
        if (body != null) {
            if (body.isStatus()) {
                // A null or empty AEPS value is shown as ₹ 0, whereas a null main wallet balance
                // further down leaves that text unchanged.
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20b9 " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20b9 0");
                }

                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);

                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Only the first word of the trimmed name is greeted. For example, "  Jane
                        // Doe " splits on runs of whitespace into Jane and Doe and shows Hi, Jane
                        // !.
                        String[] nameSplit = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + nameSplit[0] + " !");
                    }
                    if (body.getUser().profile != null) {
                        // The profile value is appended to AppConstants.websiteUrl to form the
                        // image address, and default_user is shown until Glide finishes loading.
                        Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);
                    }

                    if (body.getUser().getWallet_balance() != null) {
                        binding.balanceLayout.tvWalletBalance.setText("\u20b9 " + body.getUser().getWallet_balance());
                    }
                }
            }
        }
    }

    @Override
    public void onActiveServiceSuccess(ActiveServiceModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getData() != null && !body.getData().isEmpty()) {
                    List<ActiveServiceModel.ActiveServiceData> services = body.getData();
                    List<ActiveServiceModel.ActiveServiceData> activeOnlyData = new ArrayList<>();

                    // An entry is kept only when it is non-null and has a non-empty active
                    // services list. For example, three categories where one has no active items
                    // yield an adapter over two.
                    if (services != null && !services.isEmpty()) {
                        // Filter only services that have at least one active service
                        for (ActiveServiceModel.ActiveServiceData service : services) {
                            if (service != null && service.getActiveServices() != null && !service.getActiveServices().isEmpty()) {
                                activeOnlyData.add(service);
                            }
                        }

                        // Only set the adapter if we have services with active service items
                        if (!activeOnlyData.isEmpty()) {
                            activeServicesAdapter = new ActiveServicesAdapter(activity, activeOnlyData);
                        }
                    }

                    // When every entry is filtered out, no new adapter is made, so the field keeps
                    // the adapter from any earlier response, or null if there was none.
                    binding.rvAactiveServiceGrid.setItemAnimator(new DefaultItemAnimator());
                    binding.rvAactiveServiceGrid.setNestedScrollingEnabled(false);
                    binding.rvAactiveServiceGrid.setAdapter(activeServicesAdapter);
                }
            }
        }
    }
}
