/*
 * Edits the signed-in user's profile: it fetches the profile through EditProfilePresenter, fills
 * the form, validates edits and submits them as a multipart form, and replaces the profile photo.
 * Presenter results come back through the IEditProfileView methods (onViewProfileSuccess,
 * onEditProfileDataSuccess, onEditProfileImageSuccess), which update the views and StorageUtil.
 * The photo path runs selectImage, then a permission check, then the camera or gallery launcher,
 * then startUCrop and cropLauncher, and ends at the CallBack passed to selectImage, which
 * size-checks the file and uploads it. The userChooseTask and callBack fields carry the user's
 * choice across these asynchronous steps.
 */
package com.obritia.fragments.profile;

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
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.EditProfilePresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentEditPersonalInfoBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.CallBack;
import com.obritia.interfaces.IEditProfileView;
import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.FileUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;
import com.obritia.utils.ValidationTextWatcher;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen for editing name, email, mobile number, MPIN and address, and for uploading a new profile
 * photo. All result launchers are field initialisers, because the Activity Result API requires
 * registration before the fragment is created.
 */
public class EditPersonalInfoFragment extends Fragment implements IEditProfileView {
    FragmentEditPersonalInfoBinding binding;
    Context context;
    Activity activity;
    StorageUtil storageUtil;
    EditProfilePresenter presenter;
    /**
     * isAddressAvailable is set by onViewProfileSuccess and decides whether an address part is
     * submitted. showPassword starts false, so the first tap on the MPIN end icon reveals the
     * MPIN.
     */
    Boolean isAddressAvailable = false, showPassword = false;
    /**
     * Filled by checkValidation from the form, then read by callSubmitProfileDataApi and
     * onEditProfileDataSuccess, so all three see the same submitted values.
     */
    private String fullName = "", email = "", mobile = "", address = "", mpin = "";
    /**
     * Set only after a picked image passes Utility.checkImageFileSize, just before
     * callUpdateProfileApi reads it.
     */
    private Uri profileImageUri = null;
    /**
     * Holds "Camera" or "Gallery" after a choice in selectImage and is empty before one. The
     * permission and settings callbacks use it to reopen the right source, and any value other
     * than "Camera" leads to the gallery.
     */
    private String userChooseTask = "";
    /**
     * Static, so the last picked gallery Uri is shared by every instance of this fragment.
     */
    public static Uri captureMediaFile = null;
    /**
     * Set by selectImage and called by the crop result handlers, so a crop result reaches
     * whichever callback started the latest pick.
     */
    private CallBack callBack;
    /**
     * Ignores cancelled crops and results without output, so the callback runs only when UCrop
     * returns a cropped Uri.
     */
    private final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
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
     * Writes each crop to a new cache file whose name contains System.nanoTime(), for example
     * cropped_image_5123400789.jpg, so a crop does not overwrite an earlier one. UCrop runs with
     * default options.
     */
    private void startUCrop(Uri sourceUri) {
        Uri destinationUri = Uri.fromFile(new File(requireContext().getCacheDir(), "cropped_image_" + System.nanoTime() + ".jpg"));

        UCrop.Options options = new UCrop.Options();

        Intent intent = UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .getIntent(requireContext());

        cropLauncher.launch(intent);
    }

