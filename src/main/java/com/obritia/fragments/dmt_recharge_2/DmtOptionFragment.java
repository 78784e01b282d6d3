/*
 * Shows the DMT menu: a three-item option list, a header with greeting and notification count, and
 * a balance card. On view creation it wires the header clicks, builds the list, then asks the
 * presenter for the user profile and the KYC status. The presenter answers through
 * onViewProfileSuccess and onDmtKycStatusSuccess. The KYC flag starts false and only the status
 * callback changes it, so until that reply arrives the beneficiary and transfer options show the
 * not-completed dialog and the KYC option opens the KYC form.
 */
package com.obritia.fragments.dmt_recharge_2;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.DmtOptionAdapter;
import com.obritia.apipresenter.DmtKYCStatusPresenter;
import com.obritia.databinding.FragmentDmtOptionServiceBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IDMTKycStatusView;
import com.obritia.models.BaseResponse;
import com.obritia.models.ItemModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DmtOptionFragment extends Fragment implements IDMTKycStatusView {
    FragmentDmtOptionServiceBinding binding;

    Context context;
    Activity activity;
    StorageUtil storageUtil;
    DmtKYCStatusPresenter presenter;
    /**
     * Set only from a non-null KYC status reply; it decides which option taps open a screen and
     * which show a dialog.
     */
    boolean isKycComplete = false;

    public static DmtOptionFragment newInstance() {
        DmtOptionFragment fragment = new DmtOptionFragment();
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
        // The layout is inflated unattached and wrapped by data binding; every later view access
        // goes through this binding, so it must be assigned before setListener and setData run.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dmt_option_service, container, false));
        context = getActivity();
        activity = getActivity();
        // The view must be set on the presenter before userProfile and checkKycStatus run, because
        // their results are delivered back through this fragment's callback methods.
        presenter = new DmtKYCStatusPresenter();
        presenter.setView(this);
        storageUtil = StorageUtil.getInstance(context);
        setListener();
        setData();
        userProfile();
        checkKycStatus();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    private void userProfile() {
        // When offline, no request is made and the failure alert is shown, so the profile fields
        // keep their layout defaults; checkKycStatus repeats the same check, so each call can show
        // its own alert.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    private void checkKycStatus() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.dmtKycStatusApi(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setData() {
        // Other Service data
        List<ItemModel> allServicesItemList = new ArrayList<>();
        // The click handler below picks a screen by position, so these three entries must stay in
        // this order: 0 is KYC, 1 is beneficiaries, 2 is money transfer.
        allServicesItemList.add(new ItemModel("DMT KYC", 0, ""));
        allServicesItemList.add(new ItemModel("DMT Beneficiary User", 0, ""));
        allServicesItemList.add(new ItemModel("Money Transfer", 0, ""));
        setOtherServiceViewData(allServicesItemList);

        binding.balanceLayout.tvTitle.setText("DMT Service");

        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "D");
    }

    private void setOtherServiceViewData(List<ItemModel> list) {
        binding.rvDmt.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Position 0 opens the KYC form only while KYC is incomplete, and positions 1 and 2 open
        // their screens only once it is complete; any other position does nothing.
        DmtOptionAdapter adapter = new DmtOptionAdapter(list, position -> {
            if (position == 0) {
                if(!isKycComplete) {
                    loadFragment(new DmtKYCFragment());
                }else {
                    new CustomAlertDialog(context,"Kyc Complete.","Ok",view -> {});
                }
            } else if (position == 1) {
                if(isKycComplete) {
                    loadFragment(new DmtBaneficiaryFragment());
                }else {
                    new CustomAlertDialog(context,"Kyc Not Completed,Please Complete DMT KYC.","Ok",view -> {});
                }
            }else if(position == 2){
                if(isKycComplete) {
                    loadFragment(new DmtMoneyTransferFragment());
                }else {
                    new CustomAlertDialog(context,"Kyc Not Completed,Please Complete DMT KYC.","Ok",view -> {});
                }
            }
        });
        binding.rvDmt.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the list scrolls together with any scrolling parent in
        // the layout instead of on its own.
        binding.rvDmt.setNestedScrollingEnabled(false);
        binding.rvDmt.setAdapter(adapter);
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
        // Swaps the target into the container R.id.frameLayout and records the change under the
        // back-stack name "DMT", so pressing back returns here and rebuilds this view, which
        // fetches the profile and KYC status again.
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .addToBackStack("DMT")
                .commit();
    }

    @Override
    public void onDmtKycStatusSuccess(BaseResponse body) {
        // A null body leaves the flag at its previous value, false on first load.
        if(body != null){
            isKycComplete = body.isStatus();
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if(body != null){
            // A null or empty AEPS wallet is shown as "₹ 0.00" rather than an empty amount.
            if(body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ "+body.getAepsWallet());
            }else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if(body.getUser()!=null){

                if(body.getUser().getName()!=null){
                    // Takes the first whitespace-separated word of the trimmed name, so "  Alex
                    // Lee " becomes "Hi, Alex !"; a blank name splits to one empty word and shows
                    // "Hi,  !".
                    String[] firstWord = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, "+firstWord[0]+" !");
                }

                // A null wallet balance leaves the field's current text unchanged.
                if(body.getUser().getWallet_balance() != null){
                    binding.balanceLayout.tvWalletBalance.setText("₹ "+body.getUser().getWallet_balance());
                }
            }
        }
    }
}
