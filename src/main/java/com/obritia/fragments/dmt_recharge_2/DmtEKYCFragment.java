/*
 * Collects a mobile and Aadhaar number, captures a fingerprint through an external RD service, and
 * runs a two-step eKYC exchange with the server through DmtKYCPresenter. Proceed runs
 * checkValidation, which on valid input launches the capture intent. The capture result is
 * checked, stored in captureFingerPrintData and passed to parseXML, which calls dmtEKycApi only
 * when the XML has a DeviceInfo node. The presenter answers through the IDMTKycView callbacks:
 * onDmtEKycSuccess keeps the returned ekyc data and opens the OTP sheet, whose OTP feeds
 * dmtEKycSubmitOtpApi, and onDmtEKycOTPSuccess leads on to DmtOptionFragment. Form values and ekyc
 * data live in fields between these asynchronous steps.
 */
package com.obritia.fragments.dmt_recharge_2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.DmtKYCPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentDmtEkycBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.DMTEkycOtpBottomSheetDialog;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IDMTKycView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DmtEkycDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.ValidationTextWatcher;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DmtEKYCFragment extends Fragment implements IDMTKycView {

    /**
     * Set by checkValidation and by the OTP sheet callback, then read when the multipart requests
     * are built, so they hold the values from the latest Proceed tap and OTP entry.
     */
    String mobileNumber, aadhaarNumber, otpValue;
    Context context;
    Activity activity;
    FragmentDmtEkycBinding binding;
    StorageUtil storageUtil;
    DmtKYCPresenter presenter;
    /**
     * captureFingerPrintData holds the raw PID XML from the last accepted capture and is sent
     * unchanged in the ekyc request; errInfo starts as "Success" and is overwritten with the
     * device's errInfo attribute when a capture has no DeviceInfo node.
     */
    String captureFingerPrintData, errInfo = "Success";
    /**
     * Server data from the ekyc step (kyc id, state response, mobile); it stays null until
     * onDmtEKycSuccess stores it.
     */
    DmtEkycDataModel.DmtEkycData dmtEkycOTPData;

    public DmtEKYCFragment() {
        // Required empty public constructor
    }

    /**
     * Passes an empty arguments Bundle; the fragment reads no arguments.
     */
    public static DmtEKYCFragment newInstance() {
        DmtEKYCFragment fragment = new DmtEKYCFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dmt_ekyc, container, false));
        // context and activity both refer to the host activity and must be set before the
        // presenter, storage, icon and network calls below, which all take them.
        context = getActivity();
        activity = getActivity();
        presenter = new DmtKYCPresenter();
        // The presenter reports results back through this fragment's IDMTKycView callbacks.
        presenter.setView(this);
        storageUtil = StorageUtil.getInstance(context);
        binding.balanceLayout.tvTitle.setText("DMT EKyc");
        binding.etMobileNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobileNumber,
                binding.tilMobileNumber, "Mobile"));
        binding.etAadhaarNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etAadhaarNumber,
                binding.tilAadhaarNumber, "Aadhaar"));
        setListener();
        setBgImage();
        // The profile reply arrives in onViewProfileSuccess, which fills the balance, notification
        // and greeting views.
        userProfile();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "D");
        Utility.setLeftIcon(activity, binding.etAadhaarNumber, Objects.requireNonNull(AppCompatResources.getDrawable(
                context, R.drawable.blue_bg_box)), "A");
    }

    /**
     * Without a connection only the network alert is shown and the header views keep their layout
     * defaults.
     */
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setListener() {
        // Opens the drawer only when hosted by DashboardActivity; under any other activity the tap
        // does nothing.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view ->
                loadFragment(new NotificationFragment()));
        binding.btnProceed.setOnClickListener(view -> checkValidation());
    }

    /**
     * Sends the first eKYC step; it needs aadhaarNumber, mobileNumber and captureFingerPrintData,
     * which are set because parseXML, its only caller, runs after checkValidation and a capture.
     */
    private void dmtEKycApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("action", "ekyc")
                    .addFormDataPart("aadharnumber", aadhaarNumber)
                    .addFormDataPart("mobilenumber", mobileNumber)
                    .addFormDataPart("fingerData", captureFingerPrintData)
                    .build();
            presenter.dmtEKycApi(activity, Utility.getHeader(activity), requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void dmtEKycSubmitOtpApi() {
        // The OTP can only be sent after onDmtEKycSuccess stored the ekyc data; while it is null
        // the call does nothing.
        if (dmtEkycOTPData != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                // kyc_id, stateresp and mobile are echoed from the server's ekyc reply rather than
                // taken from the form fields.
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("action", "otpsubmit")
                        .addFormDataPart("kyc_id", dmtEkycOTPData.getEkycId())
                        .addFormDataPart("stateresp", dmtEkycOTPData.getStateResp())
                        .addFormDataPart("mobile", dmtEkycOTPData.getMobile())
                        .addFormDataPart("otp", otpValue)
                        .build();
                presenter.dmtEKycOTPApi(activity, Utility.getHeader(activity), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    void showBottomSheet() {
        // The sheet hands back the entered OTP; it is stored first because dmtEKycSubmitOtpApi
        // reads otpValue from the field.
        new DMTEkycOtpBottomSheetDialog(activity, otp -> {
            this.otpValue = otp;
            dmtEKycSubmitOtpApi();
        });
    }

    private void loadFragment(Fragment fragment) {
        // Replaces the content of R.id.frameLayout without adding the transaction to the back
        // stack.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onDmtKycSuccess(BaseResponse body) {

    }

    @Override
    public void onDmtEKycSuccess(DmtEkycDataModel body) {
        // A false status with a message shows an alert; a true status without data, or a null
        // body, leaves the screen unchanged and no OTP sheet opens.
        if (body != null) {
            if (body.getStatus()) {
                if (body.getDmtEkycData() != null) {
                    dmtEkycOTPData = body.getDmtEkycData();
                    showBottomSheet();
                }
            } else if (body.getMessage() != null) {
                new CustomAlertDialog(context, body.getMessage(), "Ok", view -> {
                });
            }
        }
    }

    @Override
    public void onDmtEKycOTPSuccess(BaseResponse body) {
        if (body != null) {
            if (body.isStatus()) {
                // Clears the activity's platform back stack (android.app.FragmentManager), not the
                // fragment manager used by loadFragment.
                activity.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // Both success and failure move on to DmtOptionFragment when the alert button is
                // tapped; only the button label differs.
                new CustomAlertDialog(context, body.getMessage(), "Ok",
                        view -> loadFragment(new DmtOptionFragment()));
            } else if (body.getMessage() != null) {
                new CustomAlertDialog(context, body.getMessage(), "Retry",
                        view -> loadFragment(new DmtOptionFragment()));
            }
        }
    }

    @Override
    public void onTransactionFailed() {

    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            // A missing or empty AEPS balance is shown as 0.00 rather than left blank.
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Greets by the first word of the trimmed name, e.g. "  first  last " gives
                    // "Hi, first !"; a blank name gives an empty first word.
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }

    /**
     * Checks fields in a fixed order, mobile then Aadhaar, and stops at the first failure by
     * focusing that field and showing a toast. Only lengths are checked, so 10 or more mobile
     * characters and 12 or more Aadhaar characters pass; e.g. a 9-digit mobile stops at the second
     * branch and Aadhaar is never looked at.
     */
    void checkValidation() {
        aadhaarNumber = Objects.requireNonNull(binding.etAadhaarNumber.getText()).toString();
        mobileNumber = Objects.requireNonNull(binding.etMobileNumber.getText()).toString();
        if (TextUtils.isEmpty(mobileNumber)) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Mobile Number");
        } else if (mobileNumber.length() < 10) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 10 digit Mobile Number");
        } else if (TextUtils.isEmpty(aadhaarNumber)) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Aadhaar Number");
        } else if (aadhaarNumber.length() < 12) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 12 Digit Aadhaar Number");
        } else {
            doDeviceTask();
        }
    }

    /**
     * Asks an installed RD service app to capture a fingerprint with the PID options from
     * AppConstants; if no app handles the action, launch throws and the catch shows "Device Not
     * Found".
     */
    private void doDeviceTask() {
        try {
            Intent intent = new Intent();
            intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
            intent.putExtra("PID_OPTIONS", AppConstants.pidOptString);
            aepsScanDataLauncher.launch(intent);
        } catch (Exception e) {
            new CustomToastNotification(activity, "Device Not Found");
        }
    }

    /**
     * Registered during field initialisation, before the fragment is created, as the Activity
     * Result API requires. Each failure path (cancelled capture, no result data, empty PID_DATA,
     * XML failing Utility.isValidXML) ends in a toast and sends nothing to the server.
     */
    private final ActivityResultLauncher<Intent> aepsScanDataLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String pidDataXML = data.getStringExtra("PID_DATA");
                        if (pidDataXML != null && !pidDataXML.isEmpty()) {
                            try {
                                if (Utility.isValidXML(pidDataXML)) {
                                    // Stored before parsing so that dmtEKycApi, called from
                                    // parseXML, sends this exact XML.
                                    captureFingerPrintData = pidDataXML;
                                    parseXML(pidDataXML);
                                } else {
                                    new CustomToastNotification(activity, "Invalid PID data XML format");
                                }
                            } catch (Exception e) {
                                new CustomToastNotification(activity, "Error processing PID data XML: " + e.getMessage());
                            }
                        } else {
                            new CustomToastNotification(activity, "Received empty or null PID_DATA");
                        }
                    } else {
                        new CustomToastNotification(activity, "No data returned from RD Service");
                    }
                } else {
                    new CustomToastNotification(activity, "Fingerprint capture failed or was canceled");
                }
            }
    );

    /**
     * Round-trips the PID XML through a private file, then uses the DeviceInfo node to choose
     * between calling dmtEKycApi and showing the device's error text.
     */
    private void parseXML(String data) {
        try {
            // Writes the PID XML to app-private storage, overwriting any earlier capture, then
            // reads it back before parsing. A write failure is logged and reported, and parsing
            // stops.
            FileOutputStream fileout = context.openFileOutput("responsemantra.xml", Context.MODE_PRIVATE);
            OutputStreamWriter outputWriter = new OutputStreamWriter(fileout);
            outputWriter.write(data);
            outputWriter.close();
        } catch (Exception e) {
            Log.e("Error", "Failed: " + e.getMessage(), e);
            new CustomToastNotification(activity, e.getMessage());
            return;
        }

        try {
            FileInputStream fileIn = context.openFileInput("responsemantra.xml");
            InputStreamReader inputReader = new InputStreamReader(fileIn);

            // The buffer is sized from available() on the freshly written file and filled by a
            // single read.
            char[] inputBuffer = new char[fileIn.available()];

            inputReader.read(inputBuffer);
            data = new String(inputBuffer);
            inputReader.close();
            fileIn.close();

            // Parses the text read back from the file, encoded as UTF-8 bytes.
            InputStream is = new ByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8));
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // With this feature, parse fails on any XML that carries a DOCTYPE declaration.
            try {
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // Parser does not support this feature
            }
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            Element element = doc.getDocumentElement();

            // A DeviceInfo node means the capture succeeded; otherwise report the device's errInfo
            String xpathExpression = "/PidData/DeviceInfo";
            boolean nodeExists = Utility.checkIfNodeExists(doc, xpathExpression);

            if (nodeExists) {
                element.normalize();
                dmtEKycApi();
            } else {
                // Reads errInfo from the first Resp element only; if there is no Resp element or
                // it lacks an errInfo attribute, the resulting exception goes to the catch below.
                NodeList responseNodes = element.getElementsByTagName("Resp");

                for (int i = 0; i < 1; i++) {
                    Node currentItem = responseNodes.item(i);
                    errInfo = currentItem.getAttributes().getNamedItem("errInfo").getNodeValue();
                }
                new CustomToastNotification(activity, errInfo);
            }
        } catch (Exception e) {
            // Any read or parse failure, including XML that passed isValidXML but fails here, ends
            // as a toast with the exception message.
            new CustomToastNotification(activity, e.getMessage());
        }
    }

}
