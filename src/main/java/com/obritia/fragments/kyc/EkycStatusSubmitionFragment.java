/*
 * Shows the state of a KYC submission that was already made and refreshes it from the server.
 * onCreateView creates a UserKycPresenter and registers this fragment as its IUserKycView. It then
 * fills the header from StorageUtil and requests the KYC data. The reply arrives in
 * onKycDataSuccess, which stores the status and draws either the "completed" view or the "under
 * review" view. The main button, relabelled "Refresh", and the OK button of the dialog opened by
 * onUserKycSuccess both repeat the same request through getKycData.
 */
package com.obritia.fragments.kyc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.UserKycPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentEkycStatusBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserKycView;
import com.obritia.models.BaseResponse;
import com.obritia.models.KycDataModal;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;

import java.util.Objects;

public class EkycStatusSubmitionFragment extends Fragment implements IUserKycView {

    public static EkycStatusSubmitionFragment newInstance() {
        EkycStatusSubmitionFragment fragment = new EkycStatusSubmitionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reuses the layout of EkycStatusFragment; only the texts and icons set here differ.
     */
    public FragmentEkycStatusBinding binding;
    Context context;
    Activity activity;
    StorageUtil storageUtil;
    /**
     * Cached by setUserData so that the text builders can greet the user when a server reply
     * arrives later.
     */
    String userName;
    UserKycPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_ekyc_status, container, false));
        context = getActivity();
        activity = getActivity();
        storageUtil = StorageUtil.getInstance(context);

        presenter = new UserKycPresenter();
        // The view must be registered before getKycData runs, because the presenter reports its
        // results through the callbacks of this fragment.
        presenter.setView(this);

        binding.tvEkyc.setText("Ekyc Status");

        // setUserData runs before getKycData so that userName is already filled when
        // onKycDataSuccess builds its text.
        setUserData();
        getKycData();
        setListener();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }

    void setUserData() {
        userName = storageUtil.getString("USER_NAME");
        if (!userName.isEmpty()) {
            binding.includeLayout.tvUserName.setText("Hi, " + userName);
        }

        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()) {
            Glide.with(context)
                    .load(AppConstants.websiteUrl + userImg)
                    .placeholder(R.drawable.default_user)
                    .into(binding.includeLayout.imgProfile);
        }
        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        binding.includeLayout.notificationCount.setText(count);
    }

    /**
     * Draws the under-review state: a different icon, the waiting message, and the form button
     * turned into "Refresh".
     */
    void setData() {
        binding.ivEkyc.setImageDrawable(Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.ekyc_status_icon)));
        binding.tvDes.setText("Hi " + userName + ", Don’t worry. Your submitted KYC is under review. Please wait for the verification complete.");
        binding.btnFillKycForm.setText("Refresh");
        binding.tvDes.setVisibility(View.VISIBLE);
        binding.btnFillKycForm.setVisibility(View.VISIBLE);
        binding.ivBgEKYC.setVisibility(View.VISIBLE);
    }

    /**
     * Changes neither the button's text nor its visibility, so the button keeps whatever the
     * layout or an earlier setData call gave it.
     */
    void setDataOnKycCompleted() {
        binding.ivEkyc.setImageDrawable(Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.ekyc_icon)));
        binding.tvDes.setText("Hi " + userName + ", Your KYC verification is completed.");
        binding.tvDes.setVisibility(View.VISIBLE);
        binding.ivBgEKYC.setVisibility(View.VISIBLE);
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(v -> loadFragment(new NotificationFragment()));

        // Refresh sends the request again; the view only changes when a reply reaches
        // onKycDataSuccess.
        binding.btnFillKycForm.setOnClickListener(v -> getKycData());
    }

    private void getKycData(){
        // Without a connection no request is sent and a network alert appears, so the screen keeps
        // its previous content.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getKycData(activity, Utility.getHeader(activity),true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onUserKycSuccess(BaseResponse body) {
        if (body != null) {
            // The dialog's OK button fetches the KYC data again, so the screen shows the state
            // after the action.
            new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> getKycData());
        }
    }

    @Override
    public void onKycDataSuccess(KycDataModal body){
        // If the body, its data or the status is null, nothing is saved and the view stays as it
        // was.
        if(body != null && body.getData() != null && body.getData().getStatus() != null){
            // The status is saved before any view is drawn, so KEY_KYC_STATUS holds the latest
            // server value whichever branch runs.
            storageUtil.saveString("KEY_KYC_STATUS", body.getData().getStatus());
            // The match is exact and case-sensitive: "completed" shows the completed view, while
            // "pending" or "Completed" falls to the under-review view.
            if(body.getData().getStatus().equals("completed")){
                setDataOnKycCompleted();
            }else {
                setData();
            }
        }
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
    }

    private void loadFragment(Fragment fragment) {
        // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE pops every entry. After the
        // replace below, Back therefore cannot return to any screen that was stacked earlier. The
        // count check skips the pop when the stack is already empty.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();
    }
}
