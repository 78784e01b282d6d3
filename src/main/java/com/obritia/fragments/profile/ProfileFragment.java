/*
 * Account hub screen: the header is filled from values saved locally, and the rows open
 * sub-screens in R.id.frameLayout, switch bottom navigation tabs, share the installed APK or open
 * a WhatsApp chat. The only request at start is support data, whose onSuccess stores the mobile
 * number used as the WhatsApp target. Until that arrives, the WhatsApp row does nothing. Logout
 * and account deletion run through ProfilePresenter after a confirmation dialog. Their success
 * callbacks show a message whose OK clears the Glide cache, starts LoginActivity and finishes this
 * activity's task stack.
 */
package com.obritia.fragments.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.activity.LoginActivity;
import com.obritia.apipresenter.ProfilePresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentProfileBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomLogoutAlertDialog;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.fragments.PrivacyPolicyFragment;
import com.obritia.fragments.TermAndConditionFragment;
import com.obritia.interfaces.IProfileView;
import com.obritia.models.BaseResponse;
import com.obritia.models.CommonSupportResponseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ProfileFragment extends Fragment implements IProfileView {
    Activity activity;
    FragmentProfileBinding binding;
    ProfilePresenter profilePresenter;
    StorageUtil storageUtil;
    private BottomNavigationView bottomNavigationView;
    /**
     * Set true before shareApk runs and reset on both its success and failure paths, so taps that
     * arrive while a share is running are ignored.
     */
    boolean isShareApk=false;
    /**
     * Stays empty until support data supplies a mobile number, and the WhatsApp click checks for
     * that empty value.
     */
    String whatsAppNumber ="";

    public ProfileFragment() {
        // Required empty public constructor
    }
    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_profile, container, false));
        activity =getActivity();
        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);
        storageUtil = StorageUtil.getInstance(activity);
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);
        setListener();
        // The header is filled from saved values at once, without waiting for any request.
        setData();
        getSupportData();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }
    @SuppressLint("SetTextI18n")
    void setData(){
        String userName = storageUtil.getString("USER_NAME");
        // The greeting is set only when a non-empty name is saved; otherwise the layout's default
        // text stays.
        if (!userName.isEmpty()){
            binding.includeLayout.tvUserName.setText("Hi, "+userName);
        }
        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()){

            Glide.with(activity)
                    .load(AppConstants.websiteUrl+userImg)
                    .placeholder(R.drawable.default_user)
                    .into(binding.includeLayout.imgProfile);
        }

        // The saved count is shown as it is, even when it is an empty string.
        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        binding.includeLayout.notificationCount.setText(count);
    }
    void setListener(){
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        binding.llPersonalInfo.setOnClickListener(view-> loadFragment(new PersonalInfoFragment()));
        binding.llCd.setOnClickListener(view-> loadFragment(new CertificateFragment()));
        // Every row opens its screen through loadFragment, so Back returns to this hub.
        binding.llIcd.setOnClickListener(view-> loadFragment(new IdCardFragment()));

        binding.llShare.setOnClickListener(view-> {
            if (!isShareApk){
                isShareApk=true;
                shareApk();
            }

        });
        binding.llRewards.setOnClickListener(view-> loadFragment(new RewardsFragment()));
        binding.llPp.setOnClickListener(view-> loadFragment(new PrivacyPolicyFragment()));
        binding.llTc.setOnClickListener(view-> loadFragment(new TermAndConditionFragment()));
        binding.llWhatsApp.setOnClickListener(view->{
            if (!whatsAppNumber.isEmpty()){
                // The number is added unchanged as the phone query parameter, so it must already
                // be in the form that URL expects.
                String url = "https://api.whatsapp.com/send?phone="+whatsAppNumber;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        // Switches the bottom navigation to the support tab rather than adding a fragment here.
        binding.llComplaint.setOnClickListener(view -> bottomNavigationView.setSelectedItemId(R.id.support));
        // The confirmation dialog receives logoutApi as its action, so the request starts only
        // from the dialog's confirming click.
        binding.llLogout.setOnClickListener(view ->new CustomLogoutAlertDialog(activity, "Are You Sure You Went To Logout ?",
                view_v -> logoutApi()));
        binding.llDelete.setOnClickListener(view ->new CustomLogoutAlertDialog(getActivity(), "Are You Sure You Went To Delete Your Account ?",
                view_v -> deleteApi()));

    }
    /**
     * Copies the installed APK from its sourceDir into internal storage as app_name plus ".apk".
     * It then exposes that copy through a FileProvider URI and opens a share chooser. Any
     * exception, such as a copy error or a provider that does not cover the files directory, is
     * caught silently and only resets isShareApk.
     */
    private void shareApk() {
        try {
            String sourceDir = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).applicationInfo.sourceDir;
            // The same destination file is reused on each share, and FileOutputStream truncates it
            // before writing.
            File destFile = new File(requireContext().getFilesDir(), requireContext().getResources().getString(R.string.app_name)+".apk");
            copyFile(new File(sourceDir), destFile);

            // The authority is the package name plus ".fileprovider", so it must match a provider
            // declared for this app.
            Uri apkUri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().getPackageName() + ".fileprovider",
                    destFile
            );

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/vnd.android.package-archive");
            shareIntent.putExtra(Intent.EXTRA_STREAM, apkUri);
            // The read grant lets the app the user picks open the content URI without other
            // storage access.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, "Share APK"));
            isShareApk = false;
        } catch (Exception e) {
            isShareApk = false;
        }
    }
    /**
     * Copies in 1024-byte chunks until read returns -1 at end of stream. try-with-resources closes
     * both streams even when a read or write fails, and the exception then passes up to shareApk.
     */
    private static void copyFile(File source, File dest) throws Exception {
        try (InputStream in = source.toURI().toURL().openStream();
             FileOutputStream out = new FileOutputStream(dest)) {

            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }
    private void getSupportData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            profilePresenter.getSupportData(activity,Utility.getHeader(activity),false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    private void logoutApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            profilePresenter.logoutApi(activity,Utility.getHeader(activity),true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    private void deleteApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            profilePresenter.deleteAccountApi(activity,Utility.getHeader(activity),true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    /**
     * This back stack entry is named "Profile", unlike the unnamed entries the other profile
     * screens add.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment).addToBackStack("Profile")
                .commit();
    }
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {

    }
    /**
     * Only the mobile number is kept; a response without one leaves whatsAppNumber as it was.
     */
    @Override
    public void onSuccess(CommonSupportResponseDataModel body) {
        if (body !=null){
            if (body.getData() != null){
                if (body.getData().getMobile() != null){
                    whatsAppNumber = body.getData().getMobile();
                }
            }
        }
    }
    @Override
    public void onFailed(CommonSupportResponseDataModel body) {

    }
    /**
     * The dialog appears only when the response carries a message. Its OK clears Glide's cache and
     * starts LoginActivity. finishAffinity then closes this activity and the ones below it in the
     * task, so Back cannot return to the signed-in screens.
     */
    @Override
    public void onLogOutSuccess(BaseResponse body) {
        if (body !=null && body.getMessage() != null){
            new CustomAlertDialog(getActivity(),
                    body.getMessage(),
                    "Ok",
                    view -> {
                        Utility.clearGlideCache(activity);
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                        activity.finishAffinity();
                    });
        }
    }
    /**
     * Runs the same flow as logout once the account is deleted: a message dialog, then on OK the
     * Glide cache is cleared, LoginActivity starts and the task's activities are finished.
     */
    @Override
    public void onDeleteSuccess(BaseResponse body) {

        if (body != null && body.getMessage() != null){
            new CustomAlertDialog(getActivity(),
                    body.getMessage(),
                    "Ok",
                    view -> {
                        Utility.clearGlideCache(activity);
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                        activity.finishAffinity();
                    });
        }
    }
}
