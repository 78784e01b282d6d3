/*
 * Lets the user submit a fund request made of a payment screenshot, an amount and a transaction
 * id, sent as one multipart form through AddFundPresenter. onCreateView binds the view, registers
 * this fragment as the presenter's view, wires the clicks and starts the profile and scanner-image
 * requests. Their results fill the header balances and decide whether the entry fields are shown.
 * The screenshot comes from the camera or the gallery, passes permission checks and a UCrop crop,
 * then lands in the shared callBack, which size-checks it and stores selectedImgUri.
 * userChooseTask carries the camera-or-gallery choice across the permission and settings round
 * trips.
 */
package com.obritia.fragments.add_fund;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obritia.apipresenter.AddFundPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAddFundBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.ForAddFundBankDetailBottomSheetDialog;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.CallBack;
import com.obritia.interfaces.IAddFundView;
import com.obritia.models.BaseResponse;
import com.obritia.models.FundHistoryDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.ScannerImageResponseDataModel;
import com.obritia.player.PlayerService;
import com.obritia.utils.FileUtil;
import com.obritia.utils.Utility;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddFundFragment extends Fragment implements IAddFundView {
    /**
     * Set to each gallery Uri just before cropping; being static, it is shared by every instance
     * of this fragment.
     */
    public static Uri captureMediaFile = null;
    /**
     * Bound in onCreateView; the listeners and response callbacks below all reach the views
     * through it.
     */
    public FragmentAddFundBinding binding;
    /**
     * context and activity both hold getActivity() from onCreateView, so they are null until the
     * view is first created.
     */
    Context context;
    Activity activity;
    /**
     * The cropped image accepted by callBack; addFundApi uploads the file behind this Uri.
     */
    private Uri selectedImgUri;
    /**
     * Path of that same Uri; checkValidation only tests it for emptiness to tell whether a
     * screenshot was chosen.
     */
    private String selectedImg;
    AddFundPresenter presenter;
    /**
     * Read from the input fields by checkValidation and sent as form parts by addFundApi.
     */
    String amount, txnID;
    /**
     * Receives each cropped Uri; assigned in setListener and assigned again by selectImage.
     */
    private CallBack callBack;
    /**
     * Becomes "Camera" or "Gallery" once a dialog item is chosen; the permission and settings
     * launchers read it after their round trip to decide which picker to open.
     */
    private String userChooseTask = "";

    public AddFundFragment() {

    }

    /**
     * Each crop writes to its own cache file, so a later crop leaves the file behind an earlier
     * selection's Uri as it was.
     */
    private void startUCrop(Uri sourceUri) {
        // Output destination
        Uri destinationUri = Uri.fromFile(new File(requireContext().getCacheDir(), "cropped_image_" + System.nanoTime() + ".jpg"));

        // Default options, so the crop screen runs with UCrop's standard settings.
        UCrop.Options options = new UCrop.Options();

        // Start UCrop activity
        Intent intent = UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .getIntent(requireContext());

        // The crop result arrives in cropLauncher, not in the launcher that started the pick.
        cropLauncher.launch(intent);
    }

    /**
     * A cancelled crop or a result with no output Uri changes nothing, so any earlier selection
     * stays in place.
     */
    private final ActivityResultLauncher<Intent> cropLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null) {
                            // callBack is assigned in setListener, so it is set again
                            // when the fragment is recreated.
                            callBack.setPhoto(resultUri);
                        }
                    }
                }
            });
    /**
     * Returning from app settings opens the chosen source only if its permission is now granted.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // The settings screen's result code is ignored; only the permission state on
                // return matters, so coming back without granting does nothing.
                if (ContextCompat.checkSelfPermission(activity, chosenPermission()) == PackageManager.PERMISSION_GRANTED) {
                    if (Objects.equals(userChooseTask, "Camera")) {
                        openCamera();
                    } else {
                        openGallery();
                    }
                }
            });

    /**
     * Anything but "Camera", including the initial empty value, maps to READ_EXTERNAL_STORAGE.
     */
    private String chosenPermission() {
        return Objects.equals(userChooseTask, "Camera") ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Fired after checkCameraPermissions or checkGalleryPermissions requests a permission;
     * userChooseTask, set before that request, picks the source to open on grant.
     */
    ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {

                    if (Objects.equals(userChooseTask, "Camera")) {
                        openCamera();
                    } else {
                        openGallery();
                    }

                } else {
                    // While a rationale can still be shown, a denial is silent and the next tap on
                    // the screenshot area asks again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, chosenPermission())) {
                        // Permission permanently denied, point the user to the app settings
                        showAppSettingsAlert(activity, "Permission Required", "Open your phone settings to allow permission");

                    }
                }
            });

    /**
     * Receives the result of the ACTION_IMAGE_CAPTURE intent started by openCamera.
     */
    ActivityResultLauncher<Intent> cameraImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // For result code 69 the data is read as a UCrop output and handed straight to callBack;
        // the RESULT_OK check below still runs afterwards.
        if (result.getResultCode() == 69) {
            if (result.getData() == null) {
                throw new AssertionError();
            }


            Uri resultUri = UCrop.getOutput(result.getData());
            callBack.setPhoto(resultUri);
        }

        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.getExtras() != null) {
                // With no output Uri in the intent, the camera app returns only a small thumbnail
                // Bitmap in the "data" extra.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data"); // Get Bitmap
                if (bitmap != null) {
                    try {
                        //Compress the image bitmap
                        Uri compressedImageUri = Utility.compressAndSaveBitmap(context, bitmap);
                        // A null Uri from compressAndSaveBitmap ends the flow with no message.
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
        }
    });

    /**
     * Shared result handler of pickMedia and galleryImageLauncher; a null Uri, which both
     * contracts give when the picker is cancelled, shows the failure toast.
     */
    void selectGalleryImage(Uri uri) {
        if (uri != null) {
            try {
                captureMediaFile = uri;
                startUCrop(uri);
            } catch (Exception e) {
                Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Photo picker, used by openGallery on API 33 and above.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::selectGalleryImage);

    ActivityResultLauncher<String> galleryImageLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::selectGalleryImage);

    /**
     * The arguments are an empty Bundle; nothing in this fragment reads them.
     */
    public static AddFundFragment newInstance() {
        AddFundFragment fragment = new AddFundFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_add_fund, container, false));

        // Both must be set before setListener, setBgImage and the requests below, which all use
        // them.
        context = getActivity();
        activity = getActivity();
        // The presenter must exist before userProfile and getScannerImage call it.
        presenter = new AddFundPresenter();
        presenter.setView((IAddFundView) this);
        setListener();
        setBgImage();
        // The two requests check connectivity separately, so with no network the failure alert is
        // shown once by each.
        userProfile();
        getScannerImage();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.tvTitle.setText("Add Fund");
        // Each icon uses the same blue box drawable with a different label: "A" on the title, the
        // rupee sign on the amount field, "T" on the transaction field.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "₹");
        Utility.setLeftIcon(activity, binding.etTxnId, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "T");

    }


    private void loadFragment(Fragment fragment) {
        // This replace is not added to the back stack, unlike the one in FundFragment's
        // loadFragment.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            loadFragment(new NotificationFragment());
        });
        binding.btnAddMoney.setOnClickListener(view -> {
            checkValidation();
        });

        // Handles each cropped Uri: the file is resolved and size-checked, then the labels show
        // whether it was accepted.
        callBack = uri -> {
            try {
                File resultFile = FileUtil.from(activity, uri);
                boolean isValidImage = Utility.checkImageFileSize(resultFile);
                if (isValidImage) {
                    this.selectedImgUri = uri;
                    this.selectedImg = uri.getPath();

                    binding.tvChooseFile.setVisibility(View.GONE);
                    binding.tvFileSelected.setText("File selected");
                    binding.tvFileSelected.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
                    binding.tvFileSelected.setVisibility(View.VISIBLE);
                } else {
                    // A rejected image leaves selectedImgUri and selectedImg as they were, so an
                    // earlier accepted screenshot still counts in checkValidation.
                    binding.tvFileSelected.setText("No File selected");
                    binding.tvFileSelected.setTextColor(ContextCompat.getColor(context, R.color.darkGreenWithOpacity));
                    binding.tvFileSelected.setVisibility(View.VISIBLE);
                    binding.tvChooseFile.setVisibility(View.VISIBLE);
                    new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg), "Retry",
                            v -> {
                            });
                }
            } catch (Exception e) {
                // Any failure while resolving or checking the file is logged and reported with a
                // toast; the earlier selection is kept.
                Log.e("Error", "Failed: " + e.getMessage(), e);
                Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();
            }
        };
        // The same callBack is passed on and assigned again inside selectImage.
        binding.rlScreenshotContainer.setOnClickListener(view -> selectImage(activity, callBack));
    }


    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    private void getScannerImage() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getScannerImage(activity, Utility.getHeader(activity), true);
        } else NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, including when this fragment is replaced by
        // NotificationFragment.
        PlayerService.onStop();
    }


    /**
     * Checks run in a fixed order (screenshot, amount, transaction id) and only the first failure
     * is shown; with no screenshot and an empty amount, only the screenshot message appears.
     * TextUtils.isEmpty does not trim, so a field holding only spaces passes.
     */
    void checkValidation() {
        // Get user input
        amount = Objects.requireNonNull(binding.etAmount.getText()).toString();
        txnID = Objects.requireNonNull(binding.etTxnId.getText()).toString();
        if (TextUtils.isEmpty(selectedImg)) {
            new CustomToastNotification(activity, "Please Upload ScreenShot Of Payment Transfer");
        } else if (TextUtils.isEmpty(amount)) {
            binding.etAmount.requestFocus();
            new CustomToastNotification(activity, "Please Enter Amount");
        } else if (TextUtils.isEmpty(txnID)) {
            binding.etTxnId.requestFocus();
            new CustomToastNotification(activity, "Please Enter Transaction Id");
        } else {
            addFundApi();
        }
    }

    /**
     * Reached only after checkValidation passed, and selectedImg and selectedImgUri are set
     * together, so selectedImgUri is non-null here.
     */
    private void addFundApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            try {
                // The form carries txnId and amount as plain text parts, then the screenshot file
                // under "screenshot" with its own file name.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("txnId", this.txnID)
                        .addFormDataPart("amount", this.amount);
                File imgFile = FileUtil.from(activity, selectedImgUri);
                builder.addFormDataPart("screenshot", imgFile.getName(), RequestBody.create(imgFile, MultipartBody.FORM));

                RequestBody requestBody = builder.build();
                presenter.addFundApi(activity, requestBody, Utility.getHeader(activity), true);
            } catch (IOException e) {
                // Only an IOException from reading the image is caught here.
                Log.e("Error", "Failed: " + e.getMessage(), e);
                Toast.makeText(context, "Failed to read image", Toast.LENGTH_SHORT).show();
            }
        } else NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    @Override
    public void onAddFundSuccess(BaseResponse body) {
        if (body != null) {
            // A false status calls PlayerService.onFailed and leaves the form and selection as
            // entered for another try; a null body does nothing.
            if (body.isStatus()) {
                PlayerService.onSuccess(context);
                new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> {
                    // Ok pops the activity's fragment back stack.
                    requireActivity().getSupportFragmentManager().popBackStack();
                });
            } else {
                PlayerService.onFailed(context);
            }
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                // A null or empty AEPS wallet shows ₹ 0 instead of an empty label.
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                }
                // Converted with String.valueOf, so any count that comes back, 0 included, is
                // shown as text.
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);

                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Only the first word is shown, so a two-word name shows just its first
                        // word. Leading whitespace is trimmed first.
                        String[] nameParts = body.getUser().getName().trim().split("\\s+"); // Split on one or more spaces
                        // Example: "  abc  def" trims to "abc  def", splits into [abc, def] and
                        // shows "Hi, abc !".
                        binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                    }
                    if (body.getUser().profile != null) {
                        // The stored profile path is appended to AppConstants.websiteUrl; the
                        // default_user placeholder shows while Glide loads.
                        Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                    }
                    // When the balance is null, the wallet label keeps its earlier text.
                    if (body.getUser().getWallet_balance() != null) {
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                    }
                }
            }
        }
    }

    @Override
    public void onScannerImageSuccess(ScannerImageResponseDataModel body) {
        // There are three outcomes. Account and admin bank details both present build the
        // bank-detail bottom sheet. Missing account details hide the entry fields and show a
        // dialog that pops back. Account details present with admin bank details missing change
        // nothing.
        if (body != null) {
            if (body.getAcountDet() != null) {
                if (body.getAdminbankDet() != null) {
                    // The first click handler makes rlFieldLayout visible; the second pops the
                    // activity's back stack.
                    ForAddFundBankDetailBottomSheetDialog scannerImageBottomSheetDialog = new ForAddFundBankDetailBottomSheetDialog(activity, body.getAdminbankDet(), view -> {
                        binding.rlFieldLayout.setVisibility(View.VISIBLE);
                    }, view -> {
                        requireActivity().getSupportFragmentManager().popBackStack();
                    });
                }
            } else {
                binding.rlFieldLayout.setVisibility(View.GONE);
                new CustomAlertDialog(activity, "Please add your account details after adding the funds", "Ok", view -> {
                    requireActivity().getSupportFragmentManager().popBackStack();
                });
            }

        }
    }

    @Override
    public void onFundHistorySuccess(FundHistoryDataModel body) {

    }

    /**
     * Returns false after launching the request, so the caller does not open the camera now;
     * requestPermissionLauncher opens it on grant.
     */
    public boolean checkCameraPermissions(Activity context) {

        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        //noinspection SimplifiableIfStatement
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {

            requestPermissionLauncher.launch(Manifest.permission.CAMERA);

            return false;
        } else {
            return true;
        }
    }

    public boolean checkGalleryPermissions(Activity context) {
        // From API 33 the photo picker needs no storage permission, so true is returned without a
        // check, matching the split in openGallery.
        if (Build.VERSION.SDK_INT < 33) {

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
     * Sets callBack and shows a Camera/Gallery list. The chosen item's text is compared with the
     * same string resources to set userChooseTask before the permission check, which the launchers
     * rely on.
     */
    public void selectImage(Activity context, CallBack callBack) {
        this.callBack = callBack;
        final CharSequence[] options = {context.getResources().getString(R.string.txt_camera), context.getResources().getString(R.string.txt_gallery)};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.txt_selectoption));
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(getResources().getString(R.string.txt_camera))) {

                userChooseTask = "Camera";
                if (checkCameraPermissions(context)) {
                    openCamera();
                }
            } else if (options[item].equals(getResources().getString(R.string.txt_gallery))) {

                userChooseTask = "Gallery";
                if (checkGalleryPermissions(context)) {
                    openGallery();
                }
            }
        });

        AlertDialog alertDialogSelectImage = builder.create();
        try {
            alertDialogSelectImage.show();
            // Style the dialog buttons once the dialog is shown
            Typeface typefaceAccept = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            Typeface typefaceReject = ResourcesCompat.getFont(context, R.font.montserrat_medium);

            Button positiveButton = alertDialogSelectImage.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.black));
            positiveButton.setAllCaps(false);
            positiveButton.setTypeface(typefaceAccept);
            Button btnReject = alertDialogSelectImage.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnReject.setTextColor(ContextCompat.getColor(context, R.color.black));
            btnReject.setTypeface(typefaceReject);
            btnReject.setAllCaps(false);
        } catch (Exception e) {
            Log.e("Error", "Failed: " + e.getMessage(), e);
        }
    }

    /**
     * Does no permission check itself; every caller reaches it only after the camera permission is
     * found granted.
     */
    public void openCamera() {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraImageLauncher.launch(camera_intent);
    }

    public void openGallery() {
        if (Build.VERSION.SDK_INT >= 33) {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            galleryImageLauncher.launch("image/*");
        }
    }

    /**
     * The settings page opens through settingsLauncher, so returning from it re-checks the
     * permission and may open the chosen source; Cancel only closes the dialog.
     */
    public void showAppSettingsAlert(Activity activity, String Title, String MSG) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        alertDialog.setTitle(Title);
        alertDialog.setMessage(MSG);
        alertDialog.setPositiveButton(activity.getString(R.string.txt_gps_btn), (dialog, which) -> {
            dialog.cancel();
            // Opens this app's own details page, addressed by a package: Uri built from the
            // package name.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            settingsLauncher.launch(intent);
        });
        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.cancel();

        });
        alertDialog.show();

    }

}
