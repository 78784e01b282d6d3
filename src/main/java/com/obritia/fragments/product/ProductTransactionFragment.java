/*
 * Shows the receipt for one product purchase from the two serialized models passed in its
 * arguments. It plays a success or failure sound through PlayerService and fills the header from a
 * profile request to UserDetailPresenter. The receipt can be saved or shared as a PDF built by
 * GeneratePdf; sharing launches a chooser through shareFileLauncher. The sound is stopped in
 * onDestroyView. Navigating away clears the parent back stack before replacing the fragment in
 * R.id.frameLayout.
 */
package com.obritia.fragments.product;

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

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.UserDetailPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentProductTransactionBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.ProductListDataModel;
import com.obritia.models.ProductPurchaseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.player.PlayerService;
import com.obritia.utils.GeneratePdf;
import com.obritia.utils.PermissionCaller;
import com.obritia.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.Objects;

public class ProductTransactionFragment extends Fragment implements IUserDetailView {
    public FragmentProductTransactionBinding binding;
    Context context;
    Activity activity;
    private BottomNavigationView bottomNavigationView;
    UserDetailPresenter presenter;
    /**
     * Guards download and share against repeated taps. Set on tap; cleared once a download attempt
     * ends, when the share activity returns, or when no share activity is launched.
     */
    boolean onCLickAction = false;
    String pdfTitle = "Product";
    /**
     * Holds the last generated PDF, so the share result callback can find the file after the
     * chooser returns.
     */
    File pdfFile = null;
    ProductPurchaseDataModel.ProductPurchaseData transactionData;
    ProductListDataModel.ProductListData productListData;

