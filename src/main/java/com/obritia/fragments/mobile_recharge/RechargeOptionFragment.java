/*
 * Shows a grid of three recharge options for either mobile or DTH, picked by the stored
 * "KEY_RECHARGE_TYPE" value, under a header with the stored user name, profile image and
 * notification count. onCreateView reads the recharge type first, then sets the title, wires the
 * header listeners, builds the grid and fills the header, because the title, the icons and the
 * later navigation all branch on that type. Tapping an option checks that its matching service is
 * active, saves a mode string under "KEY_RECHARGE_MODE" and swaps in the mobile or DTH recharge
 * screen. An inactive service gets an alert instead.
 */
package com.obritia.fragments.mobile_recharge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.AllServicesAdapter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentRechargeOptionBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.fragments.NotificationFragment;
import com.obritia.fragments.dth_recharge.DthRechargeFragment;
import com.obritia.models.ItemModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class RechargeOptionFragment extends Fragment {

    Context context;
    Activity activity;
    /**
     * Starts empty and is overwritten in onCreateView before any method that compares it is
     * called.
     */
    String screenType = "";
    public FragmentRechargeOptionBinding binding;
    StorageUtil storageUtil;

    public RechargeOptionFragment() {
    }

    /**
     * The arguments bundle is attached empty, and nothing in this class reads it.
     */
    public static RechargeOptionFragment newInstance() {
        RechargeOptionFragment fragment = new RechargeOptionFragment();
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
        // Inflates the layout without attaching it to the container, then binds it to get the
        // generated view fields.
        binding = (FragmentRechargeOptionBinding) DataBindingUtil.bind(inflater.inflate(R.layout.fragment_recharge_option, container, false));
        context = getActivity();
        activity = getActivity();
        storageUtil = StorageUtil.getInstance(context);
        // Any value other than "MOBILE", including an empty string, takes the DTH branch here and
        // in setAllServiceViewData and navigateToScreen.
        screenType = storageUtil.getString("KEY_RECHARGE_TYPE");

        if (screenType.equals("MOBILE")) {
            binding.tvTitle.setText("Select Mobile Recharge Option");
        } else {
            binding.tvTitle.setText("Select DTH Recharge Option");
        }
        setListener();
        setAllServiceViewData();
        setData();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setData() {
        String userName = storageUtil.getString("USER_NAME");
        // When no name is stored, the layout's own text for the name view is left as it is.
        if (!userName.isEmpty()) {
            binding.includeLayout.tvUserName.setText("Hi, " + userName);
        }

        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()) {
            // The stored value is a path joined onto websiteUrl. The placeholder shows until the
            // load completes.
            Glide.with(context)
                    .load(AppConstants.websiteUrl + userImg)
                    .placeholder(R.drawable.default_user)
                    .into(binding.includeLayout.imgProfile);
        }
        // The count comes straight from storage as text and is not refreshed while this screen is
        // shown.
        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        binding.includeLayout.notificationCount.setText(count);
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // The drawer opens only when the host is a DashboardActivity. In any other host the
            // tap does nothing.
            if (getActivity() instanceof DashboardActivity) {
                DashboardActivity activity = (DashboardActivity) getActivity();
                activity.openDrawer();
            }
        });


        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
    }

    private void setAllServiceViewData() {
        List<ItemModel> allServicesItemList = new ArrayList<>();
        if (screenType.equals("MOBILE")) {
            allServicesItemList.add(new ItemModel("Recharge 1", R.drawable.mobile_icon, ""));
            allServicesItemList.add(new ItemModel("Recharge 2", R.drawable.mobile_icon, ""));
            allServicesItemList.add(new ItemModel("Recharge 3", R.drawable.mobile_icon, ""));
        } else {
            allServicesItemList.add(new ItemModel("Recharge 1", R.drawable.dth_icon, ""));
            allServicesItemList.add(new ItemModel("Recharge 2", R.drawable.dth_icon, ""));
            allServicesItemList.add(new ItemModel("Recharge 3", R.drawable.dth_icon, ""));
        }


        // Two columns, so the three options sit as two on the first row and one on the second.
        binding.rvRecharge.setLayoutManager(new GridLayoutManager(activity, 2));
        // Each position has its own service key and mode string: 0 checks "recharge_v1" and saves
        // "v1", 1 checks "recharge_v2" and saves "v3", 2 checks "recharge_v3" and saves "v2". The
        // mode is saved before navigateToScreen runs, and any other position does nothing.
        AllServicesAdapter allServicesAdapter = new AllServicesAdapter(allServicesItemList, position -> {
            if (position == 0) {
                boolean isActive = Utility.isServiceInList(context, "recharge_v1");
                if (isActive) {
                    storageUtil.saveString("KEY_RECHARGE_MODE", "v1");
                    navigateToScreen();
                } else {
                    // Pressing Ok pops the parent back stack, so the user leaves this screen only
                    // if it was added there.
                    new CustomAlertDialog(context, "Service Not Active,Please Contact To Admin.", "Ok",
                            view -> {
                                requireActivity().getSupportFragmentManager().popBackStack();
                            });
                }
            } else if (position == 1) {
                boolean isActive = Utility.isServiceInList(context, "recharge_v2");
                if (isActive) {
                    storageUtil.saveString("KEY_RECHARGE_MODE", "v3");
                    navigateToScreen();
                } else {
                    new CustomAlertDialog(context, "Service Not Active,Please Contact To Admin.", "Ok",
                            view -> {
                                requireActivity().getSupportFragmentManager().popBackStack();
                            });
                }
            } else if (position == 2) {
                boolean isActive = Utility.isServiceInList(context, "recharge_v3");
                if (isActive) {
                    storageUtil.saveString("KEY_RECHARGE_MODE", "v2");
                    navigateToScreen();
                } else {
                    new CustomAlertDialog(context, "Service Not Active,Please Contact To Admin.", "Ok",
                            view -> {
                                requireActivity().getSupportFragmentManager().popBackStack();
                            });
                }
            }

        });
        binding.rvRecharge.setItemAnimator(new DefaultItemAnimator());
        binding.rvRecharge.setNestedScrollingEnabled(false);
        binding.rvRecharge.setAdapter(allServicesAdapter);
    }

    /**
     * Branches on the same screenType as the title and icons, so a mobile list always opens the
     * mobile form and a DTH list the DTH form.
     */
    void navigateToScreen() {
        if (screenType.equals("MOBILE")) {
            loadFragment(new MobileRechargeFragment());
        } else {
            loadFragment(new DthRechargeFragment());
        }
    }

    private void loadFragment(Fragment fragment) {
        // The replace is not added to the back stack, so pressing back does not undo it.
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
}
