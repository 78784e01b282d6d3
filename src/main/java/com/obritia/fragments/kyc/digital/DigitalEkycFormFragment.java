/*
 * Drives a digital KYC form in three gated steps: an Aadhaar number is sent for an OTP, the OTP is
 * verified, then a PAN is verified, and the final submit goes out only when the flags set by each
 * success callback are true. Each button handler reads its field, checks it, confirms
 * connectivity, builds a multipart form body and hands it to the presenter. The presenter reports
 * back through the IDigitalKycView callbacks, which set the flags, store the send-OTP response,
 * lock fields and reveal the next section. The send-OTP response must arrive before OTP
 * verification can send anything, because its order and reference ids go into that request. A
 * ten-minute countdown starts after each successful OTP send and is cancelled when the fragment is
 * destroyed.
 */
package com.obritia.fragments.kyc.digital;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.DigitalKYCPresenter;
import com.obritia.databinding.FragmentDigitalEkycFormBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.fragments.kyc.EkycStatusSubmitionFragment;
import com.obritia.interfaces.IDigitalKycView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DigitalKycSendOtpDataModel;
import com.obritia.models.DigitalKycVerifyOtpDataModel;
import com.obritia.models.DigitalKycVerifyPanDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.player.PlayerService;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;
import com.obritia.utils.ValidationTextWatcher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the view for DigitalKYCPresenter; the fields below hold the form values as last read
 * and the progress of each verification step.
 */
public class DigitalEkycFormFragment extends Fragment implements IDigitalKycView {
    public FragmentDigitalEkycFormBinding binding;
    Context context;
    Activity activity;
    DigitalKYCPresenter presenter;
    /**
     * Snapshots of the form text, refreshed by whichever handler needs them; OTP verification
     * sends aadhaarNumber as last stored by sendKYCAadhaarOtp or checkValidation, not the field's
     * current text.
     */
    private String fullName, aadhaarNumber, aadhaarNumberOtp, panCardNumber, dateOfBirth, userLocation, shopLocation;
    private CountDownTimer countDownTimer;
    boolean countDownFinish = false;
    /**
     * Step flags: sendOtp after a send-OTP response with a true status, verifyOtp after a verified
     * OTP that came with data, verifyPanNumber after a PAN check whose registered name matches the
     * full name. checkValidation refuses to submit until all three are true. The initializer
     * applies only to verifyPanNumber, but boolean fields start false anyway.
     */
    boolean sendOtp, verifyOtp, verifyPanNumber = false;
    /**
     * Last successful send-OTP response, null until one arrives, which makes the verify-OTP button
     * do nothing; each resend replaces it, so verification uses the newest order and reference
     * ids.
     */
    DigitalKycSendOtpDataModel digitalKycDataModel;

