/*
 * Drives a payout screen. It loads the user's profile and saved bank accounts through
 * PayoutPresenter, checks an amount, transfer type and comment against the wallet balance, and
 * after an MPIN sheet posts a multipart payout request. Presenter replies come back through the
 * IPayoutView callbacks, which fill the balance header or the bank dropdown, or move to
 * PayoutTransactionFragment with the returned transaction. Any status other than success or failed
 * schedules a status request ten seconds later, using the stored txnId. An add-bank bottom sheet
 * collects account details and a passbook image, chosen through a permission, capture and UCrop
 * chain that ends by handing the cropped Uri to a CallBack.
 */
package com.obritia.fragments.payout;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.BankAccountAdapter;
import com.obritia.apipresenter.PayoutPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.BottomSheetPayoutAddBankBinding;
import com.obritia.databinding.FragmentPayoutBinding;
import com.obritia.extra.CommonMPINVerificationBottomSheetDialog;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.CallBack;
import com.obritia.interfaces.IPayoutView;
import com.obritia.models.BaseResponse;
import com.obritia.models.PayoutBankListDataModel;
import com.obritia.models.PayoutTransactionDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.FileUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;
import com.obritia.utils.ValidationTextWatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements IPayoutView so that the presenter, once given this fragment through setView, can
 * report profile, bank list, add-bank and payout results back to the screen.
 */
public class PayoutServiceFragment extends Fragment implements IPayoutView {
    /**
     * Static, so it outlives any single fragment instance; selectGalleryImage stores the last
     * picked gallery Uri here before cropping.
     */
    public static Uri captureMediaFile = null;
    public FragmentPayoutBinding binding;
    Context context;
    Activity activity;
    PayoutPresenter presenter;
    /**
     * Set only by the bank dropdown's item click. The payout request sends its id, not the
     * displayed account number. While it is null, the proceed and bank field clicks prompt the
     * user to add a bank.
     */
    PayoutBankListDataModel.TransactionBankListData selectedBankData;
    /**
     * Holds the data from the last payout or failure reply; it supplies the txnId for status
     * polling and the model passed to the result screen.
     */
    PayoutTransactionDataModel.PayoutTransactionData transferData;
    /**
     * Created in showAddBankBottomSheet and dismissed in onAddBankSuccess, so an add-bank reply is
     * expected only after the sheet has been shown.
     */
    BottomSheetDialog addBankBottomSheetDialog;
    /**
     * Starts as IMPS but is overwritten with the dropdown text in checkValidation before each
     * payout request.
     */
    String type = "IMPS";
    /**
     * Read from the form in checkValidation and used later, after MPIN entry, when the request
     * body is built.
     */
    String accountNumber, amount, comment;
    List<PayoutBankListDataModel.TransactionBankListData> bankAccountList = new ArrayList<>();
    /**
     * Stays at the text 0.00 until a profile reply supplies the wallet balance, so pressing
     * proceed before the profile loads reports a zero balance.
     */
    String walletAmount = "0.00";

    /**
     * The arguments bundle is empty; it only gives the fragment a non-null arguments object.
     */
    public static PayoutServiceFragment newInstance() {
        PayoutServiceFragment fragment = new PayoutServiceFragment();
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
        // The binding must exist before any of the setup calls below touch views.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_payout, container, false));
        // context and activity both hold the host activity; they are set here because the setup
        // calls below and the later callbacks use them.
        context = getActivity();
        activity = getActivity();
        presenter = new PayoutPresenter();
        // The view is attached before the profile and bank list requests start, so their replies
        // have a target.
        presenter.setView(this);
        setListener();
        getUserData();
        setBgImage();
        setTypeAdapter();
        getBankList();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        // The watcher validates the amount field under the PAYOUT_AMOUNT rule as the user types.
        binding.etAmount.addTextChangedListener(new ValidationTextWatcher(activity, binding.etAmount, binding.tilAmount, "PAYOUT_AMOUNT"));
        return binding.getRoot();
    }

