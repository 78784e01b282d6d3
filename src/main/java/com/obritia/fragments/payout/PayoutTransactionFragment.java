/*
 * Shows one payout transaction received as a serialized argument as a receipt, with a status
 * sound, and lets the user save or share it as a PDF. onCreateView binds the layout, attaches the
 * presenter, reads the transaction, fills the receipt in setData, wires clicks in setListener and
 * asks for the profile; the answer comes back through onViewProfileSuccess to fill the header and
 * balances. Download and share both call GeneratePdf and share the onCLickAction flag and the
 * pdfFile field. A share only finishes when shareFileLauncher receives the chooser result.
 */
package com.obritia.fragments.payout;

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
import com.obritia.models.PayoutTransactionDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.player.PlayerService;
import com.obritia.utils.GeneratePdf;
import com.obritia.utils.PermissionCaller;
import com.obritia.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.Objects;

public class PayoutTransactionFragment extends Fragment implements IUserDetailView {

    public FragmentDmtRechargeTransactionBinding binding;
    /**
     * Holds the last PDF made by either button; the share result callback reads it to mark the
     * file for deletion.
     */
    File pdfFile = null;
    Context context;
    Activity activity;
    UserDetailPresenter presenter;
    private BottomNavigationView bottomNavigationView;
    /**
     * Null when the arguments hold nothing under "KEY_MODEL_PAYOUT_TRANSACTION"; setData then
     * hides the detail section, and the PDF generator is passed null.
     */
    PayoutTransactionDataModel.PayoutTransactionData transactionData;

    /**
     * Stops a second download or share from starting while one is running. The share callback
     * clears it, and it is also cleared when a download ends or a share never reaches the chooser.
     */
    boolean onCLickAction = false;

    /**
     * Serves as the header title and as the title given to the PDF generator and to the share
     * chooser.
     */
    String pdfTitle="Payout";