    /**
     * Builds the fragment with an empty argument bundle; no arguments are read back in this class.
     */
    public static DigitalEkycFormFragment newInstance() {
        DigitalEkycFormFragment fragment = new DigitalEkycFormFragment();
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
        // Inflates the layout detached from the container and binds it; the binding root returned
        // at the end is what the fragment displays.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_digital_ekyc_form, container, false));
        context = getActivity();
        activity = getActivity();
        // The presenter is created per view and given this fragment as its callback target, so it
        // must exist before userProfile or any button can issue a request.
        presenter = new DigitalKYCPresenter();
        presenter.setView(this);
        // Requests the profile, passing false where the form requests pass true;
        // onViewProfileSuccess fills the greeting name, notification count and balances from the
        // result.
        userProfile();
        Utils.setStatusBarColor(activity, getResources().getColor(R.color.app_color, null));
        setListener();
        setBgImage();
        // Attaches the shared watcher to the Aadhaar field and its input layout with the label
        // "Aadhaar"; the 12-character check is repeated separately on the button taps.
        binding.etAadhaarNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etAadhaarNumber, binding.tilAadhaarNumber, "Aadhaar"));
        userProfile();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    /**
     * Sets the header title and passes the same blue box drawable plus a one-letter label to
     * Utility for the header icon and for each of the seven input fields; a missing drawable
     * throws from requireNonNull.
     */
    void setBgImage() {
        binding.balanceLayout.tvTitle.setText(context.getString(R.string.digital_kyc));
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "D");
        Utility.setLeftIcon(activity, binding.etFullName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "F");
        Utility.setLeftIcon(activity, binding.etAadhaarNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etAadhaarOTP, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etPanCardNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "P");
        Utility.setLeftIcon(activity, binding.etDateOfBirth, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "D");
        Utility.setLeftIcon(activity, binding.etUserLocation, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "U");
        Utility.setLeftIcon(activity, binding.etOfficeLocation, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "O");
    }

    /**
     * Wires the header and form buttons; each form button only starts a request, and the matching
     * callback is what advances the form state.
     */
    void setListener() {
        binding.includeLayout.notificationFrame.setOnClickListener(v -> loadFragment(new NotificationFragment()));
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            // The drawer is opened through DashboardActivity, so under any other host the menu tap
            // does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.btnProcess.setOnClickListener(v -> checkValidation());
        binding.etDateOfBirth.setOnClickListener(v -> selectDate());
        binding.btnSendOtp.setOnClickListener(v -> {
            sendKYCAadhaarOtp();
        });
        binding.btnVerifyOtp.setOnClickListener(v -> {
            // Drops focus from the Aadhaar field before verifying, as the send-OTP path also does.
            binding.etAadhaarNumber.clearFocus();
            kycAadhaarOTPVerifyApi();
        });
        binding.btnPanVerify.setOnClickListener(v -> {
            kycPanVerify();
        });
    }

    /**
     * Sends the PAN for verification after an emptiness check only; panCardNumber keeps the sent
     * value so onKYCPanVerifySuccess can write it back and lock the field.
     */
    void kycPanVerify() {
        panCardNumber = Objects.requireNonNull(binding.etPanCardNumber.getText()).toString();
        if (TextUtils.isEmpty(panCardNumber)) {
            binding.etPanCardNumber.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.pleaseEnterPanNumber));
        } else {
            binding.etPanCardNumber.clearFocus();
            // Each request is guarded by the connectivity check; with no connection only the
            // network alert appears and no form state changes.
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                try {
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("action", "panvery")
                            .addFormDataPart("pan_number", panCardNumber);
                    RequestBody requestBody = builder.build();
                    presenter.digitalKycPanVerify(activity, Utility.getHeader(activity), requestBody, true);
                } catch (Exception e) {
                    // Any exception from building the body or making the call is logged and the
                    // form stays as it was.
                    Log.e("Error", "Failed: " + e.getMessage(), e);
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Requests an Aadhaar OTP once the field holds at least 12 characters; 11 digits stop at the
     * length message while 12 digits go on to the request.
     */
    void sendKYCAadhaarOtp() {
        aadhaarNumber = Objects.requireNonNull(binding.etAadhaarNumber.getText()).toString();
        if (TextUtils.isEmpty(aadhaarNumber)) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.pleaseEnterYourAadhaarNumber));
        } else if (aadhaarNumber.length() < 12) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 12 Digit Aadhaar Number");
        } else {
            binding.etAadhaarNumber.clearFocus();
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                try {
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("action", "sendotp")
                            .addFormDataPart("aadhaarNumber", aadhaarNumber);
                    RequestBody requestBody = builder.build();
                    presenter.digitalKycAadhaarSendOtp(activity, Utility.getHeader(activity), requestBody, true);
                } catch (Exception e) {
                    Log.e("Error", "Failed: " + e.getMessage(), e);
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Verifies the entered OTP against the stored send-OTP response: its order id and the
     * reference id from its data are sent with the OTP and the stored Aadhaar number. With no
     * stored response the tap is ignored without any message.
     */
    void kycAadhaarOTPVerifyApi() {
        aadhaarNumberOtp = Objects.requireNonNull(binding.etAadhaarOTP.getText()).toString();
        if (digitalKycDataModel != null) {
            if (TextUtils.isEmpty(aadhaarNumberOtp)) {
                binding.etAadhaarOTP.requestFocus();
                new CustomToastNotification(activity, "Please Enter Aadhaar OTP");
            } else {
                if (NetworkAlertUtility.isInternetConnection2(activity)) {
                    try {
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("action", "otpveryfi")
                                .addFormDataPart("orderid", digitalKycDataModel.getOrderId())
                                .addFormDataPart("ref_Id", digitalKycDataModel.getKycSendOtpData().getRefId())
                                .addFormDataPart("otp", aadhaarNumberOtp)
                                .addFormDataPart("aadharnumber", aadhaarNumber);
                        RequestBody requestBody = builder.build();
                        presenter.digitalKycAadhaarVerifyOtp(activity, Utility.getHeader(activity), requestBody, true);
                    } catch (Exception e) {
                        Log.e("Error", "Failed: " + e.getMessage(), e);
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(activity);
                }
            }
        }
    }

    /**
     * Restarts the resend countdown; a running timer is cancelled first so two timers never update
     * the same labels.
     */
    void startCountDown() {
        stopCountDown();
        // 600000 ms in total with a tick every 1000 ms, giving ten minutes shown as mm:ss.
        countDownTimer = new CountDownTimer(600000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left are split into minutes and seconds; with 125500 ms left, 125
                // s gives 2 minutes and 5 seconds, shown as (02:05).
                long minutes = (millisUntilFinished / 1000) / 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                binding.tvCountDown.setVisibility(View.VISIBLE);
                binding.tvResend.setText("Resend OTP After");
                binding.tvCountDown.setText(String.format("(%02d:%02d)", minutes, seconds));
            }

            @Override
            public void onFinish() {
                // On expiry the countdown label is hidden but keeps its layout space, and the
                // prompt changes to a plain resend label.
                binding.tvCountDown.setVisibility(View.INVISIBLE);
                countDownFinish = true;
                binding.tvResend.setText("Resend OTP");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer's callbacks from touching the binding after the fragment
        // is gone.
        stopCountDown();
    }

    /**
     * Does nothing before the first timer has been created.
     */
    void stopCountDown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }


    /**
     * Reads every field afresh and checks them in a fixed order, stopping at the first failure
     * with focus on that field and a message: Aadhaar, OTP sent, OTP entered and verified, PAN,
     * name, PAN verified, then date of birth and both locations. Only when all pass is the submit
     * request built from these fresh values.
     */
    private void checkValidation() {
        fullName = Objects.requireNonNull(binding.etFullName.getText()).toString();
        aadhaarNumber = Objects.requireNonNull(binding.etAadhaarNumber.getText()).toString();
        panCardNumber = Objects.requireNonNull(binding.etPanCardNumber.getText()).toString();
        dateOfBirth = Objects.requireNonNull(binding.etDateOfBirth.getText()).toString();
        userLocation = Objects.requireNonNull(binding.etUserLocation.getText()).toString();
        shopLocation = Objects.requireNonNull(binding.etOfficeLocation.getText()).toString();
        aadhaarNumberOtp = Objects.requireNonNull(binding.etAadhaarOTP.getText()).toString();
        if (TextUtils.isEmpty(aadhaarNumber)) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.pleaseEnterYourAadhaarNumber));
        } else if (aadhaarNumber.length() < 12) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 12 Digit Aadhaar Number");
        } else if (!sendOtp) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, "Please Verify Aadhaar Number");
        } else if (TextUtils.isEmpty(aadhaarNumberOtp)) {
            binding.etAadhaarOTP.requestFocus();
            new CustomToastNotification(activity, "Please Enter Aadhaar OTP");
        } else if (!verifyOtp) {
            binding.etAadhaarOTP.requestFocus();
            new CustomToastNotification(activity, "Please Verify Aadhaar OTP");
        } else if (TextUtils.isEmpty(panCardNumber)) {
            binding.etPanCardNumber.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.pleaseEnterPanNumber));
        } else if (TextUtils.isEmpty(fullName)) {
            binding.etFullName.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.pleaseEnterYourFullName));
        } else if (!verifyPanNumber) {
            binding.etPanCardNumber.requestFocus();
            new CustomToastNotification(activity, "Please Verify PanNumber");
        } else if (TextUtils.isEmpty(dateOfBirth)) {
            binding.etDateOfBirth.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.pleaseEnterYourDateOfBirth));
        } else if (TextUtils.isEmpty(userLocation)) {
            binding.etUserLocation.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.pleaseEnterUserLocation));
        } else if (TextUtils.isEmpty(shopLocation)) {
            binding.etOfficeLocation.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.pleaseEnterOfficeSopLocation));
        } else {
            callSubmitDigitalKycApi();
        }
    }

    /**
     * Submits the collected values together with fixed type and verified markers; it relies on
     * checkValidation having just refreshed every field it reads.
     */
    public void callSubmitDigitalKycApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            try {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("type", "digital")
                        .addFormDataPart("name", fullName)
                        .addFormDataPart("aadhaar_number", aadhaarNumber)
                        .addFormDataPart("pan_number", panCardNumber)
                        .addFormDataPart("dob", dateOfBirth)
                        .addFormDataPart("user_location", userLocation)
                        .addFormDataPart("office_location", shopLocation)
                        .addFormDataPart("aadharveryfied", "verified")
                        .addFormDataPart("panverified", "verified");
                RequestBody requestBody = builder.build();
                presenter.createDigitalKyc(activity, Utility.getHeader(activity), requestBody, true);
            } catch (Exception e) {
                Log.e("Error", "Failed: " + e.getMessage(), e);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Loads the profile for the header when online, otherwise shows the network alert.
     */
    public void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity))
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        else
            NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    /**
     * Opens a date picker starting at today with the maximum date set to the current time, so
     * future dates cannot be chosen.
     */
    void selectDate() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DatePickerDialogTheme, (view, selectedYear, monthOfYear, dayOfMonth) -> {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("d_M_yyyy", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                // The picker's month is zero-based, hence the +1; choosing 5 March 2001 builds
                // "5_3_2001", which is parsed and reformatted as "05-03-2001".
                Date date = inputFormat.parse(String.valueOf(dayOfMonth) + "_" + String.valueOf(monthOfYear + 1) + "_" + String.valueOf(selectedYear));
                // Kept in the dd-MM-yyyy form that the submit request sends as dob.
                dateOfBirth = outputFormat.format(date);
                binding.etDateOfBirth.setText(dateOfBirth);
            } catch (ParseException e) {
                // A parse failure is rethrown as an unchecked exception.
                throw new RuntimeException(e);
            }
        }, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // A missing or empty AEPS wallet is shown as ₹ 0.00; the notification count is shown as
        // plain text.
        if (body != null) {
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Greets by the first word of the trimmed name, so "  First Second " gives
                    // "Hi, First !".
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }
                if (body.getUser().getWallet_balance() != null)
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
            }
        }
    }

    @Override
    public void onKYCSendOtpSuccess(DigitalKycSendOtpDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                sendOtp = true;
                digitalKycDataModel = body;
                binding.llResendOtp.setVisibility(View.VISIBLE);
                binding.llAadhaarOtp.setVisibility(View.VISIBLE);
                binding.btnSendOtp.setText("Resend OTP");
                startCountDown();
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> {
                });
            }
        }
    }

    /**
     * A true status counts as verified only when data comes with it. Then the Aadhaar number is
     * written back and locked, the PAN section appears, and the OTP rows and send button are
     * hidden. Name, date of birth and address from the data prefill and lock their fields when
     * present; fullName is read back from the field so the PAN check compares against it.
     */
    @Override
    public void onKYCOTPVerifySuccess(DigitalKycVerifyOtpDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getKycVerifyOtpData() != null) {
                    verifyOtp = true;
                    binding.etAadhaarNumber.setText(aadhaarNumber);
                    binding.etAadhaarNumber.setEnabled(false);
                    binding.llPanNumber.setVisibility(View.VISIBLE);
                    binding.btnPanVerify.setVisibility(View.VISIBLE);
                    binding.btnSendOtp.setVisibility(View.GONE);
                    binding.llAadhaarOtp.setVisibility(View.GONE);
                    binding.llResendOtp.setVisibility(View.GONE);
                    if (body.getKycVerifyOtpData().getName() != null) {
                        binding.etFullName.setText(body.getKycVerifyOtpData().getName());
                        binding.etFullName.setEnabled(false);
                        fullName = Objects.requireNonNull(binding.etFullName.getText()).toString();
                    }
                    if (body.getKycVerifyOtpData().getDob() != null) {
                        binding.etDateOfBirth.setText(body.getKycVerifyOtpData().getDob());
                        binding.etDateOfBirth.setEnabled(false);
                    }
                    if (body.getKycVerifyOtpData().getAddress() != null) {
                        binding.etUserLocation.setText(body.getKycVerifyOtpData().getAddress());
                        binding.etUserLocation.setEnabled(false);
                    }
                }
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> {
                });
            }
        }
    }

    @Override
    public void onKYCResendOtpSuccess(DigitalKycSendOtpDataModel body) {

    }

    @Override
    public void onKYCPanVerifySuccess(DigitalKycVerifyPanDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                verifyPanNumber = true;
                binding.btnPanVerify.setVisibility(View.GONE);
                fullName = Objects.requireNonNull(binding.etFullName.getText()).toString();
                if (body.getKycSendOtpData() != null) {
                    if (!body.getKycSendOtpData().getRegisteredName().equalsIgnoreCase(fullName)) {
                        verifyPanNumber = false;
                        binding.btnPanVerify.setVisibility(View.VISIBLE);
                        new CustomAlertDialog(activity, "User Name Not Matched With Aadhaar Number", "Ok", v -> {
                        });
                    }
                }
                if (verifyPanNumber) {
                    binding.etPanCardNumber.setText(panCardNumber);
                    binding.etPanCardNumber.setEnabled(false);
                }
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> {
                });
            }
        }
    }

    @Override
    public void onKYCCreateSuccess(BaseResponse body) {
        if (body != null) {
            if (body.isStatus()) {
                PlayerService.onSuccess(context);
                new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> loadFragment(new EkycStatusSubmitionFragment()));
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> {
                });
            }
        }
    }

    /**
     * Replaces the content of R.id.frameLayout through the parent manager and records the change
     * on the back stack under "KYC", so back returns to this form.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .addToBackStack("KYC")
                .commit();
    }
   @Override
    public void onDestroyView() {
        super.onDestroyView();
       PlayerService.onStop();
    }
}
