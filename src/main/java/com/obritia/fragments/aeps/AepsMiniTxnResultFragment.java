/*
 * Shows the result of an AEPS mini statement. onCreateView reads a screen type and a serialized
 * AEPSMiniStatementDataModel from the fragment arguments, fills the status and detail lines, and
 * lists the statement rows through AEPSMiniStaementAdapter. It also asks UserDetailPresenter for
 * the user profile, and the reply comes back through onViewProfileSuccess to fill the header and
 * the balances. The download and share buttons pass the model and the row list to GeneratePdf.
 * Sharing sends the file through a chooser started by shareFileLauncher. One onCLickAction flag is
 * shared by both buttons and the launcher callback, so only one PDF action runs at a time.
 */
package com.obritia.fragments.aeps;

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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.AEPSMiniStaementAdapter;
import com.obritia.apipresenter.UserDetailPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAepsMiniTxnResultBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.AEPSMiniStatementDataModel;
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

/**
 * Implements IUserDetailView so that UserDetailPresenter can return the profile response to
 * onViewProfileSuccess.
 */
public class AepsMiniTxnResultFragment extends Fragment implements IUserDetailView {

    public FragmentAepsMiniTxnResultBinding binding;

    Context context;
    Activity activity;
    UserDetailPresenter presenter;
    private BottomNavigationView bottomNavigationView;

    String screenType = "";
    AEPSMiniStatementDataModel aepsMiniStatementDataModel;
    /**
     * True while a PDF action is running. It is read and written by both button listeners, the
     * launcher callback and the catch block in sharePdf.
     */
    boolean onCLickAction = false;
    /**
     * Holds the last PDF made for sharing so that the launcher callback can schedule it for
     * deletion.
     */
    File pdfFile = null;
    String pdfTitle;

