/*
 * Third KYC step: shows the form values collected earlier, then uploads them together with six
 * images. onCreateView reads a form-value model and an image-URI model from the arguments, fills
 * the summary text and header from them and from StorageUtil, and wires the buttons. Submit builds
 * one multipart form request and hands it to UserKycPresenter, which reports back through the
 * IUserKycView callbacks because this fragment registers itself as the view. A success callback
 * shows a dialog whose button records that KYC was submitted and swaps in the status screen; Edit
 * returns to step one.
 */
package com.obritia.fragments.kyc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.UserKycPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentEkycStepThreeBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserKycView;
import com.obritia.models.BaseResponse;
import com.obritia.models.KycDataModal;
import com.obritia.models.ModelKycFormValueUpload;
import com.obritia.models.ModelKycImageUriUpload;
import com.obritia.models.ProfileDataModel;
import com.obritia.player.PlayerService;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.FileUtil;
import com.obritia.utils.Utility;

import java.io.File;
import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EkycStepThreeFragment extends Fragment implements IUserKycView {

    /**
     * Assigned in onCreateView, so every listener and callback relies on the view having been
     * created first.
     */
    public FragmentEkycStepThreeBinding binding;
    Context context;
    Activity activity;
    StorageUtil storageUtil;
    /**
     * Filled from the arguments in onCreateView; stays null when the key is absent, and
     * callSubmitKycApi then does nothing.
     */
    private ModelKycFormValueUpload modelKycFormValueUpload = null;
    private ModelKycImageUriUpload modelKycImageUriUpload = null;
    private UserKycPresenter userKycPresenter = null;

    /**
     * The bundle it sets is empty, so a fragment made only this way passes the arguments check but
     * reads both models as null, and Submit has no effect.
     */
    public static EkycStepThreeFragment newInstance() {
        EkycStepThreeFragment fragment = new EkycStepThreeFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_ekyc_step_three, container, false));
        context = getActivity();
        activity = getActivity();
        storageUtil = StorageUtil.getInstance(context);
        userKycPresenter = new UserKycPresenter();
        // Registering this fragment is what routes the presenter's results to onUserKycSuccess and
        // the other callbacks below.
        userKycPresenter.setView(this);
        // Safe to run before the models are read because the click lambdas read the fields only
        // when clicked.
        setListener();
        // A fragment added without any arguments bundle fails here rather than later at the reads
        // below.
        if (getArguments() == null) {
            throw new AssertionError();
        }
        // The key spelling, including the lowercase l, must match the one step one and the Edit
        // button use.
        modelKycFormValueUpload = (ModelKycFormValueUpload) getArguments().getSerializable("KEY_MODEl_KYC_FORM_UPDATE");
        modelKycImageUriUpload = getArguments().getParcelable("KEY_MODEl_KYC_URI_UPDATE");
        setData();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }


    /**
     * The summary block runs only when a form model arrived, but the header (name, photo,
     * notification count) is filled in every case.
     */
    void setData() {
        if (modelKycFormValueUpload != null) {

            String fullName = "Your Full Name: <b>" + modelKycFormValueUpload.getFullName() + "</b>";
            binding.tvFullName.setText(Html.fromHtml(fullName, Html.FROM_HTML_MODE_COMPACT));

            String dob = "Date of Birth : <b>" + modelKycFormValueUpload.getDateOfBirth() + "</b>";
            binding.tvDob.setText(Html.fromHtml(dob, Html.FROM_HTML_MODE_COMPACT));

            String userLocation = "User Location : <b>" + modelKycFormValueUpload.getUserLocation() + "</b>";
            binding.tvUserLocation.setText(Html.fromHtml(userLocation, Html.FROM_HTML_MODE_COMPACT));

            String officeLocation = "Office Location : <b>" + modelKycFormValueUpload.getShopLocation() + "</b>";
            binding.tvShopLocation.setText(Html.fromHtml(officeLocation, Html.FROM_HTML_MODE_COMPACT));

            String aadhaarNo = "Aadhaar Number : <b>" + modelKycFormValueUpload.getAadhaarNumber() + "</b>";
            binding.tvAadhaarNo.setText(Html.fromHtml(aadhaarNo, Html.FROM_HTML_MODE_COMPACT));

            String panNo = "PAN Number : <b>" + modelKycFormValueUpload.getPanCardNumber() + "</b>";
            binding.tvPanCard.setText(Html.fromHtml(panNo, Html.FROM_HTML_MODE_COMPACT));

        }

        String userName = storageUtil.getString("USER_NAME");
        if (!userName.isEmpty()) {
            binding.includeLayout.tvUserName.setText("Hi, " + userName);
        }
        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()) {
            // The stored image value is a path appended to AppConstants.websiteUrl; default_user
            // shows until the load finishes.
            Glide.with(context).load(AppConstants.websiteUrl + userImg).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
        }
        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        binding.includeLayout.notificationCount.setText(count);
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // The menu only opens the drawer when the host is DashboardActivity; in any other host
            // the tap does nothing.
            if (getActivity() instanceof DashboardActivity)
                ((DashboardActivity) getActivity()).openDrawer();
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            loadFragment(new NotificationFragment());
        });
        // Only the form values are passed back to step one; the image URIs are not put in this
        // bundle.
        binding.btnEdit.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_MODEl_KYC_FORM_UPDATE", modelKycFormValueUpload);
            EkycStepOneFragment ekycStepOneFragment = new EkycStepOneFragment();
            ekycStepOneFragment.setArguments(bundle);
            loadFragment(ekycStepOneFragment);
        });
        binding.btnSubmit.setOnClickListener(view -> {
            callSubmitKycApi();
        });
    }

    // here we using loadFragment method to replace the fragment
    private void loadFragment(Fragment fragment) {
        // No back stack entry is added, so pressing Back does not return to the replaced fragment.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    /**
     * Returns without any message when either model is missing; the network check comes after the
     * model check.
     */
    public void callSubmitKycApi() {
        if (modelKycFormValueUpload != null && modelKycImageUriUpload != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                try {
                    // FORM sets the multipart/form-data content type; the six text parts come
                    // first, then the six file parts.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("name", modelKycFormValueUpload.getFullName())
                            .addFormDataPart("aadhaar_number", modelKycFormValueUpload.getAadhaarNumber())
                            .addFormDataPart("pan_number", modelKycFormValueUpload.getPanCardNumber())
                            .addFormDataPart("dob", modelKycFormValueUpload.getDateOfBirth())
                            .addFormDataPart("user_location", modelKycFormValueUpload.getUserLocation())
                            .addFormDataPart("office_location", modelKycFormValueUpload.getShopLocation());

                    // Each image Uri is resolved to a File through FileUtil. An IOException on any
                    // of the six aborts the whole submission before a request is built, and it is
                    // logged and the user is told.
                    File aadhaarFrontImg = FileUtil.from(activity, modelKycImageUriUpload.getAadhaarFrontImgUri());
                    // The part's file name is taken from the resolved File, and MultipartBody.FORM
                    // is also used as the media type of each file part.
                    builder.addFormDataPart("aadhaar_front_img", aadhaarFrontImg.getName(), RequestBody.create(aadhaarFrontImg, MultipartBody.FORM));

                    File aadhaarBackImg = FileUtil.from(activity, modelKycImageUriUpload.getAadhaarBackImgUri());
                    builder.addFormDataPart("aadhaar_back_img", aadhaarBackImg.getName(), RequestBody.create(aadhaarBackImg, MultipartBody.FORM));

                    File panCardImg = FileUtil.from(activity, modelKycImageUriUpload.getPanCardImgUri());
                    builder.addFormDataPart("pan_card_img", panCardImg.getName(), RequestBody.create(panCardImg, MultipartBody.FORM));

                    File profileImg = FileUtil.from(activity, modelKycImageUriUpload.getProfileImgUri());
                    builder.addFormDataPart("user_profile_img", profileImg.getName(), RequestBody.create(profileImg, MultipartBody.FORM));

                    File shopImg = FileUtil.from(activity, modelKycImageUriUpload.getShopImgUri());
                    builder.addFormDataPart("company_img", shopImg.getName(), RequestBody.create(shopImg, MultipartBody.FORM));

                    File otherImg = FileUtil.from(activity, modelKycImageUriUpload.getOtherImgUri());
                    builder.addFormDataPart("other_img", otherImg.getName(), RequestBody.create(otherImg, MultipartBody.FORM));

                    RequestBody requestBody = builder.build();
                    // The request goes out only after all six files resolved; the header comes
                    // from Utility.getHeader.
                    userKycPresenter.userKycDetail(activity, requestBody, Utility.getHeader(activity), true);

                } catch (IOException e) {
                    Log.e("Error", "Failed: " + e.getMessage(), e);
                    Toast.makeText(activity, "Could not read the selected images. Please try again.", Toast.LENGTH_LONG).show();
                }
            } else {
                // When offline, only the alert is shown and no files are read.
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onUserKycSuccess(BaseResponse body) {
        // A null body produces no dialog, sound or state change.
        if (body != null) {
            PlayerService.onSuccess(context);
            // The stored flag and the screen change happen only when the dialog's Ok button is
            // tapped, not when the response arrives.
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> {
                storageUtil.saveBoolean("KEY_KYC_SUBMIT", true);
                getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, new EkycStatusSubmitionFragment()).commit();
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the PlayerService.onSuccess call above so playback is stopped once this view
        // goes away.
        PlayerService.onStop();
    }

    /**
     * Required by IUserKycView but not used by this step.
     */
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {

    }

    /**
     * Left empty, so a failed upload shows nothing from this fragment.
     */
    @Override
    public void onFailed() {

    }

    /**
     * Required by the interface; this step does not load existing KYC data.
     */
    @Override
    public void onKycDataSuccess(KycDataModal body) {

    }
}
