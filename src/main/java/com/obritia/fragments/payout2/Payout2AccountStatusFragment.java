/*
 * Shows a screen where the user picks one of their payout bank accounts and asks the server for
 * that account's status. onCreateView sets up the presenter, wires the listeners and starts a
 * profile request and a bank-list request. The presenter sends the results back through
 * onViewProfileSuccess, onBankListSuccess and onVerifyBankStatusSuccess. selectedBankData is the
 * shared state: it stays null until an item is picked from the dropdown that onBankListSuccess
 * sets up, and both checkValidation and payoutBankAccountStatusApi test it before sending. A
 * successful status reply shows its message, and confirming it pops the back stack.
 */
package com.obritia.fragments.payout2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.Payout2UploadUserBankAccountDocAdapter;
import com.obritia.apipresenter.Payout2AccountStatusPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentPayout2AccountStatusBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IPayout2AccountVerifyView;
import com.obritia.models.BaseResponse;
import com.obritia.models.Payout2UserBankDataModel;
import com.obritia.models.Payout2UserBankDataModel.Payout2UserBankData;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Payout2AccountStatusFragment extends Fragment implements IPayout2AccountVerifyView {
    public FragmentPayout2AccountStatusBinding binding;
    Payout2AccountStatusPresenter presenter;
    Context context;
    Activity activity;
    List<Payout2UserBankData> bankAccountList=new ArrayList<>();
    /**
     * Null until the user taps a dropdown item; the status request is sent only when this is set.
     */
    Payout2UserBankData selectedBankData;

    public Payout2AccountStatusFragment() {
    }

    public static Payout2AccountStatusFragment newInstance() {
        Payout2AccountStatusFragment fragment = new Payout2AccountStatusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_payout2_account_status, container, false));
        // Both fields hold the host activity and are captured here so that later presenter
        // callbacks and listeners can use them.
        context = getActivity();
        activity = getActivity();
        presenter=new Payout2AccountStatusPresenter();
        // The view must be attached before getUserData and getBankList run, because their results
        // come back through this fragment's interface methods.
        presenter.setView(this);
        setListener();
        getUserData();
        setBgImage();
        getBankList();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage(){
        binding.balanceLayout.tvTitle.setText(ContextCompat.getString(context,R.string.payout_account_status));
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"P");
        // "S" is the field's starting icon text; once a bank is picked, onBankListSuccess replaces
        // it with the first character of the bank name.
        Utility.setLeftTilIcon(activity,binding.tilSelectBank,Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"S");
        // setDropDownVerticalOffset takes pixels, so the popup opens 20 px below the field.
        binding.atvSelectBank.setDropDownVerticalOffset(20);

    }


    void setListener(){
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view->{
            // loadFragment here replaces the container without adding to the back stack.
            loadFragment(new NotificationFragment());
        });

        binding.btnProceed.setOnClickListener(view -> {
            checkValidation();
        });
        // Until the bank list arrives, tapping the field only asks for a selection
        binding.atvSelectBank.setOnClickListener(view -> {
            if(selectedBankData==null){
                binding.atvSelectBank.clearFocus();
                new CustomToastNotification(requireContext(),"Please Select Bank");
            }
        });

    }

    /**
     * Called from the Proceed button; with no bank picked it only shows a toast, and no request is
     * made.
     */
    void checkValidation(){
        if(selectedBankData==null){
            new CustomToastNotification(requireContext(),"Please Select Bank");
        }else{
            payoutBankAccountStatusApi();
        }
    }

    /**
     * Builds a multipart form with action "accountstatus" and the picked account's beneId under
     * "bane_id". When offline it shows the network alert and sends nothing.
     */
    private void payoutBankAccountStatusApi() {
        if (selectedBankData!=null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("action", "accountstatus")
                        .addFormDataPart("bane_id", String.valueOf(selectedBankData.getBeneId()))
                        .build();
                presenter.getBankAccountStatusApi(activity,requestBody, Utility.getHeader(activity),true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * The profile result arrives in onViewProfileSuccess and fills the header and balance views.
     */
    private void getUserData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity,Utility.getHeader(activity),false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getBankList() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getPayout2UserBankList(activity,Utility.getHeader(activity),true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }


    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // The header is filled only when the reply's status flag is true, so a failed reply leaves
        // the views as they are.
        if (body!=null && body.isStatus()) {
            if(body.getAepsWallet()!=null && !body.getAepsWallet().isEmpty()){
                binding.balanceLayout.tvAEPSBalance.setText("₹ "+body.getAepsWallet());
            }else{
                // A null or empty AEPS wallet is shown as "₹ 0" rather than left blank.
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
            }
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first whitespace-separated word is shown, so "A B" gives "Hi, A !".
                    // Leading spaces are trimmed first. An empty name yields an empty first word
                    // and gives "Hi,  !".
                    String[] words = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + words[0] + " !");
                }
                if (body.getUser().profile != null) {
                    // The image URL is AppConstants.websiteUrl followed by the profile path. The
                    // default_user drawable shows while the image loads.
                    Glide.with(context)
                            .load(AppConstants.websiteUrl+ body.getUser().getProfile())
                            .placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);
                }
                // A null wallet balance leaves the existing text unchanged.
                if(body.getUser().getWallet_balance()!=null){
                    binding.balanceLayout.tvWalletBalance.setText("₹ "+body.getUser().getWallet_balance());
                }

            }
        }
    }

    @Override
    public void onVerifyBankStatusSuccess(BaseResponse body) {
        if(body!=null){
            if (body.isStatus()) {
                if(body.getMessage()!=null){
                    new CustomAlertDialog(activity, body.getMessage(), "Ok",view->{
                        requireActivity().getSupportFragmentManager().popBackStack();
                    });
                }
            }else{
                if(body.getMessage()!=null){
                    new CustomAlertDialog(activity, body.getMessage(), "Retry",view->{

                    });
                }else{
                    new CustomAlertDialog(activity, "Something Went Wrong.", "Retry",view->{

                    });
                }
            }

        }
    }

    /**
     * Swaps the content of R.id.frameLayout for the given fragment.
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
    public void onBankListSuccess(Payout2UserBankDataModel body) {
        if(body!=null){
            if (body.getStatus()) {
                if(body.getData()!=null){
                    bankAccountList=body.getData();
                    if(!body.getData().isEmpty()){
                        Payout2UploadUserBankAccountDocAdapter dropDownItemAdapter = new
                                Payout2UploadUserBankAccountDocAdapter(context,R.layout.row_commission_plan_selector_item,
                                R.id.tvItemName, body.getData(),17);
                        binding.atvSelectBank.setAdapter(dropDownItemAdapter);
                        binding.atvSelectBank.setOnItemClickListener((parent, view, position, id) -> {
                            Object selectedItem = parent.getItemAtPosition(position);
                            if (selectedItem instanceof Payout2UserBankData) {
                                selectedBankData = (Payout2UserBankData) selectedItem;
                                // The false argument sets the text without running the field's
                                // filter, so the dropdown is not re-filtered by the chosen name.
                                binding.atvSelectBank.setText(selectedBankData.getBankName(),false);
                                // The starting icon becomes the first character of the bank name,
                                // so a name beginning with "K" shows "K".
                                Utility.setLeftTilIcon(context,binding.tilSelectBank,Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),(selectedBankData.getBankName()).substring(0,1));
                            }
                        });
                        // Replaces the toast listener from setListener, so taps now open the
                        // dropdown.
                        binding.atvSelectBank.setOnClickListener(v -> binding.atvSelectBank.showDropDown());
                    }
                }
            } else {
                // On a failed status the server message is shown, and the Retry button's callback
                // does nothing.
                new CustomAlertDialog(activity, body.getMessage(), "Retry",view->{
                });
            }
        }
    }
}