    public static AepsMiniTxnResultFragment newInstance() {
        AepsMiniTxnResultFragment fragment = new AepsMiniTxnResultFragment();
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
        // The layout is inflated without attaching it, and DataBindingUtil.bind wraps the root in
        // the generated binding class.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_mini_txn_result, container, false));
        context = getActivity();
        activity = getActivity();

        presenter = new UserDetailPresenter();
        presenter.setView(this);

        // Callers must supply AEPS_SCREEN_TYPE and a serialized AEPS_SCREEN_DATA model. setAdapter
        // reads the model's base data and mini data without null checks.
        screenType = getArguments().getString("AEPS_SCREEN_TYPE");
        aepsMiniStatementDataModel = (AEPSMiniStatementDataModel) getArguments().getSerializable("AEPS_SCREEN_DATA");
        // The bottom navigation belongs to the host activity. The go-home button uses it to switch
        // to the home tab.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);

        // setData and setAdapter both read the model loaded just above, so they must run after the
        // arguments are read. The listeners fire only after onCreateView returns, by which time
        // list has been set.
        setData();
        setListener();
        userProfile();
        setAdapter();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setData() {
        // The detail lines are filled only for the AEPS_MINI_STATEMENT screen type. For any other
        // type they keep their layout defaults.
        if (!screenType.isEmpty() && screenType.equals("AEPS_MINI_STATEMENT")) {
            setMiniStatementData();
        }
    }

    /**
     * Starts empty and is replaced in setAdapter. The download and share listeners pass this same
     * list to GeneratePdf, so the PDF holds the same rows as the screen.
     */
    List<AEPSMiniStatementDataModel.BaseData.AepsMiniData.Ministatement> list = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    void setAdapter() {
        list = aepsMiniStatementDataModel.getBaseData().getAepsMiniData().getMinistatement();
        AEPSMiniStaementAdapter adapter = new AEPSMiniStaementAdapter(list);
        binding.llHeading.setVisibility(View.VISIBLE);
        binding.rvMiniStatement.setVisibility(View.VISIBLE);
        binding.rvMiniStatement.setItemAnimator(new DefaultItemAnimator());
        binding.rvMiniStatement.setNestedScrollingEnabled(false);
        binding.rvMiniStatement.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    void setMiniStatementData() {
        binding.balanceLayout.tvTitle.setText("Mini Statement");
        // Draws the letter "M" on the blue box drawable. requireNonNull throws at once if the
        // drawable cannot be loaded.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");

        // If base data or mini data is missing, every detail line keeps its layout default and no
        // PlayerService call is made.
        if (aepsMiniStatementDataModel.getBaseData() != null && aepsMiniStatementDataModel.getBaseData().getAepsMiniData() != null) {
            AEPSMiniStatementDataModel.BaseData.AepsMiniData aepsMiniData = aepsMiniStatementDataModel.getBaseData().getAepsMiniData();
            String statusData;
            // The status boolean picks both the coloured label and the PlayerService call, so the
            // label and that call always match.
            if (aepsMiniData.getStatus()) {
                statusData = "<font color='#173B45'>Status : </font> " + "<font color='#00B400'><b>" + "Success" + "</b></font>";
                PlayerService.onSuccess(context);
            } else {
                statusData = "<font color='#173B45'>Status : </font> " + "<font color='#E71322'><b>" + "Failed" + "</b></font>";
                PlayerService.onFailed(context);
            }
            // Flag 0 is Html's legacy mode, which renders the font and bold tags as coloured
            // spans.
            binding.tvStatus.setText(Html.fromHtml(statusData, 0));

            // Each optional field below follows one rule: a non-null, non-empty value makes its
            // line visible, and anything else sets it to GONE so the layout collapses.
            if (aepsMiniData.getName() != null && !aepsMiniData.getName().isEmpty()) {
                String data = "<font color='#232F3F'>Merchant Name: </font> " + "<font color='#173B45'><b> " + aepsMiniData.getName() + "</b></font>";
                binding.tvMerchantName.setVisibility(View.VISIBLE);
                binding.tvMerchantName.setText(Html.fromHtml(data, 0));
            } else {
                binding.tvMerchantName.setVisibility(View.GONE);
            }

            if (aepsMiniData.getLastAadhar() != null && !aepsMiniData.getLastAadhar().isEmpty()) {
                // Only the stored trailing digits are shown after a fixed mask. For example, a
                // value of "1234" is displayed as "XXXX XXXX 1234".
                String data = "<font color='#232F3F'>Aadhaar no : </font> " + "<font color='#173B45'><b> XXXX XXXX " + aepsMiniData.getLastAadhar() + "</b></font>";
                binding.tvAadhaarNumber.setVisibility(View.VISIBLE);
                binding.tvAadhaarNumber.setText(Html.fromHtml(data, 0));
            } else {
                binding.tvAadhaarNumber.setVisibility(View.GONE);
            }

            if (aepsMiniData.getBankrrn() != null && !aepsMiniData.getBankrrn().isEmpty()) {
                String data = "<font color='#232F3F'>Bank RRN No: </font> " + "<font color='#173B45'><b> " +  aepsMiniData.getBankrrn() + "</b></font>";
                binding.tvBankRRNNo.setVisibility(View.VISIBLE);
                binding.tvBankRRNNo.setText(Html.fromHtml(data, 0));
            } else {
                binding.tvBankRRNNo.setVisibility(View.GONE);
            }

            if (aepsMiniData.getOrderID() != null && !aepsMiniData.getOrderID().isEmpty()) {
                String data = "<font color='#232F3F'>Order Id: </font> " + "<font color='#173B45'><b> " + aepsMiniData.getOrderID() + "</b></font>";
                binding.tvOrderId.setVisibility(View.VISIBLE);
                binding.tvOrderId.setText(Html.fromHtml(data, 0));
            } else {
                binding.tvOrderId.setVisibility(View.GONE);
            }

            if (aepsMiniData.getSTID() != null && !aepsMiniData.getSTID().isEmpty()) {
                String data = "<font color='#232F3F'>STID: </font> " + "<font color='#173B45'><b> " + aepsMiniData.getSTID() + "</b></font>";
                binding.tvSTID.setVisibility(View.VISIBLE);
                binding.tvSTID.setText(Html.fromHtml(data, 0));
            } else {
                binding.tvSTID.setVisibility(View.GONE);
            }

            if (aepsMiniData.getBalanceamount() != null && !aepsMiniData.getBalanceamount().isEmpty()) {
                // The amount string is shown as given, after a rupee sign. No number parsing or
                // formatting happens here.
                String data = "<font color='#232F3F'>Balance Amount: </font> " + "<font color='#173B45'><b>  ₹ " + aepsMiniData.getBalanceamount() + "</b></font>";
                binding.tvBalanceAmount.setVisibility(View.VISIBLE);
                binding.tvBalanceAmount.setText(Html.fromHtml(data, 0));
            } else {
                binding.tvBalanceAmount.setVisibility(View.GONE);
            }
        }
    }

    private void userProfile() {
        // Without a connection, only the network alert is shown, and onViewProfileSuccess never
        // runs, so the header and balances keep their layout values.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else
            NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity)
                ((DashboardActivity) (getActivity())).openDrawer();
        });

