/*
 * Shows the result of an AEPS mini statement passed in the fragment arguments. It splits the raw
 * statement lines into one balance value and a list of transaction records, fills the status and
 * reference rows, and lists the records in a RecyclerView. onCreateView runs these steps in a
 * fixed order: parse and fill the details, wire the listeners, request the user profile, then
 * attach the adapter to the parsed list. The profile request answers through onViewProfileSuccess,
 * which fills the header and the wallet balances. Download and share build a PDF from the same
 * balance and records, and a shared flag blocks overlapping taps until the share chooser returns.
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
import com.obritia.adapter.AEPS2AirtelBankMiniStaementAdapter;
import com.obritia.apipresenter.UserDetailPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAepsMiniTxnResultBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.AirtelBankMiniStatementDataModel;
import com.obritia.models.MiNIAirtelNPCITransactionData;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements IUserDetailView so the presenter can hand profile results back to this fragment.
 */
public class Aeps2AirtelBankMiniTxnResultFragment extends Fragment implements IUserDetailView {
    public FragmentAepsMiniTxnResultBinding binding;
    private BottomNavigationView bottomNavigationView;
    Context context;
    Activity activity;
    UserDetailPresenter presenter;
    /**
     * Only the value AEPS_MINI_STATEMENT makes setData parse the statement. Any other value leaves
     * the record list empty.
     */
    String screenType = "", pdfTitle;
    boolean onCLickAction = false;
    AirtelBankMiniStatementDataModel airtelBankMiniStatementDataModel;
    /**
     * Holds the last generated PDF so the share result callback can still reach it after the
     * chooser returns.
     */
    File pdfFile = null;
    /**
     * Raw statement lines from the response. onCreateView replaces this initial empty list before
     * setData reads it.
     */
    List<String> list = new ArrayList<>();
    /**
     * Parsed records that setData fills. setAdapter hands this same list to the adapter, so
     * parsing must finish before the adapter is built.
     */
    List<MiNIAirtelNPCITransactionData> transactions = new ArrayList<>();
    /**
     * Amount text taken from the Balance line. It stays empty when no such line exists, and then
     * the balance row is hidden.
     */
    String balanceValue = "";

