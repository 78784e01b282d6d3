/*
 * Shows the user's personal details and links to the edit screen. onCreateView connects a
 * UserDetailPresenter to this fragment and requests the profile only when NetworkAlertUtility
 * reports a connection. The answer arrives in onViewProfileSuccess, which fills the rows and
 * header. That callback also saves the MPIN and the profile image path in StorageUtil, where
 * ProfileFragment.setData later reads USER_PROFILE_IMAGE. Menu, notification, back and edit
 * buttons navigate through the host activity or the fragment managers.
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

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.UserDetailPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentPersonalInfoBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;

import java.util.Objects;

public class PersonalInfoFragment extends Fragment implements IUserDetailView {
    Context context;
    Activity activity;
    FragmentPersonalInfoBinding binding;
    UserDetailPresenter presenter;
    /**
     * Used only in the profile callback to save values that other screens read by key.
     */
    StorageUtil storageUtil;
    public PersonalInfoFragment() {
        // Required empty public constructor
    }
    public static PersonalInfoFragment newInstance() {
        PersonalInfoFragment fragment = new PersonalInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_personal_info, container, false));
        // context comes from getContext and activity from getActivity; setBgImage uses context,
        // while the network request and alert use activity.
        context =getContext();
        activity =getActivity();
        presenter = new UserDetailPresenter();
        // The view must be set before userProfile runs, or the profile result would have no
        // receiver.
        presenter.setView(this);
        storageUtil = StorageUtil.getInstance(context);
        setBgImage();
        setListener();
        userProfile();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    void setBgImage(){
        // Uses the same drawable-and-letter call as the other profile screens, passing the string
        // "P".
        Utility.setImageIcon(binding.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context,R.drawable.blue_bg_box)),"P");
    }
    void setListener(){
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        // Back pops one entry from the activity's support fragment manager, while loadFragment
        // adds transactions through getParentFragmentManager.
        binding.btnBack.setOnClickListener(view-> requireActivity().getSupportFragmentManager().popBackStack());
        binding.btnEdit.setOnClickListener(view->loadFragment(new EditPersonalInfoFragment()));
    }
    private void loadFragment(Fragment fragment) {
        // The replacement goes on the back stack without a name, so Back from the edit or
        // notification screen returns here.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .addToBackStack(null)
                .commit();
    }
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null){
            if (body.getUser() != null ){
                // The data container is shown only when a user object is present and hidden
                // otherwise. When body itself is null, the visibility is left as it was.
                binding.rlData.setVisibility(View.VISIBLE);
                if (body.getUser().getMpin() != null){
                    // The MPIN is saved under the key KEY_USER_MPIN_NUMBER only when the server
                    // sends one, so an earlier saved value stays in place if it is missing.
                    storageUtil.saveString("KEY_USER_MPIN_NUMBER",body.getUser().getMpin());
                }
                if (body.getUser().getName() != null){
                    // Takes the first word for the greeting, for example "Jane Q Public" gives
                    // "Hi, Jane !".
                    String name =body.getUser().getName().trim().split("\\s+")[0];
                    binding.includeLayout.tvUserName.setText("Hi, "+name+" !");
                    String data = "<font color='#173B45'>Full Name: </font> <font color='#173B45'><b> "+
                            body.getUser().getName() + "</b></font>";
                    binding.tvFullName.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
                }
                if (body.getUser().getMobile() != null){
                    String data = "<font color='#173B45'>Mobile Number: </font> <font color='#173B45'><b> "+
                            body.getUser().getMobile() + "</b></font>";
                    binding.tvMobileNumber.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
                }
                if (body.getUser().getEmail() != null){
                    String data = "<font color='#173B45'>Email ID: </font> <font color='#173B45'><b> "+
                            body.getUser().getEmail() + "</b></font>";
                    binding.tvEmail.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
                }
                // If there is no address object, the location row is hidden. If the object exists
                // but user_address is null, the row's visibility is left unchanged.
                if (body.getUser().getAddress() != null){
                    if ( body.getUser().getAddress().getUser_address() != null){
                        binding.tvUserLocation.setVisibility(View.VISIBLE);

                        String data = "<font color='#173B45'>Address: </font> <font color='#173B45'><b> "
                                + body.getUser().getAddress().getUser_address() + "</b></font>";
                        binding.tvUserLocation.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
                    }
                }else {
                    binding.tvUserLocation.setVisibility(View.GONE);
                }
                // The notification count is written whenever a user object exists, whatever the
                // other fields hold.
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);

                // The raw path is saved unprefixed under USER_PROFILE_IMAGE, and
                // AppConstants.websiteUrl is added only when loading. ProfileFragment follows the
                // same pattern when it reads the saved value.
                if (body.getUser().profile != null){
                    Glide.with(context)
                            .load(AppConstants.websiteUrl +body.getUser().getProfile())
                            .placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);

                    storageUtil.saveString("USER_PROFILE_IMAGE",body.getUser().getProfile());
                }
            }else {
                binding.rlData.setVisibility(View.GONE);
            }
        }
    }
}
