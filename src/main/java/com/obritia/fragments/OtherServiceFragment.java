/*
 * Shows a three-column grid of services passed in as JSON under the "OTHER_SERVICE_DATA" argument,
 * with a header of the user's name, image, wallet and AEPS balances and notification count.
 * onCreateView computes grid spacing, wires header clicks, builds the grid, then requests the
 * profile; onViewProfileSuccess fills the header and saves mpin, first name, image path and count
 * in StorageUtil, where other screens read them. Tapping a service with a link opens it in a
 * browser only when the stored KYC status is "completed"; otherwise a KYC status fragment replaces
 * this one in R.id.frameLayout.
 */
package com.obritia.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.AllOtherServicesAdapter;
import com.obritia.apipresenter.UserDetailPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentOtherServiceBinding;
import com.obritia.extra.GridSpacingItemDecoration;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.kyc.EkycStatusFragment;
import com.obritia.fragments.kyc.EkycStatusSubmitionFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.OtherServiceDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Objects;

public class OtherServiceFragment extends Fragment implements IUserDetailView {
    FragmentOtherServiceBinding binding;
    Context context;
    StorageUtil storageUtil;
    Activity activity;
    UserDetailPresenter presenter;
    /**
     * Pixel gap between grid cells; stays 0 if setGridSpacing throws.
     */
    int spacingInPx = 0;

    public static OtherServiceFragment newInstance() {
        OtherServiceFragment fragment = new OtherServiceFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_other_service, container, false));
        context = getActivity();
        activity= getActivity();
        presenter = new UserDetailPresenter();
        presenter.setView(this);
        storageUtil = StorageUtil.getInstance(context);

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        // Must run before setData, because setOtherServiceViewData reads spacingInPx when adding
        // the grid decoration.
        setGridSpacing();
        setListener();
        setData();
        userProfile();

        return binding.getRoot();
    }

    void setGridSpacing(){
        try{
            float screenWidth = Utility .getScreenWidth(activity);
            // Widths below 360, as Utility.getScreenWidth reports them, get 12dp, others 8dp;
            // applyDimension multiplies by display density and the cast truncates, so at density
            // 2.0 these give 24 and 16 pixels.
            if(screenWidth < 360 ){
                spacingInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        12, getResources().getDisplayMetrics());
            }else{
                spacingInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8, getResources().getDisplayMetrics());
            }
        }catch (Exception e){
            Log.d("",e.getMessage());
        }

    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setData() {
        if (getArguments() == null) {
            // newInstance always supplies a bundle, so this only fires when the fragment is
            // created without arguments.
            throw new AssertionError();
        }
        // Null when the key is missing; Gson then returns null from fromJson, and no grid is
        // built.
        String jsonData = getArguments().getString("OTHER_SERVICE_DATA");
        // Convert JSON data back to a list of OtherServiceData
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic list type so Gson can build
        // OtherServiceData elements.
        List<OtherServiceDataModel.OtherServiceData> receivedList = gson.fromJson(jsonData, new TypeToken<List<OtherServiceDataModel.OtherServiceData>>() {}.getType());
        // A null or empty list leaves the grid with no adapter.
        if(receivedList != null ){
            if(!receivedList.isEmpty()){
                setOtherServiceViewData(receivedList);
            }
        }
        String title = storageUtil.getString("OTHER_SERVICE_TITLE");
        if(!title.isEmpty()){
            binding.balanceLayout.tvTitle.setText(title);
            // The title's first character becomes the icon letter, e.g. "Insurance" gives "I"; the
            // isEmpty check keeps substring(0, 1) in range.
            Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), title.substring(0, 1));
        }
    }

    private void setOtherServiceViewData(List<OtherServiceDataModel.OtherServiceData> allOtherServicesItemList) {
        // Three columns, which must match the span count passed to GridSpacingItemDecoration
        // below.
        binding.rvOtherService.setLayoutManager(new GridLayoutManager(context, 3));
        AllOtherServicesAdapter allOtherServicesAdapter = new AllOtherServicesAdapter(context, allOtherServicesItemList,
                clickListener -> {
                    // Items with a null or empty link ignore taps.
                    if (allOtherServicesItemList.get(clickListener).getLink() != null){
                        if(!allOtherServicesItemList.get(clickListener).getLink().isEmpty()){
                            String status = storageUtil.getString("KEY_KYC_STATUS");
                            if(!status.isEmpty()){
                                // Status strings are compared exactly and case-sensitively.
                                if(status.equals("completed") ){
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(allOtherServicesItemList.get(clickListener).getLink()));
                                    startActivity(browserIntent);
                                }else if(status.equals("pending")){
                                    // "pending" leads to the submission screen; any other value,
                                    // including an empty one, leads to EkycStatusFragment.
                                    loadFragment(new EkycStatusSubmitionFragment());
                                }else{
                                    loadFragment(new EkycStatusFragment());
                                }
                            }else{
                                loadFragment(new EkycStatusFragment());
                            }
                        }
                    }
                });
        // Span count 3 must equal the GridLayoutManager's column count so the spacing is computed
        // per column.
        binding.rvOtherService.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPx, true));
        binding.rvOtherService.setItemAnimator(new DefaultItemAnimator());
        binding.rvOtherService.setNestedScrollingEnabled(false);
        binding.rvOtherService.setAdapter(allOtherServicesAdapter);
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        // The notification icon swaps in the notification list.
        binding.includeLayout.notificationFrame.setOnClickListener(v -> {
            Fragment fragment = new NotificationFragment();
            loadFragment(fragment);
        });
    }

    /**
     * Replaces without addToBackStack, so Back does not return to this fragment.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.getUser() != null) {
                if(body.getUser().getMpin() != null) {
                    // Saved as received, for other screens to read.
                    storageUtil.saveString("KEY_USER_MPIN_NUMBER", body.getUser().getMpin() );
                }
                if (body.getUser().getName() != null) {
                    // Not trimmed, so a leading space makes parts[0] empty, e.g. " first last"
                    // gives "" and an empty USER_NAME is stored, which the other screens then
                    // skip.
                    String[] parts = body.getUser().getName().split("\\s+"); // Split by spaces
                    String firstName = parts[0];
                    binding.includeLayout.tvUserName.setText( "Hi, "+firstName + " !");
                    // Only the first name is stored; other screens prefix it with "Hi, ".
                    storageUtil.saveString("USER_NAME", firstName );
                }
                // Checked through the profile field but loaded and saved through getProfile().
                if (body.getUser().profile != null) {
                    Glide.with(context)
                            .load(AppConstants.websiteUrl + body.getUser().getProfile())
                            .placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);
                    storageUtil.saveString("USER_PROFILE_IMAGE", body.getUser().getProfile());
                }
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
            // A null or empty AEPS value shows "₹ 0".
            if(body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            }else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + 0);
            }
            // Refreshed whenever the body is non-null, so other screens read the latest count.
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            storageUtil.saveString("APP_NOTIFICATION_COUNT", count);
        }
    }
}
