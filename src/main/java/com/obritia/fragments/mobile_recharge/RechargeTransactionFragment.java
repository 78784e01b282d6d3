/*
 * Shows the result of one recharge, passed in as a serialized TransactionData argument, and lets
 * the user save it as a PDF or share it. onCreateView reads the argument, fills the status and
 * details in setData, wires the buttons and asks UserDetailPresenter for the profile, whose reply
 * arrives in onViewProfileSuccess to fill the balances and header. The download and share handlers
 * share the onCLickAction flag and the pdfFile field with sharePdf and with the result callback of
 * shareFileLauncher, which clears the flag and marks the shared file for deletion. A sound starts
 * through PlayerService in setData and is stopped in onDestroyView.
 */
package com.obritia.fragments.mobile_recharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.UserDetailPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentRechargeTransactionBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.PayRechargeDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.player.PlayerService;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.GeneratePdf;
import com.obritia.utils.PermissionCaller;
import com.obritia.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.Objects;

public class RechargeTransactionFragment extends Fragment implements IUserDetailView {

    Context context;
    Activity activity;
    /**
     * pdfTitle is both the header text and the PDF title. It is set in setData before any download
     * or share handler can run.
     */
    String pdfTitle, screenType;
    PayRechargeDataModel.TransactionData transactionData;

    public FragmentRechargeTransactionBinding binding;
    private BottomNavigationView bottomNavigationView;

    /**
     * Holds the most recently generated PDF so the share result callback can mark it for deletion.
     */
    File pdfFile = null;
    UserDetailPresenter presenter;

    public RechargeTransactionFragment() {
    }

