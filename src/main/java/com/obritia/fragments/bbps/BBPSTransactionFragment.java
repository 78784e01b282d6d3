/*
 * Shows the outcome of one bill payment from a payment record passed in the fragment arguments. It
 * plays a success or failure sound and fills in the status, operator, transaction id, date and
 * amount. The greeting header and the balance card are filled later, when the profile request
 * started in onCreateView reports back through onViewProfileSuccess. The download and share
 * buttons build a PDF of the same record. Sharing hands that PDF to a system chooser through a
 * FileProvider URI, and the launcher callback ends the flow by clearing the shared busy flag.
 */
package com.obritia.fragments.bbps;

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
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.UserDetailPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentDmtRechargeTransactionBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.BBPSPaymentResponseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.player.PlayerService;
import com.obritia.utils.GeneratePdf;
import com.obritia.utils.PermissionCaller;
import com.obritia.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.Objects;

public class BBPSTransactionFragment extends Fragment implements IUserDetailView {
    Context context;
    Activity activity;
    public FragmentDmtRechargeTransactionBinding binding;
    BBPSPaymentResponseDataModel.BBPSPaymentData transactionData;
    private BottomNavigationView bottomNavigationView;
    File pdfFile = null;
    /**
     * Busy flag shared by the download and share buttons, so a second tap is ignored while one PDF
     * action runs. On a successful share it stays true until the launcher callback clears it.
     */
    boolean onCLickAction =false;
    String pdfTitle ="BBPS Transfer";
    UserDetailPresenter userDetailPresenter;
    /**
     * The Bundle set here is empty, yet onCreateView reads the record under
     * "KEY_MODEl_BBPS_TRANSACTION". A caller must put the record under that key, or setData skips
     * every transaction field.
     */
    public static BBPSTransactionFragment newInstance() {
        BBPSTransactionFragment fragment = new BBPSTransactionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. A later registration would throw.
     */
    ActivityResultLauncher<Intent> shareFileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Both codes end a share. Each one clears the busy flag and marks the PDF for
                // removal, and only RESULT_OK shows the toast.
                if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                    onCLickAction =false;
                    // The chooser usually reports a cancelled code even after a share
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Toast.makeText(context, "File shared successfully", Toast.LENGTH_SHORT).show();
                    }
                    // Delete file
                    if(pdfFile != null && pdfFile.exists()) {
                        // deleteOnExit only marks the file for removal when the VM ends. The PDF
                        // therefore stays on disk while the receiving app may still read it
                        // through the granted URI.
                        pdfFile.deleteOnExit();
                    }
                } else {
                    onCLickAction =false;
                    // Any other result code is treated as a failure
                    Toast.makeText(context, "File sharing failed or canceled", Toast.LENGTH_SHORT).show();
                }
            }
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dmt_recharge_transaction, container, false));
        context = getActivity();
        activity = getActivity();
        userDetailPresenter = new UserDetailPresenter();
        userDetailPresenter.setView(this);

        // A fragment built through newInstance always has a Bundle, so it passes this check even
        // when no record was stored.
        if (getArguments() == null)
            throw new AssertionError();
        transactionData = (BBPSPaymentResponseDataModel.BBPSPaymentData) getArguments().getSerializable("KEY_MODEl_BBPS_TRANSACTION");

        // Taken from the host activity so the go-home button can switch the selected bottom tab.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);


        // This order matters: setData and setListener need context and binding set above, and
        // userProfile needs the presenter already wired to this view.
        setData();
        setListener();
        userProfile();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }


    void setData() {

        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");
        binding.balanceLayout.tvTitle.setText(pdfTitle);
        if (transactionData != null) {
            // contains is case-sensitive. A status of "success" or "payment_success" shows the
            // success branch, while "Success" falls through to the failure branch.
            if (transactionData.getStatus().contains("success")) {
                PlayerService.onSuccess(context);
                binding.tvStatus.setText("Payment Successful");
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
            } else {
                PlayerService.onFailed(context);
                binding.tvStatus.setText("Payment Failed");
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
            }
            binding.rlTransactionDetailMain.setVisibility(View.VISIBLE);
            // When the category is null or empty, the layout's default text stays in place.
            if(transactionData.getCategory() !=null && !transactionData.getCategory().isEmpty()){
                binding.tvUserName.setText(transactionData.getCategory());
            }
            binding.tvAccountNo.setText("Operator Id: " + transactionData.getOperator());
            binding.tvTransactionId.setText("TransactionId: " + transactionData.getTxnId());

            // The record's createdAt is converted first. If that conversion gives an empty string,
            // the no-argument conversion is used instead, and if both are empty the date view is
            // left unchanged.
            if(!Utility.transactionResponseDateConvert(transactionData.getCreatedAt()).isEmpty()){
                binding.tvDate.setText("Date: " + Utility.transactionResponseDateConvert(transactionData.getCreatedAt()));
            }else if(!Utility.transactionDateConvert().isEmpty()){
                binding.tvDate.setText("Date: " + Utility.transactionDateConvert());
            }
            // ".00" is appended to the raw value, so an amount of 250 shows as "₹ 250.00".
            binding.tvAmount.setText("₹ " + transactionData.getAmount() + ".00");

        }
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(v -> {
            loadFragment(new NotificationFragment());
        });

        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back-stack entry
        // before the home tab is selected.
        binding.btnGoToHome.setOnClickListener(v -> {
            if(getParentFragmentManager().getBackStackEntryCount() > 0) {
                // Clear all backstack entries
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            bottomNavigationView.setSelectedItemId(R.id.home);
        });

        binding.ivDownload.setOnClickListener(v -> {
            if(!onCLickAction) {
                onCLickAction = true;
                boolean readPermission = PermissionCaller.hasStoragePermission(activity);
                if (readPermission) {
                    // The generated file goes into pdfFile, the same field the share callback
                    // later marks for removal.
                    pdfFile = GeneratePdf.generateBBPSTransferPDF(activity, "BBPS Service", transactionData, "DOWNLOAD");
                }
                // The flag is cleared once generation is over.
                onCLickAction = false;
            }
        });

        // On the success path the flag stays set until shareFileLauncher reports back. Each
        // failing branch here clears it, so the buttons are not left locked.
        binding.ivShare.setOnClickListener(v -> {
            if(!onCLickAction) {
                onCLickAction = true;
                boolean readPermission = PermissionCaller.hasStoragePermission(activity);
                if (readPermission) {
                    pdfFile = GeneratePdf.generateBBPSTransferPDF(activity, "BBPS Service", transactionData, "SHARE");
                    if (pdfFile != null) {
                        sharePdf(context, pdfFile, pdfTitle);
                    } else {
                        onCLickAction = false;
                    }
                } else {
                    onCLickAction = false;
                }
            }
        });
    }

    /**
     * getUriForFile throws IllegalArgumentException unless the authority (package name plus
     * ".fileprovider") matches a provider declared in the manifest and the file lies under one of
     * its configured paths. That exception is caught below.
     */
    public void sharePdf(Context context, File pdfFile, String title) {
        try {
            // Create an intent to share the PDF
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");

            // Get the content URI of the PDF file using FileProvider
            Uri pdfUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider", // Authority
                    pdfFile
            );

            // Add the PDF file as an attachment
            intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
            // Lets the app chosen in the chooser open the content URI without needing its own file
            // access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Launch the intent using ActivityResultLauncher
            shareFileLauncher.launch(Intent.createChooser(intent, title));
        } catch (Exception e){
            // When launching fails, the launcher callback never runs, so the busy flag has to be
            // cleared here instead.
            onCLickAction = false;
            Toast.makeText(context, "Failed to Share File.", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // No addToBackStack call is made, so pressing back does not return to this screen.
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the success or failure sound started in setData once the view is gone.
        PlayerService.onStop();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // Nothing is updated unless the body is non-null and its status is true. Otherwise the
        // header and balances keep their layout defaults.
        if (body != null && body.isStatus()) {
            // A null or empty AEPS wallet value shows as "₹ 0".
            if(body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()){
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
            }
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {

                if (body.getUser().getName() != null) {
                    // Only the first word of the trimmed name is used, so "  John Smith " gives
                    // "Hi, John !". A blank name splits to one empty word and shows "Hi,  !".
                    String[] words = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + words[0] + " !");
                }
                if (body.getUser().getProfile() != null) {
                    // The profile value is a relative path, prefixed here with the site URL, and
                    // the default avatar shows until Glide finishes loading.
                    Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                }
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }

            }
        }
    }

    private void userProfile() {
        // The profile request goes out only when the connection check passes. Otherwise an alert
        // appears, and the header never gets its user data on this visit.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            userDetailPresenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

}