    /**
     * Registered in a field initializer so it exists before the fragment is created, which the
     * Activity Result API requires; registering later, such as inside a click, throws.
     */
    ActivityResultLauncher<Intent> shareFileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // OK and cancelled both count as a finished share and clear the flag; any other
                // code also clears it but shows the failure toast.
                if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                    onCLickAction = false;
                    // The chooser usually reports a cancelled code even after a share
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Toast.makeText(context, "File shared successfully", Toast.LENGTH_SHORT).show();
                    }
                    // deleteOnExit only marks the file for removal when the virtual machine ends,
                    // so the file stays on disk while the process runs.
                    if (pdfFile != null && pdfFile.exists()) {
                        pdfFile.deleteOnExit();
                    }
                } else {
                    onCLickAction = false;
                    Toast.makeText(context, "File sharing failed or canceled", Toast.LENGTH_SHORT).show();
                }
            }
    );

    public PayoutTransactionFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle is empty, so a fragment made here has no transaction; a caller has to add one
     * under "KEY_MODEL_PAYOUT_TRANSACTION" before the view is created, or the detail section is
     * hidden.
     */
    public static PayoutTransactionFragment newInstance() {
        PayoutTransactionFragment fragment = new PayoutTransactionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container and then bound; the binding
        // has to exist before setData, setListener or the profile callback touch it.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dmt_recharge_transaction, container, false));

        context = getActivity();
        activity = getActivity();

        // The view is set before userProfile runs so the presenter has this fragment to deliver
        // onViewProfileSuccess to.
        presenter = new UserDetailPresenter();
        presenter.setView(this);

        // Arguments are required: a fragment added without any fails here with AssertionError
        // instead of later with a null pointer.
        if (getArguments() == null) {
            throw new AssertionError();
        }
        transactionData = (PayoutTransactionDataModel.PayoutTransactionData)getArguments().getSerializable("KEY_MODEL_PAYOUT_TRANSACTION");

        // Looked up in the host activity's layout; when the host has no R.id.bottomNavigationView
        // this is null and the home button click throws.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);

        setData();
        setListener();
        userProfile();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());


        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    void setData() {

        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "P");
        binding.balanceLayout.tvTitle.setText(pdfTitle);

        if (transactionData != null) {
            // A case-sensitive substring test: "success" or "payout_success" counts as success,
            // while "SUCCESS", "pending" and every other value take the failed branch.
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

            if (transactionData.getUsername() != null) {
                binding.tvUserName.setText(transactionData.getUsername());
            }

            if (transactionData.getAccount() != null) {
                binding.tvAccountNo.setText("A/C No.: " + transactionData.getAccount());
            }

            binding.tvTransactionId.setText("Transaction: " + transactionData.getTxnId());


            // Uses the converted createdAt when it is non-empty, otherwise
            // transactionDateConvert() with no argument; when both are empty the date keeps its
            // layout text.
            if (!Utility.transactionResponseDateConvert(transactionData.getCreatedAt()).isEmpty()) {
                binding.tvDate.setText("Date: " + Utility.transactionResponseDateConvert(transactionData.getCreatedAt()));
            } else if (!Utility.transactionDateConvert().isEmpty()) {
                binding.tvDate.setText("Date: " + Utility.transactionDateConvert());
            }


            // The amount is shown unformatted as received, so "500" shows as "₹ 500".
            binding.tvAmount.setText("₹ " + transactionData.getAmount());


        } else {
            binding.rlTransactionDetailMain.setVisibility(View.GONE);
        }

    }

    void setListener() {

        //toolbar click
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            loadFragment(new NotificationFragment());
        });

        // Clears the whole parent back stack before switching the bottom navigation to the home
        // item.
        binding.btnGoToHome.setOnClickListener(view -> {
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            bottomNavigationView.setSelectedItemId(R.id.home);

        });

        binding.ivDownload.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                // When this check returns false, no PDF is generated.
                if (PermissionCaller.hasStoragePermission(activity)) {
                    pdfFile=GeneratePdf.generatePayoutPDF(activity, pdfTitle, transactionData, "DOWNLOAD");
                    if(pdfFile!=null){
                        onCLickAction = false;
                    }

                }
                // Runs on every path, so for downloads the flag only covers the synchronous
                // generation call and never outlasts the click.
                onCLickAction = false;
            }
        });

        binding.ivShare.setOnClickListener(view -> {
            if (!onCLickAction) {
                // Unlike a download, a successful generation leaves the flag set;
                // shareFileLauncher's result, sharePdf's catch or the two else branches below
                // clear it.
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    pdfFile =  GeneratePdf.generatePayoutPDF(activity, pdfTitle, transactionData, "SHARE");
                    if(pdfFile!=null){
                        sharePdf(context, pdfFile,pdfTitle);
                    } else {
                        onCLickAction = false;
                    }
                } else {
                    onCLickAction = false;
                }
            }
        });

    }


    public void sharePdf(Context context, File pdfFile, String title){
        try {
            // Send intent to open share option
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");

            // Get the file URI using FileProvider
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName()+".fileprovider", pdfFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Gives the app picked in the chooser temporary read access to the content URI, which
            // it needs to open the PDF.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            shareFileLauncher.launch(Intent.createChooser(shareIntent, title));

        } catch (Exception e) {
            onCLickAction = false;
            Toast.makeText(context, "Failed to Share File.", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Empties the parent back stack before replacing R.id.frameLayout, and the replacement is not
     * added to the back stack, so popping cannot undo it.
     */
    private void loadFragment(Fragment fragment) {
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // stop the status sound
        PlayerService.onStop();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {


        if (body != null) {

            if (body.isStatus()) {

                // A null or empty AEPS value shows "₹ 0" instead of an empty label.
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                }


                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);


                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Keeps the first whitespace-separated word, so "First Last" gives "Hi,
                        // First !". Leading spaces are trimmed first.
                        String[] nameParts = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                    }

                    if (body.getUser().profile != null) {
                        // The image URL is AppConstants.websiteUrl with the profile path appended;
                        // the default user image shows while it loads.
                        Glide.with(context)
                                .load(AppConstants.websiteUrl + body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);
                    }

                    // A null balance leaves the wallet label unchanged.
                    if(body.getUser().getWallet_balance()!=null){
                        binding.balanceLayout.tvWalletBalance.setText("₹ "+ body.getUser().getWallet_balance());
                    }
                }

            }
        }

    }


    //getting user profile detail
    private void userProfile() {

        // check internet is connected or not
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            // Without a connection only the alert appears, and the header keeps its layout values.
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

}
