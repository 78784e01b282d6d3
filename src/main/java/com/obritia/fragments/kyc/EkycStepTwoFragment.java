/*
 * Runs the second step of a KYC flow: a two-column grid of six document tiles, each collecting one
 * image from camera or gallery, passed through a uCrop crop screen and kept only if the cropped
 * file passes a size check. A tile tap hands a per-tile callback to selectImage, which parks it in
 * the callBack field until cropLauncher delivers the cropped URI, so only the most recent tap
 * receives a result. The userChooseTask field records whether camera or gallery was picked and
 * routes permission and settings results back to the right picker. Next goes to step three only
 * once all six images are set, sending the form model from the arguments plus the six URIs; Back
 * returns the form model to step one.
 */
package com.obritia.fragments.kyc;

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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.EkycUploadDocAdapter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentEkycStepTwoBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.CallBack;
import com.obritia.models.ItemModel;
import com.obritia.models.ModelKycFormValueUpload;
import com.obritia.models.ModelKycImageUriUpload;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.FileUtil;
import com.obritia.utils.Utility;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EkycStepTwoFragment extends Fragment {
    public FragmentEkycStepTwoBinding binding;
    Activity activity;
    Context context;
    /**
     * Form values read from the arguments under KEY_MODEl_KYC_FORM_UPDATE; this fragment never
     * changes them and passes the same object on to step three or back to step one.
     */
    private ModelKycFormValueUpload modelKycFormValueUpload = null;
    /**
     * Each document has a URI and a path string set together in its tile callback; the URI is what
     * goes to step three, while the path is only tested for emptiness in checkValidation.
     */
    private Uri aadhaarFrontImgUri;
    private String aadhaarFrontImg;
    private Uri aadhaarBackImgUri;
    private String aadhaarBackImg;
    private Uri panCardImgUri;
    private String panCardImg;
    private Uri profileImgUri;
    private String profileImg;
    private Uri shopImgUri;
    private String shopImg;
    private Uri otherImgUri;
    private String otherImg;
    /**
     * Callback of the tile tapped most recently; each selectImage call overwrites it, and
     * cropLauncher reads it when a crop finishes.
     */
    private CallBack callBack;
    /**
     * Becomes "Camera" or "Gallery" once a dialog option is chosen and is empty before that; the
     * permission and settings launchers use it to pick which picker to open or which permission to
     * check again.
     */
    private String userChooseTask = "";
    /**
     * Set to the picked gallery URI in selectGalleryImage; being static, it is shared across all
     * instances of this fragment.
     */
    public static Uri captureMediaFile = null;


    /**
     * All launchers are registered as field initialisers, since registerForActivityResult must be
     * called before the fragment is created. This one reads the cropped file URI from uCrop's
     * result and gives it to the pending tile callback; a cancel or missing output leaves the tile
     * unchanged.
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
            }
    );
    private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Coming back from the app settings screen re-checks the permission of the pending
                // action, which asks again if it is still not granted.
                if (Objects.equals(userChooseTask, "Gallery")) {
                    checkGalleryPermissions(activity);
                } else {
                    checkCameraPermissions(activity);
                }
            });

    /**
     * Receives the answer to one permission request. On a grant the picker named by userChooseTask
     * opens; for the request made from onCreateView, userChooseTask is still empty, so a grant
     * there opens nothing.
     */
    ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            if (Objects.equals(userChooseTask, "Camera")) {
                openCamera();
            } else if (Objects.equals(userChooseTask, "Gallery")) {
                openGallery();
            }
        } else {
            // The permission is derived from userChooseTask the same way the request chose it, so
            // the rationale check is made for the permission that was refused.
            String permission = Objects.equals(userChooseTask, "Gallery") ? android.Manifest.permission.READ_EXTERNAL_STORAGE : android.Manifest.permission.CAMERA;
            // When a rationale would be shown, the denial is left as is with no prompt; only the
            // false case leads to the settings dialog.
            boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            if (!showRationale) {
                // User has denied permission and selected "Don't ask again"
                // Show an alert to direct the user to the app settings
                showAppSettingsAlert(activity, "Permission Required", "Open your phone settings to allow permission");
            }
        }
    });
    /**
     * ACTION_IMAGE_CAPTURE is launched without an output URI, so the camera returns only a small
     * bitmap in the "data" extra; that bitmap is written to a file by
     * Utility.compressAndSaveBitmap and then cropped like a gallery pick.
     */
    ActivityResultLauncher<Intent> cameraImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == UCrop.REQUEST_CROP) {
                    assert result.getData() != null;
                    Uri resultUri = UCrop.getOutput(result.getData());
                    callBack.setPhoto(resultUri);
                }
                // A cancelled capture, or one with no extras, passes silently; only RESULT_OK with
                // a null bitmap shows a toast.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null && result.getData().getExtras() != null) {
                        Bitmap bitmap = (Bitmap) result.getData().getExtras().get("data");
                        if (bitmap != null) {
                            try {
                                // Save the bitmap to local storage and get the URI
                                Uri compressedImageUri = Utility.compressAndSaveBitmap(context, bitmap);

                                if (compressedImageUri != null) {
                                    // Start UCrop with the compressed image URI
                                    startUCrop(compressedImageUri);
                                }
                            } catch (IOException e) {
                                // Handle error (e.g., show a message to the user)
                                Toast.makeText(context, "Error saving image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Handle error if bitmap is null
                            Toast.makeText(context, "Failed to capture image", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
    /**
     * Each crop writes to a file of its own in the cache directory, so the documents picked
     * earlier keep their images.
     */
    private void startUCrop(Uri sourceUri) {
        Uri destinationUri = Uri.fromFile(new File(requireContext().getCacheDir(), "cropped_image_" + System.nanoTime() + ".jpg"));

        UCrop.Options options = new UCrop.Options();
        // Default uCrop options are used; the intent opens uCrop's own screen, whose result
        // arrives in cropLauncher.
        Intent intent = UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .getIntent(requireContext());

        cropLauncher.launch(intent);
    }

    /**
     * Android 13 and later use the system photo picker, which needs no storage permission; older
     * versions use GetContent filtered to images, and both deliver to selectGalleryImage.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                    this::selectGalleryImage);

    ActivityResultLauncher<String> galleryImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
            this::selectGalleryImage);

    /**
     * A null URI, as when the user leaves the picker without choosing, gets the same toast as a
     * failure; a picked image goes straight to crop, with no compression step as on the camera
     * path.
     */
    void selectGalleryImage(Uri SelectedImage) {
        if (SelectedImage != null) {
            try {
                captureMediaFile = SelectedImage;
                // Start UCrop with the selected image
                startUCrop(SelectedImage);
            } catch (Exception e) {
                Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The returned fragment has an empty arguments bundle, so its form model reads as null in
     * onCreateView; the navigation in this file builds its own bundle carrying the form model
     * instead.
     */
    public static EkycStepTwoFragment newInstance() {
        EkycStepTwoFragment fragment = new EkycStepTwoFragment();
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
        // context and activity both hold the host activity and are set only here, so the
        // permission, dialog and tile helpers depend on the view having been created.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_ekyc_step_two, container, false));
        context = getActivity();
        activity = getActivity();

        assert getArguments() != null;
        // The key matches the one written by btnBack and userInfo, so the same model moves between
        // the steps.
        modelKycFormValueUpload = (ModelKycFormValueUpload) getArguments().getSerializable("KEY_MODEl_KYC_FORM_UPDATE");

        // Asking for camera access up front means a later Camera choice usually finds it granted
        // and opens the camera at once.
        checkCameraPermissions(activity);

        // binding must be assigned before these calls, since each writes to its views.
        setAllUploadDocData();
        setListener();
        setData();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }


    /**
     * Fills the shared header from StorageUtil: the name and profile picture only when stored
     * values are non-empty, the picture URL being the stored relative path appended to
     * AppConstants.websiteUrl; the notification count is shown as stored, even when empty.
     */
    void setData() {

        StorageUtil storageUtil = StorageUtil.getInstance(context);
        String userName = storageUtil.getString("USER_NAME");
        if (!userName.isEmpty()) {
            binding.includeLayout.tvUserName.setText("Hi, " + userName);
        }

        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()) {
            String profileImgUri = AppConstants.websiteUrl + userImg;
            Glide.with(context)
                    .load(profileImgUri)
                    .placeholder(R.drawable.default_user)

                    .into(binding.includeLayout.imgProfile);
        }
        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        binding.includeLayout.notificationCount.setText(count);
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view ->
        {
            // The drawer opens only when the host is DashboardActivity; on any other host the tap
            // does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        // Only the form model goes back to step one; the picked images are not passed, and a new
        // step two starts with all six tiles empty.
        binding.btnBack.setOnClickListener(view -> {
            Bundle args = new Bundle();
            args.putSerializable("KEY_MODEl_KYC_FORM_UPDATE", modelKycFormValueUpload);
            Fragment fragment = new EkycStepOneFragment();
            fragment.setArguments(args);
            loadFragment(fragment);
        });
        binding.btnNext.setOnClickListener(v -> checkValidation());
    }

    /**
     * Checks the six paths in grid order and reports only the first missing one; for example, with
     * both Aadhaar images set but no PAN image, only the PAN message appears. TextUtils.isEmpty
     * treats the initial null as empty.
     */
    private void checkValidation() {
        if (TextUtils.isEmpty(aadhaarFrontImg)) {
            new CustomToastNotification(activity, getResources().getString(R.string.please_select_aadhaar_front_image));
        } else if (TextUtils.isEmpty(aadhaarBackImg)) {
            new CustomToastNotification(activity, getResources().getString(R.string.please_select_aadhaar_back_image));
        } else if (TextUtils.isEmpty(panCardImg)) {
            new CustomToastNotification(activity, getResources().getString(R.string.please_select_pan_card_image));
        } else if (TextUtils.isEmpty(profileImg)) {
            new CustomToastNotification(activity, getResources().getString(R.string.please_select_profile_image));
        } else if (TextUtils.isEmpty(shopImg)) {
            new CustomToastNotification(activity, getResources().getString(R.string.please_select_shop_image));
        } else if (TextUtils.isEmpty(otherImg)) {
            new CustomToastNotification(activity, getResources().getString(R.string.please_select_other_image));
        } else {
            userInfo();
        }
    }

    /**
     * The six URIs go into one Parcelable beside the Serializable form model, under separate keys,
     * for step three to read.
     */
    public void userInfo() {
        ModelKycImageUriUpload modelKycImageUriUpload = new ModelKycImageUriUpload(aadhaarFrontImgUri, aadhaarBackImgUri, panCardImgUri, profileImgUri, shopImgUri, otherImgUri);
        Bundle args = new Bundle();
        args.putSerializable("KEY_MODEl_KYC_FORM_UPDATE", modelKycFormValueUpload);
        args.putParcelable("KEY_MODEl_KYC_URI_UPDATE", modelKycImageUriUpload);

        Fragment fragment = new EkycStepThreeFragment();
        fragment.setArguments(args);
        loadFragment(fragment);
    }


    private void loadFragment(Fragment fragment) {
        // replace swaps out whatever occupies R.id.frameLayout, and with no addToBackStack the
        // system back button does not return to this step.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    /**
     * Held as a field so the tile callbacks, which run later, can call updateData on it.
     */
    EkycUploadDocAdapter adapter;

    /**
     * Six tiles in fixed order; the clicked position picks which URI/path pair the image fills, so
     * list order and the position branches must stay aligned. Each tile starts with an empty image
     * string, which a successful pick replaces with "Selected" to mark it.
     */
    private void setAllUploadDocData() {
        List<ItemModel> allServicesItemList = new ArrayList<>();
        allServicesItemList.add(new ItemModel("Aadhaar Front Image", 0, ""));
        allServicesItemList.add(new ItemModel("Aadhaar Back Image", 0, ""));
        allServicesItemList.add(new ItemModel("PAN Card Image", 0, ""));
        allServicesItemList.add(new ItemModel("Upload Profile Photo", 0, ""));
        allServicesItemList.add(new ItemModel("Company/Shop Photo", 0, ""));
        allServicesItemList.add(new ItemModel("Other Image", 0, ""));
        binding.rvUploadDocGrid.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new EkycUploadDocAdapter(getActivity(), allServicesItemList, position -> {
            if (position == 0) {
                // Runs once crop finishes. FileUtil.from turns the URI into a File for
                // Utility.checkImageFileSize; only a passing size marks the tile and stores the
                // pair, so an oversized image keeps any earlier choice for this tile.
                selectImage(activity, uri -> {
                    try {
                        File otherFile = FileUtil.from(activity, uri);
                        if (Utility.checkImageFileSize(otherFile)) {
                            ItemModel data = allServicesItemList.get(position);
                            data.setImage("Selected");
                            adapter.updateData(data, position);
                            aadhaarFrontImgUri = uri;
                            aadhaarFrontImg = uri.getPath();
                        } else {
                            // The Retry action does nothing itself; the user retries by tapping
                            // the tile again.
                            new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg),
                                    "Retry",
                                    view1 -> {

                                    });
                        }
                    } catch (Exception e) {
                        // A failure reading the file is only logged, and the tile stays as it was.
                        Log.e("Error", "Failed: " + e.getMessage(), e);
                    }
                });
            } else if (position == 1) {
                // Same steps as position 0, filling the Aadhaar back pair.
                selectImage(activity, uri -> {
                    try {
                        File otherFile = FileUtil.from(activity, uri);
                        if (Utility.checkImageFileSize(otherFile)) {
                            ItemModel data = allServicesItemList.get(position);
                            data.setImage("Selected");
                            adapter.updateData(data, position);
                            aadhaarBackImgUri = uri;
                            aadhaarBackImg = uri.getPath();
                        } else {
                            new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg),
                                    "Retry",
                                    view1 -> {

                                    });
                        }
                    } catch (Exception e) {
                        Log.e("Error", "Failed: " + e.getMessage(), e);
                    }
                });
            } else if (position == 2) {
                // Same steps, filling the PAN card pair.
                selectImage(activity, uri -> {
                    try {
                        File otherFile = FileUtil.from(activity, uri);
                        if (Utility.checkImageFileSize(otherFile)) {
                            ItemModel data = allServicesItemList.get(position);
                            data.setImage("Selected");
                            adapter.updateData(data, position);
                            panCardImgUri = uri;
                            panCardImg = uri.getPath();
                        } else {
                            new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg),
                                    "Retry",
                                    view1 -> {

                                    });
                        }
                    } catch (Exception e) {
                        Log.e("Error", "Failed: " + e.getMessage(), e);
                    }
                });
            } else if (position == 3) {
                // Same steps, filling the profile photo pair.
                selectImage(activity, uri -> {
                    try {
                        File otherFile = FileUtil.from(activity, uri);
                        if (Utility.checkImageFileSize(otherFile)) {
                            ItemModel data = allServicesItemList.get(position);
                            data.setImage("Selected");
                            adapter.updateData(data, position);
                            profileImgUri = uri;
                            profileImg = uri.getPath();
                        } else {
                            new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg),
                                    "Retry",
                                    view1 -> {

                                    });
                        }
                    } catch (Exception e) {
                        Log.e("Error", "Failed: " + e.getMessage(), e);
                    }
                });
            } else if (position == 4) {
                // Same steps, filling the company/shop photo pair.
                selectImage(activity, uri -> {
                    try {
                        File otherFile = FileUtil.from(activity, uri);
                        if (Utility.checkImageFileSize(otherFile)) {
                            ItemModel data = allServicesItemList.get(position);
                            data.setImage("Selected");
                            adapter.updateData(data, position);
                            shopImgUri = uri;
                            shopImg = uri.getPath();
                        } else {
                            new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg),
                                    "Retry",
                                    view1 -> {

                                    });
                        }
                    } catch (Exception e) {
                        Log.e("Error", "Failed: " + e.getMessage(), e);
                    }
                });
            } else if (position == 5) {
                // Same steps, filling the other-image pair.
                selectImage(activity, uri -> {
                    try {
                        File otherFile = FileUtil.from(activity, uri);
                        if (Utility.checkImageFileSize(otherFile)) {
                            ItemModel data = allServicesItemList.get(position);
                            data.setImage("Selected");
                            adapter.updateData(data, position);
                            otherImgUri = uri;
                            otherImg = uri.getPath();
                        } else {
                            new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg),
                                    "Retry",
                                    view1 -> {

                                    });
                        }
                    } catch (Exception e) {
                        Log.e("Error", "Failed: " + e.getMessage(), e);
                    }
                });
            }
        });
        binding.rvUploadDocGrid.setItemAnimator(new DefaultItemAnimator());
        binding.rvUploadDocGrid.setNestedScrollingEnabled(false);
        binding.rvUploadDocGrid.setAdapter(adapter);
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
     * Returns true only when CAMERA is already granted; otherwise it starts the request and
     * returns false, and the answer arrives later in requestPermissionLauncher, which opens the
     * picker itself.
     */
    public boolean checkCameraPermissions(Activity context) {
        int cameraPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA);
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissionLauncher.launch(android.Manifest.permission.CAMERA);
            return false;
        }
    }

    public boolean checkGalleryPermissions(Activity context) {
        // On Android 13 and above the photo picker is used, so true is returned with no storage
        // permission asked; below that, READ_EXTERNAL_STORAGE is checked or requested as the
        // camera permission is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            int readPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readPermission == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                requestPermissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * The tile callback is stored before the dialog is shown, because the camera, gallery and crop
     * steps complete later and read it from the field. Dialog choices are told apart by comparing
     * label strings, not by index.
     */
    public void selectImage(Activity context, CallBack callBack) {
        EkycStepTwoFragment.this.callBack = callBack;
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
        AlertDialog alertDialogSelectImage = builder.create(); //create an alertDialog
        try {
            alertDialogSelectImage.show();
            Typeface type_semibold = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            Typeface type_regular = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            Button buttonbackgroundpositive = (Button) alertDialogSelectImage.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonbackgroundpositive.setTextColor(ContextCompat.getColor(context, R.color.black));
            buttonbackgroundpositive.setAllCaps(false);
            buttonbackgroundpositive.setTypeface(type_semibold);
            Button buttonbackgroundnegative = (Button) alertDialogSelectImage.getButton(DialogInterface.BUTTON_NEGATIVE);
            buttonbackgroundnegative.setTextColor(ContextCompat.getColor(context, R.color.black));
            buttonbackgroundnegative.setTypeface(type_regular);
            buttonbackgroundnegative.setAllCaps(false);
        } catch (
                Exception e) {
            Log.e("Error", "Failed: " + e.getMessage(), e);
        }
    }

    public void openCamera() {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera's answer is handled in cameraImageLauncher, which saves and crops the
        // returned bitmap.
        cameraImageLauncher.launch(camera_intent);
    }

    public void openGallery() {
        // This version test matches checkGalleryPermissions, so storage permission is asked only
        // on the GetContent path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            galleryImageLauncher.launch("image/*");
        }
    }

    /**
     * The positive button opens this app's details screen in system settings, found by a package
     * URI built from the package name; cancelling leaves the chosen action undone until the user
     * taps a tile again.
     */
    public void showAppSettingsAlert(Activity activity, String title, String MSG) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        alertDialog.setTitle(title);
        alertDialog.setMessage(MSG);
        alertDialog.setPositiveButton(activity.getString(R.string.txt_gps_btn), (dialog, which) -> {
            dialog.cancel();
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            i.setData(uri);
            // Launched through settingsLauncher so that returning from settings triggers a fresh
            // permission check.
            settingsLauncher.launch(i);
        });
        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }
}
