/*
 * Shows the receipt for one wallet-to-wallet transfer passed in the fragment arguments, plays a
 * success or failure sound through PlayerService, and fills the shared header and balance bar from
 * a profile request. onCreateView wires everything in order: it binds the layout, registers itself
 * as the UserDetailPresenter's view, reads the transaction, renders it, attaches click handlers
 * and then asks for the profile, which is rendered in onViewProfileSuccess. The download and share
 * buttons both build a PDF with GeneratePdf and share the busy flag onCLickAction, so only one
 * runs at a time. A share ends in shareFileLauncher. Leaving the view stops the sound.
 */
package com.obritia.fragments.wallet_transfer;

import android.annotation.SuppressLint;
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
import com.obritia.databinding.FragmentDmtRechargeTransactionBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.WalletToWalletTransactionDataModel;
import com.obritia.player.PlayerService;
import com.obritia.utils.GeneratePdf;
import com.obritia.utils.PermissionCaller;
import com.obritia.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.Objects;

public class WalletTransactionFragment extends Fragment implements IUserDetailView {
    /**
     * Set in onCreateView. Every other method reaches its views through it, so none of them may
     * run before onCreateView.
     */
    public FragmentDmtRechargeTransactionBinding binding;
    /**
     * Both context and activity hold getActivity() from onCreateView. setData, the PDF calls and
     * Glide all rely on them being set first.
     */
    Context context;
    Activity activity;
    UserDetailPresenter presenter;
    /**
     * Null when the arguments hold no entry under WALLET_TO_WALLET_TRANSACTION, in which case
     * setData hides the detail block. It is also the object handed to GeneratePdf.
     */
    WalletToWalletTransactionDataModel.WalletToWalletData transactionData;
    /**
     * Looked up in the host activity, not in this layout, so the host must contain
     * R.id.bottomNavigationView. btnGoToHome selects its home item.
     */
    private BottomNavigationView bottomNavigationView;

    /**
     * Holds the last PDF made by a download or share tap. shareFileLauncher reads it after the
     * chooser returns, to mark it for deletion.
     */
    File pdfFile = null;
    /**
     * Blocks a second download or share tap while one is in progress. A download clears it when
     * it finishes. A share clears it when the chooser returns to shareFileLauncher, or at once
     * when no chooser is launched.
     */
    boolean onCLickAction = false;
    /**
     * Used three ways: as the balance bar title, as the title passed to GeneratePdf and as the
     * share chooser title.
     */
    String pdfTitle = "Wallet Transfer";


    public WalletTransactionFragment() {
        // Required empty public constructor
    }

    /**
     * Sets an empty Bundle, so getArguments() is non-null and onCreateView does not throw. No
     * transaction is stored, though, so setData hides the details unless the caller adds
     * WALLET_TO_WALLET_TRANSACTION to these arguments.
     */
    public static WalletTransactionFragment newInstance() {
        WalletTransactionFragment fragment = new WalletTransactionFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dmt_recharge_transaction, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new UserDetailPresenter();
        presenter.setView(this);
        // A fragment created with no arguments Bundle at all fails here with an AssertionError
        // instead of showing an empty receipt.
        if (getArguments() == null) {
            throw new AssertionError();
        }
        // The cast needs the stored Serializable to be a WalletToWalletData. A missing key gives
        // null, and a value of another type throws ClassCastException.
        transactionData = (WalletToWalletTransactionDataModel.WalletToWalletData)
                getArguments().getSerializable("WALLET_TO_WALLET_TRANSACTION");
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);

