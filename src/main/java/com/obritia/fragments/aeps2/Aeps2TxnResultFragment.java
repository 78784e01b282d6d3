/*
 * Shows the result of an AEPS balance enquiry or cash withdrawal and lets the user download or
 * share a PDF receipt for it. onCreateView reads the screen type, a mobile number and a serialized
 * result from the fragment arguments. setData then fills in the status, reference numbers, date
 * and amounts, the click handlers are wired, and UserDetailPresenter is asked for the profile,
 * whose answer arrives in onViewProfileSuccess to fill the header and wallet balances.
 * PlayerService is told of success or failure when the result is drawn and stopped in
 * onDestroyView. Download and share are guarded by one shared busy flag, and sharing sends the
 * generated file to a system chooser through a FileProvider URI.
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
import com.obritia.databinding.FragmentAeps2TxnResultBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.Aeps2BalanceEnquiryDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.player.PlayerService;
import com.obritia.utils.GeneratePdf;
import com.obritia.utils.PermissionCaller;
import com.obritia.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.Objects;

/**
 * Implements IUserDetailView so that the presenter, given this fragment through setView, can
 * deliver the profile response to onViewProfileSuccess.
 */
public class Aeps2TxnResultFragment extends Fragment implements IUserDetailView {
    public FragmentAeps2TxnResultBinding binding;
    UserDetailPresenter presenter;
    Context context;
    Activity activity;
    /**
     * Selects which of the two fill methods runs and which PDF title is used. Any value other than
     * the two handled ones leaves the layout unfilled and makes both PDF buttons do nothing.
     */
    String screenType = "";
    /**
     * Used only by the balance enquiry screen, as a fallback when the response carries no mobile
     * number.
     */
    String mobileNumber = "";
    /**
     * The transaction result read from the arguments. When its nested Aeps2ServiceData is null,
     * both fill methods hide the transaction block and stop.
     */
    Aeps2BalanceEnquiryDataModel aepsServiceDataModel;
    /**
     * Passed as the title of the share chooser.
     */
    String pdfTitle;
    private BottomNavigationView bottomNavigationView;
    boolean onCLickAction = false;
    /**
     * Holds the file from the most recent share so the shareFileLauncher callback can reach it
     * after the chooser returns.
     */
    File pdfFile = null;