    /**
     * With its empty Bundle, both serialized models read in onCreateView are null, so setData
     * hides the download card.
     */
    public static ProductTransactionFragment newInstance() {
        ProductTransactionFragment fragment = new ProductTransactionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_product_transaction, container, false));
        context = getActivity();
        activity = (getActivity());
        presenter = new UserDetailPresenter();
        presenter.setView(this);
        if (getArguments() != null) {
            // Both keys match the ones ProductServiceFragment writes. A missing key leaves the
            // field null instead of throwing; only a null arguments Bundle throws the
            // AssertionError.
            transactionData = (ProductPurchaseDataModel.ProductPurchaseData) getArguments().getSerializable("KEY_MODEL_PRODUCT_TRANSACTION");
            productListData = (ProductListDataModel.ProductListData) getArguments().getSerializable("KEY_MODEL_PRODUCT_LIST_ITEM_DATA");
        } else
            throw new AssertionError();
        // The bottom navigation view belongs to the host activity; the Go to Home button uses it
        // to switch to the home tab.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);
        setData();
        setListener();
        userProfile();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    void setData() {
        binding.balanceLayout.tvTitle.setText(ContextCompat.getString(context, R.string.txt_shopping_mall));
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "P");

        if (transactionData != null) {
            // The match is a case-sensitive substring test, so "success" or "payment_success"
            // counts as success and "Success" does not.
            if (transactionData.getStatus().contains("success")) {
                PlayerService.onSuccess(context);
                binding.tvStatus.setText("Payment Successful");
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
                binding.tvTotalAmount.setTextColor(ContextCompat.getColor(context, R.color.color00B400));

            } else {
                PlayerService.onFailed(context);
                binding.tvStatus.setText("Payment Failed");
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
                binding.tvTotalAmount.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
            }
            binding.cvDownloadView.setVisibility(View.VISIBLE);
            binding.tvProductName.setText(transactionData.getItem());
            binding.tvTransactionId.setText("Transaction: " + transactionData.getTxnid());
            // The converted response date is used when it is non-empty; otherwise the text from
            // Utility.transactionDateConvert() is used, and if both are empty the date view keeps
            // its layout text.
            if (!Utility.transactionResponseDateConvert(transactionData.getDate()).isEmpty())
                binding.tvDate.setText("Date: " + Utility.transactionResponseDateConvert(transactionData.getDate()));
            else if (!Utility.transactionDateConvert().isEmpty())
                binding.tvDate.setText("Date: " + Utility.transactionDateConvert());

            binding.tvProductValue.setText(transactionData.getItem());
            // Prices are shown as whole numbers with ".00" appended: a price of 499 shows "499.00
            // /-" and a total of 499 shows "₹ 499.00".
            binding.tvPriceValue.setText(productListData.getPrice() + ".00 /-");
            binding.tvDiscountValue.setText(productListData.getDiscount() + ".00 /-");
            binding.tvTotalAmount.setText("₹ " + productListData.getTotalPrice() + ".00");
        } else
            binding.cvDownloadView.setVisibility(View.GONE);

    }


    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        binding.btnGoToHome.setOnClickListener(view -> {
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so with a null name every
                // back stack entry is popped before the home tab is selected.
                getParentFragmentManager().popBackStack(null, 1);
            }
            bottomNavigationView.setSelectedItemId(R.id.home);
        });

        binding.ivDownload.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    // PDF generation runs synchronously inside this click, so the flag is cleared
                    // right after it returns. Without storage permission, nothing is generated
                    // here.
                    pdfFile = GeneratePdf.generateProductPDF(activity, pdfTitle, transactionData, productListData, "DOWNLOAD");
                }
                onCLickAction = false;
            }
        });

        binding.ivShare.setOnClickListener(view -> {
            if (!onCLickAction) {
                onCLickAction = true;
                if (PermissionCaller.hasStoragePermission(activity)) {
                    // Once the chooser is launched, onCLickAction is cleared by the
                    // shareFileLauncher result.
                    pdfFile = GeneratePdf.generateProductPDF(activity, pdfTitle, transactionData, productListData, "SHARE");
                    // Every path that does not reach the chooser must clear the flag here;
                    // otherwise later download and share taps are ignored.
                    if (pdfFile != null) {
                        // Share the PDF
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
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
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
                    if (pdfFile != null && pdfFile.exists()) {
                        // deleteOnExit only schedules deletion for when the JVM exits; the file
                        // stays on disk until then.
                        pdfFile.deleteOnExit();
                    }
                } else {
                    onCLickAction = false;
                    // Any other result code is treated as a failure
                    Toast.makeText(context, "File sharing failed or canceled", Toast.LENGTH_SHORT).show();
                }
            });


    public void sharePdf(Context context, File pdfFile, String pdfTitle) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            // Get the URI using FileProvider
            Uri uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", pdfFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Grants the app chosen in the chooser read access to the content URI; without it the
            // receiver cannot open the PDF.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareFileLauncher.launch(Intent.createChooser(shareIntent, pdfTitle));
        } catch (Exception e) {
            onCLickAction = false;
            Toast.makeText(context, "Failed to Share File.", Toast.LENGTH_SHORT).show();
        }
    }


    private void loadFragment(Fragment fragment) {
        // Unlike the shopping screen, this pops every back stack entry before the replace, and the
        // replace itself adds no entry.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack(null, 1);
        }
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the sound started by setData when the receipt's view goes away.
        PlayerService.onStop();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                //Response is Success
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("" + "₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("" + "₹ 0");
                }
                String test = ("" + body.getNotCount());
                binding.includeLayout.notificationCount.setText(test);
                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        String[] words = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + words[0] + " !");
                    }
                    if (body.getUser().profile != null) {
                        Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                    }
                    if (body.getUser().getWallet_balance() != null) {
                        // Unlike the shopping screen, the balance is only shown here, because no
                        // purchase check happens on this screen.
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                    }
                }
            }
        }
    }


    private void userProfile() {
        // Without a connection, the network alert is shown and the header keeps its layout
        // defaults.
        if (NetworkAlertUtility.isInternetConnection2(activity))
        presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        else
            NetworkAlertUtility.showNetworkFailureAlert(activity);
    }
}
