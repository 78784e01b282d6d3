/*
 * Runs a two-step AEPS onboarding screen: a company registration form, then a bank registration
 * that needs a fingerprint capture. On view creation it asks the presenter for the user profile
 * and the AEPS KYC status, and the presenter's IAEPSView callbacks fill the header and choose
 * which form to show. The company form is checked, then sent as a multipart request; a non-empty
 * redirect URL in the reply opens in a browser. The bank form is checked, then an RD service
 * capture intent is launched, and the returned PID XML is stored, parsed and, if it holds device
 * info, sent with the Aadhaar, mobile and bank code. The input fields are shared state: the
 * validation methods fill them and the request builders and callbacks read them later.
 */
package com.obritia.fragments.aeps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.AEPSRegisterPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAepsRegisterBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAEPSView;
import com.obritia.models.AepsBankRegisterDataModel;
import com.obritia.models.AepsKYCStatusDataModel;
import com.obritia.models.AepsRegisterDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;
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

public class AepsRegisterFragment extends Fragment implements IAEPSView {
    public FragmentAepsRegisterBinding binding;
    Context context;
    Activity activity;
    AEPSRegisterPresenter presenter;
    /**
     * Filled by checkAEPSValidation and checkAepsBankValidation just before the requests that use
     * them; selectedBank instead holds the text of the checked radio button and stays null until
     * one is picked.
     */
    String companyName, emailId, mobileNo, selectedBank, aepsBankAadhaarNumber, aepsBankMobileNo;
    /**
     * Raw PID XML from the last successful capture; it is cleared on each Capture tap, and
     * aepsBankRegistration sends nothing while it is empty.
     */
    String captureFingerPrintData = "";
    /**
     * Error text shown when a capture reply has no DeviceInfo; it keeps the last errInfo read, and
     * the "Success" default shows only if no Resp attribute is read.
     */
    String errInfo = "Success";