        // The order matters: setData needs context, setListener needs bottomNavigationView, and
        // userProfile starts its request only after the views it updates are bound.
        setData();
        setListener();
        userProfile();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }


    @SuppressLint("SetTextI18n")
    void setData() {

        binding.balanceLayout.ivIcon.setImageDrawable(Objects.requireNonNull(AppCompatResources.getDrawable(context,
                R.drawable.r_wallet_transfer_icon)));
        binding.balanceLayout.tvTitle.setText(pdfTitle);
        if (transactionData != null) {

            // The check is a case-sensitive substring test. A status of "success" or "txn_success"
            // shows the success state and sound, while "Success" or any other value shows the
            // failure state and sound.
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
            // Without a receiver name, both the name and the mobile line keep their layout
            // defaults, even when a mobile number is present.
            if (transactionData.getReceiverName() != null) {
                binding.tvUserName.setText(transactionData.getReceiverName());
                binding.tvAccountNo.setText("Mobile No.: " + transactionData.getReceiverMobile());
            }

            binding.tvTransactionId.setText("Transaction: " + transactionData.getTxnId());
            // Prefers the converted createdAt value. If that converts to an empty string it falls
            // back to the no-argument transactionDateConvert(), and if both are empty tvDate is
            // left untouched.
            if (!Utility.transactionResponseDateConvert(transactionData.getCreatedAt()).isEmpty())
                binding.tvDate.setText("Date: " + Utility.transactionResponseDateConvert(transactionData.getCreatedAt()));
            else if (!Utility.transactionDateConvert().isEmpty())
                binding.tvDate.setText("Date: " + Utility.transactionDateConvert());
            binding.tvAmount.setText("₹ " + transactionData.getAmount());
        } else
            binding.rlTransactionDetailMain.setVisibility(View.GONE);
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity)
                ((DashboardActivity) getActivity()).openDrawer();
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        // Clears the whole back stack, then selects the home item on the host's bottom navigation.
        binding.btnGoToHome.setOnClickListener(view -> {
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            bottomNavigationView.setSelectedItemId(R.id.home);
        });
        // The flag is cleared as soon as generateWalletTransferPDF returns, so it only guards this
        // one call. Without storage permission no file is made.
        binding.ivDownload.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    pdfFile = GeneratePdf.generateWalletTransferPDF(activity, pdfTitle, transactionData, "DOWNLOAD");
                }
                onCLickAction = false;
            }
        });

        binding.ivShare.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    // When the chooser is launched, the click flag stays set here. It is then reset
                    // in the shareFileLauncher callback.
                    pdfFile = GeneratePdf.generateWalletTransferPDF(activity, pdfTitle, transactionData, "SHARE");
                    // A null pdfFile means no file was produced, so sharePdf is only called with a
                    // real file.
                    if (pdfFile != null)
                        sharePdf(context, pdfFile, pdfTitle);
                    else
                        onCLickAction = false;
                } else
                    onCLickAction = false;
            }
        });
    }

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Both OK and CANCELED count as the chooser closing
     * normally.
     */
    ActivityResultLauncher<Intent> shareFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
            onCLickAction = false;
            // The chooser usually reports a cancelled code even after a share
            if (result.getResultCode() == Activity.RESULT_OK) {
                Toast.makeText(context, "File shared successfully", Toast.LENGTH_SHORT).show();
            }
            // File.deleteOnExit only marks the file. It is removed when the VM ends, not at this
            // point.
            if (pdfFile != null && pdfFile.exists()) {
                pdfFile.deleteOnExit();
            }
        } else {
            onCLickAction = false;
            Toast.makeText(context, "File sharing failed or canceled", Toast.LENGTH_SHORT).show();
        }
    });

    /**
     * Wraps the PDF in a content URI from FileProvider under the authority "<package
     * name>.fileprovider". It attaches the URI as EXTRA_STREAM, grants the receiver read
     * permission and opens a chooser through shareFileLauncher.
     */
    public void sharePdf(Context context, File pdfFile, String chooserTitle) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");

            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths. The catch below then clears the busy flag and shows a
            // toast.
            Uri pdfUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);
            intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            shareFileLauncher.launch(Intent.createChooser(intent, chooserTitle));
        } catch (Exception e) {
            onCLickAction = false;
            Toast.makeText(context, "Failed to Share File.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties the back stack, then replaces the frameLayout content without adding a back-stack
     * entry.
     */
    private void loadFragment(Fragment fragment) {
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the sound that setData started with onSuccess or onFailed.
        PlayerService.onStop();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // A null body or a false status leaves every header and balance field as it was.
        if (body != null && body.isStatus()) {

            // A null or empty AEPS wallet value is shown as ₹ 0.
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty())
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            else
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0");

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Greets by the first whitespace-separated token. Leading whitespace is
                    // trimmed first.
                    String[] name = body.getUser().getName().trim().split("\\s+");
                    // For a name of "  ab  cd ", trim gives "ab  cd", the split gives ["ab",
                    // "cd"], and the greeting reads "Hi, ab !".
                    binding.includeLayout.tvUserName.setText("Hi, " + name[0] + " !");
                }
                // The image URL is AppConstants.websiteUrl followed by the profile path.
                // default_user shows while it loads.
                if (body.getUser().profile != null)
                    Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                if (body.getUser().getWallet_balance() != null)
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
            }
        }
    }

    private void userProfile() {
        // This fragment is the presenter's view. Without a connection only the network alert is
        // shown, and the header keeps its layout values.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
}
