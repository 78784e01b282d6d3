/*
 * Collects bank account details plus a proof screenshot, validates them, and posts them as a
 * multipart form through AddBankAccountPresenter, which answers through the IAddBankAccountView
 * callbacks that fill the balance header and the list of earlier bank requests. For the
 * screenshot, selectImage records the user's choice in userChooseTask. The permission and settings
 * launchers read that choice to pick openCamera or openGallery. Every image route ends in
 * startUCrop, whose cropped Uri reaches callBack. callBack checks the file size and stores
 * selectedImgUri and selectedImg, which checkValidation requires before addBankApi reads the file.
 * All launchers are field initializers, so they are registered while the fragment is constructed,
 * as the Activity Result API requires.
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
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.BankListAdapter;
import com.obritia.apipresenter.AddBankAccountPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAddFundBankBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.CallBack;
import com.obritia.interfaces.IAddBankAccountView;
import com.obritia.models.AddBankAccountListDataModel;
import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.FileUtil;
import com.obritia.utils.Utility;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddFundBankFragment extends Fragment implements IAddBankAccountView {
    public FragmentAddFundBankBinding binding;
    Context context;
    /**
     * Filled by checkValidation from the input fields and read again by addBankApi, so addBankApi
     * relies on checkValidation having just run.
     */
    String bankAccountHolderName, accountNumber, confirmAccountNumber, IFSCCode, bankName;
    AddBankAccountPresenter presenter;
    Activity activity;
    /**
     * Holds "Camera" or "Gallery" as set by selectImage; any other value makes chosenPermission
     * and every launcher below take the gallery path.
     */
    private String userChooseTask = "";
    /**
     * Set in setListener and again in selectImage with the same instance; cropLauncher and
     * cameraImageLauncher hand their result Uri to it.
     */
    private CallBack callBack;
    /**
     * selectedImgUri is what addBankApi turns into the upload file, while selectedImg is only
     * tested for emptiness by checkValidation; both are set together when callBack accepts an
     * image.
     */
    private Uri selectedImgUri;
    private String selectedImg;
    /**
     * Static, so every instance shares it and it outlives the fragment; selectGalleryImage writes
     * the picked Uri here.
     */
    public static Uri captureMediaFile = null;


    /**
     * Receives the UCrop activity result. Only RESULT_OK with data and a non-null output Uri
     * reaches callBack, so a cancelled crop leaves the current selection as it was.
     */
    private final ActivityResultLauncher<Intent> cropLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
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
                    }
            );

    /**
     * The result code from the settings screen is ignored. The permission for the pending choice
     * is checked again on return, and the flow continues only if the user granted it there.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (ContextCompat.checkSelfPermission(activity, chosenPermission()) == PackageManager.PERMISSION_GRANTED) {
                            if (Objects.equals(userChooseTask, "Camera")) {
                                openCamera();
                            } else {
                                openGallery();
                            }
                        }
                    }
            );

    /**
     * Maps the pending choice to the permission to check. It is used on return from settings and
     * when deciding whether a denial should lead to the settings alert.
     */
    private String chosenPermission() {
        return Objects.equals(userChooseTask, "Camera") ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE;
    }
    /**
     * On a grant the pending choice continues directly. On a denial, the settings alert appears
     * only when shouldShowRequestPermissionRationale is false, which Android reports after a
     * permanent denial; a denial that still allows a rationale shows nothing.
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
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, chosenPermission())){
                        showAppSettingsAlert(activity, "Permission Required", "Open your phone settings to allow permission");
                    }
                }
            });
    /**
     * ACTION_IMAGE_CAPTURE is launched without an output file, so a success carries a thumbnail
     * Bitmap under the "data" extra. That bitmap is compressed, saved and then sent to UCrop.
     */
    ActivityResultLauncher<Intent> cameraImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Result code 69 carries a UCrop output
                if (result.getResultCode() == 69) {
                    // A crop result without data throws here instead of passing null to
                    // UCrop.getOutput.
                    if (result.getData() == null) {
                        throw new AssertionError();
                    }
                    Uri resultUri = UCrop.getOutput(result.getData());
                    callBack.setPhoto(resultUri);
                }

                // This check runs independently of the one above, so a result enters this branch
                // only when its code is RESULT_OK and it carries extras.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getExtras() != null) {
                    Bitmap bitmap = (Bitmap) result.getData().getExtras().get("data");
                    if (bitmap != null) {
                        try {
                            // Compress and save bitmap instead of just cropping
                            Uri compressedImageUri = Utility.compressAndSaveBitmap(context, bitmap);
                            // If compressAndSaveBitmap returns null, nothing is cropped and no
                            // message is shown.
                            if (compressedImageUri != null) {
                                startUCrop(compressedImageUri);
                            }
                        } catch (IOException e) {
                            // A failure to write the compressed bitmap is reported with the
                            // exception's message.
                            Toast.makeText(context, "Error saving image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Failed to capture image", Toast.LENGTH_SHORT).show();
                    }
                }
            }
    );

    /**
     * Each crop writes to its own cache file, so a rejected result leaves the previous one intact.
     */
    private void startUCrop(Uri sourceUri) {
        // Create a destination uri for cropped image
        Uri destinationUri = Uri.fromFile(new File(requireContext().getCacheDir(), "cropped_image_" + System.nanoTime() + ".jpg"));

        // Default UCrop options are used, so aspect ratio and output quality are left to the
        // library.
        UCrop.Options options = new UCrop.Options();

        // The crop intent is launched through cropLauncher, so its result is handled there and
        // never reaches cameraImageLauncher.
        Intent intent = UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .getIntent(requireContext());

        cropLauncher.launch(intent);
    }


    /**
     * pickMedia is used on Android 13 and later, galleryImageLauncher below that; both deliver a
     * Uri, or null when the user backs out, to selectGalleryImage.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::selectGalleryImage);

    ActivityResultLauncher<String> galleryImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::selectGalleryImage);

    /**
     * A null Uri (picker cancelled) only shows a toast. Otherwise the Uri is stored in the shared
     * static and cropped, and any exception while starting the crop is turned into the same toast.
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
     * Arguments are an empty Bundle; the fragment reads nothing from it.
     */
    public static AddFundBankFragment newInstance() {
        AddFundBankFragment fragment = new AddFundBankFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container, and the root of the bound
        // view is what onCreateView returns.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_add_fund_bank, container, false));
        // context and activity must be set before setBgImage, setListener and the requests below,
        // since all of them read these fields.
        context = getActivity();
        activity = getActivity();

        // The view is attached to the presenter before either request starts, so its callbacks
        // have a target.
        presenter = new AddBankAccountPresenter();
        presenter.setView(this);

        setBgImage();
        setListener();
        // Two requests are started here; their replies arrive in onViewProfileSuccess and
        // onBankListSuccess.
        userProfile();
        getBankList();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }

    //By default UI
    void setBgImage() {

        // Each field receives the same background drawable with a one-letter label, such as "C"
        // for the confirm field.
        binding.balanceLayout.tvTitle.setText("Add Bank Account");
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etAccountHolderName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etAccountNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etConfirmAccountNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");
        Utility.setLeftIcon(activity, binding.etIFSECode, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "I");
        Utility.setLeftIcon(activity, binding.etBankName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");

    }

    private void loadFragment(Fragment fragment) {
        // Replaces whatever is in frameLayout; the transaction is committed without
        // addToBackStack.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();
    }

    void setListener(){
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(v -> loadFragment(new NotificationFragment()));

        // Back pops the activity's fragment back stack rather than this fragment's parent manager.
        binding.btnBack.setOnClickListener(view -> requireActivity().getSupportFragmentManager().popBackStack());

        binding.btnSave.setOnClickListener(v -> checkValidation());

        // FileUtil.from turns the cropped Uri into a File so Utility.checkImageFileSize can test
        // it. If the test passes, the Uri is stored and the status label turns green. If it fails,
        // the label reads "No File selected", the chooser text is shown again, and a dialog
        // reports the size error.
        callBack = uri -> {
            try {
                File otherFile = FileUtil.from(activity, uri);

                if(Utility.checkImageFileSize(otherFile)) {
                    selectedImgUri = uri;
                    selectedImg = uri.getPath();
                    binding.tvFileSelected.setText("File selected");
                    binding.tvFileSelected.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
                    binding.tvFileSelected.setVisibility(View.VISIBLE);
                    binding.tvChooseFile.setVisibility(View.GONE);
                }else{
                    binding.tvFileSelected.setText("No File selected");
                    binding.tvFileSelected.setTextColor(ContextCompat.getColor(context, R.color.darkGreenWithOpacity));
                    binding.tvFileSelected.setVisibility(View.VISIBLE);
                    binding.tvChooseFile.setVisibility(View.VISIBLE);

                    new CustomAlertDialog(activity, getResources().getString(R.string.imageSizeErrorMsg), "Retry", view -> {});

                }
            } catch (Exception e) {
                // A failure is logged and reported, leaving the status text and stored selection
                // unchanged.
                Log.e("Error","Failed: "+e.getMessage(), e);
                Toast.makeText(context, "Failed to select image", Toast.LENGTH_SHORT).show();
            }
        };
        // The same callBack instance is passed to selectImage, which stores it again before
        // showing the chooser.
        binding.rlScreenshotContainer.setOnClickListener(v -> selectImage(activity, callBack));

    }

    private void userProfile(){
        // The profile request is sent only when a connection is detected; otherwise the network
        // failure alert is shown and nothing is requested.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    private void getBankList(){
        if(NetworkAlertUtility.isInternetConnection2(activity)){
            // Same connection gate as userProfile. The list reply is handled by onBankListSuccess.
            presenter.getBankList(activity, Utility.getHeader(activity), true);
        }else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, focusing that field where there
     * is one. For example, account "1234" with confirmation "1243" passes both emptiness checks
     * and then stops at the mismatch with focus on the confirm field. The screenshot check comes
     * last and has no field to focus. requireNonNull throws if an EditText returns null text.
     */
    void checkValidation(){
        bankAccountHolderName = Objects.requireNonNull(binding.etAccountHolderName.getText()).toString();
        accountNumber = Objects.requireNonNull(binding.etAccountNumber.getText()).toString();
        confirmAccountNumber = Objects.requireNonNull(binding.etConfirmAccountNumber.getText()).toString();
        IFSCCode = Objects.requireNonNull(binding.etIFSECode.getText()).toString();
        bankName = Objects.requireNonNull(binding.etBankName.getText()).toString();

        if (TextUtils.isEmpty(bankAccountHolderName)) {
            binding.etAccountHolderName.requestFocus();
            new CustomToastNotification(activity, "Please Enter Account Holder Name");
        } else if (TextUtils.isEmpty(accountNumber)) {
            binding.etAccountNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Account Number");
        } else if (TextUtils.isEmpty(confirmAccountNumber)) {
            binding.etConfirmAccountNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Confirm Account Number");
        } else if (!accountNumber.equals(confirmAccountNumber)) {
            binding.etConfirmAccountNumber.requestFocus();
            new CustomToastNotification(activity, "Confirm Account Number Not Match");
        }else if (TextUtils.isEmpty(IFSCCode)) {
            binding.etIFSECode.requestFocus();
            new CustomToastNotification(activity, "Please Enter IFSC Code");
        } else if (TextUtils.isEmpty(bankName)) {
            binding.etBankName.requestFocus();
            new CustomToastNotification(activity, "Please Enter Bank Name");
        }else if (TextUtils.isEmpty(selectedImg)) {
            new CustomToastNotification(activity, "Please Upload ScreenShot Of Bank Proof");
        } else {
            addBankApi();
        }

    }

    private void addBankApi(){
        // The connection is checked again at submit time, since validation alone sends nothing.
        if(NetworkAlertUtility.isInternetConnection2(activity)){
            try {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                // The five text parts repeat the validated strings exactly, including
                // confirm_account_number, so the server receives both copies.
                builder.addFormDataPart("name", bankAccountHolderName)
                        .addFormDataPart("account_number", accountNumber)
                        .addFormDataPart("confirm_account_number", confirmAccountNumber)
                        .addFormDataPart("ifsc_code", IFSCCode)
                        .addFormDataPart("bank_name", bankName);

                // The stored Uri is copied to a File again at submit time, and its name becomes
                // the filename of the "screenshot" part.
                File imgFile = FileUtil.from(activity, selectedImgUri);
                builder.addFormDataPart("screenshot", imgFile.getName(),
                        RequestBody.create(imgFile, MultipartBody.FORM));

                RequestBody requestBody = builder.build();

                // The built body is sent through the presenter; the outcome comes back in
                // onAddBankSuccess.
                presenter.addBankAccountApi(activity, requestBody, Utility.getHeader(activity), true );
            } catch (IOException e) {
                // An IOException is logged and reported to the user; no request is sent.
                Log.e("Error","Failed: "+e.getMessage(), e);
                Toast.makeText(context, "Failed to read image", Toast.LENGTH_SHORT).show();
            }
        }else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }


    @Override
    public void onAddBankSuccess(BaseResponse body) {
        // A null body or a false status is ignored without any message. On success, pressing "Ok"
        // in the dialog reloads the bank list, and the form fields are left as they are.
        if(body != null){
            if (body.isStatus()) {
                new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> getBankList());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fills the header from the profile reply. A null or empty AEPS wallet shows "₹ 0". The
     * notification count is shown as given. The profile image path is appended to
     * AppConstants.websiteUrl and loaded with Glide, using a placeholder image. Each user field is
     * applied only when it is non-null.
     */
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if(body != null){
            if(body.isStatus()){
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                }

                final String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);

                if(body.getUser() != null){
                    if(body.getUser().getName() != null){
                        // Only the first whitespace-separated token is shown, e.g. "first last"
                        // gives "Hi, first !". Leading spaces are trimmed first.
                        String[] names = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, "+names[0] +" !");
                    }
                    if(body.getUser().profile != null){
                        Glide.with(context)
                                .load(AppConstants.websiteUrl+body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);
                    }
                    if(body.getUser().getWallet_balance() != null){
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                    }

                }

            }
        }
    }

    @Override
    public void onBankListSuccess(AddBankAccountListDataModel body) {
        // With a true status and a non-empty list, a new adapter replaces the old one and both
        // list views are shown. A false status hides them. A true status with an empty or null
        // list leaves their visibility unchanged.
        if(body != null){
            if(body.getStatus()){
                if (body.getData() != null && !body.getData().isEmpty()) {
                    binding.tvPreviousRequest.setVisibility(View.VISIBLE);
                    binding.rvBankList.setVisibility(View.VISIBLE);
                    BankListAdapter adapter = new BankListAdapter(activity, body.getData());
                    binding.rvBankList.setItemAnimator(new DefaultItemAnimator());
                    // Nested scrolling is turned off for the RecyclerView.
                    binding.rvBankList.setNestedScrollingEnabled(false);
                    binding.rvBankList.setAdapter(adapter);
                }
            }else {
                binding.tvPreviousRequest.setVisibility(View.GONE);
                binding.rvBankList.setVisibility(View.GONE);}
        }
    }

    /**
     * Returns true only when the camera permission is already granted. Otherwise it starts the
     * permission request and returns false, so the caller does not open the camera now;
     * requestPermissionLauncher opens it if the user grants.
     */
    public boolean checkCameraPermissions(Activity context) {
        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);

        if (cameraPermission == PackageManager.PERMISSION_GRANTED)
            return true;
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA);
            return false;
        }
        return true;
    }

    /**
     * On Android 13 and later this returns true without any request, since that path uses the
     * system photo picker. Below 13 it behaves like checkCameraPermissions with
     * READ_EXTERNAL_STORAGE.
     */
    public boolean checkGalleryPermissions(Activity context){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Below Android 13 reading images needs READ_EXTERNAL_STORAGE
            int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

            if (readPermission == PackageManager.PERMISSION_GRANTED)
                return true;
            if (readPermission != PackageManager.PERMISSION_GRANTED ) {
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    /**
     * Branches by comparing the tapped label with the string resources, and sets userChooseTask
     * before the permission check, because the permission launchers read it after an asynchronous
     * reply.
     */
    public void selectImage(Activity context, CallBack callBack) {
        this.callBack = callBack;

        final CharSequence[] options = {context.getResources().getString(R.string.txt_camera), context.getResources().getString(R.string.txt_gallery)};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.txt_selectoption));

        builder.setItems(options, (dialog, item) -> {

            if (options[item].equals(getResources().getString(R.string.txt_camera))) {
                userChooseTask = "Camera";
                if (checkCameraPermissions(context))
                    openCamera();
            } else if (options[item].equals(getResources().getString(R.string.txt_gallery))) {
                userChooseTask = "Gallery";
                if (checkGalleryPermissions(context))
                    openGallery();
            }
        });

        AlertDialog alertDialogSelectImage = builder.create();

        // The buttons are styled only after show(), because AlertDialog.getButton returns nothing
        // before that. Any exception during styling is logged and leaves the shown dialog open.
        try {
            alertDialogSelectImage.show();

            Typeface typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            Typeface typefaceMedium = ResourcesCompat.getFont(context, R.font.montserrat_medium);

            Button buttonPositive = alertDialogSelectImage.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonPositive.setTextColor(ContextCompat.getColor(context, R.color.black));
            buttonPositive.setAllCaps(false);
            buttonPositive.setTypeface(typeface);

            // Set secondary button's text color and cancel button remove "All caps"
            Button buttonNegative = alertDialogSelectImage.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonNegative.setTextColor(ContextCompat.getColor(context, R.color.black));
            buttonNegative.setTypeface(typefaceMedium);
            buttonNegative.setAllCaps(false);

        } catch (Exception e) {
            Log.e("Error","Failed: "+e.getMessage(), e);
        }
    }

    /**
     * No EXTRA_OUTPUT is added, which is why cameraImageLauncher reads the thumbnail bitmap from
     * the result extras.
     */
    public void openCamera() {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraImageLauncher.launch(camera_intent);
    }

    public void openGallery() {
        // for version >= 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
            galleryImageLauncher.launch("image/*");
        }
    }

    /**
     * The positive button opens this app's details page in system settings. It is launched through
     * settingsLauncher, so returning from settings triggers the permission recheck there. Cancel
     * only closes the dialog.
     */
    public void showAppSettingsAlert(Activity activity, String title, String MSG) {  // Alert for App management settings on Denial permission.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.MyDialogTheme);

        alertDialog.setTitle(title);
        alertDialog.setMessage(MSG);

        alertDialog.setPositiveButton(activity.getString(R.string.txt_gps_btn), (dialog, which) -> {
            dialog.cancel();
            final Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            final Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            i.setData(uri);
            settingsLauncher.launch(i);

        });
        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());

        alertDialog.show();

    }

}
