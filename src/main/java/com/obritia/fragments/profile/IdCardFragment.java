/*
 * Shows the signed-in user's ID card and lets the user save or share it as an image. onCreateView
 * connects a CertificatePagePresenter to this fragment and starts two requests, user certificate
 * data and support data. Each request runs only when NetworkAlertUtility reports a connection;
 * otherwise a network alert is shown. The presenter answers through onCertificateSuccess, which
 * fills the card and header, and onSupportDataSuccess, which fills the website line. The header's
 * menu, notification and home buttons navigate through the hosting activity, the parent fragment
 * manager or the bottom navigation.
 */
package com.obritia.fragments.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.CertificatePagePresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentIdCardBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.ICertificateView;
import com.obritia.models.CommonSupportResponseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

public class IdCardFragment extends Fragment implements ICertificateView {
    Context context;
    Activity activity;
    public FragmentIdCardBinding binding;
    /**
     * Found in the hosting activity's layout, not this fragment's, so it is reachable only while
     * the fragment is attached.
     */
    private BottomNavigationView bottomNavigationView;
    CertificatePagePresenter certificatePagePresenter;

    public IdCardFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle is empty and no argument is ever read back; it only gives the fragment an
     * arguments object.
     */
    public static IdCardFragment newInstance() {
        IdCardFragment fragment = new IdCardFragment();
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
        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_id_card, container, false));
        // context and activity must be set before setBgImage and the requests below, since all of
        // them read these fields.
        context = getActivity();
        activity = getActivity();
        certificatePagePresenter = new CertificatePagePresenter();
        // The view is registered before any request starts, so the presenter's success callbacks
        // can reach this fragment.
        certificatePagePresenter.setView(this);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);
        setBgImage();
        setListener();
        userCertificateData();
        getSupportData();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }
    void setBgImage(){
        // requireNonNull throws NullPointerException at once if the drawable cannot be resolved,
        // instead of passing null on to Utility.setImageIcon.
        Utility.setImageIcon(binding.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context,R.drawable.blue_bg_box)),"I");
    }
    private void getSupportData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            certificatePagePresenter.getSupportData(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }

    }
    private void userCertificateData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            certificatePagePresenter.getUserCertificateInfo(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    void setListener(){
        // The drawer opens only when the host is a DashboardActivity; in any other host the click
        // does nothing.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        binding.btnGoToHome.setOnClickListener(view->{
            // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack
            // entry. Back then cannot return here after the tab switches to home. The count check
            // skips the pop when the stack is already empty.
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
             }
            bottomNavigationView.setSelectedItemId(R.id.home);
        });
        binding.ivDownload.setOnClickListener(view->{
            // The card's container view rlImgCertificate is passed, so the saved or shared image
            // matches what is on screen.
            Utils.saveDocuments(activity,binding.rlImgCertificate);
        });
        binding.ivShare.setOnClickListener(view->{
            Utils.shareDocuments(activity,binding.rlImgCertificate);
        });
    }
    /**
     * Replaces whatever is in R.id.frameLayout and adds the transaction to the back stack without
     * a name, so Back returns to this card.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).addToBackStack(null).commit();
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

    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onCertificateSuccess(ProfileDataModel body) {
        // When body or its data is null, the method changes no view and the layout's default text
        // stays.
        if (body != null){
            if (body.getData() != null){
                // getNotCount is turned into text with String.valueOf and written to the header
                // badge unchanged.
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);

                if (body.getData().getRole() != null && body.getData().getRole().getName() != null){
                    binding.tvUserPosition.setText(body.getData().getRole().getName());
                }
                if (body.getData().getName() != null){
                    // Takes the first word for the greeting. The name "  Jane Q Public " trims to
                    // "Jane Q Public" and splits to "Jane", giving "Hi, Jane !". An empty name
                    // splits to a single empty string, so index 0 always exists.
                    String name =body.getData().getName().trim().split("\\s+")[0];
                    binding.includeLayout.tvUserName.setText("Hi, "+name+" !");
                    binding.tvUsername.setText(body.getData().getName());
                    // The ID line is built only inside the name check, so it is not written when
                    // the name is missing.
                    String data = "<font color='#173B45'><b> ID :</b></font> <font color='#173B45'>"+
                            body.getData().getUsername() + "</font>";
                    // FROM_HTML_MODE_LEGACY turns the font and bold tags into styled spans, so the
                    // label is bold and both parts take the given colour.
                    binding.tvUserId.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
                }
                if (body.getData().getMobile() != null){
                    String data = "<font color='#173B45'><b>Mob. Number: :</b></font> <font color='#173B45'>"+
                            body.getData().getMobile() + "</font>";
                    binding.tvMobileNumber.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
                }

                // The joining date is skipped when createdAt is null or empty, so Utils.formatDate
                // only receives a non-empty string.
                if (body.getData().getCreatedAt() != null && !body.getData().getCreatedAt().isEmpty()){
                    String data = "<font color='#173B45'><b> Joining Date :</b></font> <font color='#173B45'>"+
                            Utils.formatDate(body.getData().getCreatedAt())+ "</font>";
                    binding.tvJoiningDate.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
                }

                // The null check reads the profile field directly, then loads getProfile(). The
                // server path is added to AppConstants.websiteUrl to form the full address. The
                // same image goes into both the header avatar and the card photo, with
                // default_user shown until it loads.
                if (body.getData().profile != null){
                    Glide.with(context)
                            .load(AppConstants.websiteUrl +body.getData().getProfile())
                            .placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);

                    Glide.with(context)
                            .load(AppConstants.websiteUrl +body.getData().getProfile())
                            .placeholder(R.drawable.default_user)
                            .into(binding.imgProfile);
                }

            }
        }
    }
    @Override
    public void onSupportDataSuccess(CommonSupportResponseDataModel body) {
        // The website text is written only when the whole chain body, data and web is non-null.
        if (body != null ){
            if (body.getData() != null){
                if (body.getData().getWeb() != null){
                    binding.tvWebsite.setText(body.getData().getWeb());
                }
            }
        }
    }

}