    /**
     * Shared handler for both gallery pickers. A null Uri, which arrives when the user leaves the
     * picker without choosing, and any failure to start the crop both end in the same toast.
     */
    void selectGalleryImage(Uri uri) {
        if (uri != null) {
            try {
                captureMediaFile = uri;
                startUCrop(captureMediaFile);
            } catch (Exception e) {
                Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();
        }
    }


    public EditPersonalInfoFragment() {
    }

    /**
     * Arguments are an empty Bundle, so the fragment reads no input from its arguments.
     */
    public static EditPersonalInfoFragment newInstance() {
        EditPersonalInfoFragment fragment = new EditPersonalInfoFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_edit_personal_info, container, false));
        // context and activity must be set before setBgImage, the presenter and the listeners use
        // them.
        context = getContext();
        activity = getActivity();
        presenter = new EditProfilePresenter();
        // The view is attached before userProfile so the fetch result can reach
        // onViewProfileSuccess.
        presenter.setView(this);
        storageUtil = StorageUtil.getInstance(context);
        setBgImage();
        setListener();
        // Shows the loader for the first fetch. The refresh after a photo upload passes false.
        userProfile(true);
        // Each watcher validates its field as the user types, with the rule chosen by the string
        // key.
        binding.etMobileNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobileNumber, binding.tilMobileNumber, "PhoneNumber"));
        binding.etMPIN.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMPIN, binding.tilMpin, "MPIN"));
        binding.etEmailId.addTextChangedListener(new ValidationTextWatcher(activity, binding.etEmailId, binding.tilEmailId, "EmailId"));
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }

    /**
     * Checks connectivity first. Offline it only shows the network alert and does not retry, so
     * the form stays unfilled until the fragment is recreated.
     */
    private void userProfile(boolean showLoader) {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), showLoader);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Puts the same blue box drawable, with the one-letter label given in each call, beside the
     * header icon and each input field.
     */
    void setBgImage() {
        Utility.setImageIcon(binding.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "E");
        Utility.setLeftIcon(activity, binding.etFullName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "F");
        Utility.setLeftIcon(activity, binding.etMobileNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
        Utility.setLeftIcon(activity, binding.etEmailId, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "E");
        Utility.setLeftIcon(activity, binding.etAddress, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftTilIcon(context, binding.tilMpin, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
    }

    /**
     * Replaces the content of R.id.frameLayout through the parent fragment manager and adds the
     * change to the back stack, so Back returns to this screen.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // The drawer opens only when the host is DashboardActivity; in any other host the menu
            // tap does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        binding.btnBack.setOnClickListener(view -> {
            // Pops the activity's fragment back stack, returning to whatever screen pushed this
            // one.
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        // Switches the MPIN between hidden and visible input types and swaps the eye icon to
        // match. The selection is then moved to the end of the text so the cursor stays after the
        // last digit when the input type changes.
        binding.tilMpin.setEndIconOnClickListener(view -> {
            if (showPassword) {
                binding.etMPIN.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.tilMpin.setEndIconDrawable(R.drawable.invisible_eye_icon);
            } else {
                binding.etMPIN.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.tilMpin.setEndIconDrawable(R.drawable.visible_eye_icon);
            }
            binding.etMPIN.setSelection(binding.etMPIN.length());
            showPassword = !showPassword;
        });
        binding.btnUpdate.setOnClickListener(view -> {
            checkValidation();
        });

        // The callback turns the cropped Uri into a File, checks its size, and uploads at once
        // when the check passes. Too large a file shows an alert whose Retry action does nothing
        // more. Exceptions are only logged.
        binding.imgEdit.setOnClickListener(view -> {
            selectImage(activity, uri -> {
                try {
                    File otherFile = FileUtil.from(activity, uri);
                    if (Utility.checkImageFileSize(otherFile)) {
                        profileImageUri = uri;
                        callUpdateProfileApi();
                    } else {
                        new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg), "Retry", v -> {

                        });
                    }
                } catch (Exception e) {
                    Log.e("Error", "Failed: " + e.getMessage(), e);
                }
            });
        });
    }

    /**
     * Copies all five fields into members first, then checks in order and stops at the first
     * failure, focusing that field and showing a toast. For example, mobile "98765" passes the
     * name and email checks but fails length < 10, so the mobile field gets focus. Only minimum
     * lengths are checked, and the address is not validated.
     */
    private void checkValidation() {
        fullName = Objects.requireNonNull(binding.etFullName.getText()).toString();
        email = Objects.requireNonNull(binding.etEmailId.getText()).toString();
        mobile = Objects.requireNonNull(binding.etMobileNumber.getText()).toString();
        mpin = Objects.requireNonNull(binding.etMPIN.getText()).toString();
        address = Objects.requireNonNull(binding.etAddress.getText()).toString();

        if (TextUtils.isEmpty(fullName)) {
            binding.etFullName.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.pleaseEnterYourFullName));
        } else if (TextUtils.isEmpty(email)) {
            binding.etEmailId.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_email));
        } else if (!Utils.validateEmail(email)) {
            binding.etEmailId.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_valid_email));
        } else if (mobile.length() < 10) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 10 digit Mobile Number");
        } else if (TextUtils.isEmpty(mpin)) {
            binding.etMPIN.requestFocus();
            new CustomToastNotification(activity, "Please Enter MPIN");
        } else if (mpin.length() < 6) {
            binding.etMPIN.requestFocus();
            new CustomToastNotification(activity, "Please Enter 6 digit MPIN");
        } else {
            callSubmitProfileDataApi();
        }
    }

    public void callUpdateProfileApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            MultipartBody.Part uploadedFile = null;
            if (profileImageUri != null) {
                try {
                    File file = FileUtil.from(activity, profileImageUri);
                    uploadedFile = MultipartBody.Part.createFormData(
                            "user_profile_img",
                            Utility.getFileName(activity, Uri.fromFile(file)),
                            RequestBody.create(file, MediaType.parse("image/*"))
                    );
                } catch (IOException e) {
                    Log.e("Error", "Failed: " + e.getMessage(), e);
                }
            }
            presenter.updateProfileImage(activity, Utility.getHeader(activity), uploadedFile);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * After a successful upload, refetches the profile without a loader so both image views show
     * the new photo.
     */
    @Override
    public void onEditProfileImageSuccess(BaseResponse body) {
        if (body != null) {
            new CustomToastNotification(activity, body.getMessage());
            userProfile(false);
        }
    }

    /**
     * A response with no user hides the data layout. Otherwise each non-null field is written to
     * its view, and the MPIN, full name and photo path are also saved in StorageUtil.
     */
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.getUser() != null) {
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);
                binding.rlData.setVisibility(View.VISIBLE);
                if (body.getUser().getMpin() != null) {
                    storageUtil.saveString("KEY_USER_MPIN_NUMBER", body.getUser().getMpin());
                    binding.etMPIN.setText(body.getUser().getMpin());
                }
                if (body.getUser().getName() != null) {
                    // Trims and splits on whitespace to greet by the first word, for example "
                    // first second " gives "Hi, first !".
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                    binding.etFullName.setText(body.getUser().getName());
                    storageUtil.saveString("USER_NAME", body.getUser().getName());
                }
                if (body.getUser().getMobile() != null) {
                    binding.etMobileNumber.setText(body.getUser().getMobile());
                }
                if (body.getUser().getEmail() != null) {
                    binding.etEmailId.setText(body.getUser().getEmail());
                }
                // The address field is shown, and later submitted, only when both the address
                // object and its user_address text are non-null. Either null hides it and clears
                // isAddressAvailable.
                if (body.getUser().getAddress() != null) {
                    if (body.getUser().getAddress().getUser_address() != null) {
                        isAddressAvailable = true;
                        binding.tilAddress.setVisibility(View.VISIBLE);
                        binding.etAddress.setText(body.getUser().getAddress().getUser_address());
                    } else {
                        isAddressAvailable = false;
                        binding.tilAddress.setVisibility(View.GONE);
                    }
                } else {
                    isAddressAvailable = false;
                    binding.tilAddress.setVisibility(View.GONE);
                }
                if (body.getUser().profile != null) {
                    // The profile value is appended to AppConstants.websiteUrl and loaded into
                    // both the header avatar and the large image, with default_user shown while
                    // loading.
                    Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                    Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.ivProfile);
                    storageUtil.saveString("USER_PROFILE_IMAGE", body.getUser().getProfile());
                }
            } else {
                binding.rlData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Saves the submitted MPIN locally and shows the server message. The greeting and the stored
     * USER_NAME use only the first word of the name, whereas onViewProfileSuccess stores the whole
     * name.
     */
    @Override
    public void onEditProfileDataSuccess(BaseResponse body) {
        if (body != null) {
            if (!mpin.isEmpty()) {
                storageUtil.saveString("KEY_USER_MPIN_NUMBER", mpin);
            }
            new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> {
            });
            String[] nameParts = fullName.split("\\s+");
            binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
            storageUtil.saveString("USER_NAME", nameParts[0]);
        }
    }

    /**
     * Sends name, email, mobile and mpin as multipart form fields. The address is added only when
     * onViewProfileSuccess showed the address field.
     */
    public void callSubmitProfileDataApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);

            builder.addFormDataPart("name", fullName)
                    .addFormDataPart("email", email)
                    .addFormDataPart("mobile", mobile)
                    .addFormDataPart("mpin", mpin);
            if (isAddressAvailable) {
                builder.addFormDataPart("address", address);
            }
            RequestBody requestBody = builder.build();
            presenter.updateProfileData(activity, Utility.getHeader(activity), requestBody, true);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * When the CAMERA permission is missing, this starts the request and returns false.
     * requestPermissionLauncher then opens the camera if the user grants it.
     */
    public boolean checkCameraPermissions(Activity context) {
        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA);
            return false;
        }
        return true;
    }

    /**
     * From API 33 it returns true without asking, because openGallery uses the system photo picker
     * there, which needs no storage permission. Below 33 it requests READ_EXTERNAL_STORAGE when
     * missing.
     */
    public boolean checkGalleryPermissions(Activity context) {
        if (Build.VERSION.SDK_INT < 33) {
            int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                return false;
            }

        }
        return true;
    }

    /**
     * Stores the callback for the crop handlers, then shows a Camera/Gallery list. The tapped item
     * is matched against the same string resources to decide the source. The button styling runs
     * after show(), and any exception there is logged while the dialog stays shown.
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
            Typeface typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            Typeface typeface1 = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            Button button = alertDialogSelectImage.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setTextColor(ContextCompat.getColor(context, R.color.black));
            button.setAllCaps(false);
            button.setTypeface(typeface);
            Button button1 = alertDialogSelectImage.getButton(DialogInterface.BUTTON_NEGATIVE);
            button1.setTextColor(ContextCompat.getColor(context, R.color.black));
            button1.setTypeface(typeface1);
            button1.setAllCaps(false);
        } catch (Exception e) {
            Log.e("Error", "Failed: " + e.getMessage(), e);
        }
    }

    /**
     * Runs after the user returns from the app settings screen and ignores the result code. It
     * rechecks the permission for the last chosen source and opens it if the permission is now
     * granted. On API 33 and above the gallery opens without a check.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (Objects.equals(userChooseTask, "Camera")) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
            } else if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        }
    });

    /**
     * On a grant, this reopens the source recorded in userChooseTask. On a denial where
     * shouldShowRequestPermissionRationale returns false, as it does after a permanent denial, it
     * offers to open the app settings instead.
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
                    String permission = Objects.equals(userChooseTask, "Camera") ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        showAppSettingsAlert(activity, "Permission Required", "Open your phone settings to allow permission");
                    }
                }
            });

    /**
     * Without EXTRA_OUTPUT, the camera app returns only a small bitmap in the result extras under
     * "data", which cameraImageLauncher reads.
     */
    public void openCamera() {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraImageLauncher.launch(camera_intent);
    }

    ActivityResultLauncher<Intent> cameraImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == UCrop.REQUEST_CROP) {
                if (result.getData() == null) {
                    throw new AssertionError();
                } else {
                    final Uri resultUri = UCrop.getOutput(result.getData());
                    callBack.setPhoto(resultUri);
                }
            }

            // The main camera path compresses the returned bitmap into a file through Utility,
            // then sends that Uri to UCrop. A null bitmap shows a failure toast, and a save error
            // shows its message.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getExtras() != null) {
                final Bitmap bitmap = (Bitmap) result.getData().getExtras().get("data");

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
        }
    });

    public void openGallery() {
        if (Build.VERSION.SDK_INT >= 33) {
            pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
            galleryImageLauncher.launch("image/*");
        }
    }

    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::selectGalleryImage);

    ActivityResultLauncher<String> galleryImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::selectGalleryImage);

    /**
     * The positive button opens this app's details page in system settings through
     * settingsLauncher, so returning to the app rechecks the permission. Cancel only closes the
     * dialog.
     */
    public void showAppSettingsAlert(final Activity activity, String title, String MSG) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        alertDialog.setTitle(title);
        alertDialog.setMessage(MSG);
        alertDialog.setPositiveButton(activity.getString(R.string.txt_gps_btn), (dialog, which) -> {

            dialog.cancel();
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package" Uri built from this app's package name, which the app details settings
            // action uses to choose which app's page to open.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            settingsLauncher.launch(intent);
        });

        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());

        alertDialog.show();
    }


}