    public static RechargeTransactionFragment newInstance() {
        RechargeTransactionFragment fragment = new RechargeTransactionFragment();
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
        binding = (FragmentRechargeTransactionBinding) DataBindingUtil.bind(inflater.inflate(R.layout.fragment_recharge_transaction, container, false));
        context = getActivity();
        activity = getActivity();
        // The presenter reports back through this fragment's IUserDetailView methods, so setView
        // must come before userProfile asks for data.
        presenter = new UserDetailPresenter();
        presenter.setView(this);
        // newInstance always supplies a bundle, so this fails only when the fragment is built some
        // other way. A bundle without the transaction key leaves transactionData null, and setData
        // then hides the detail block.
        if (getArguments() == null) {
            throw new AssertionError();
        }
        transactionData = (PayRechargeDataModel.TransactionData) getArguments().getSerializable("KEY_MODEl_RECHARGE_TRANSACTION");
        // Looked up on the host activity, so "Go to home" works only when the host layout contains
        // this view.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);
        setData();
        setListener();
        userProfile();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setData() {
        screenType = StorageUtil.getInstance(context).getString("KEY_RECHARGE_TYPE");
        // Any type other than "MOBILE", including an empty one, is treated as DTH for the icon,
        // the title and the choice of PDF generator.
        if (screenType.equals("MOBILE")) {
            pdfTitle = "Mobile Recharge";
            binding.balanceLayout.ivIcon.setImageDrawable(Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.r_mobile_icon)));

        } else {
            pdfTitle = "DTH Recharge";
            binding.balanceLayout.ivIcon.setImageDrawable(Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.r_dth_icon)));
        }

        binding.balanceLayout.tvTitle.setText(pdfTitle);
        if (transactionData != null) {
            // The match is a case-sensitive substring test: "success" or "recharge_success" counts
            // as success, while "SUCCESS" or any other status is shown as failed.
            if (transactionData.getStatus().contains("success")) {
                PlayerService.onSuccess(context);
                binding.tvStatus.setText("Recharge Successful");
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
            } else {
                PlayerService.onFailed(context);
                binding.tvStatus.setText("Recharge Failed");
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
            }
            binding.rlTransactionDetailMain.setVisibility(View.VISIBLE);
            binding.tvOperatorName.setText(transactionData.getOperator());
            binding.tvMobileNo.setText(transactionData.getAccount());
            binding.tvTransactionId.setText("Transaction: " + transactionData.getTxnId());
            // Uses the converted server timestamp when that conversion gives a non-empty string,
            // otherwise the no-argument conversion. If both are empty, the date view keeps its
            // layout text.
            if (!Utility.transactionResponseDateConvert(transactionData.getCreatedAt()).isEmpty()) {
                binding.tvDate.setText("Date: " + Utility.transactionResponseDateConvert(transactionData.getCreatedAt()));
            } else if (!Utility.transactionDateConvert().isEmpty()) {
                binding.tvDate.setText("Date: " + Utility.transactionDateConvert());
            }
            binding.tvAmount.setText("₹ " + transactionData.getAmount());
        } else {
            binding.rlTransactionDetailMain.setVisibility(View.GONE);
        }
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                DashboardActivity activity = (DashboardActivity) getActivity();
                activity.openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        binding.btnGoToHome.setOnClickListener(view -> {
            // Pops every back stack entry, up to and including the first, before switching the
            // bottom navigation to the home tab.
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            bottomNavigationView.setSelectedItemId(R.id.home);
        });

        binding.ivDownload.setOnClickListener(view -> {
            // onCLickAction blocks repeated taps while a PDF is being made. Download clears it
            // once the attempt ends.
            if (!onCLickAction) {
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    if (screenType.equals("MOBILE")) {
                        pdfFile = GeneratePdf.generateMobileRechargePDF(activity, pdfTitle, transactionData, "DOWNLOAD");
                    } else {
                        pdfFile = GeneratePdf.generateDTHRechargePDF(activity, pdfTitle, transactionData, "DOWNLOAD");
                    }
                }
                onCLickAction = false;
            }
        });

        binding.ivShare.setOnClickListener(view -> {
            // For share, once the chooser is launched the flag is cleared only by
            // shareFileLauncher's callback. Taps are ignored until the chooser returns.
            if (!onCLickAction) {
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    if (screenType.equals("MOBILE")) {
                        pdfFile = GeneratePdf.generateMobileRechargePDF(activity, pdfTitle, transactionData, "SHARE");
                    } else {
                        pdfFile = GeneratePdf.generateDTHRechargePDF(activity, pdfTitle, transactionData, "SHARE");
                    }
                    if (pdfFile != null) {
                        sharePdf(context, pdfFile, pdfTitle);
                        return;
                    }
                }
                onCLickAction = false;
            }
        });
    }

    /**
     * The authority must equal the package name plus ".fileprovider" to match a FileProvider
     * declared for this app, otherwise getUriForFile throws and the catch block runs. The read
     * grant lets the app chosen in the chooser open the content URI.
     */
    public void sharePdf(Context context, File pdfFile, String title) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareFileLauncher.launch(Intent.createChooser(shareIntent, title));
        } catch (Exception e) {
            // The flag is cleared here because the launcher callback never runs when the launch
            // itself fails.
            onCLickAction = false;
            Toast.makeText(context, "Failed to Share File.", Toast.LENGTH_SHORT).show();
        }
    }

    boolean onCLickAction = false;
    /**
     * Registered as a field initializer so registration happens when the fragment is constructed,
     * before it is created, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> shareFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                    onCLickAction = false;
                    // The chooser usually reports a cancelled code even after a share
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Toast.makeText(context, "File shared successfully", Toast.LENGTH_SHORT).show();
                    }
                    if (pdfFile != null && pdfFile.exists()) {
                        // deleteOnExit only marks the file for deletion when the process ends, so
                        // the receiving app can still read it for now.
                        pdfFile.deleteOnExit();
                    }
                } else {
                    // Any result code other than OK or CANCELED also clears the flag, so sharing
                    // can be tried again.
                    onCLickAction = false;
                    Toast.makeText(context, "File sharing failed or canceled", Toast.LENGTH_SHORT).show();
                }
            });

    private void loadFragment(Fragment fragment) {
        // Clears the whole back stack first, so after the replace this screen cannot be reached
        // again with back.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the playback started by onSuccess or onFailed in setData when the view goes away.
        PlayerService.onStop();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel profileDataModel) {
        if (profileDataModel != null) {
            ProfileDataModel profile = profileDataModel;
            if (profile.isStatus()) {
                // A null or empty wallet value is shown as "₹ 0" rather than left blank.
                if (profile.getAepsWallet() != null && !profile.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + profile.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                }

                // The count is converted with String.valueOf, so whatever getNotCount returns is
                // shown as text.
                String count = String.valueOf(profile.getNotCount());
                binding.includeLayout.notificationCount.setText(count);

                if (profile.getUser() != null) {
                    if (profile.getUser().getName() != null) {
                        String fullName = profile.getUser().getName();
                        // Only the first whitespace-separated token is shown: "First Last" gives
                        // "Hi, First !". Leading spaces are trimmed first.
                        String[] nameParts = fullName.trim().split("\\s+");
                        // A name of only spaces trims to "", and splitting that gives one empty
                        // token, so the result is "Hi,  !".
                        binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                    }
                    if (profile.getUser().profile != null) {
                        Glide.with(context)
                                .load(AppConstants.websiteUrl + profile.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);
                    }

                    if (profile.getUser().getWallet_balance() != null) {
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + profile.getUser().getWallet_balance());
                    }
                }
            }
        }
    }


    private void userProfile() {
        // With no connection, no request is made and only the network alert is shown, so the
        // balances and header keep their layout values.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

}