    /**
     * Sets the header title and draws letter icons on the same blue box drawable: P on the balance
     * card, the rupee sign beside the amount and C beside the comment.
     */
    void setBgImage() {
        binding.balanceLayout.tvTitle.setText("Payout");
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "P");
        Utility.setLeftIcon(activity, binding.etAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "₹");
        Utility.setLeftIcon(activity, binding.etComment, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");
        // Shifts the type dropdown 20 pixels below its anchor.
        binding.atvType.setDropDownVerticalOffset(20);
    }

    /**
     * Offers IMPS and NEFT in the type dropdown; a threshold of 1 means one typed character is
     * enough to show matching entries.
     */
    void setTypeAdapter() {
        String[] typeList = {"IMPS", "NEFT"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, typeList);
        binding.atvType.setAdapter(arrayAdapter);
        binding.atvType.setThreshold(1);
        binding.atvType.setOnItemClickListener((parent, view, position, id) -> {
            String selectedItem = (String) parent.getItemAtPosition(position);
            Log.d("Selected Item", selectedItem);
            binding.atvType.setText(selectedItem);
            Utility.setLeftTilIcon(context, binding.tilType, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedItem.substring(0, 1));
        });
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // The menu opens the drawer only when the host is DashboardActivity; under any other
            // host the tap does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        binding.btnProceed.setOnClickListener(view -> checkValidation());
        // This handler is replaced once a non-empty bank list arrives. Until then, a tap with no
        // bank chosen drops focus and prompts the user to add one.
        binding.atvBankAccount.setOnClickListener(view -> {
            if (selectedBankData == null) {
                binding.atvBankAccount.clearFocus();
                new CustomToastNotification(requireContext(), "Please Add Bank");
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: zero balance, no bank, empty
     * account text, empty amount, amount above balance, missing type, empty comment. The MPIN
     * sheet is shown only when all of them pass.
     */
    void checkValidation() {
        // This compares text, so only a balance written exactly as 0.00 (in any case) is caught
        // here; other forms go on to checkWalletAmount.
        if (walletAmount.equalsIgnoreCase("0.00")) {
            new CustomToastNotification(activity, "Your wallet balance is 0.");
        } else if (selectedBankData == null) {
            new CustomToastNotification(requireContext(), "Please Add Bank");
        } else {
            accountNumber = Objects.requireNonNull(binding.atvBankAccount.getText()).toString();
            amount = Objects.requireNonNull(binding.etAmount.getText()).toString();
            type = Objects.requireNonNull(binding.atvType.getText()).toString();
            comment = Objects.requireNonNull(binding.etComment.getText()).toString();
            if (TextUtils.isEmpty(accountNumber)) {
                binding.atvBankAccount.requestFocus();
                new CustomToastNotification(requireContext(), "Please Select Bank Account Number");
            } else if (TextUtils.isEmpty(amount)) {
                binding.etAmount.requestFocus();
                new CustomToastNotification(requireContext(), "Please Enter Amount");
            } else if (!Utility.checkWalletAmount(walletAmount, amount)) {
                new CustomToastNotification(activity, "Your wallet balance is insufficient.");
            } else if (TextUtils.isEmpty(type) || type.equals("Type")) {
                new CustomToastNotification(requireContext(), "Type Not Found");
            } else if (TextUtils.isEmpty(comment)) {
                binding.etComment.requestFocus();
                new CustomToastNotification(requireContext(), "Please Enter Comment");
            } else {
                showBottomSheet();
            }
        }
    }

    /**
     * The payout request is sent only from the verification sheet's callback, after MPIN entry.
     */
    void showBottomSheet() {
        new CommonMPINVerificationBottomSheetDialog(activity, view -> payoutTransactionApi());
    }

    /**
     * Builds a multipart form from the bank id and the amount, type and comments captured by
     * checkValidation, and sends it through the presenter with the last flag true. Nothing happens
     * if no bank has been chosen.
     */
    private void payoutTransactionApi() {
        if (selectedBankData != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("bank_account", String.valueOf(selectedBankData.getId()))
                        .addFormDataPart("amount", amount)
                        .addFormDataPart("type", type)
                        .addFormDataPart("comments", comment).build();
                presenter.payoutTransactionApi(activity, Utility.getHeader(activity), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Requests the profile with the last flag false; the reply arrives in onViewProfileSuccess.
     */
    private void getUserData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * On a reload, the old list and the field text are cleared first, but selectedBankData keeps
     * its last value. Without a connection the network alert is shown and no request is made.
     */
    private void getBankList() {
        if (!bankAccountList.isEmpty()) {
            bankAccountList.clear();
            binding.atvBankAccount.setText("");
        }
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getBankList(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + "0");
                }
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);
                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Only the first whitespace-separated word is shown, e.g. "First Last"
                        // gives "Hi, First !". Leading whitespace is trimmed first.
                        String[] nameParts = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                    }
                    if (body.getUser().profile != null) {
                        // The profile path is appended to AppConstants.websiteUrl, and the default
                        // user image shows while it loads.
                        Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                    }
                    if (body.getUser().getWallet_balance() != null) {
                        // walletAmount changes only when the reply carries a balance, so a missing
                        // value keeps the previous one.
                        walletAmount = body.getUser().getWallet_balance();
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + walletAmount);
                    }
                }
            }
        }
    }

