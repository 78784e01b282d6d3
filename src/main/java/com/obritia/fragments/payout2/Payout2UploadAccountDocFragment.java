/*
 * Lets the user pick one of their payout bank accounts, choose PAN or Aadhaar as proof, attach a
 * passbook image and the matching card images, and send them all as one multipart form through
 * Payout2UploadAccountDocPresenter, whose results come back through the
 * IPayout2UploadAccountDocView callbacks. Each image slot follows one path: tapping its container
 * calls selectImage with a slot-specific CallBack, the user picks camera or gallery, permissions
 * are checked, the image goes through UCrop, and cropLauncher hands the cropped Uri to that
 * CallBack, which checks the size and records it. Two fields carry state between these steps:
 * callBack remembers which slot the next crop belongs to, and userChooseTask remembers whether the
 * permission and settings callbacks should resume the camera or the gallery. Proceed runs
 * checkValidation, which calls the upload only once a bank, a document type and every image
 * required for that type are set.
 */
package com.obritia.fragments.payout2;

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
import com.obritia.adapter.Payout2UploadUserBankAccountDocAdapter;
import com.obritia.apipresenter.Payout2UploadAccountDocPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentPayout2UploadAccountDocBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.CallBack;
import com.obritia.interfaces.IPayout2UploadAccountDocView;
import com.obritia.models.BaseResponse;
import com.obritia.models.Payout2UserBankDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.FileUtil;
import com.obritia.utils.Utility;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Payout2UploadAccountDocFragment extends Fragment implements IPayout2UploadAccountDocView {

    /**
     * Set in onCreateView; every listener and presenter callback below reads and updates views
     * through it.
     */
    public FragmentPayout2UploadAccountDocBinding binding;
    /**
     * Both context and activity are set to the host activity in onCreateView and are null before
     * then.
     */
    Context context;
    Activity activity;
    /**
     * Created in onCreateView with this fragment as its view, so network results arrive at
     * onBankListSuccess, onViewProfileSuccess and onUploadBankDocSuccess.
     */
    Payout2UploadAccountDocPresenter presenter;
    /**
     * Replaced by the server list in onBankListSuccess; the dropdown adapter itself is built from
     * the response data.
     */
    List<Payout2UserBankDataModel.Payout2UserBankData> bankAccountList = new ArrayList<>();
    /**
     * Null until a bank is picked from the dropdown; checkValidation and uploadPayout2DocApi both
     * stop while it is null, and its id is sent as the bankid form field.
     */
    Payout2UserBankDataModel.Payout2UserBankData selectedBankData;
    /**
     * Read from the document type field in checkValidation and reused by uploadPayout2DocApi, so
     * the upload relies on that validation having run first.
     */
    String docType;
    /**
     * Slot callback stored by selectImage and invoked when a crop finishes, so the most recent
     * container tap decides which slot the cropped image fills.
     */
    private CallBack callBack;
    /**
     * Cropped image Uris that uploadPayout2DocApi turns into files; each is assigned only when its
     * image passes the size check.
     */
    private Uri bankPassbookUri, panCardImgUri, aadhaarFrontImgUri, aadhaarBackImgUri;
    /**
     * Path strings of the same Uris; checkValidation only tests them for emptiness, while the
     * upload reads the Uris.
     */
    private String bankPassbookImg, panCardImg, aadhaarFrontImg, aadhaarBackImg;


    /**
     * Last step of every image path: a RESULT_OK with data yields the UCrop output Uri, which goes
     * to the current slot callback; a cancelled crop, missing data or a missing callback delivers
     * nothing.
     */
    private final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null && callBack != null) {
                            callBack.setPhoto(resultUri);
                        }
                    }
                }
            });

    /**
     * Every crop gets its own file in the app cache directory, so each document keeps its own image.
     */
    private void startUCrop(Uri sourceUri) {
        Uri destinationUri = Uri.fromFile(new File(requireContext().getCacheDir(), "cropped_image_" + UUID.randomUUID() + ".jpg"));

        // Default options, so crop ratio and output settings are UCrop's own defaults.
        UCrop.Options options = new UCrop.Options();

        Intent intent = UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .getIntent(requireContext());

        // The crop result returns through cropLauncher, not through the camera or gallery launcher
        // that supplied the source image.
        cropLauncher.launch(intent);
    }

    /**
     * Set to "Camera" or "Gallery" by the option dialog before any permission check, because the
     * permission and settings callbacks read it to decide which picker to resume; any value other
     * than "Camera" is treated as gallery.
     */
    private String userChooseTask = "";

    /**
     * Returning from the settings screen re-runs the check for the chosen task, which asks for the
     * permission again if it is still not granted.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (Objects.equals(userChooseTask, "Camera")) {
                    checkCameraPermissions(activity);
                } else {
                    checkGalleryPermissions(activity);
                }
            }
    );

    /**
     * On grant, the picker matching userChooseTask opens. On denial, the rationale flag for the
     * same permission is checked: false after a refusal means the system will not prompt again, so
     * the user is pointed to app settings, while a denial with the flag true ends without any
     * message.
     */
    ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    if (Objects.equals(userChooseTask, "Camera")) {
                        openCamera();
                    } else {
                        openGallery();
                    }
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Objects.equals(userChooseTask, "Camera") ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showAppSettingsAlert(activity, "Permission Required",
                            "Open your phone settings to allow permission");
                }
            });

    /**
     * The camera intent carries no output Uri, so a successful capture returns only a small
     * thumbnail Bitmap under the "data" extra; that bitmap is compressed and saved by Utility, and
     * the saved Uri is then cropped. A null bitmap shows a failure toast, and a save IOException
     * shows its message.
     */
    ActivityResultLauncher<Intent> cameraImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Result code 69 carries a UCrop output
                if (result.getResultCode() == 69) {
                    if (result.getData() == null) {
                        throw new AssertionError();
                    }
                    Uri resultUri = UCrop.getOutput(result.getData());
                    callBack.setPhoto(resultUri);
                }
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getExtras() != null) {
                    Bitmap bitmap = (Bitmap) result.getData().getExtras().get("data");
                    if (bitmap != null) {
                        try {
                            // Compress and save the bitmap
                            Uri compressedImageUri = Utility.compressAndSaveBitmap(context, bitmap);
                            if (compressedImageUri != null) {
                                // Launch UCrop for the compressed image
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
     * Photo picker used from API 33 on; it needs no storage permission, and its result goes to
     * selectGalleryImage.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::selectGalleryImage);
    ActivityResultLauncher<String> galleryImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::selectGalleryImage);

    /**
     * Static, so the last picked gallery Uri is shared by every instance of this fragment and
     * outlives any one of them.
     */
    public static Uri captureMediaFile = null;

    /**
     * A null Uri means the picker closed without a choice and gets the same toast as a failure; a
     * chosen Uri goes straight to UCrop, skipping the compression step the camera path uses.
     */
    void selectGalleryImage(Uri uri) {
        if (uri != null) {
            try {
                captureMediaFile = uri;

                // Launch UCrop for the selected image
                startUCrop(uri);

            } catch (Exception e) {
                Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();
        }
    }

    public Payout2UploadAccountDocFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments Bundle is empty; the fragment takes no parameters.
     */
    public static Payout2UploadAccountDocFragment newInstance() {
        Payout2UploadAccountDocFragment fragment = new Payout2UploadAccountDocFragment();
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
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_payout2_upload_account_doc, container, false));
        context = getActivity();
        activity = getActivity();
        // The presenter must exist with its view set before getUserData and getBankList below,
        // which both call it.
        presenter = new Payout2UploadAccountDocPresenter();
        presenter.setView(this);
        // setListener runs before the bank list arrives, so its "Please Select Bank" handler on
        // the bank field stays active until onBankListSuccess replaces it.
        setListener();
        getUserData();
        setBgImage();
        setDocTypeAdapter();
        getBankList();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    /**
     * Each field gets a lettered icon ("S" for bank, "D" for document type) until a selection
     * replaces the letter with the first letter of the chosen item.
     */
    void setBgImage() {
        binding.balanceLayout.tvTitle.setText(ContextCompat.getString(context, R.string.payout_upload_account_doc));
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "U");
        Utility.setLeftTilIcon(activity, binding.tilSelectBank, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "S");
        Utility.setLeftTilIcon(activity, binding.tilDocType, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "D");

        binding.atvDocType.setDropDownVerticalOffset(20);
        binding.atvSelectBank.setDropDownVerticalOffset(20);

    }

    void setDocTypeAdapter() {
        // Only these two types are offered; the strings are compared exactly in the click
        // listener, checkValidation and uploadPayout2DocApi, so renaming one means changing every
        // comparison.
        String[] typeList = {"Pan Card", "Aadhaar Card"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, typeList);
        binding.atvDocType.setAdapter(arrayAdapter);
        // Threshold 1 shows suggestions after a single typed character.
        binding.atvDocType.setThreshold(1);

        binding.atvDocType.setOnItemClickListener((parent, view, position, id) -> {
            String selectedItem = (String) parent.getItemAtPosition(position);
            Utility.setLeftTilIcon(context, binding.tilDocType,
                    Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedItem.substring(0, 1));
            Log.d("Selected Item", selectedItem);
            // Passing false sets the text without filtering, so the dropdown does not reopen
            // showing only the matching item.
            binding.atvDocType.setText(selectedItem, false);
            // Switching type only toggles which upload rows are visible; images already attached
            // for the other type stay stored but are neither validated nor sent.
            if (selectedItem.equals("Pan Card")) {
                binding.rlUploadPanCard.setVisibility(View.VISIBLE);
                binding.rlUploadAadhaarF.setVisibility(View.GONE);
                binding.rlUploadAadhaarB.setVisibility(View.GONE);
            } else if (selectedItem.equals("Aadhaar Card")) {
                binding.rlUploadPanCard.setVisibility(View.GONE);
                binding.rlUploadAadhaarF.setVisibility(View.VISIBLE);
                binding.rlUploadAadhaarB.setVisibility(View.VISIBLE);
            }
        });
        // A tap opens the full list and moves the cursor to the end of the current text.
        binding.atvDocType.setOnClickListener(v -> {
            binding.atvDocType.showDropDown();
            binding.atvDocType.setSelection(binding.atvDocType.getText().length());
        });
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // Only a DashboardActivity host has a drawer to open; with any other host the tap does
            // nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            loadFragment(new NotificationFragment());
        });

        binding.btnProceed.setOnClickListener(view -> {
            checkValidation();
        });

        // Until onBankListSuccess installs a dropdown handler, tapping the bank field only reports
        // that no bank is chosen; with an empty or missing list that handler is never installed.
        binding.atvSelectBank.setOnClickListener(view -> {
            if (selectedBankData == null) {
                binding.atvSelectBank.clearFocus();
                new CustomToastNotification(requireContext(), "Please Select Bank");
            }
        });

        // The four container listeners share one pattern: the cropped Uri is copied to a file,
        // size-checked by Utility, and on success stored in this slot's Uri and path fields with
        // the label turned green. On failure the label reverts to "No File selected" and an alert
        // with an empty Retry action appears, while the slot's fields keep what they held before.
        // Any exception is only logged, leaving fields and labels untouched.
        binding.rlPassbookScreenshotContainer.setOnClickListener(v -> {
            selectImage(activity, uri -> {
                try {

                    File otherFile = FileUtil.from(activity, uri);
                    if (Utility.checkImageFileSize(otherFile)) {
                        bankPassbookUri = uri;
                        String path = uri.getPath();
                        bankPassbookImg = path;
                        binding.tvPassbookChooseFile.setVisibility(View.GONE);
                        binding.tvPassbookFileSelected.setText("File selected");
                        binding.tvPassbookFileSelected.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
                        binding.tvPassbookFileSelected.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPassbookChooseFile.setVisibility(View.VISIBLE);
                        binding.tvPassbookFileSelected.setText("No File selected");
                        binding.tvPassbookFileSelected.setTextColor(ContextCompat.getColor(context, R.color.darkGreenWithOpacity));
                        binding.tvPassbookFileSelected.setVisibility(View.VISIBLE);
                        new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg), "Retry", v1 -> {
                        });
                    }
                } catch (Exception e) {
                    Log.e("Error", "Failed: " + e.getMessage(), e);
                }
            });
        });

        // Same flow as the passbook slot, filling the PAN card fields and labels.
        binding.rlPanCardScreenshotContainer.setOnClickListener(v -> {
            selectImage(activity, uri -> {
                try {
                    File otherFile = FileUtil.from(activity, uri);
                    if (Utility.checkImageFileSize(otherFile)) {
                        panCardImgUri = uri;
                        String path = uri.getPath();
                        panCardImg = path;
                        binding.tvPanCardChooseFile.setVisibility(View.GONE);
                        binding.tvPanCardFileSelected.setText("File selected");
                        binding.tvPanCardFileSelected.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
                        binding.tvPanCardFileSelected.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPanCardChooseFile.setVisibility(View.VISIBLE);
                        binding.tvPanCardFileSelected.setText("No File selected");
                        binding.tvPanCardFileSelected.setTextColor(ContextCompat.getColor(context, R.color.darkGreenWithOpacity));
                        binding.tvPanCardFileSelected.setVisibility(View.VISIBLE);
                        new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg), "Retry", v1 -> {
                        });
                    }
                } catch (Exception e) {
                    Log.e("Error", "Failed: " + e.getMessage(), e);
                }
            });
        });

        // Same flow, filling the Aadhaar front fields and labels.
        binding.rlAadhaarFScreenshotContainer.setOnClickListener(v -> {
            selectImage(activity, uri -> {
                try {
                    File otherFile = FileUtil.from(activity, uri);
                    if (Utility.checkImageFileSize(otherFile)) {
                        aadhaarFrontImgUri = uri;
                        String path = uri.getPath();
                        aadhaarFrontImg = path;
                        binding.tvAadhaarFChooseFile.setVisibility(View.GONE);
                        binding.tvAadhaarFFileSelected.setText("File selected");
                        binding.tvAadhaarFFileSelected.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
                        binding.tvAadhaarFFileSelected.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvAadhaarFChooseFile.setVisibility(View.VISIBLE);
                        binding.tvAadhaarFFileSelected.setText("No File selected");
                        binding.tvAadhaarFFileSelected.setTextColor(ContextCompat.getColor(context, R.color.darkGreenWithOpacity));
                        binding.tvAadhaarFFileSelected.setVisibility(View.VISIBLE);
                        new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg), "Retry", v1 -> {
                        });
                    }
                } catch (Exception e) {
                    Log.e("Error", "Failed: " + e.getMessage(), e);
                }
            });
        });

        // Same flow, filling the Aadhaar back fields and labels.
        binding.rlAadhaarBScreenshotContainer.setOnClickListener(v -> {
            selectImage(activity, uri -> {
                try {
                    File otherFile = FileUtil.from(activity, uri);

                    if (Utility.checkImageFileSize(otherFile)) {
                        aadhaarBackImgUri = uri;
                        String path = uri.getPath();
                        aadhaarBackImg = path;
                        binding.tvAadhaarBChooseFile.setVisibility(View.GONE);
                        binding.tvAadhaarBFileSelected.setText("File selected");
                        binding.tvAadhaarBFileSelected.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
                        binding.tvAadhaarBFileSelected.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvAadhaarBChooseFile.setVisibility(View.VISIBLE);
                        binding.tvAadhaarBFileSelected.setText("No File selected");
                        binding.tvAadhaarBFileSelected.setTextColor(ContextCompat.getColor(context, R.color.darkGreenWithOpacity));
                        binding.tvAadhaarBFileSelected.setVisibility(View.VISIBLE);
                        new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg), "Retry", v1 -> {
                        });
                    }
                } catch (Exception e) {
                    Log.e("Error", "Failed: " + e.getMessage(), e);
                }
            });
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: bank, document type, passbook,
     * then card images. Any non-empty type other than exactly "Pan Card" takes the Aadhaar branch
     * and needs both sides. Example: bank, passbook and PAN image with type "Pan Card" reaches the
     * upload; type "Aadhaar Card" with only the front image stops at the back-side message.
     */
    void checkValidation() {
        docType = Objects.requireNonNull(binding.atvDocType.getText()).toString();
        if (selectedBankData == null) {
            new CustomToastNotification(requireContext(), "Please Select Bank");
        } else if (TextUtils.isEmpty(docType)) {
            binding.atvDocType.requestFocus();
            new CustomToastNotification(requireContext(), "Select Document Type");
        } else if (TextUtils.isEmpty(bankPassbookImg)) {
            new CustomToastNotification(activity, "Please upload your bank passbook image.");
        } else if (docType.equals("Pan Card")) {
            if (TextUtils.isEmpty(panCardImg)) {
                new CustomToastNotification(activity, "Please upload your PAN card image.");
            } else {
                uploadPayout2DocApi();
            }
        } else {
            if (TextUtils.isEmpty(aadhaarFrontImg)) {
                new CustomToastNotification(activity, "Please upload the front side image of your Aadhaar card.");
            } else if (TextUtils.isEmpty(aadhaarBackImg)) {
                new CustomToastNotification(activity, "Please upload the back side image of your Aadhaar card.");
            } else {
                uploadPayout2DocApi();
            }
        }
    }

    /**
     * Builds one multipart form with action documentup, the bank id, doctype PAN or AADHAAR, the
     * passbook file, and either pancard or both aadharf and aadharb. The same exact "Pan Card"
     * comparison as checkValidation picks the branch, so the files read here are the ones
     * validation required. An IOException while reading a file is logged and no request is sent;
     * without a connection a network alert appears instead.
     */
    private void uploadPayout2DocApi() {
        if (selectedBankData != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                try {
                    String documentType;
                    if (docType.equals("Pan Card")) {
                        documentType = "PAN";
                    } else {
                        documentType = "AADHAAR";
                    }
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("action", "documentup")
                            .addFormDataPart("bankid", String.valueOf(selectedBankData.getId()))
                            .addFormDataPart("doctype", documentType);

                    File bankImgFile = FileUtil.from(activity, bankPassbookUri);
                    builder.addFormDataPart("passbook", bankImgFile.getName(), RequestBody.create(bankImgFile, MultipartBody.FORM));

                    if (docType.equals("Pan Card")) {
                        File panCardImgFile = FileUtil.from(activity, panCardImgUri);
                        builder.addFormDataPart("pancard", panCardImgFile.getName(),
                                RequestBody.create(panCardImgFile, MultipartBody.FORM));
                    } else {
                        File aadhaarFImgFile = FileUtil.from(activity, aadhaarFrontImgUri);
                        builder.addFormDataPart("aadharf", aadhaarFImgFile.getName(),
                                RequestBody.create(aadhaarFImgFile, MultipartBody.FORM));
                        File aadhaarBImgFile = FileUtil.from(activity, aadhaarBackImgUri);
                        builder.addFormDataPart("aadharb", aadhaarBImgFile.getName(),
                                RequestBody.create(aadhaarBImgFile, MultipartBody.FORM));
                    }
                    RequestBody requestBody = builder.build();
                    // The server reply comes back through onUploadBankDocSuccess.
                    presenter.uploadBankDocApi(activity, Utility.getHeader(activity), requestBody, true);
                } catch (IOException e) {
                    Log.e("Error", "Failed: " + e.getMessage(), e);
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    private void getUserData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The profile reply arrives at onViewProfileSuccess, which fills the header and
            // balances.
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getBankList() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The reply arrives at onBankListSuccess, which fills the bank dropdown.
            presenter.getPayout2UserBankList(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * A null body does nothing. A true status with non-empty data installs the bank adapter plus
     * selection and tap handlers; a true status with null or empty data leaves the field in its
     * no-bank state. A false status shows the server message with an empty Retry action.
     */
    @Override
    public void onBankListSuccess(Payout2UserBankDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                if (body.getData() != null) {
                    bankAccountList = body.getData();
                    if (!body.getData().isEmpty()) {
                        Payout2UploadUserBankAccountDocAdapter dropDownItemAdapter = new Payout2UploadUserBankAccountDocAdapter(context, R.layout.row_commission_plan_selector_item, R.id.tvItemName, body.getData(), 17);
                        binding.atvSelectBank.setAdapter(dropDownItemAdapter);
                        binding.atvSelectBank.setOnItemClickListener((parent, view, position, id) -> {
                            Object item = parent.getItemAtPosition(position);

                            // Only items of the bank data type are accepted; the chosen bank's
                            // name fills the field without filtering and its first letter becomes
                            // the field icon.
                            if (item instanceof Payout2UserBankDataModel.Payout2UserBankData) {
                                selectedBankData = (Payout2UserBankDataModel.Payout2UserBankData) item;
                                binding.atvSelectBank.setText(selectedBankData.getBankName(), false);
                                Utility.setLeftTilIcon(context, binding.tilSelectBank,
                                        Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),
                                        selectedBankData.getBankName().substring(0, 1));
                            }
                        });
                        // Replaces the click handler from setListener, so taps now open the bank
                        // list instead of the warning.
                        binding.atvSelectBank.setOnClickListener(v -> binding.atvSelectBank.showDropDown());
                    }
                }
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {
                });
            }
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // A null or failed profile response is ignored, leaving the header and balances as they
        // were.
        if (body != null && body.isStatus()) {
            // A null or empty AEPS balance shows as "₹ 0"; any other value is shown as the server
            // sent it after the rupee sign.
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
            }
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    String input = body.getUser().getName();
                    // Splitting on whitespace keeps the first word: "First Last" gives "Hi, First
                    // !". Leading whitespace is trimmed first.
                    String[] parts = input.trim().split("\\s+");
                    // An empty or all-blank name splits into a single empty string, so parts[0]
                    // still exists and the greeting becomes "Hi,  !".
                    String firstWord = parts[0];
                    binding.includeLayout.tvUserName.setText("Hi, " + firstWord + " !");
                }

                if (body.getUser().profile != null) {
                    // The profile value is appended to AppConstants.websiteUrl as a relative path,
                    // and the default user image shows until it loads.
                    Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                }

                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }

    @Override
    public void onUploadBankDocSuccess(BaseResponse body) {
        // On success, the dialog's Ok pops this fragment off the back stack, but only when a
        // message is present; a success without a message shows nothing. A failure shows the
        // server message or a generic one, and Retry only closes the dialog so the user can submit
        // again.
        if (body != null) {
            if (body.isStatus()) {
                if (body.getMessage() != null) {
                    new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> requireActivity().getSupportFragmentManager().popBackStack());
                }
            } else {
                if (body.getMessage() != null) {
                    new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {
                    });
                } else {
                    new CustomAlertDialog(activity, "Something Went Wrong.", "Retry", v -> {
                    });
                }
            }
        }
    }

    /**
     * Replaces the content of R.id.frameLayout without adding the transaction to the back stack.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns true only when the camera permission is already held; otherwise it starts the
     * request and returns false, and the camera then opens from requestPermissionLauncher if the
     * user grants it.
     */
    public boolean checkCameraPermissions(Activity context) {
        int cameraPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(android.Manifest.permission.CAMERA);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Storage read permission is checked only below API 33; from API 33 the photo picker is used,
     * which needs no permission, so the method returns true.
     */
    public boolean checkGalleryPermissions(Activity context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            int readPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Stores the slot callback first, so whichever picker path follows delivers to this slot.
     * Choosing an option records the task before the permission check, then opens the picker at
     * once if the permission is already held.
     */
    public void selectImage(Activity context, CallBack callBack) {
        this.callBack = callBack;
        CharSequence[] options = {
                context.getResources().getString(R.string.txt_camera), context.getResources().getString(R.string.txt_gallery)
        };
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
        final AlertDialog alertDialogSelectImage = builder.create();

        // Styling runs after show; any exception during it is logged and the shown list dialog
        // stays open.
        try {
            alertDialogSelectImage.show();
            Typeface typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            Button positiveButton = alertDialogSelectImage.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.black));
            positiveButton.setAllCaps(false);
            positiveButton.setTypeface(typeface);

            Button negativeButton = alertDialogSelectImage.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.black));
            negativeButton.setTypeface(typeface);
            negativeButton.setAllCaps(false);
        } catch (Exception e) {
            Log.e("Error", "Failed: " + e.getMessage(), e);
        }

    }

    public void openCamera() {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraImageLauncher.launch(camera_intent);
    }

    public void openGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
            galleryImageLauncher.launch("image/*");
        }
    }

    /**
     * The positive button opens this app's details page in system settings through
     * settingsLauncher, so returning from there re-runs the permission check for the recorded
     * task; Cancel only closes the dialog.
     */
    public void showAppSettingsAlert(Activity activity, String title, String MSG) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        alertDialog.setTitle(title);
        alertDialog.setMessage(MSG);
        alertDialog.setPositiveButton(activity.getString(R.string.txt_gps_btn), (dialog1, which) -> {
            dialog1.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            settingsLauncher.launch(intent);
        });
        alertDialog.setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.cancel());
        alertDialog.show();
    }
}
