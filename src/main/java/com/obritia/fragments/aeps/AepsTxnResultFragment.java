/*
 * Shows the result of an AEPS balance enquiry or cash withdrawal, passed in through the fragment
 * arguments, as a receipt-style screen. It plays a success or failure sound and offers PDF
 * download and share. onCreateView reads the screen type and data model, then setData fills the
 * layout for that type, setListener wires the buttons, and userProfile starts a profile request
 * whose callback onViewProfileSuccess fills the header and wallet balances. The onCLickAction flag
 * is shared by the download and share handlers and the share result callback, so a new PDF action
 * is ignored while one is still open. pdfFile carries the shared file from the click to the result
 * callback.
 */
package com.obritia.fragments.aeps;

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
import com.obritia.databinding.FragmentAepsTxnResultBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.AepsServiceDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.player.PlayerService;
import com.obritia.utils.GeneratePdf;
import com.obritia.utils.PermissionCaller;
import com.obritia.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.Objects;

/**
 * Implements IUserDetailView so the UserDetailPresenter created in onCreateView can report the
 * profile response back through onViewProfileSuccess.
 */
public class AepsTxnResultFragment extends Fragment implements IUserDetailView {

    Context context;
    Activity activity;
    public FragmentAepsTxnResultBinding binding;
    /**
     * Chooses both the layout filler and the PDF title. Only "AEPS_BALANCE_INQUIRY" and
     * "AEPS_CASH_WITHDRAW" have an effect, and any other value leaves the views as inflated.
     */
    String screenType = "";
    /**
     * Looked up in the host activity rather than this fragment's layout, so the activity must
     * contain a view with this id for the home button to work.
     */
    private BottomNavigationView bottomNavigationView;
    AepsServiceDataModel aepsServiceDataModel;
    UserDetailPresenter presenter;
    /**
     * Set while a download or share is running so that repeated taps are ignored. The share path
     * keeps it set until the chooser result or an error clears it.
     */
    boolean onCLickAction = false;
    /**
     * Only read here, where it is passed to sharePdf as the chooser title.
     */
    String pdfTitle;
    /**
     * Keeps the last generated share file so the result callback can schedule it for deletion.
     */
    File pdfFile = null;

    public AepsTxnResultFragment() {
        // Required empty public constructor
    }

    /**
     * The empty bundle passes the null check in onCreateView, but the caller must still add
     * AEPS_SCREEN_TYPE and AEPS_SCREEN_DATA before the fragment is shown.
     */
    public static AepsTxnResultFragment newInstance() {
        AepsTxnResultFragment fragment = new AepsTxnResultFragment();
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
        // Inflates without attaching to the container, then binds the view to the generated
        // binding class.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_txn_result, container, false));
        context = getActivity();
        activity = getActivity();
        // A new presenter is created for each view, and setView must run before userProfile so the
        // response can reach this fragment.
        presenter = new UserDetailPresenter();
        presenter.setView(this);

        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);

        // Without arguments there is no data to show, so the fragment fails at once instead of
        // failing later inside setData.
        if (getArguments() == null) {
            throw new AssertionError();
        }
        screenType = getArguments().getString("AEPS_SCREEN_TYPE");

        // The argument must have been stored as an AepsServiceDataModel, or this cast throws.
        aepsServiceDataModel = (AepsServiceDataModel) getArguments().getSerializable("AEPS_SCREEN_DATA");