    /**
     * Replaces whatever is in R.id.frameLayout of the parent fragment manager; no back stack entry
     * is added here.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onBankListSuccess(PayoutBankListDataModel body) {
        if (body != null) {
            if (body.isStatus() && body.getData() != null) {
                bankAccountList = body.getData();
                if (!body.getData().isEmpty()) {
                    BankAccountAdapter dropDownItemAdapter = new BankAccountAdapter(context, R.layout.row_commission_plan_selector_item, R.id.tvItemName, body.getData(), Gravity.CENTER);
                    binding.atvBankAccount.setAdapter(dropDownItemAdapter);
                    // Picking an item stores the whole bank record. setText with false sets the
                    // account number without filtering the list, so the dropdown does not reopen
                    // by itself.
                    binding.atvBankAccount.setOnItemClickListener((parent, view, position, id) -> {
                        Object item = parent.getItemAtPosition(position);
                        if (item instanceof PayoutBankListDataModel.TransactionBankListData) {
                            selectedBankData = (PayoutBankListDataModel.TransactionBankListData) item;
                            binding.atvBankAccount.setText(selectedBankData.getAccountNumber(), false);
                            accountNumber = selectedBankData.getAccountNumber();
                        }
                    });
                    // Replaces the handler from setListener, so once accounts exist a tap opens
                    // the list instead of showing the add-bank toast.
                    binding.atvBankAccount.setOnClickListener(v -> binding.atvBankAccount.showDropDown());
                }
            }
        }
    }

    @Override
    public void onAddBankSuccess(BaseResponse body) {
        if (body != null) {
            addBankBottomSheetDialog.dismiss();
            if (body.isStatus()) {
                new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> getBankList());
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {
                });
            }
        }
    }

    @Override
    public void onPayoutTransactionSuccess(PayoutTransactionDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getData() != null) {
                    transferData = body.getData();
                    if (body.getData().getStatus().equals("success")) {
                        Utils.hideProgressDialog();
                        navigateToTxnScreen();
                    } else if (body.getData().getStatus().equals("failed")) {
                        Utils.hideProgressDialog();
                        navigateToTxnScreen();
                    } else {
                        // The delay runs on the main looper, so the status request is made on the
                        // UI thread 10000 ms later, using the txnId just stored in transferData.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> payoutTransactionStatusApi(), 10000);
                    }
                }
            } else {
                Utils.hideProgressDialog();
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {
                });
            }
        }
    }

    @Override
    public void onPayoutTransactionFailed(PayoutTransactionDataModel body) {
        if (body != null) {
            if (body.getData() != null) {
                transferData = body.getData();
                navigateToTxnScreen();
            } else if (body.getMessage() != null) {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {
                });
            }
        }
    }

    /**
     * Sends only the stored txnId, with the last flag false. Nothing is sent until some
     * transaction data has been stored.
     */
    void payoutTransactionStatusApi() {
        if (transferData != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("txnId", transferData.getTxnId()).build();
                presenter.payoutTransactionStatusApi(activity, Utility.getHeader(activity), requestBody, false);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Builds a new sheet on each call and stores it in addBankBottomSheetDialog. Back press and
     * outside touches cannot close it; only Cancel or an add-bank reply can.
     */
    void showAddBankBottomSheet() {
        addBankBottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        BottomSheetPayoutAddBankBinding bottomSheetBinding = BottomSheetPayoutAddBankBinding.inflate(activity.getLayoutInflater());
        addBankBottomSheetDialog.setContentView(bottomSheetBinding.getRoot());
        addBankBottomSheetDialog.setCancelable(false);
        Utility.setLeftIcon(activity, bottomSheetBinding.etBankHolderName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");
        Utility.setLeftIcon(activity, bottomSheetBinding.etBankName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");
        Utility.setLeftIcon(activity, bottomSheetBinding.etAccountNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, bottomSheetBinding.etIFSCCode, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "I");
        Utility.setLeftIcon(activity, bottomSheetBinding.etPassbook, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "P");
        // Fields are checked in order: holder name, bank name, account number, IFSC, then the
        // passbook image. The image path is set only after a chosen image passes the size check.
        bottomSheetBinding.btnSave.setOnClickListener(v -> {
            String bankHolderName = Objects.requireNonNull(bottomSheetBinding.etBankHolderName.getText()).toString();
            String bankName = Objects.requireNonNull(bottomSheetBinding.etBankName.getText()).toString();
            String bankAccountNumber = Objects.requireNonNull(bottomSheetBinding.etAccountNumber.getText()).toString();
            String ifscCode = Objects.requireNonNull(bottomSheetBinding.etIFSCCode.getText()).toString();
            if (TextUtils.isEmpty(bankHolderName)) {
                new CustomToastNotification(requireContext(), "Please Enter Bank Holder Name");

            } else if (TextUtils.isEmpty(bankName)) {
                new CustomToastNotification(requireContext(), "Please Enter Bank Name");
            } else if (TextUtils.isEmpty(bankAccountNumber)) {
                new CustomToastNotification(requireContext(), "Please Enter Bank Account Number");

            } else if (TextUtils.isEmpty(ifscCode)) {
                new CustomToastNotification(requireContext(), "Please Enter Bank IFSC Code");
            } else if (TextUtils.isEmpty(imagePath)) {
                new CustomToastNotification(requireContext(), "Please Upload Passbook Image");
            } else {
                if (NetworkAlertUtility.isInternetConnection2(requireContext())) {
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("name", bankHolderName)
                            .addFormDataPart("bank_name", bankName)
                            .addFormDataPart("account", bankAccountNumber).addFormDataPart("ifsc", ifscCode);
                    File imageFile;
                    try {
                        // FileUtil copies the chosen image Uri to a File, so its bytes can be
                        // attached as the passbook part under the file's own name.
                        imageFile = FileUtil.from(requireContext(), imageUri);
                        builder.addFormDataPart("passbook", imageFile.getName(), RequestBody.create(imageFile, MultipartBody.FORM));
                        RequestBody requestBody = builder.build();
                        // The presenter call is made only after the file copy succeeds; an
                        // IOException skips it.
                        presenter.addBankApi(activity, Utility.getHeader(activity), requestBody, true);
                    } catch (IOException e) {
                        // An I/O failure while copying the passbook image is logged and shown to
                        // the user.
                        Log.e("Error", "Failed: " + e.getMessage(), e);
                        new CustomToastNotification(requireContext(), "Failed to read passbook image");
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(activity);
                }
            }
        });
        // The callback receives the cropped Uri. The image is kept only when
        // Utility.checkImageFileSize accepts the copied file; otherwise the size error alert is
        // shown and any earlier image stays selected.
        bottomSheetBinding.etPassbook.setOnClickListener(view -> selectImage(activity, s -> {
            try {
                File otherFile = FileUtil.from(activity, s);
                if (Utility.checkImageFileSize(otherFile)) {
                    imageUri = s;
                    imagePath = s.getPath();
                } else {
                    new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg), "Retry", view1 -> {
                    });
                }
            } catch (Exception ex) {
                // Any failure while copying or checking the picked image is only logged, and the
                // previous selection, if any, is kept.
                Log.e("Error", "Failed: " + ex.getMessage(), ex);
            }
        }));
        bottomSheetBinding.btnCancel.setOnClickListener(v -> addBankBottomSheetDialog.dismiss());
        addBankBottomSheetDialog.show();
    }

    /**
     * Passes the stored transaction to PayoutTransactionFragment as a Serializable under
     * KEY_MODEL_PAYOUT_TRANSACTION and swaps that fragment in; without stored data nothing
     * happens.
     */
    void navigateToTxnScreen() {
        if (transferData != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_MODEL_PAYOUT_TRANSACTION", transferData);
            PayoutTransactionFragment fragment = new PayoutTransactionFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }

    /**
     * The launchers are created in field initializers, so they are registered while the fragment
     * is being constructed, before it starts, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only a successful crop with an output Uri reaches callBack; a cancelled crop or
                // a missing callback leaves the current image unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        final Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null && this.callBack != null) {
                            this.callBack.setPhoto(resultUri);
                        }
                    }
                }
            });
    /**
     * Returning from app settings re-runs the permission check for the chosen option, which asks
     * again if the permission is still missing.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (Objects.equals(this.userChooseTask, "Camera")) {
                    checkCameraPermissions(activity);
                } else {
                    checkGalleryPermissions(activity);
                }
            }
    );
    /**
     * Holds Camera or Gallery, set when the user picks an option; the permission and settings
     * callbacks read it to know which path to resume.
     */
    private String userChooseTask = "";
    private Uri imageUri;
    private String imagePath;
    /**
     * Set by selectImage and called with the cropped image Uri.
     */
    private CallBack callBack;
    ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // On a grant, the option stored in userChooseTask opens. On a denial, the settings
                // alert appears only when the system reports that no rationale should be shown for
                // that permission; otherwise nothing more happens.
                if (isGranted) {
                    if (Objects.equals(userChooseTask, "Camera")) {
                        openCamera();
                    } else {
                        openGallery();
                    }
                } else {
                    // Check if the permission is permanently denied
                    String deniedPermission = Objects.equals(userChooseTask, "Camera") ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, deniedPermission)) {
                        showAppSettingsAlert(activity, "Permission Required", "Open your phone settings to allow permission");
                    }
                }
            });