    /**
     * The arguments Bundle is empty, so nothing is passed in; the onboarding state comes from the
     * network callbacks.
     */
    public static AepsRegisterFragment newInstance() {
        AepsRegisterFragment fragment = new AepsRegisterFragment();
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
        // context, activity and the presenter must be set before the calls below, because
        // setBgImage reads context and the profile and KYC requests go through the presenter with
        // this fragment as the view.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_register, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new AEPSRegisterPresenter();
        presenter.setView(this);

        setBgImage();
        userProfile();
        // The KYC reply arrives later in onAEPSKYCStatusSuccess, which picks the form to show.
        getAepsKycStatus();
        setListener();

        binding.etMobile.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobile, binding.tilMobile, "Mobile"));
        binding.etAadhaarNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etAadhaarNumber, binding.tilAadhaarNumber, "Aadhaar"));
        binding.etMobileNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobileNumber, binding.tilMobileNumber, "Mobile"));
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }

    /**
     * Each field gets the same blue drawable, paired with a letter argument, and the header icon
     * starts with "A", matching showAEPSRegisterForm.
     */
    void setBgImage() {

        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");

        Utility.setLeftIcon(activity, binding.etAadhaarNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etCompanyName, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "C");
        Utility.setLeftIcon(activity, binding.etEmail, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "E");

        Utility.setLeftIcon(activity, binding.etMobile, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
        Utility.setLeftIcon(activity, binding.etMobileNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
    }

    /**
     * All button and radio handlers are wired here, so every user action on the screen starts from
     * one of these listeners.
     */
    void setListener() {

        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity)
                ((DashboardActivity) getActivity()).openDrawer();
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        // The radio label itself is stored, so aepsBankRegistration can map it to a bank code only
        // if the label is exactly "Fino Bank" or "Nsdl Bank".
        binding.groupRadio.setOnCheckedChangeListener((group, checkedId) -> {

            RadioButton radioButton = group.findViewById(checkedId);
            selectedBank = radioButton.getText().toString();

            Log.d("radioButton>>>>>>>>>>>", "" + radioButton.getText());
        });

        binding.btnProceed.setOnClickListener(view -> checkAEPSValidation());

        binding.btnCapture.setOnClickListener(view -> {
            // Clearing the old capture first means a failed or cancelled capture cannot leave
            // earlier PID data to be sent.
            captureFingerPrintData = "";
            checkAepsBankValidation();
        });
    }

    /**
     * Makes the bank label and radio group visible; which radio buttons show is set earlier in
     * onAEPSKYCStatusSuccess.
     */
    void showBank() {

        binding.tvSelectBank.setVisibility(View.VISIBLE);
        binding.groupRadio.setVisibility(View.VISIBLE);
    }

    /**
     * Reached only from checkAEPSValidation once all company fields pass, so the three form parts
     * are non-empty; the reply comes back in onRegisterSuccess.
     */
    private void aepsRegistration() {

        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("company_name", companyName)
                    .addFormDataPart("email", emailId)
                    .addFormDataPart("mobile", mobileNo)
                    .build();

            presenter.aepsRegister(activity, Utility.getHeader(activity), requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * The checks run in order and stop at the first failure, focusing that field and showing a
     * toast; only when all pass is the fingerprint capture started.
     */
    void checkAepsBankValidation() {

        aepsBankAadhaarNumber = Objects.requireNonNull(binding.etAadhaarNumber.getText()).toString();
        aepsBankMobileNo = Objects.requireNonNull(binding.etMobileNumber.getText()).toString();

        if (TextUtils.isEmpty(aepsBankAadhaarNumber)) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Aadhaar Number");
        } else if (aepsBankAadhaarNumber.length() < 12) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 12 Digit Aadhaar Number");
        } else if (TextUtils.isEmpty(aepsBankMobileNo)) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Mobile Number");
        } else if (aepsBankMobileNo.length() < 10) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 10 digit Mobile Number");
        } else if (TextUtils.isEmpty(selectedBank)) {
            new CustomToastNotification(activity, "Please Select Bank");
        } else
            doDeviceTask();
    }

    /**
     * Called only from parseXML, after the PID XML has been stored and found to contain
     * DeviceInfo.
     */
    private void aepsBankRegistration() {

        if (!captureFingerPrintData.isEmpty()) {
            String bank = "";
            // Maps the radio label to the code the server receives; e.g. "Nsdl Bank" gives
            // "nsdlbank", and any other label leaves bank empty, so no request is made.
            if (selectedBank.equals("Fino Bank"))
                bank = "finobank";
            else if (selectedBank.equals("Nsdl Bank"))
                bank = "nsdlbank";

            if (!bank.isEmpty()) {

                // The bank code is saved before the network check, so it is stored even when the
                // request is not sent offline.
                StorageUtil.getInstance(context).saveString("AEPS_SELECT_BANK", bank);

                if (NetworkAlertUtility.isInternetConnection2(activity)) {

                    RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("bank", bank)
                            .addFormDataPart("aadharnumber", aepsBankAadhaarNumber)
                            .addFormDataPart("mobilenumber", aepsBankMobileNo)
                            .addFormDataPart("fingerData", captureFingerPrintData)
                            .build();

                    // The reply is handled in onBankRegisterSuccess.
                    presenter.aepsBankRegister(activity, Utility.getHeader(activity), requestBody, true);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(activity);
                }
            }
        }
    }

    /**
     * Same pattern as the bank check: read every field, stop at the first failing rule with focus
     * and a toast, else send the company registration.
     */
    void checkAEPSValidation() {

        companyName = Objects.requireNonNull(binding.etCompanyName.getText()).toString();
        emailId = Objects.requireNonNull(binding.etEmail.getText()).toString();
        mobileNo = Objects.requireNonNull(binding.etMobile.getText()).toString();

        if (TextUtils.isEmpty(companyName)) {
            binding.etCompanyName.requestFocus();
            new CustomToastNotification(activity, "Please Enter Company Name");
        } else if (TextUtils.isEmpty(emailId)) {
            binding.etEmail.requestFocus();
            new CustomToastNotification(activity, "Please Enter Email Id");
        } else if (!Utils.validateEmail(emailId)) {
            binding.etEmail.requestFocus();
            new CustomToastNotification(activity, getResources().getString(R.string.please_enter_valid_email));
        } else if (TextUtils.isEmpty(mobileNo)) {
            binding.etMobile.requestFocus();
            new CustomToastNotification(activity, "Please Enter Mobile Number");
        } else if (mobileNo.length() < 10) {
            binding.etMobile.requestFocus();
            new CustomToastNotification(activity, "Please Enter 10 digit Mobile Number");
        } else
            aepsRegistration();
    }

    /**
     * Fills the balances, notification count and greeting name through onViewProfileSuccess.
     */
    private void userProfile() {

        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * The reply in onAEPSKYCStatusSuccess decides between the company form and the bank form.
     */
    private void getAepsKycStatus() {

        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.aepsKYCStatus(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void onRegisterSuccess(AepsRegisterDataModel body) {

        // The company registration outcomes are: status false shows the message; status true with
        // a non-empty redirect opens it; a null redirect shows the message; an empty redirect or
        // null data does nothing.
        if (body != null) {
            if (body.getStatus()) {

                if (body.getData() != null) {

                    if (body.getData().getRedirecturl() != null) {
                        if (!body.getData().getRedirecturl().isEmpty()) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body.getData().getRedirecturl())));
                            // After the browser is opened, the back stack is popped so this screen
                            // leaves once the redirect has been handed off.
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                    } else {
                        new CustomToastNotification(activity, body.getMessage());
                    }
                }
            } else
                new CustomToastNotification(activity, body.getMessage());
        }
    }

    @Override
    public void onBankRegisterSuccess(AepsBankRegisterDataModel body) {

        // Both data branches show the server message, but only a non-null data object moves on to
        // the authentication screen.
        if (body != null) {
            if (body.isStatus()) {

                if (body.getData() != null) {

                    new CustomToastNotification(activity, body.getMessage());
                    navigateToScreen();
                } else
                    new CustomToastNotification(activity, body.getMessage());

            } else
                new CustomToastNotification(activity, body.getMessage());

        }
    }

    /**
     * Passes the radio label, for example "Fino Bank", not the mapped code; the code is kept in
     * storage under AEPS_SELECT_BANK.
     */
    void navigateToScreen() {

        Bundle bundle = new Bundle();
        bundle.putString("AEPS_SELECTED_BANK", selectedBank);

        AepsAuthenticationFragment fragment = new AepsAuthenticationFragment();
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }

    @Override
    public void onAEPSKYCStatusSuccess(AepsKYCStatusDataModel body) {

        // Every path that does not reach an "Accepted" bank falls back to hiding the bank form and
        // showing the company registration form.
        if (body != null) {

            if (body.getStatus()) {

                if (body.getData() != null) {

                    // Bank2 controls radioId1 and Bank3 controls radioId2; for example Bank2
                    // "Accepted" and Bank3 "Pending" show only radioId1 and switch to the bank
                    // form.
                    if (body.getData().getIsApprovedBank2().equals("Accepted") || body.getData().getIsApprovedBank3().equals("Accepted")) {

                        if (body.getData().getIsApprovedBank2().equals("Accepted")) {
                            binding.radioId1.setVisibility(View.VISIBLE);
                        } else {
                            binding.radioId1.setVisibility(View.GONE);
                        }

                        if (body.getData().getIsApprovedBank3().equals("Accepted")) {
                            binding.radioId2.setVisibility(View.VISIBLE);
                        } else {
                            binding.radioId2.setVisibility(View.GONE);
                        }

                        showBank();
                        hideAEPSRegisterForm();
                        showAEPSBankRegisterForm();
                    } else {
                        hideAEPSBankRegisterForm();
                        showAEPSRegisterForm();
                    }

                } else {
                    hideAEPSBankRegisterForm();
                    showAEPSRegisterForm();
                }

            } else {
                hideAEPSBankRegisterForm();
                showAEPSRegisterForm();
            }
        } else {
            hideAEPSBankRegisterForm();
            showAEPSRegisterForm();
        }
    }

    /**
     * Only the header icon letter and title change here; the bank container's visibility is not
     * touched.
     */
    void showAEPSBankRegisterForm() {

        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "B");
        binding.balanceLayout.tvTitle.setText("Bank Selection Form");
    }

    /**
     * Used on every fallback path of the KYC callback so the company form shows alone.
     */
    void hideAEPSBankRegisterForm() {
        binding.rlAepsBankRegisterMain.setVisibility(View.GONE);
    }

    /**
     * The "A" icon and title restore the header set in setBgImage, and the company container is
     * made visible.
     */
    void showAEPSRegisterForm() {

        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        binding.balanceLayout.tvTitle.setText("Aeps Registration");

        binding.rlAepsRegisterMain.setVisibility(View.VISIBLE);
    }

    void hideAEPSRegisterForm() {
        binding.rlAepsRegisterMain.setVisibility(View.GONE);
    }

    /**
     * Replaces whatever is in R.id.frameLayout and does not add the change to the back stack.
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
    public void onViewProfileSuccess(ProfileDataModel body) {

        if (body != null) {

            // A null or empty wallet value shows "₹ 0" instead of a blank field.
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty())
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            else
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0");

            // String.valueOf turns the count into text, because setText with an int would be read
            // as a resource id.
            String count = String.valueOf(body.getNotCount());

            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {

                if (body.getUser().getName() != null) {

                    // Leading and trailing spaces are trimmed and the rest is split on whitespace
                    // runs, so "  ab cd " greets as "Hi, ab !".
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }

                // The main wallet balance is updated only when present, so a null value leaves the
                // text already shown in place.
                if (body.getUser().getWallet_balance() != null)
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
            }
        }
    }

    /**
     * Launches the UIDAI RD service capture action with the PID options; if no app handles the
     * intent, launch throws and the catch shows "Device Not Found".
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
     * Registered as a field initializer so registration happens while the fragment is being
     * created, as the Activity Result API needs it to happen before the fragment starts.
     */
    private final ActivityResultLauncher<Intent> aepsScanDataLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK with a non-empty PID_DATA string that passes Utility.isValidXML
                // stores the capture and goes on to parsing; every other path logs and shows a
                // toast, leaving captureFingerPrintData empty.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String pidDataXML = data.getStringExtra("PID_DATA");
                        if (pidDataXML != null && !pidDataXML.isEmpty()) {
                            try {
                                if (Utility.isValidXML(pidDataXML)) {
                                    // The data is in proper XML format
                                    Log.d("AEPS", "Received valid PID data");
                                    // Stored before parsing because aepsBankRegistration, reached
                                    // from parseXML, sends this field as fingerData.
                                    captureFingerPrintData = pidDataXML;

                                    parseXML(pidDataXML);
                                } else {
                                    Log.e("Error", "Invalid PID data XML format");

                                    new CustomToastNotification(activity, "Invalid PID data XML format");
                                }
                            } catch (Exception e) {
                                Log.e("Error", "Error processing PID data XML: " + e.getMessage());

                                new CustomToastNotification(activity, "Error processing PID data XML: " + e.getMessage());
                            }
                        } else {
                            Log.e("Error", "Received empty or null PID_DATA");

                            new CustomToastNotification(activity, "Received empty or null PID_DATA");
                        }
                    } else {
                        Log.e("Error", "No data returned from RD Service");

                        new CustomToastNotification(activity, "No data returned from RD Service");
                    }
                } else {
                    Log.e("Error", "Fingerprint capture failed or was canceled");

                    new CustomToastNotification(activity, "Fingerprint capture failed or was canceled");
                }

            });

    /**
     * Writes the PID XML to a private file, reads it back, parses it, and either sends the bank
     * registration or shows the device's error text; any exception in these steps, including from
     * aepsBankRegistration, ends in a "Capture Error" toast.
     */
    private void parseXML(String xmldata) {
        try {

            try {

                String FILENAME = "responsemantra.xml";
                // MODE_PRIVATE replaces any earlier content, so the file holds only this capture.
                FileOutputStream fos = context.openFileOutput(FILENAME, Context.MODE_PRIVATE);
                OutputStreamWriter outputWriter = new OutputStreamWriter(fos);
                outputWriter.write(xmldata);
                outputWriter.close();
            } catch (Exception e) {
                // A failed write is logged and rethrown, so the read below never uses an earlier
                // capture's file.
                Log.e("Error", "Failed: " + e.getMessage(), e);
                throw e;
            }

            FileInputStream fis = context.openFileInput("responsemantra.xml");
            InputStreamReader inputReader = new InputStreamReader(fis);
            // The buffer length comes from fis.available(), a byte count, and is filled by one
            // read call; the string is then built from the whole buffer.
            char[] inputBuffer = new char[fis.available()];
            inputReader.read(inputBuffer);
            xmldata = new String(inputBuffer);
            inputReader.close();
            fis.close();


            // The text read back is parsed from memory as UTF-8 bytes.
            InputStream is = new ByteArrayInputStream(xmldata.getBytes(StandardCharsets.UTF_8));

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Keep entities in the device response from being resolved
            dbf.setExpandEntityReferences(false);
            try {
                // Set as well where the parser supports it; when unsupported, the exception is
                // swallowed and parsing goes on without it.
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // Feature not supported by this parser
            }
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            Element element = doc.getDocumentElement();
            // A DeviceInfo element under the PidData root is taken as a successful capture and is
            // the only path to the bank registration request.
            String expression = "/PidData/DeviceInfo";
            boolean nodeExists = Utility.checkIfNodeExists(doc, expression);
            if (nodeExists) {
                aepsBankRegistration();
                element.normalize();

            } else {

                // Without DeviceInfo, the errInfo attribute of the first Resp element is shown;
                // the loop reads only index 0.
                NodeList nodeList = element.getElementsByTagName("Resp");
                for (int i = 0; i < 1; i++) {
                    Node node = nodeList.item(i);
                    errInfo = node.getAttributes().getNamedItem("errInfo").getNodeValue();
                }
                new CustomToastNotification(activity, errInfo);
            }

        } catch (Exception e) {
            String msg = e.getMessage();
            new CustomToastNotification(activity, "Capture Error " + msg);
        }
    }
}