        // Order matters here: setData needs context and aepsServiceDataModel assigned above, and
        // the listeners need screenType to be set.
        setData();
        setListener();
        userProfile();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }

    /**
     * Picks a filler by exact string match. An empty or unknown type shows no status and plays no
     * sound.
     */
    void setData() {
        if (!screenType.isEmpty()) {
            if (screenType.equals("AEPS_BALANCE_INQUIRY")) {
                setBalanceInquiryData();
            } else if (screenType.equals("AEPS_CASH_WITHDRAW")) {
                setCashWithdrawData();
            }
        }
    }

    /**
     * Fills the balance screen through nested null checks, and hides only the rlTxn block when the
     * base data or its aepsData is missing. Each optional row is shown only for a non-null,
     * non-empty value and set to GONE otherwise, so an earlier fill never leaves a stale row
     * visible.
     */
    void setBalanceInquiryData() {
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");

        binding.balanceLayout.tvTitle.setText("Balance Enquiry");
        if (aepsServiceDataModel.getBaseData() != null) {
            if (aepsServiceDataModel.getBaseData().getAepsData() != null) {
                AepsServiceDataModel.BaseData.AepsData aepsData = aepsServiceDataModel.getBaseData().getAepsData();
                // The status decides both the sound played through PlayerService and the colour of
                // the status text.
                if (aepsData.getStatus()) {
                    PlayerService.onSuccess(context);
                    binding.tvStatus.setText("Success");
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
                } else {
                    PlayerService.onFailed(context);
                    binding.tvStatus.setText("Failed");
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
                }
                binding.rlTxn.setVisibility(View.VISIBLE);

                if (aepsData.getName() != null && !aepsData.getName().isEmpty()) {
                    // The label and value are wrapped in font and bold markup, and Html.fromHtml
                    // turns that into styled text for the TextView.
                    String data = "<font color='#232F3F'>Merchant Name : </font> <font color='#173B45'><b> " + aepsData.getName() + "</b></font>";
                    binding.tvMerchantName.setVisibility(View.VISIBLE);
                    binding.tvMerchantName.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvMerchantName.setVisibility(View.GONE);
                }

                if (aepsData.getMobile() != null && !aepsData.getMobile().isEmpty()) {
                    String data = "<font color='#232F3F'>Mobile No. : </font> <font color='#173B45'><b> " + aepsData.getMobile() + "</b></font>";
                    binding.tvMobileNumber.setVisibility(View.VISIBLE);
                    binding.tvMobileNumber.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvMobileNumber.setVisibility(View.GONE);
                }

                if (aepsData.getLastAadhar() != null && !aepsData.getLastAadhar().isEmpty()) {
                    // Only the stored trailing digits are shown, behind the fixed "XXXX XXXX"
                    // mask.
                    String data = "<font color='#232F3F'>Aadhaar no. : </font> <font color='#173B45'><b> XXXX XXXX " + (aepsData.getLastAadhar()) + "</b></font>";
                    binding.tvAadhaarNumber.setVisibility(View.VISIBLE);
                    binding.tvAadhaarNumber.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvAadhaarNumber.setVisibility(View.GONE);
                }

                if (aepsData.getBankrrn() != null && !aepsData.getBankrrn().isEmpty()) {
                    String data = "<font color='#232F3F'>Bank RRN No. : </font> <font color='#173B45'><b> " + aepsData.getBankrrn() + "</b></font>";
                    binding.tvBankRRNNo.setVisibility(View.VISIBLE);
                    binding.tvBankRRNNo.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvBankRRNNo.setVisibility(View.GONE);
                }

                if (aepsData.getClientrefno() != null && !aepsData.getClientrefno().isEmpty()) {
                    binding.tvClientRefNo.setVisibility(View.VISIBLE);
                    String data = "<font color='#232F3F'>Client Ref No. : </font> <font color='#173B45'><b> " + aepsData.getClientrefno() + "</b></font>";
                    binding.tvClientRefNo.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvClientRefNo.setVisibility(View.GONE);
                }

                if (aepsData.getOrderID() != null && !aepsData.getOrderID().isEmpty()) {
                    String data = "<font color='#232F3F'>Order Id : </font> <font color='#173B45'><b> " + aepsData.getOrderID() + "</b></font>";
                    binding.tvOrderId.setVisibility(View.VISIBLE);
                    binding.tvOrderId.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvOrderId.setVisibility(View.GONE);
                }

                if (aepsData.getSTID() != null && !aepsData.getSTID().isEmpty()) {
                    String data = "<font color='#232F3F'>STID : </font> <font color='#173B45'><b> " + aepsData.getSTID() + "</b></font>";
                    binding.tvSTID.setVisibility(View.VISIBLE);
                    binding.tvSTID.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvSTID.setVisibility(View.GONE);
                }

                // This view is reused here as the heading above the balance amount.
                binding.tvTxnId.setText("Total Amount in your account:");

                // The date comes from Utility, not from the response. When it is empty, tvDate
                // keeps its inflated text and visibility, while the cash withdraw path hides it.
                if (!Utility.transactionDateConvert().isEmpty()) {
                    binding.tvDate.setText("As Dated: " + Utility.transactionDateConvert());
                }

                if (aepsData.getBalanceamount() != null && !aepsData.getBalanceamount().isEmpty()) {
                    binding.tvAmount.setVisibility(View.VISIBLE);
                    // A balance of "1234" is shown as "₹ 1234/-".
                    binding.tvAmount.setText("₹ " + aepsData.getBalanceamount() + "/-");
                } else {
                    binding.tvAmount.setVisibility(View.GONE);
                }
            } else {
                hideButton();
            }
        } else {
            hideButton();
        }
    }

    /**
     * Hides only the rlTxn block. The icon and title set before the data checks stay on screen.
     */
    void hideButton() {
        binding.rlTxn.setVisibility(View.GONE);
    }

    /**
     * Uses the same null checks and row rules as the balance filler, but hides tvTxnId and labels
     * both the withdrawn amount and the remaining balance.
     */
    void setCashWithdrawData() {
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");

        binding.balanceLayout.tvTitle.setText("Cash Withdraw");
        if (aepsServiceDataModel.getBaseData() != null) {
            if (aepsServiceDataModel.getBaseData().getAepsData() != null) {
                AepsServiceDataModel.BaseData.AepsData aepsData = aepsServiceDataModel.getBaseData().getAepsData();
                if (aepsData.getStatus()) {
                    PlayerService.onSuccess(context);
                    binding.tvStatus.setText("Success");
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
                } else {
                    PlayerService.onFailed(context);
                    binding.tvStatus.setText("Failed");
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
                }
                binding.rlTxn.setVisibility(View.VISIBLE);


                if (aepsData.getName() != null && !aepsData.getName().isEmpty()) {
                    String data = "<font color='#232F3F'>Merchant Name : </font> <font color='#173B45'><b> " + aepsData.getName() + "</b></font>";
                    binding.tvMerchantName.setVisibility(View.VISIBLE);
                    binding.tvMerchantName.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvMerchantName.setVisibility(View.GONE);
                }

                if (aepsData.getLastAadhar() != null && !aepsData.getLastAadhar().isEmpty()) {
                    String data = "<font color='#232F3F'>Aadhaar no. : </font> <font color='#173B45'><b> XXXX XXXX " + (aepsData.getLastAadhar()) + "</b></font>";
                    binding.tvAadhaarNumber.setVisibility(View.VISIBLE);
                    binding.tvAadhaarNumber.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvAadhaarNumber.setVisibility(View.GONE);
                }

                if (aepsData.getMobile() != null && !aepsData.getMobile().isEmpty()) {
                    String data = "<font color='#232F3F'>Mobile No. : </font> <font color='#173B45'><b> " + aepsData.getMobile() + "</b></font>";
                    binding.tvMobileNumber.setVisibility(View.VISIBLE);
                    binding.tvMobileNumber.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvMobileNumber.setVisibility(View.GONE);
                }

                if (aepsData.getClientrefno() != null && !aepsData.getClientrefno().isEmpty()) {
                    binding.tvClientRefNo.setVisibility(View.VISIBLE);
                    String data = "<font color='#232F3F'>Client Ref No. : </font> <font color='#173B45'><b> " + aepsData.getClientrefno() + "</b></font>";
                    binding.tvClientRefNo.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvClientRefNo.setVisibility(View.GONE);
                }

                if (aepsData.getBankrrn() != null && !aepsData.getBankrrn().isEmpty()) {
                    String data = "<font color='#232F3F'>Bank RRN No. : </font> <font color='#173B45'><b> " + aepsData.getBankrrn() + "</b></font>";
                    binding.tvBankRRNNo.setVisibility(View.VISIBLE);
                    binding.tvBankRRNNo.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvBankRRNNo.setVisibility(View.GONE);
                }

                if (aepsData.getOrderID() != null && !aepsData.getOrderID().isEmpty()) {
                    String data = "<font color='#232F3F'>Order Id : </font> <font color='#173B45'><b> " + aepsData.getOrderID() + "</b></font>";
                    binding.tvOrderId.setVisibility(View.VISIBLE);
                    binding.tvOrderId.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvOrderId.setVisibility(View.GONE);
                }

                if (aepsData.getSTID() != null && !aepsData.getSTID().isEmpty()) {
                    String data = "<font color='#232F3F'>STID : </font> <font color='#173B45'><b> " + aepsData.getSTID() + "</b></font>";
                    binding.tvSTID.setVisibility(View.VISIBLE);
                    binding.tvSTID.setText(Html.fromHtml(data,
                            Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvSTID.setVisibility(View.GONE);
                }

                // The date row is hidden when Utility returns an empty string.
                if (!Utility.transactionDateConvert().isEmpty()) {
                    binding.tvDate.setVisibility(View.VISIBLE);
                    binding.tvDate.setText("Date : " + Utility.transactionDateConvert());
                } else {
                    binding.tvDate.setVisibility(View.GONE);
                }

                binding.tvTxnId.setVisibility(View.GONE);

                // A numeric amount is shown only when it is not zero, so 500 becomes "Withdrawal
                // Amount: ₹ 500/-".
                if (aepsData.getAmount() != 0) {
                    binding.tvWithdrawAmount.setVisibility(View.VISIBLE);
                    binding.tvWithdrawAmount.setText("Withdrawal Amount: ₹ " + aepsData.getAmount() + "/-");
                } else {
                    binding.tvWithdrawAmount.setVisibility(View.GONE);
                }

                if (aepsData.getBalanceamount() != null && !aepsData.getBalanceamount().isEmpty()) {
                    binding.tvAmount.setVisibility(View.VISIBLE);
                    // A balance of "1234" is shown as "Current Balance : ₹ 1234/-".
                    binding.tvAmount.setText("Current Balance : ₹ " + aepsData.getBalanceamount() + "/-");
                } else {
                    binding.tvAmount.setVisibility(View.GONE);
                }
            } else {
                hideButton();
            }
        } else {
            hideButton();
        }
    }

    /**
     * When there is no connection, only the network alert is shown and the header keeps its layout
     * defaults, because onViewProfileSuccess is never reached.
     */
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setListener() {
        // The drawer opens only when the host is a DashboardActivity, and a tap does nothing under
        // any other host.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        // Replaces the content of R.id.frameLayout without adding the transaction to the back
        // stack.
        binding.includeLayout.notificationFrame.setOnClickListener(v -> loadFragment(new NotificationFragment()));

        binding.btnGoToHome.setOnClickListener(view -> {
            // With a null name and POP_BACK_STACK_INCLUSIVE, every back stack entry is popped
            // before the home tab is selected.
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            bottomNavigationView.setSelectedItemId(R.id.home);
        });

        // The flag is set and cleared within this one synchronous handler, so it only blocks
        // re-entry during the call. Without storage permission nothing is generated and no
        // permission request is made here.
        binding.ivDownload.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    if (!screenType.isEmpty()) {
                        if (screenType.equals("AEPS_BALANCE_INQUIRY")) {
                            GeneratePdf.generateAepsTxnPDF(activity, "Aeps Balance Enquiry", aepsServiceDataModel, "DOWNLOAD");
                        } else if (screenType.equals("AEPS_CASH_WITHDRAW")) {
                            GeneratePdf.generateAepsTxnPDF(activity, "Aeps Cash Withdraw", aepsServiceDataModel, "DOWNLOAD");
                        }
                    }
                }
                onCLickAction = false;
            }
        });

        // Unlike download, the flag stays set after a file is handed to sharePdf and is cleared by
        // the launcher callback or its catch block. Missing permission or a missing file clears it
        // at once.
        binding.ivShare.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    if (!screenType.isEmpty()) {
                        if (screenType.equals("AEPS_BALANCE_INQUIRY")) {
                            pdfFile = GeneratePdf.generateAepsTxnPDF(activity, "Aeps Balance Enquiry", aepsServiceDataModel, "SHARE");
                        } else if (screenType.equals("AEPS_CASH_WITHDRAW")) {
                            pdfFile = GeneratePdf.generateAepsTxnPDF(activity, "Aeps Cash Withdraw", aepsServiceDataModel, "SHARE");
                        }
                    }
                    // Only a generated file is shared, and otherwise the flag is released right
                    // away so the buttons work again.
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

    // Initialize the ActivityResultLauncher
    ActivityResultLauncher<Intent> shareFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // This launcher is registered as a field initializer, so it exists from construction,
        // before the fragment is created, which registerForActivityResult requires. Both OK and
        // CANCELED release the flag and schedule the shared file for deletion.
        if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
            onCLickAction = false;
            // The chooser usually reports a cancelled code even after a share
            if (result.getResultCode() == Activity.RESULT_OK) {
                Toast.makeText(context, "File shared successfully", Toast.LENGTH_SHORT).show();
            }
            if (pdfFile != null && pdfFile.exists()) {
                // deleteOnExit does not delete the file now; it only asks for deletion when the
                // virtual machine exits normally, so the file stays on disk meanwhile.
                pdfFile.deleteOnExit();
            }
        } else {
            // Any other result code is treated as a failure
            onCLickAction = false;
            // For any other result code, the flag is released and the user is told the share did
            // not complete.
            Toast.makeText(context, "File sharing failed or canceled", Toast.LENGTH_SHORT).show();
        }
    });

    /**
     * Builds an ACTION_SEND intent carrying a FileProvider content URI. The authority is the
     * package name plus ".fileprovider", and it must match a provider declared by the app that
     * covers the file's location, otherwise getUriForFile throws and the catch below handles it.
     * The chooser result arrives in shareFileLauncher.
     */
    public void sharePdf(Context context, File pdfFile, String title) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf"); // Set the MIME type to PDF

            // Use FileProvider to get content URI
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Without the read grant, the receiving app could not open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Grant permission to the receiving app

            // Launch the share intent using the ActivityResultLauncher
            shareFileLauncher.launch(Intent.createChooser(shareIntent, title));
        } catch (Exception e) {
            // Releases the flag so a failed share does not leave the download and share buttons
            // blocked.
            onCLickAction = false;
            Toast.makeText(context, "Failed to Share File.", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops PlayerService playback whenever this fragment's view is destroyed.
        PlayerService.onStop();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // A null body or a false status leaves the header and balances unchanged.
        if (body != null && body.isStatus()) {

            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                // An empty or missing wallet value is shown as "₹ 0" instead of a bare currency
                // sign.
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
            }

            // The count is converted with String.valueOf because setText with a number would be
            // taken as a resource id.
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first whitespace-separated word is greeted, e.g. "A B" gives "Hi, A
                    // !". Leading whitespace is trimmed first, because split keeps leading empty
                    // strings.
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi," + " " + nameParts[0] + " !");
                }

                // The image URL is AppConstants.websiteUrl followed by the profile path, and the
                // default user image is shown while it loads.
                if (body.getUser().profile != null) {
                    Glide.with(context)
                            .load(AppConstants.websiteUrl + body.getUser().getProfile())
                            .placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);
                }

                // A null wallet balance leaves the view with whatever text it already had.
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }

        }
    }
}