        // Swaps the notification screen into frameLayout without adding a back stack entry.
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        binding.btnGoToHome.setOnClickListener(view -> {
            // POP_BACK_STACK_INCLUSIVE with a null name clears every entry. For example, two
            // stacked screens are both removed before the home tab is selected.
            if (getParentFragmentManager().getBackStackEntryCount() > 0)
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            bottomNavigationView.setSelectedItemId(R.id.home);
        });

        binding.ivDownload.setOnClickListener(view -> {
            // onCLickAction blocks repeated taps while a file is being produced or shared. It is
            // reset once the action has ended.
            if (!onCLickAction) {
                onCLickAction = true;
                // Without storage permission nothing is generated, and the flag is cleared below
                // all the same.
                if (PermissionCaller.hasStoragePermission(activity)) {
                    GeneratePdf.generateAepsMiniTxnPDF(activity, "AEPS Mini Statement", aepsMiniStatementDataModel, list, "DOWNLOAD");
                }
                // The flag is cleared right after the call returns, because download does not wait
                // for any later callback.
                onCLickAction = false;
            }
        });

        binding.ivShare.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    // The return value is needed here, unlike in download, because the file must
                    // be handed to sharePdf.
                    pdfFile = GeneratePdf.generateAepsMiniTxnPDF(activity, "AEPS Mini Statement", aepsMiniStatementDataModel, list, "SHARE");

                    // A null file means generation failed, so the flag is cleared now. Otherwise
                    // it stays set until the launcher callback or the catch block in sharePdf
                    // clears it.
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
     * Registered as a field initializer because the activity result library requires launchers to
     * be registered before the fragment reaches the STARTED state.
     */
    ActivityResultLauncher<Intent> shareFileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                    onCLickAction = false;
                    // The chooser usually reports a cancelled code even after a share
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Toast.makeText(context, "File shared successfully", Toast.LENGTH_SHORT).show();
                    }
                    // deleteOnExit only marks the file for removal when the JVM ends, so it
                    // remains on disk after the chooser closes.
                    if (pdfFile != null && pdfFile.exists())
                        pdfFile.deleteOnExit();
                } else {
                    // Any other result code is treated as a failure
                    onCLickAction = false;
                    Toast.makeText(context, "File sharing failed or canceled", Toast.LENGTH_SHORT).show();
                }
            }
    );

    public void sharePdf(Context context, File pdfFile, String title) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            // The authority must match a FileProvider declared for this package. getUriForFile
            // throws IllegalArgumentException if the file lies outside that provider's configured
            // paths, which the catch below handles.
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Lets the app picked in the chooser read the content URI without holding storage
            // permission itself.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            shareFileLauncher.launch(Intent.createChooser(shareIntent, title));
        } catch (Exception e) {
            // Any failure while building or launching the intent clears the flag, so the share
            // button works again.
            onCLickAction = false;
            Toast.makeText(context, "Failed to Share File.", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadFragment(Fragment fragment) {
        // Uses the parent manager and commits without a back stack entry, so back does not return
        // to this screen.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the PlayerService onSuccess or onFailed call made when the status was shown.
        PlayerService.onStop();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // A null body or a false status leaves every header and balance view unchanged.
        if (body != null && body.isStatus()) {
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
            }

            // The notification count is converted with String.valueOf, so whatever getNotCount
            // returns is shown as text.
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {

                if (body.getUser().getName() != null) {
                    // Keeps only the first word. For example, "  First Last " becomes "Hi, First
                    // !", while an empty name splits to one empty string and gives "Hi,  !".
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }

                if (body.getUser().profile != null) {
                    // The relative profile path is appended to AppConstants.websiteUrl, and the
                    // default avatar is shown until the image loads.
                    Glide.with(context)
                            .load(AppConstants.websiteUrl + body.getUser().getProfile())
                            .placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);
                }

                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }
}
