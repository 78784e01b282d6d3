/*
 * Collects the first page of KYC details (name, Aadhaar, PAN, date of birth, user and shop
 * location) and passes them on to EkycStepTwoFragment. If the arguments hold a
 * ModelKycFormValueUpload under KEY_MODEl_KYC_FORM_UPDATE, setData fills the fields from it. The
 * date of birth comes from a DatePickerDialog that does not allow future dates. On Next,
 * checkValidation copies every field into instance fields and stops at the first invalid one. Once
 * all fields pass, userInfo wraps them in a new model and replaces this screen with step two,
 * sending the model under the same key.
 */
package com.obritia.fragments.kyc;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentEkycStepOneBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.fragments.NotificationFragment;
import com.obritia.models.ModelKycFormValueUpload;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.ValidationTextWatcher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class EkycStepOneFragment extends Fragment {

    /**
     * Uses an empty argument Bundle, so the form opens blank with no values filled in.
     */
    public static EkycStepOneFragment newInstance() {
        EkycStepOneFragment fragment = new EkycStepOneFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentEkycStepOneBinding binding;
    Context context;
    Activity activity;

    /**
     * checkValidation fills these from the text fields and userInfo reads them. The picker
     * callback also writes dateOfBirth.
     */
    private String fullName, aadhaarNumber, panCardNumber, dateOfBirth, userLocation, shopLocation;
    /**
     * Stays null unless the arguments carry a model; userInfo replaces it with the values just
     * entered.
     */
    private ModelKycFormValueUpload modelKycFormValueUpload = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_ekyc_step_one, container, false));
        context = getActivity();
        activity = getActivity();

        // Both conditions are checked so that a fragment created without arguments, or with
        // arguments that lack this key, leaves the form blank.
        if(getArguments() != null && getArguments().containsKey("KEY_MODEl_KYC_FORM_UPDATE")){
            modelKycFormValueUpload = (ModelKycFormValueUpload) getArguments().getSerializable("KEY_MODEl_KYC_FORM_UPDATE");
        }

        setListener();
        setBgImage();
        setData();

        // The watcher is added after setData, so the setText calls that fill the form do not
        // trigger it; only later edits do.
        binding.etAadhaarNumber.addTextChangedListener(new ValidationTextWatcher(activity,
                binding.etAadhaarNumber, binding.tilAadhaarNumber, "Aadhaar"));

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        Utility.setLeftIcon(activity, binding.etFullName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "F");
        Utility.setLeftIcon(activity, binding.etAadhaarNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etPanCardNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "P");
        Utility.setLeftIcon(activity, binding.etDob, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "D");
        Utility.setLeftIcon(activity, binding.etUserLocation, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "U");
        Utility.setLeftIcon(activity, binding.etOfficeLocation, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "O");
    }

    void setData() {
        StorageUtil storageUtil = StorageUtil.getInstance(context);
        String userName = storageUtil.getString("USER_NAME");

        if (!userName.isEmpty()) {
            binding.includeLayout.tvUserName.setText("Hi, " + userName);
        }

        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()) {
            Glide.with(context)
                    .load(AppConstants.websiteUrl + userImg)
                    .placeholder(R.drawable.default_user)
                    .into(binding.includeLayout.imgProfile);
        }

        // Fills all six fields from the model passed in, so a form rebuilt from that bundle shows
        // the values entered before.
        if(modelKycFormValueUpload != null){
            binding.etFullName.setText(modelKycFormValueUpload.getFullName());
            binding.etAadhaarNumber.setText(modelKycFormValueUpload.getAadhaarNumber());
            binding.etPanCardNumber.setText(modelKycFormValueUpload.getPanCardNumber());
            binding.etDob.setText(modelKycFormValueUpload.getDateOfBirth());
            binding.etUserLocation.setText(modelKycFormValueUpload.getUserLocation());
            binding.etOfficeLocation.setText(modelKycFormValueUpload.getShopLocation());
        }
        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        binding.includeLayout.notificationCount.setText(count);
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(v -> loadFragment(new NotificationFragment()));

        // Date of birth is set through the picker: tapping the field opens it.
        binding.etDob.setOnClickListener(view -> selectDate());

        binding.btnNext.setOnClickListener(v -> checkValidation());
    }

    void selectDate() {
        // The picker opens on today's date, taken from the device clock.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,R.style.DatePickerDialogTheme, (datePicker, year1, monthOfYear, dayOfMonth) -> {

            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("d_M_yyyy", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                // Converts the picker's values into a zero-padded date. The month is 0-based, so
                // day 5, month 0, year 1990 becomes "5_1_1990" and is formatted as "05-01-1990".
                Date date = inputFormat.parse(dayOfMonth + "_" + (monthOfYear + 1) + "_" + year1);
                if (date == null) {
                    throw new AssertionError();
                }
                dateOfBirth = outputFormat.format(date);
                binding.etDob.setText(dateOfBirth);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }, year, month, day);
        // Capping at the current time stops a future date of birth from being picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    private void checkValidation() {
        // Every field is read again at submit time. dateOfBirth is therefore taken from the text
        // field, which the picker callback filled with the same formatted string.
        fullName = Objects.requireNonNull(binding.etFullName.getText()).toString();
        aadhaarNumber = Objects.requireNonNull(binding.etAadhaarNumber.getText()).toString();
        panCardNumber = Objects.requireNonNull(binding.etPanCardNumber.getText()).toString();
        dateOfBirth = Objects.requireNonNull(binding.etDob.getText()).toString();
        userLocation = Objects.requireNonNull(binding.etUserLocation.getText()).toString();
        shopLocation = Objects.requireNonNull(binding.etOfficeLocation.getText()).toString();

        // The checks run in field order; the first that fails focuses its field, shows a toast and
        // stops, so at most one message appears per tap.
        if (TextUtils.isEmpty(fullName)) {
            binding.etFullName.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.pleaseEnterYourFullName));
        } else if (TextUtils.isEmpty(aadhaarNumber)) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.pleaseEnterYourAadhaarNumber));
        } else if (aadhaarNumber.length() < 12) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity,"Please Enter 12 Digit Aadhaar Number");
        } else if (TextUtils.isEmpty(panCardNumber)) {
            binding.etPanCardNumber.requestFocus();
            new CustomToastNotification(activity,getResources().getString(R.string.pleaseEnterPanNumber));
        } else if (TextUtils.isEmpty(dateOfBirth)) {
            binding.etDob.requestFocus();
            new CustomToastNotification(activity,getResources().getString(R.string.pleaseEnterYourDateOfBirth));
        } else if (TextUtils.isEmpty(userLocation)) {
            binding.etUserLocation.requestFocus();
            new CustomToastNotification(activity,getResources().getString(R.string.pleaseEnterUserLocation));
        }  else if (TextUtils.isEmpty(shopLocation)) {
            binding.etOfficeLocation.requestFocus();
            new CustomToastNotification(activity,getResources().getString(R.string.pleaseEnterOfficeSopLocation));
        } else {
            // Reached only when all seven checks pass.
            userInfo();
        }
    }

    public void userInfo() {
       // Expects checkValidation to have run first, because the constructor reads the instance
       // fields it sets.
       modelKycFormValueUpload = new ModelKycFormValueUpload(fullName,aadhaarNumber,panCardNumber,dateOfBirth,userLocation,shopLocation);
       Bundle bundle = new Bundle();
       // Uses the same key that onCreateView reads, so a bundle built this way can also refill
       // this form.
       bundle.putSerializable("KEY_MODEl_KYC_FORM_UPDATE",modelKycFormValueUpload);
       EkycStepTwoFragment fragment = new EkycStepTwoFragment();
       fragment.setArguments(bundle);
       loadFragment(fragment);
    }

    /**
     * No addToBackStack call is made, so moving to step two or to notifications is not recorded on
     * the back stack.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager()
                .beginTransaction()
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
}
