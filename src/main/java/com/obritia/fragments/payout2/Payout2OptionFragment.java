/*
 * Shows the payout menu: a vertical list of four fixed options, each of which opens a payout
 * screen in R.id.frameLayout, plus a header filled from a profile request. onCreateView creates
 * the presenter, wires the header listeners, builds the option list and starts the profile fetch,
 * whose result comes back to onViewProfileSuccess. Each screen opened from here is added to the
 * back stack under "payout", so popping the back stack returns to this menu.
 */
package com.obritia.fragments.payout2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.DmtOptionAdapter;
import com.obritia.apipresenter.Payout2ServicePresenter;
import com.obritia.databinding.FragmentPayoutServiceOptionBindingImpl;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IPayout2ServiceView;
import com.obritia.models.ItemModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Payout2OptionFragment extends Fragment implements IPayout2ServiceView {
    FragmentPayoutServiceOptionBindingImpl binding;
    Payout2ServicePresenter presenter;
    Context context;
    Activity activity;
    StorageUtil storageUtil;
    boolean isKycComplete = false;

    public Payout2OptionFragment() {
    }

    public static Payout2OptionFragment newInstance() {
        Payout2OptionFragment fragment = new Payout2OptionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_payout_service_option, container, false));
        context = getActivity();
        activity = getActivity();
        presenter=new Payout2ServicePresenter();
        // The view must be set before userProfile runs, because the profile result is sent to
        // onViewProfileSuccess.
        presenter.setView(this);
        storageUtil = StorageUtil.getInstance(context);
        setListener();
        setData();
        userProfile();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity,Utility.getHeader(activity),false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setData() {
        // Inserting an item in the middle shifts every later index, so the branches in
        // setOtherServiceViewData must be renumbered to match.
        List<ItemModel> itemList = new ArrayList<>();
        itemList.add(new ItemModel("Add Account", 0,""));
        itemList.add(new ItemModel("Upload Account Document",0,""));
        itemList.add(new ItemModel("Account Status", 0,""));
        itemList.add(new ItemModel("Payout", 0,""));
        setOtherServiceViewData(itemList);

        binding.balanceLayout.tvTitle.setText("Payout");
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"P");

    }

    private void setOtherServiceViewData(List<ItemModel> list) {
        binding.rvPayoutService.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Positions follow the order of the items built in setData()
        DmtOptionAdapter optionAdapter = new DmtOptionAdapter(list, position -> {
            // Index 0 opens the add-account screen, and any index above 3 does nothing.
            if (position == 0) {
                loadFragment(new AddPayout2AccountFragment());
            }else if(position==1){
                loadFragment(new Payout2UploadAccountDocFragment());
            } else if (position == 2) {
                loadFragment(new Payout2AccountStatusFragment());
            } else if (position == 3) {
                loadFragment(new Payout2SendMoneyFragment());
            }
        });

        binding.rvPayoutService.setItemAnimator(new DefaultItemAnimator());
        binding.rvPayoutService.setNestedScrollingEnabled(false);
        binding.rvPayoutService.setAdapter(optionAdapter);
    }

    void setListener(){
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
               ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view->{
            loadFragment(new NotificationFragment());
        });


    }

    private void loadFragment(Fragment fragment) {
        // Adding to the back stack is what lets Payout2AccountStatusFragment's popBackStack, and
        // the system Back button, return to this menu.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).addToBackStack("payout").commit();

    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body!=null) {
            if(body.getAepsWallet()!=null && !body.getAepsWallet().isEmpty()){
                binding.balanceLayout.tvAEPSBalance.setText("₹ "+body.getAepsWallet());
            }else{
                // An empty or null AEPS wallet shows "₹ 0.00" here.
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first whitespace-separated word is shown, so "  first second" gives
                    // "Hi, first !".
                    String[] words = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + words[0] + " !");
                }
                // A null wallet balance leaves the current text as it is.
                if(body.getUser().getWallet_balance()!=null){
                    binding.balanceLayout.tvWalletBalance.setText("₹ "+body.getUser().getWallet_balance());
                }

            }
        }
    }
}