    /**
     * Returns the fragment with an empty Bundle. Before onCreateView runs, the caller must put
     * AEPS_SCREEN_TYPE, AEPS2_MOBILE_NUMBER and AEPS_SCREEN_DATA into the bundle from
     * getArguments, because they are read there.
     */
    public static Aeps2TxnResultFragment newInstance() {
        Aeps2TxnResultFragment fragment = new Aeps2TxnResultFragment();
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
        // Inflate the layout for this fragment
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps2_txn_result, container, false));

        // Both fields hold the host activity and are used as the Context for colours, drawables,
        // toasts and presenter calls in later callbacks.
        context = getActivity();
        activity = getActivity();
        presenter = new UserDetailPresenter();
        presenter.setView(this);

        // Looked up in the activity's view hierarchy, not the fragment's, because the Go to Home
        // button switches the host's tab.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);

        // Arguments are required; without a bundle the view is never built.
        if (getArguments() == null) {
            throw new AssertionError();
        }
        screenType = getArguments().getString("AEPS_SCREEN_TYPE");
        mobileNumber = getArguments().getString("AEPS2_MOBILE_NUMBER");
        aepsServiceDataModel = (Aeps2BalanceEnquiryDataModel) getArguments().getSerializable("AEPS_SCREEN_DATA");

        // The screen content is filled in before the listeners are attached. The profile request
        // comes last because its result arrives later through onViewProfileSuccess.
        setData();
        setListener();
        userProfile();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    /**
     * Dispatches on screenType, for example "AEPS_CASH_WITHDRAW" runs setCashWithdrawData; an
     * empty or unknown type fills nothing.
     */
    void setData() {
        if (!screenType.isEmpty()) {
            if (screenType.equals("AEPS_BALANCE_INQUIRY")) setBalanceInquiryData();
            else if (screenType.equals("AEPS_CASH_WITHDRAW")) setCashWithdrawData();
        }
    }

    void setBalanceInquiryData() {
        Utility.setImageIcon(binding.balanceLayout.ivIcon,
                Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");
        binding.balanceLayout.tvTitle.setText("Balance Enquiry");

        // With no service data, only the icon and title are set and the transaction block is
        // hidden; the status text keeps its layout value.
        if (aepsServiceDataModel.getAeps2ServiceData() == null) {
            hideButton();
            return;
        }
        Aeps2BalanceEnquiryDataModel.Aeps2ServiceData aepsData = aepsServiceDataModel.getAeps2ServiceData();
        // isStatus chooses both the status text and colour, and the matching PlayerService call.
        if (aepsData.isStatus()) {
            PlayerService.onSuccess(context);
            binding.tvStatus.setText("Success");
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
        } else {
            PlayerService.onFailed(context);
            binding.tvStatus.setText("Failed");
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
        }

        binding.rlTxn.setVisibility(View.VISIBLE);
        // The response's mobile number takes precedence over the one passed in. If the response
        // has none and the argument is "98xxxx", the argument is shown; if both are empty, the row
        // is hidden.
        if (aepsData.getMobile() != null && !aepsData.getMobile().isEmpty()) {
            String data = "<font color='#232F3F'>Mobile No. : </font> <font color='#173B45'><b> "
                    + aepsData.getMobile() + "</b></font>";
            binding.tvMobileNumber.setVisibility(View.VISIBLE);
            binding.tvMobileNumber.setText(Html.fromHtml(data, 0));
        } else if (!mobileNumber.isEmpty()) {
            String data = "<font color='#232F3F'>Mobile No. : </font> <font color='#173B45'><b> "
                    + mobileNumber + "</b></font>";
            binding.tvMobileNumber.setText(Html.fromHtml(data, 0));
            binding.tvMobileNumber.setVisibility(View.VISIBLE);
        } else binding.tvMobileNumber.setVisibility(View.GONE);

        String data = "<font color='#232F3F'>Bank RRN No. : </font> <font color='#173B45'><b> "
                + aepsData.getBankrrn() + "</b></font>";
        binding.tvBankRRNNo.setVisibility(View.VISIBLE);
        binding.tvBankRRNNo.setText(Html.fromHtml(data, 0));

        String ackNo = "<font color='#232F3F'>Ack No. : </font> <font color='#173B45'><b> "
                + aepsData.getAckno() + "</b></font>";
        binding.tvAckNo.setVisibility(View.VISIBLE);
        binding.tvAckNo.setText(Html.fromHtml(ackNo, 0));

        binding.tvTxnId.setText("Total Amount in your account:");

        // transactionDateConvert is called twice, once to test and once to display. When it
        // returns empty, tvDate is left as the layout set it.
        if (!Utility.transactionDateConvert().isEmpty()) {
            binding.tvDate.setText("As Dated: " + Utility.transactionDateConvert());
        }

        // The balance is a string shown as is, so "1500.00" becomes "₹ 1500.00/-"; a null or empty
        // value hides the row.
        if (aepsData.getBalanceamount() != null && !aepsData.getBalanceamount().isEmpty()) {
            binding.tvAmount.setVisibility(View.VISIBLE);
            binding.tvAmount.setText("₹ " + aepsData.getBalanceamount() + "/-");
        } else binding.tvAmount.setVisibility(View.GONE);
    }

    /**
     * Hides the whole rlTxn container, which both fill methods show again when service data is
     * present.
     */
    void hideButton() {
        binding.rlTxn.setVisibility(View.GONE);
    }

    /**
     * Works like setBalanceInquiryData with four differences: it has no fallback to the argument
     * mobile number, it hides the date row when no date is available, it hides tvTxnId, and it
     * adds a withdrawal amount row.
     */
    void setCashWithdrawData() {
        Utility.setImageIcon(binding.balanceLayout.ivIcon,
                Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");
        binding.balanceLayout.tvTitle.setText("Cash Withdraw");
        if (aepsServiceDataModel.getAeps2ServiceData() == null) {
            hideButton();
            return;
        }

        Aeps2BalanceEnquiryDataModel.Aeps2ServiceData aepsData = aepsServiceDataModel.getAeps2ServiceData();
        if (aepsData.isStatus()) {
            PlayerService.onSuccess(context);
            binding.tvStatus.setText("Success");
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
        } else {
            PlayerService.onFailed(context);
            binding.tvStatus.setText("Failed");
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
        }

        binding.rlTxn.setVisibility(View.VISIBLE);
        if (aepsData.getMobile() != null && !aepsData.getMobile().isEmpty()) {
            String data = "<font color='#232F3F'>Mobile No. : </font> <font color='#173B45'><b> "
                    + aepsData.getMobile() + "</b></font>";
            binding.tvMobileNumber.setVisibility(View.VISIBLE);
            binding.tvMobileNumber.setText(Html.fromHtml(data, 0));
        } else binding.tvMobileNumber.setVisibility(View.GONE);

        String data = "<font color='#232F3F'>Bank RRN No. : </font> <font color='#173B45'><b> "
                + aepsData.getBankrrn() + "</b></font>";
        binding.tvBankRRNNo.setVisibility(View.VISIBLE);
        binding.tvBankRRNNo.setText(Html.fromHtml(data, 0));

        String ackNo = "<font color='#232F3F'>Ack No. : </font> <font color='#173B45'><b> "
                + aepsData.getAckno() + "</b></font>";
        binding.tvAckNo.setVisibility(View.VISIBLE);
        binding.tvAckNo.setText(Html.fromHtml(ackNo, 0));

        if (!Utility.transactionDateConvert().isEmpty()) {
            binding.tvDate.setVisibility(View.VISIBLE);
            binding.tvDate.setText("Date : " + Utility.transactionDateConvert());
        } else binding.tvDate.setVisibility(View.GONE);

        binding.tvTxnId.setVisibility(View.GONE);
        // getAmount is numeric and zero hides the row; an amount of 500 shows "Withdrawal Amount:
        // ₹ 500/-".
        if (aepsData.getAmount() != 0) {
            binding.tvWithdrawAmount.setVisibility(View.VISIBLE);
            binding.tvWithdrawAmount.setText("Withdrawal Amount: ₹ " + aepsData.getAmount() + "/-");
        } else binding.tvWithdrawAmount.setVisibility(View.GONE);

        if (aepsData.getBalanceamount() != null && !aepsData.getBalanceamount().isEmpty()) {
            binding.tvAmount.setVisibility(View.VISIBLE);
            binding.tvAmount.setText("Current Balance : ₹ " + aepsData.getBalanceamount() + "/-");
        } else binding.tvAmount.setVisibility(View.GONE);

    }

    /**
     * Sends the profile request only when a connection is reported; otherwise it shows the network
     * alert and the header keeps its defaults.
     */
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    void setListener() {
        // The drawer opens only when the host is DashboardActivity; any other host ignores the
        // tap.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        // Replaces the container content without adding to the back stack, so Back does not return
        // to this result screen.
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        binding.btnGoToHome.setOnClickListener(view -> {
            // Pops every back stack entry, including the first, before the Home tab is selected,
            // so the home screen starts from an empty stack.
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            bottomNavigationView.setSelectedItemId(R.id.home);
        });

        binding.ivDownload.setOnClickListener(view -> {
            // onCLickAction blocks repeat taps and is shared by download and share, so a pending
            // share also blocks download. Download clears it once the tap is handled; share
            // clears it in shareFileLauncher's callback, or at once when no chooser is launched.
            if (!onCLickAction) {
                onCLickAction = true;
                // Without storage permission nothing is generated, and the flag is cleared
                // straight after.
                if (PermissionCaller.hasStoragePermission(activity)) {
                    if (!screenType.isEmpty()) {
                        if (screenType.equals("AEPS_BALANCE_INQUIRY"))
                            GeneratePdf.generateAeps2TxnPDF(activity, "Aeps Balance Enquiry",
                                    aepsServiceDataModel, "DOWNLOAD");
                        else if (screenType.equals("AEPS_CASH_WITHDRAW"))
                            GeneratePdf.generateAeps2TxnPDF(activity, "Aeps Cash Withdraw",
                                    aepsServiceDataModel, "DOWNLOAD");

                    }
                }
                // Cleared synchronously, so the flag blocks only re-entry during the call to
                // generateAeps2TxnPDF.
                onCLickAction = false;
            }
        });

        binding.ivShare.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    if (!screenType.isEmpty()) {
                        if (screenType.equals("AEPS_BALANCE_INQUIRY")) {
                            // In "SHARE" mode the generated file is kept and handed to sharePdf.
                            pdfFile = GeneratePdf.generateAeps2TxnPDF(activity,
                                    "Aeps Balance Enquiry", aepsServiceDataModel, "SHARE");
                        } else if (screenType.equals("AEPS_CASH_WITHDRAW")) {
                            pdfFile = GeneratePdf.generateAeps2TxnPDF(activity,
                                    "Aeps Cash Withdraw", aepsServiceDataModel, "SHARE");
                        }
                    }

                    if (pdfFile != null) sharePdf(context, pdfFile, pdfTitle);
                    else onCLickAction = false;
                } else onCLickAction = false;
            }
        });
    }

    /**
     * Builds an ACTION_SEND intent for a PDF whose URI comes from the FileProvider with authority
     * package name plus ".fileprovider". That provider must be declared and must cover the file's
     * folder, or getUriForFile throws. Any exception clears the busy flag and shows a toast, so a
     * later tap can try again.
     */
    public void sharePdf(Context context, File pdfFile, String title) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            Uri contentUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", pdfFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Lets the app chosen in the chooser read the content URI without holding storage
            // permission itself.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareFileLauncher.launch(Intent.createChooser(shareIntent, title));
        } catch (Exception e) {
            onCLickAction = false;
            Toast.makeText(context, "Failed to Share File.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registered during field initialisation because registerForActivityResult must be called
     * before the fragment is created. Every result code clears the busy flag.
     */
    ActivityResultLauncher<Intent> shareFileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // OK and CANCELED are both treated as a finished share; any other code shows the
                // failure toast and leaves the file untouched.
                if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                    onCLickAction = false;
                    // The chooser usually reports a cancelled code even after a share
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Toast.makeText(context, "File shared successfully", Toast.LENGTH_SHORT).show();
                    }
                    // Marks the shared PDF for deletion when the VM exits, not right away, so the
                    // receiving app can still read it.
                    if (pdfFile != null && pdfFile.exists()) pdfFile.deleteOnExit();
                } else {
                    onCLickAction = false;
                    Toast.makeText(context, "File sharing failed or canceled", Toast.LENGTH_SHORT).show();
                }
            }
    );

    /**
     * Swaps the container content with a commit that is not added to the back stack.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops PlayerService when the view goes away, so playback started by the fill methods
        // does not outlive the screen.
        PlayerService.onStop();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {

        // A null body or a false status leaves the header and balances as they were.
        if (body == null) return;

        if (body.isStatus()) {
            // An empty or missing AEPS wallet is shown as "₹ 0" instead of being left blank.
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty())
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            else binding.balanceLayout.tvAEPSBalance.setText("₹ " + "0");

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() == null) return;

            if (body.getUser().getName() != null) {
                // Only the first whitespace-separated token is shown, e.g. "A B" gives "Hi, A !".
                // Leading whitespace is trimmed first.
                String[] nameParts = body.getUser().getName().trim().split("\\s+");
                binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
            }

            // The profile value is a path appended to AppConstants.websiteUrl; default_user is
            // shown while the image loads.
            if (body.getUser().profile != null) {
                Glide.with(context)
                        .load(AppConstants.websiteUrl + body.getUser().getProfile())
                        .placeholder(R.drawable.default_user)
                        .into(binding.includeLayout.imgProfile);
            }

            // The main wallet balance is updated only when present; otherwise the previous text
            // stays.
            if (body.getUser().getWallet_balance() != null) {
                binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
            }
        }
    }
}