    /**
     * Supplies only an empty Bundle, so the caller must add AEPS_SCREEN_TYPE and AEPS_SCREEN_DATA
     * before onCreateView reads them.
     */
    public static Aeps2AirtelBankMiniTxnResultFragment newInstance() {
        Aeps2AirtelBankMiniTxnResultFragment fragment = new Aeps2AirtelBankMiniTxnResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_mini_txn_result, container, false));

        context = getActivity();
        activity = getActivity();

        presenter = new UserDetailPresenter();
        presenter.setView(this);

        // Both arguments are required here: screenType is later checked with isEmpty, and the
        // model's nested getters are chained without null checks.
        screenType = getArguments().getString("AEPS_SCREEN_TYPE");
        airtelBankMiniStatementDataModel = (AirtelBankMiniStatementDataModel) getArguments().getSerializable("AEPS_SCREEN_DATA");

        // The bottom navigation belongs to the host activity. requireActivity throws if the
        // fragment is not attached.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);

        list = airtelBankMiniStatementDataModel.getAirtelBankMiniStatementData().getMinistatementlist().getNpcidata();

        // setData must run first: it fills transactions and balanceValue, which
        // setMiniStatementData, the download and share handlers and setAdapter all read.
        setData();
        setListener();
        userProfile();
        setAdapter();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }

    /**
     * Each line is handled as either a Balance line or a transaction line. Transaction lines need
     * at least five whitespace-separated tokens, because the fifth part is read directly.
     */
    void setData() {
        if (!screenType.isEmpty()) {
            if (screenType.equals("AEPS_MINI_STATEMENT")) {
                // Entries starting with "Balance" carry the available balance; the rest are transaction lines
                for (String statement : list) {
                    if (statement.startsWith("Balance")) {
                        // Takes the second space-separated token. For example, "Balance 1234.50"
                        // gives "1234.50".
                        this.balanceValue = statement.split(" ")[1];
                    } else {
                        // The limit of 5 keeps everything after the fourth token as one details
                        // string. "01/01 DR 250.00 X UPI/shop-1@bank RRN 4567" gives date "01/01",
                        // type "DR", amount "250.00", and details "UPI/shop-1@bank RRN 4567". The
                        // fourth token is skipped.
                        String[] parts = statement.split("\\s+", 5);

                        String date = parts[0];
                        String type = parts[1];
                        String amount = parts[2];
                        String details = parts[4];

                        String vpa = "";
                        // Finds the first word@word run in the details. In the example, "/" is not
                        // a word character, so the match is "shop-1@bank". With no match, vpa
                        // stays empty.
                        Matcher vpaMatcher = Pattern.compile("([\\w-]+@[\\w]+)").matcher(details);
                        if (vpaMatcher.find()) {
                            vpa = vpaMatcher.group(1);
                        }

                        String rrn = "";
                        // Captures the digits after "RRN ", which is "4567" in the example. The
                        // field stays empty when the marker is absent.
                        Matcher rrnMatcher = Pattern.compile("RRN (\\d+)").matcher(details);
                        if (rrnMatcher.find()) {
                            rrn = rrnMatcher.group(1);
                        }

                        MiNIAirtelNPCITransactionData txn = new MiNIAirtelNPCITransactionData(date, type, amount, details, vpa, rrn);
                        transactions.add(txn);
                    }
                }

                // If only a Balance line was present, the status, the detail rows and the success
                // or failure sound are all skipped.
                if (!transactions.isEmpty()) {
                    setMiniStatementData();
                }
            }
        }
    }

    /**
     * Runs even when no records were parsed. The heading and list are then shown with an empty
     * adapter.
     */
    void setAdapter() {
        AEPS2AirtelBankMiniStaementAdapter adapter = new AEPS2AirtelBankMiniStaementAdapter(transactions);
        binding.llHeading.setVisibility(View.VISIBLE);
        binding.rvMiniStatement.setVisibility(View.VISIBLE);
        binding.rvMiniStatement.setItemAnimator(new DefaultItemAnimator());
        binding.rvMiniStatement.setNestedScrollingEnabled(false);
        binding.rvMiniStatement.setAdapter(adapter);
    }

    void setMiniStatementData() {
        binding.balanceLayout.tvTitle.setText("Mini Statement");
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");


        if (airtelBankMiniStatementDataModel.getAirtelBankMiniStatementData() != null) {
            AirtelBankMiniStatementDataModel.AirtelBankMiniStatementData aepsMiniData = airtelBankMiniStatementDataModel.getAirtelBankMiniStatementData();
            String data;
            // Besides setting the status text, this plays a success or failure sound through
            // PlayerService, which onDestroyView stops.
            if (aepsMiniData.getStatus()) {
                data = "<font color='#173B45'>Status : </font> <font color='#00B400'><b>Success</b></font>";
                PlayerService.onSuccess(context);
            } else {
                data = "<font color='#173B45'>Status : </font> <font color='#E71322'><b>Failed</b></font>";
                PlayerService.onFailed(context);
            }
            binding.tvStatus.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            binding.tvStatus.setVisibility(View.VISIBLE);

            // Each optional row follows the same rule: it is shown only for a non-null, non-empty
            // value and hidden with GONE otherwise, so it takes no space.
            if (aepsMiniData.getName() != null && !aepsMiniData.getName().isEmpty()) {
                data = "<font color='#232F3F'>Merchant Name : </font> <font color='#173B45'><b> " + aepsMiniData.getName() + "</b></font>";
                binding.tvMerchantName.setVisibility(View.VISIBLE);
                binding.tvMerchantName.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvMerchantName.setVisibility(View.GONE);
            }
            if (aepsMiniData.getLastAadhar() != null && !aepsMiniData.getLastAadhar().isEmpty()) {
                // Only the stored trailing digits are shown, after a fixed "XXXX XXXX" mask.
                data = "<font color='#232F3F'>Aadhaar Number : </font> <font color='#173B45'><b>XXXX XXXX " + aepsMiniData.getLastAadhar() + "</b></font>";
                binding.tvAadhaarNumber.setVisibility(View.VISIBLE);
                binding.tvAadhaarNumber.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvAadhaarNumber.setVisibility(View.GONE);
            }
            if (aepsMiniData.getBankrrn() != null && !aepsMiniData.getBankrrn().isEmpty()) {
                data = "<font color='#232F3F'>Bank RRN No: </font> <font color='#173B45'><b> " + aepsMiniData.getBankrrn() + "</b></font>";
                binding.tvBankRRNNo.setVisibility(View.VISIBLE);
                binding.tvBankRRNNo.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvBankRRNNo.setVisibility(View.GONE);
            }
            if (aepsMiniData.getBankiin() != null && !aepsMiniData.getBankiin().isEmpty()) {
                data = "<font color='#232F3F'>Bank IIN : </font> <font color='#173B45'><b> " + aepsMiniData.getBankiin() + "</b></font>";
                binding.tvBankIIN.setVisibility(View.VISIBLE);
                binding.tvBankIIN.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvBankIIN.setVisibility(View.GONE);
            }
            if (aepsMiniData.getClientrefno() != null && !aepsMiniData.getClientrefno().isEmpty()) {
                data = "<font color='#232F3F'>ClientRefNo : </font> <font color='#173B45'><b> " + aepsMiniData.getClientrefno() + "</b></font>";
                binding.tvOrderId.setVisibility(View.VISIBLE);
                binding.tvOrderId.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvOrderId.setVisibility(View.GONE);
            }
            // balanceValue comes from the Balance line parsed in setData, not from the response
            // model.
            if (!balanceValue.isEmpty()) {
                data = "<font color='#232F3F'>Balance Amount: </font> <font color='#173B45'><b>  ₹ " + balanceValue + "</b></font>";
                binding.tvBalanceAmount.setVisibility(View.VISIBLE);
                binding.tvBalanceAmount.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvBalanceAmount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The result arrives later through onViewProfileSuccess. Without a connection, only a network
     * alert is shown and the header keeps its layout values.
     */
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            loadFragment(new NotificationFragment());
        });

        binding.btnGoToHome.setOnClickListener(view -> {
            // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack entry
            // before the home tab is selected.
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            bottomNavigationView.setSelectedItemId(R.id.home);
        });

        binding.ivDownload.setOnClickListener(view -> {
            // onCLickAction blocks repeat taps on both download and share. The download path
            // clears it once the attempt ends. The share path clears it in shareFileLauncher's
            // callback, or right away when no share is launched.
            if (!onCLickAction) {
                onCLickAction = true;
                // Without storage permission, no PDF is generated and the flag is cleared right
                // away. Generation runs synchronously, so the flag is only held during this call.
                if (PermissionCaller.hasStoragePermission(activity)) {
                    pdfFile = GeneratePdf.generateAeps2AirtelMiniTxnPDF(activity, "AEPS Mini Statement", balanceValue,
                            airtelBankMiniStatementDataModel, transactions, "DOWNLOAD");
                }
                onCLickAction = false;
            }
        });

        binding.ivShare.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    pdfFile = GeneratePdf.generateAeps2AirtelMiniTxnPDF(activity, "AEPS Mini Statement", balanceValue,
                            airtelBankMiniStatementDataModel, transactions, "SHARE");
                    // The return skips the reset below, so the flag stays set until
                    // shareFileLauncher's callback or sharePdf's catch block clears it.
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
     * Wraps the file in a content URI and opens a chooser through shareFileLauncher. Any exception
     * clears the tap flag so share and download work again.
     */
    public void sharePdf(Context context, File pdfFile, String title) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            Uri contentUri =
                    FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Lets the receiving app read the content URI without holding storage permission
            // itself.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            shareFileLauncher.launch(Intent.createChooser(shareIntent, title));
        } catch (Exception e) {
            onCLickAction = false;
            Toast.makeText(context, "Failed to Share File.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The launcher is registered in a field initializer because registerForActivityResult must be
     * called before the fragment reaches the CREATED state.
     */
    ActivityResultLauncher<Intent> shareFileLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

                // OK and CANCELED are both treated as the chooser having finished. Either one
                // clears the flag and marks the PDF for cleanup.
                if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                    onCLickAction = false;
                    // The chooser usually reports a cancelled code even after a share
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Toast.makeText(context, "File shared successfully", Toast.LENGTH_SHORT).show();
                    }
                    if (pdfFile != null && pdfFile.exists()) {
                        // deleteOnExit only marks the file for deletion when the JVM exits. The
                        // file stays on disk while the app process lives.
                        pdfFile.deleteOnExit();
                    }
                } else {
                    // Any other result code also clears the tap flag, so a failed share does not
                    // lock the buttons.
                    onCLickAction = false;
                    Toast.makeText(context, "File sharing failed or canceled", Toast.LENGTH_SHORT).show();
                }
            });

    /**
     * The replace is not added to the back stack, so pressing back does not return to this result
     * screen.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the status sound started in setMiniStatementData once the view goes away.
        PlayerService.onStop();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // A null body or a false status leaves the header and balance views unchanged.
        if (body != null && body.isStatus()) {
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                // A missing or empty AEPS wallet value is shown as "₹ 0".
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + 0);
            }

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    String data = body.getUser().getName();
                    // Greets with the first whitespace-separated word of the name only. Leading
                    // whitespace is trimmed first.
                    String[] words = data.trim().split("\\s+");
                    // A name made only of whitespace trims to "", which splits to a single empty
                    // word, so the greeting reads "Hi,  !".
                    binding.includeLayout.tvUserName.setText("Hi, " + words[0] + " !");
                }
                if (body.getUser().profile != null) {
                    // The profile path is appended to the site base URL. The default user image
                    // shows while the image loads, and on failure when no separate error image is
                    // set.
                    Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile())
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
