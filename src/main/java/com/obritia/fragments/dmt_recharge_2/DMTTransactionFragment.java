/*
 * Shows the result screen for one money-transfer transaction that arrives as a serialized
 * argument. It plays a success or failure sound and fills in the status, account, IFSC,
 * transaction id, date and amount views. It also asks the presenter for the user's profile, whose
 * callback fills the greeting, both balances and the notification count. Download and share build
 * a PDF through GeneratePdf, and share hands the file to a chooser through a launcher registered
 * at construction. The onCLickAction flag blocks a second tap until the attempt, the chooser
 * result or a failure clears it.
 */
package com.obritia.fragments.dmt_recharge_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.UserDetailPresenter;
import com.obritia.databinding.FragmentDmtRechargeTransactionBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.DmtTransactionDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.player.PlayerService;
import com.obritia.utils.GeneratePdf;
import com.obritia.utils.PermissionCaller;
import com.obritia.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.Objects;

public class DMTTransactionFragment extends Fragment implements IUserDetailView {

    public FragmentDmtRechargeTransactionBinding binding;
    Context context;
    Activity activity;
    UserDetailPresenter presenter;
    DmtTransactionDataModel.DmtTransactionData transactionData;
    private BottomNavigationView bottomNavigationView;
    File pdfFile = null;
    boolean onCLickAction = false;
    /**
     * Used as the header title, as the PDF title for both download and share, and as the chooser
     * title.
     */
    String pdfTitle = "Money Transfer (DMT)";

    /**
     * The Bundle is empty, so the transaction key read in onCreateView is missing and
     * getSerializable returns null; setData then hides the details block unless the caller
     * replaces the arguments.
     */
    public static DMTTransactionFragment newInstance() {
        DMTTransactionFragment fragment = new DMTTransactionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public DMTTransactionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dmt_recharge_transaction, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new UserDetailPresenter();
        presenter.setView(this);
        // Arguments are never null when created through newInstance; a bare constructor call
        // without setArguments fails here.
        if (getArguments() == null) throw new AssertionError();
        // The key must match the caller's key exactly; a missing key or a different type leaves
        // transactionData null.
        transactionData = (DmtTransactionDataModel.DmtTransactionData) getArguments().getSerializable("KEY_MODEl_DMT_RECHARGE_TRANSACTION");
        // The bottom navigation lives in the host activity's layout; the home button later selects
        // its home item.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);
        // setData must run after transactionData is read above, and the listeners capture
        // transactionData for PDF generation.
        setBgImage();
        setData();
        setListener();
        userProfile();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.tvTitle.setText("DMT Transaction");
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
        // The header shows pdfTitle, which replaces the text set two lines above.
        binding.balanceLayout.tvTitle.setText(pdfTitle);
    }