    /**
     * Returns true when the camera permission is already held. Otherwise it starts the request and
     * returns false, and the grant callback opens the camera later.
     */
    public boolean checkCameraPermissions(Activity context) {
        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA);
            return false;
        } else {
            return true;
        }
    }

    public boolean checkGalleryPermissions(Activity context) {
        // From API 33 the photo picker is used, which needs no storage permission, so the method
        // returns true at once; below that, READ_EXTERNAL_STORAGE is checked and requested if
        // missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Stores the callback, then shows a two-item dialog. Each item records its choice in
     * userChooseTask before the permission check, so the result callbacks can resume the right
     * path.
     */
    public void selectImage(Activity context, CallBack callBack) {
        this.callBack = callBack;
        final CharSequence[] options = {context.getResources().getString(R.string.txt_camera),
                context.getResources().getString(R.string.txt_gallery)};
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.txt_selectoption));
        builder.setItems(options, (dialog, item) -> {
            // The items are told apart by comparing their label text with the string resources.
            if (options[item].equals(getResources().getString(R.string.txt_camera)))
            {
                userChooseTask = "Camera";
                if (checkCameraPermissions(context))
                {
                    openCamera();
                }
            } else if (options[item].equals(getResources().getString(R.string.txt_gallery)))
            {
                userChooseTask = "Gallery";
                if (checkGalleryPermissions(context))
                {
                    openGallery();
                }
            }
        });
        AlertDialog alertDialogSelectImage = builder.create();
        try {
            alertDialogSelectImage.show();
            // The button styling runs after show; any exception in it is caught and logged, and
            // the dialog stays on screen.
            Typeface typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            Button positiveButton = alertDialogSelectImage.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.black));
            positiveButton.setAllCaps(false);
            positiveButton.setTypeface(typeface);
            Button negativeButton = alertDialogSelectImage.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.black));
            negativeButton.setTypeface(typeface);
            negativeButton.setAllCaps(false);
        } catch (Exception ex) {
            Log.e("Error", "Failed: " + ex.getMessage(), ex);
        }
    }

    /**
     * Both gallery launchers deliver a Uri, which may be null, to selectGalleryImage.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::selectGalleryImage);
    ActivityResultLauncher<String> galleryImageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::selectGalleryImage);
    ActivityResultLauncher<Intent> cameraImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A result code of 69 passes the UCrop output from the returned intent to
                // callBack; if that intent is missing, an AssertionError is thrown.
                if (result.getResultCode() == 69) {
                    if (result.getData() == null) {
                        throw new AssertionError();
                    }
                    Uri resultUri = UCrop.getOutput(result.getData());
                    callBack.setPhoto(resultUri);
                }
                // Since no output file is given to the capture intent, the camera returns a small
                // Bitmap in the data extra. It is compressed and saved to get a Uri that can be
                // cropped.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getExtras() != null) {
                    Bitmap bitmap = (Bitmap) result.getData().getExtras().get("data");
                    if (bitmap != null) {
                        try {
                            Uri compressedImageUri = Utility.compressAndSaveBitmap(context, bitmap);
                            if (compressedImageUri != null) {
                                startUCrop(compressedImageUri);
                            }
                        } catch (IOException e) {
                            Toast.makeText(context, "Error saving image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Failed to capture image", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    /**
     * The intent has no output Uri, so the result arrives as the data Bitmap that
     * cameraImageLauncher handles.
     */
    public void openCamera() {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraImageLauncher.launch(camera_intent);
    }

    /**
     * A null Uri, meaning nothing was picked, and any exception while starting the crop both show
     * the same failure toast.
     */
    void selectGalleryImage(Uri uri) {
        if (uri != null) {
            try {
                captureMediaFile=uri;
                startUCrop(uri);
            } catch (Exception ex) {
                Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds a UCrop intent with default options from the source Uri to a new cache file and
     * launches it; cropLauncher receives the result.
     */
    private void startUCrop(Uri sourceUri) {
        // System.nanoTime makes each name distinct, for example cropped_image_123456789.jpg.
        String destinationFileName = "cropped_image_" + System.nanoTime() + ".jpg";
        // Each crop output gets its own file name in the cache directory, so a rejected crop
        // leaves the file that imageUri in the add-bank sheet points at as it was.
        Uri destinationUri = Uri.fromFile(new File(requireContext().getCacheDir(), destinationFileName));
        UCrop.Options options = new UCrop.Options();
        Intent uCropIntent = UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .getIntent(requireContext());
        cropLauncher.launch(uCropIntent);
    }

    public void openGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            galleryImageLauncher.launch("image/*");
        }
    }

    /**
     * The positive button opens this app's details page in system settings through
     * settingsLauncher, whose result re-runs the permission check; the negative button only closes
     * the alert.
     */
    public void showAppSettingsAlert(Activity activity, String title, String MSG) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        alertDialog.setTitle(title);
        alertDialog.setMessage(MSG);
        alertDialog.setPositiveButton((activity.getString(R.string.txt_gps_btn)), (dialog12, which) -> {
            dialog12.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            settingsLauncher.launch(intent);
        });
        alertDialog.setNegativeButton(R.string.cancel, ((dialog1, which) -> {
            dialog1.cancel();
        }));
        alertDialog.show();
    }

}
