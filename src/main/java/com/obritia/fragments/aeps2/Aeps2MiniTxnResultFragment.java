/*
 * Shows the outcome of an AEPS mini statement request and lets the user save or share it as a PDF.
 * onCreateView reads a screen type and a serialized AEPS2MiniStatementDataModel from the fragment
 * arguments, fills the status, RRN and balance rows, and binds the statement entries to a
 * RecyclerView. It also starts a profile request through UserDetailPresenter, and the
 * onViewProfileSuccess callback fills the header: wallet balances, greeting, notification count
 * and avatar. The download and share buttons build the PDF with GeneratePdf. They share the
 * onCLickAction flag with sharePdf and the shareFileLauncher callback, so only one PDF action runs
 * at a time.
 */
package com.obritia.fragments.aeps2;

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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.AEPS2MiniStaementAdapter;
import com.obritia.apipresenter.UserDetailPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAepsMiniTxnResultBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.AEPS2MiniStatementDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.player.PlayerService;
import com.obritia.utils.GeneratePdf;
import com.obritia.utils.PermissionCaller;
import com.obritia.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Aeps2MiniTxnResultFragment extends Fragment implements IUserDetailView {
    public FragmentAepsMiniTxnResultBinding binding;
    Context context;
    Activity activity;
    UserDetailPresenter presenter;
    /**
     * Only the value "AEPS_MINI_STATEMENT" makes setData fill the status, RRN and balance rows;
     * any other value leaves them as the layout defines them.
     */
    String screenType = "";
    AEPS2MiniStatementDataModel aepsMiniStatementDataModel;
    String pdfTitle;
    private BottomNavigationView bottomNavigationView;
    /**
     * True while a download or share is in progress. The download listener, the share listener,
     * sharePdf's error path and the share callback all read or reset it.
     */
    boolean onCLickAction = false;
    /**
     * Holds the most recently generated PDF so that the share callback can mark it for deletion
     * after the chooser closes.
     */
    File pdfFile = null;
    /**
     * setAdapter replaces this list with the model's statement entries, and the same list is
     * passed to the PDF generator. Download and share therefore rely on setAdapter having run,
     * which onCreateView does before returning.
     */
    List<AEPS2MiniStatementDataModel.Aeps2MiniStatementData.AEPS2Ministatement> list = new ArrayList<>();


    /**
     * The bundle starts empty, but onCreateView reads "AEPS_SCREEN_TYPE" and "AEPS_SCREEN_DATA"
     * from the arguments, so a caller has to add both before the view is created.
     */
    public static Aeps2MiniTxnResultFragment newInstance() {
        Aeps2MiniTxnResultFragment fragment = new Aeps2MiniTxnResultFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_mini_txn_result,
                container, false));

        context = getActivity();
        activity = getActivity();
        presenter = new UserDetailPresenter();
        // Registers this fragment as the presenter's IUserDetailView, so it has to run before
        // userProfile starts the request that onViewProfileSuccess answers.
        presenter.setView(this);

        screenType = getArguments().getString("AEPS_SCREEN_TYPE");
        aepsMiniStatementDataModel = (AEPS2MiniStatementDataModel) getArguments().getSerializable("AEPS_SCREEN_DATA");
        // The bottom navigation bar belongs to the host activity, not to this layout; the Go to
        // Home button uses it to switch tabs.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);

        // setData and setAdapter both read aepsMiniStatementDataModel, so they must run after the
        // arguments are read above. userProfile only starts a request, and the header is filled
        // later in the callback.
        setData();
        setListener();
        userProfile();
        setAdapter();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }


    void setData() {
        if (!screenType.isEmpty() && screenType.equals("AEPS_MINI_STATEMENT")) {
            setMiniStatementData();
        }
    }

    void setAdapter() {
        // The adapter receives the model's own list, so the screen and the PDF show the same
        // entries.
        list = aepsMiniStatementDataModel.getAeps2MiniStatementData().getMinistatement();
        AEPS2MiniStaementAdapter adapter = new AEPS2MiniStaementAdapter(list);
        binding.llHeading.setVisibility(View.VISIBLE);
        binding.rvMiniStatement.setVisibility(View.VISIBLE);
        binding.rvMiniStatement.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling turned off, an enclosing scroll container handles the scrolling
        // instead of the list.
        binding.rvMiniStatement.setNestedScrollingEnabled(false);
        binding.rvMiniStatement.setAdapter(adapter);
    }


    void setMiniStatementData() {
        binding.balanceLayout.tvTitle.setText("Mini Statement");

        // The icon is the letter "M" drawn on the blue box drawable; requireNonNull throws if that
        // drawable cannot be loaded.
        Utility.setImageIcon(binding.balanceLayout.ivIcon,
                Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");

        if (aepsMiniStatementDataModel.getAeps2MiniStatementData() != null) {
            AEPS2MiniStatementDataModel.Aeps2MiniStatementData aepsMiniData = aepsMiniStatementDataModel.getAeps2MiniStatementData();
            String statusData;
            // The status flag picks both the colour and the label, green "Success" or red
            // "Failed", and the matching PlayerService call; onDestroyView later calls
            // PlayerService.onStop.
            if (aepsMiniData.isStatus()) {
                statusData = "<font color='#173B45'>Status : </font>" + " <font color='#00B400'><b>" + "Success" + "</b></font>";
                PlayerService.onSuccess(context);
            } else {
                statusData = "<font color='#173B45'>Status : </font>" + " <font color='#E71322'><b>" + "Failed" + "</b></font>";
                PlayerService.onFailed(context);
            }
            binding.tvStatus.setText(Html.fromHtml(statusData, Html.FROM_HTML_MODE_LEGACY));
            binding.tvStatus.setVisibility(View.VISIBLE);

            // The RRN row is shown only for a non-null, non-empty value; for example "123456"
            // renders as "Bank RRN No: 123456" with the number in bold. Otherwise the row is set
            // to GONE so it takes no space.
            if (aepsMiniData.getBankrrn() != null && !aepsMiniData.getBankrrn().isEmpty()) {
                String data = "<font color='#232F3F'>Bank RRN No: </font>" + " <font color='#173B45'><b> "
                        + aepsMiniData.getBankrrn() + "</b></font>";
                binding.tvBankRRNNo.setVisibility(View.VISIBLE);
                binding.tvBankRRNNo.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvBankRRNNo.setVisibility(View.GONE);
            }

            // Same rule as the RRN row: a balance of "500.00" renders as "Balance Amount: ₹
            // 500.00", and an empty or null value hides the row.
            if (aepsMiniData.getBalanceamount() != null && !aepsMiniData.getBalanceamount().isEmpty()) {
                String data = "<font color='#232F3F'>Balance Amount: </font>" + " <font color='#173B45'><b>  " +
                        "₹ " + aepsMiniData.getBalanceamount() + "</b></font>";
                binding.tvBalanceAmount.setVisibility(View.VISIBLE);
                binding.tvBalanceAmount.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvBalanceAmount.setVisibility(View.GONE);
            }
        }
    }

    private void userProfile() {
        // When there is no connection, an alert is shown and no request is made, so the header
        // keeps its layout defaults.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }


    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view ->
                loadFragment(new NotificationFragment()));

        binding.btnGoToHome.setOnClickListener(view -> {
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry in the back stack.
                // Only after that is the home tab selected, so the user lands on a clean stack.
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            bottomNavigationView.setSelectedItemId(R.id.home);
        });

        binding.ivDownload.setOnClickListener(view -> {
            // The flag blocks a second download or share while one is running. It is cleared when
            // a download attempt ends, or in shareFileLauncher's callback once the share sheet
            // closes.
            if (!onCLickAction) {
                onCLickAction = true;
                // Without storage permission no PDF is produced and the flag is reset straight
                // away, so the tap does nothing.
                if (PermissionCaller.hasStoragePermission(activity)) {
                    pdfFile = GeneratePdf.generateAeps2MiniTxnPDF(activity,
                            "AEPS Mini Statement", aepsMiniStatementDataModel, list, "DOWNLOAD");
                }
                onCLickAction = false;
            }
        });

        binding.ivShare.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                // On the share path the flag stays true after a successful launch and is cleared
                // only in shareFileLauncher's callback. Each branch that does not launch the
                // chooser resets it here.
                if (PermissionCaller.hasStoragePermission(activity)) {
                    pdfFile = GeneratePdf.generateAeps2MiniTxnPDF(activity,
                            "AEPS Mini Statement", aepsMiniStatementDataModel, list, "SHARE");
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
     * Wraps the file in a content URI from the FileProvider whose authority is the package name
     * plus ".fileprovider", and grants the receiving app read access to it. Any exception here,
     * such as a file outside the provider's configured paths, resets the flag and shows a toast
     * instead.
     */
    public void sharePdf(Context context, File filePath, String title) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            Uri fileUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", filePath);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareFileLauncher.launch(Intent.createChooser(intent, title));
        } catch (Exception e) {
            onCLickAction = false;
            Toast.makeText(context, "Failed to Share File.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registration happens in a field initializer, which runs while the fragment is being
     * constructed; registerForActivityResult has to be called before the fragment is created.
     */
    ActivityResultLauncher<Intent> shareFileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Both OK and CANCELED end the share normally: the flag is cleared and the PDF is
                // marked for deletion. Any other result code only clears the flag and shows a
                // failure toast.
                if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                    onCLickAction = false;
                    // The chooser usually reports a cancelled code even after a share
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Toast.makeText(context,
                                "File shared successfully", Toast.LENGTH_SHORT).show();
                    }
                    if (pdfFile != null && pdfFile.exists()) {
                        // deleteOnExit does not remove the file now; it is removed only when the
                        // JVM terminates normally.
                        pdfFile.deleteOnExit();
                    }
                } else {
                    onCLickAction = false;
                    Toast.makeText(context, "File sharing failed or canceled",
                            Toast.LENGTH_SHORT).show();
                }
            });

    /**
     * The new fragment replaces the content of R.id.frameLayout without being added to the back
     * stack.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PlayerService.onStop();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // A null body or a false status leaves the whole header untouched.
        if (body != null && body.isStatus()) {
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                // A null or empty AEPS wallet shows "₹ 0" instead of a blank balance.
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + "0");
            }

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first word is used, so "A B" gives "Hi, A !". Leading spaces are
                    // trimmed first.
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }
                // The profile path is appended to AppConstants.websiteUrl; Glide shows
                // default_user while the image loads or if it is unavailable.
                if (body.getUser().profile != null) {
                    Glide.with(context).load
                            (AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);
                }

                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }
}