    @SuppressLint("SetTextI18n")
    void setData() {
        if (transactionData != null) {
            // The check is a case-sensitive substring match, so a status such as "success" or
            // "txn_success" counts as success and any other value shows the failure text and
            // sound.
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
            binding.tvUserName.setText(transactionData.getAccountHolder());
            // Each optional field is written only when present; otherwise its view keeps whatever
            // the layout defines.
            if (transactionData.getAccountNumber() != null) {
                String sp = "<font color='#173B45'>A/C No. : </font> <font color='#161D6F'><b>" + transactionData.getAccountNumber() + "</b></font>";
                binding.tvAccountNo.setText(Html.fromHtml(sp, Html.FROM_HTML_MODE_LEGACY));
            }
            if (transactionData.getIfscCode() != null) {
                // The IFSC row is made visible only when a code exists.
                binding.tvIFScCode.setVisibility(View.VISIBLE);
                String sp = "<font color='#173B45'>IFSC Code : </font> <font color='#161D6F'><b>" + transactionData.getIfscCode() + "</b></font>";
                binding.tvIFScCode.setText(Html.fromHtml(sp, Html.FROM_HTML_MODE_LEGACY));
            }
            if (transactionData.getTxnId() != null) {
                String sp = "<font color='#173B45'>Transaction Id : </font> <font color='#161D6F'><b>" + transactionData.getTxnId() + "</b></font>";
                binding.tvTransactionId.setText(Html.fromHtml(sp, Html.FROM_HTML_MODE_LEGACY));
            }

            // The createdAt value is converted first; if that gives an empty string, the
            // no-argument transactionDateConvert() is used instead, and if both are empty the date
            // view is left untouched.
            if (!Utility.transactionResponseDateConvert(transactionData.getCreatedAt()).isEmpty()) {
                String date = "<font color='#173B45'>Date : </font> <font color='#161D6F'><b>" + Utility.transactionResponseDateConvert(transactionData.getCreatedAt()) + "</b></font>";
                binding.tvDate.setText(Html.fromHtml(date, Html.FROM_HTML_MODE_LEGACY));
            } else if (!Utility.transactionDateConvert().isEmpty()) {
                String date = "<font color='#173B45'>Date : </font> <font color='#161D6F'><b>" + Utility.transactionDateConvert() + "</b></font>";
                binding.tvDate.setText(Html.fromHtml(date, Html.FROM_HTML_MODE_LEGACY));
            }

            // The amount is shown as returned, with no decimal formatting; for example, 500 gives
            // "₹ 500".
            binding.tvAmount.setText("₹ " + transactionData.getAmount());
        } else {
            binding.rlTransactionDetailMain.setVisibility(View.GONE);
        }

    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // The drawer opens only when the host is DashboardActivity; under any other host,
            // tapping the menu does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            loadFragment(new NotificationFragment());
        });

        binding.btnGoToHome.setOnClickListener(view -> {
            // Popping with a null name and INCLUSIVE removes every back-stack entry before the
            // home tab is selected.
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            bottomNavigationView.setSelectedItemId(R.id.home);
        });

        binding.ivDownload.setOnClickListener(view -> {
            // onCLickAction is shared by download and share, so one tap blocks both until cleared.
            // Download clears it once the attempt ends, whether or not a PDF file is produced.
            if (!onCLickAction) {
                onCLickAction = true;
                // No permission is requested here; without it the tap produces nothing and the
                // flag is simply cleared.
                if (PermissionCaller.hasStoragePermission(activity)) {
                    pdfFile = GeneratePdf.generateDmtRechargePDF(activity, pdfTitle, transactionData, "DOWNLOAD");
                }
                onCLickAction = false;
            }
        });

        binding.ivShare.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                // On success the flag stays set, and the launcher callback or sharePdf's catch
                // block clears it; every failure path before that clears it directly.
                if (PermissionCaller.hasStoragePermission(activity)) {
                    pdfFile = GeneratePdf.generateDmtRechargePDF(activity, pdfTitle, transactionData, "SHARE");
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
     * Registered as a field initializer so registration happens while the fragment is constructed,
     * before it reaches STARTED, which the Activity Result API requires. Both outcomes clear
     * onCLickAction once the chooser has opened.
     */
    ActivityResultLauncher<Intent> shareFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Either code means the chooser closed normally, so the flag is cleared for the next tap.
        if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
            onCLickAction = false;
            // The chooser usually reports a cancelled code even after a share
            if (result.getResultCode() == Activity.RESULT_OK) {
                Toast.makeText(context, "File shared successfully", Toast.LENGTH_SHORT).show();
            }
            // deleteOnExit only marks the file for deletion when the VM exits; the file stays on
            // disk for now.
            if (pdfFile != null && pdfFile.exists()) {
                pdfFile.deleteOnExit();
            }
        } else {
            onCLickAction = false;
            // Any other result code is treated as a failure
            Toast.makeText(context, "File sharing failed or canceled", Toast.LENGTH_SHORT).show();
        }
    });

    /**
     * Wraps the file in a content URI whose authority is the package name plus ".fileprovider",
     * which must match a FileProvider declared for the app with a path covering the file. Any
     * exception, such as a file outside the configured paths, clears the flag and shows a toast.
     */
    public void sharePdf(Context context, File pdfFile, String title) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");

            // Ensure the file is FileProvider-compatible
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Without the read grant, the receiving app cannot open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareFileLauncher.launch(Intent.createChooser(shareIntent, title));

        } catch (Exception e) {
            onCLickAction = false;
            Toast.makeText(context, "Failed to Share File.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The whole back stack is cleared and the new fragment replaces the frame without being added
     * to the stack, so pressing back from it does not return here.
     */
    private void loadFragment(@NonNull Fragment fragment) {
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            // A null or empty AEPS wallet shows "₹ 0.00" instead of a blank balance.
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Splitting on whitespace keeps the first word, e.g. "First Last" gives "Hi,
                    // First !". Leading whitespace is trimmed first.
                    String[] parts = body.getUser().getName().trim().split("\\s+");
                    // An empty or blank name still yields one element, an empty string, so the
                    // greeting reads "Hi,  !".
                    binding.includeLayout.tvUserName.setText("Hi, " + (parts[0]) + " !");
                }
                if (body.getUser().getWallet_balance() != null) {
                    // Unlike the AEPS balance, no space follows the rupee sign, so a balance of
                    // 120.50 shows "₹120.50".
                    binding.balanceLayout.tvWalletBalance.setText("₹" + body.getUser().getWallet_balance());
                }

            }
        }
    }

    /**
     * The profile result comes back through the IUserDetailView callbacks, because the presenter's
     * view was set in onCreateView; when offline, only an alert is shown and the balances keep
     * their layout values.
     */
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the sound that setData started, so it does not keep playing after the view is
        // gone.
        PlayerService.onStop();
    }
}
