/*
 * Shows the user's referral rewards screen: it fills a header from values kept in StorageUtil,
 * then asks a RewardPresenter for reward data and offers copy and share actions for the referral
 * code. In onCreateView the presenter is given this fragment as its view before the request is
 * sent, so the answer arrives in onSuccess, which fills the message and code. The referralCode
 * field is the state shared between the steps: it stays empty until onSuccess stores a code, and
 * until then the copy and share buttons do nothing.
 */
package com.obritia.fragments.profile;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.RewardPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentRewardsBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IRewardView;
import com.obritia.models.RewardsListDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;

import java.util.Objects;

public class RewardsFragment extends Fragment implements IRewardView {

    public FragmentRewardsBinding binding;
    Context context;
    Activity activity;
    private RewardPresenter presenter;
    /**
     * Empty means no code has arrived yet; copyData and shareData check this before acting, and
     * only onSuccess changes it.
     */
    private String referralCode = "";

    /**
     * The Bundle is empty, but attaching it means getArguments() is never null for fragments made
     * this way.
     */
    public static RewardsFragment newInstance() {
        RewardsFragment fragment = new RewardsFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_rewards, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new RewardPresenter();
        // This must come before getRewardData(), so the response callback reaches this fragment.
        presenter.setView(this);
        setListener();
        setData();
        // The request is sent only after binding exists, because onSuccess writes straight into
        // binding views.
        getRewardData();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setData() {
        StorageUtil storageUtil = StorageUtil.getInstance(context);
        Utility.setImageIcon(binding.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),"O");
        String userName = storageUtil.getString("USER_NAME");
        // A stored name replaces the layout's default greeting only when it is non-empty.
        if (!userName.isEmpty()) {
            binding.includeLayout.tvUserName.setText("Hi, " + userName);
        }
        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()) {
            // The stored value is treated as a path appended to AppConstants.websiteUrl (e.g.
            // "img/u.png" loads websiteUrl + "img/u.png"), and default_user shows while it loads.
            Glide.with(context)
                    .load(AppConstants.websiteUrl + userImg)
                    .placeholder(R.drawable.default_user)
                    .into(binding.includeLayout.imgProfile);
        }
        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        // The stored count is shown as it is, with no check for empty text.
        binding.includeLayout.notificationCount.setText(count);
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // The menu opens the drawer only when the host is a DashboardActivity; in any other
            // host the click is ignored.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        binding.btnBack.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        binding.btnInvite.setOnClickListener(view -> shareData());
         binding.llCopyCode.setOnClickListener(view -> copyData());
    }

    private void getRewardData() {
        // With no connection an alert is shown and no request is made, so the screen keeps its
        // layout defaults and referralCode stays empty.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getRewardData(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void copyData() {
        if(!referralCode.isEmpty()) {
            // This copies the text shown on screen, not the field; onSuccess sets both to the same
            // code together.
            String copyCode = (String) binding.tvCopyReferralCodeValue.getText();
            ClipData clipData = ClipData.newPlainText("text", copyCode);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(clipData);
        }
    }

    void shareData() {
        if(!referralCode.isEmpty()) {
            // The message combines the app name, the referral code and a store line, for example
            // "...referral code: ABC12!".
            String shareCode = getResources().getString(R.string.app_name) +
                    "\n\nHi, I am using this app\n" +
                    "Join now using my referral code: " + referralCode + "!\n" +
                    "Sign up here:\n" +
                    "https://play.google.com/store\n" + 
                    "and enjoy rewards!";

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareCode);
            sendIntent.setType("text/plain");
            // A chooser with a null title lets the user pick which app receives the text.
            Intent shareIntent = Intent.createChooser(sendIntent, null);
            startActivity(shareIntent);
        }
    }

    @Override
    public void onSuccess(RewardsListDataModel body) {
        if (body != null) {
            // A null body is ignored; a false status hides the whole reward section rlRewardData.
            if (body.isStatus()) {
                binding.rlRewardData.setVisibility(View.VISIBLE);
                if (body.getReferralTitle() != null && !body.getReferralTitle().isEmpty()) {
                    // Only the first title entry's value is shown, and only when the list is
                    // non-empty.
                    binding.tvOtherAndRewardsMsg.setText(body.getReferralTitle().get(0).getValue());
                }
                if (body.getReferralCode() != null) {
                    // The view and referralCode are updated together, and this is what enables
                    // copy and share.
                    binding.tvCopyReferralCodeValue.setText(body.getReferralCode());
                    referralCode = body.getReferralCode();
                }
            } else {
                binding.rlRewardData.setVisibility(View.GONE);
            }
        }
    }

    private void loadFragment(Fragment fragment) {
        // Swaps the content of R.id.frameLayout and adds a back stack entry.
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

}
