package com.obritia.fragments.aeps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.obritia.R;
import com.obritia.constant.AppConstants;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.ValidationTextWatcher;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.List;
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

/**
 * The customer form shared by the operation tabs of AEPS and AEPS2 (balance enquiry, mini
 * statement, cash withdrawal): the customer's bank, Aadhaar number and mobile number, and on the
 * cash withdrawal tab the amount, are checked, a fingerprint is captured from the RD service, and
 * the request is sent. BANK is a row of the bank list. A tab binds its layout, hands the views to
 * setUpForm, and keeps only its presenter calls and its result screen; AepsOperationTabFragment and
 * Aeps2OperationTabFragment add the bank list of their side.
 */
public abstract class AepsCustomerFormFragment<BANK> extends Fragment {

    protected Context context;
    protected Activity activity;
    protected String aadhaarNumber, mobileNumber;
    String amount;
    /**
     * Set only by picking a row of the drop-down; its IIN is what the request names the bank by.
     */
    BANK selectedBank;
    /**
     * Emptied before each capture, so a failed or cancelled capture cannot send an earlier
     * fingerprint.
     */
    String captureFingerPrintData = "";
    String errInfo = "Success";

    AutoCompleteTextView atvSelectBank;
    TextInputLayout tilSelectBank;
    TextInputEditText etAadhaarNumber, etMobileNumber;
    /**
     * The amount field, which only the cash withdrawal tab has and sets before setUpForm; null on
     * the other tabs, which then neither check nor send an amount.
     */
    protected TextInputEditText etAmount;

    /**
     * The key under which the bank choice of this side stored the code of the AEPS bank.
     */
    protected abstract String aepsBankKey();

    protected abstract String bankName(BANK bank);

    protected abstract String bankIin(BANK bank);

    protected abstract ArrayAdapter<BANK> bankListAdapter(List<BANK> banks);

    /**
     * Asks the tab's presenter for the bank list, with the progress dialog.
     */
    protected abstract void loadBankList();

    /**
     * Asks the tab's presenter for the user profile, without the progress dialog.
     */
    protected abstract void loadProfile();

    /**
     * Sends the tab's request through its presenter; aepsBank is the stored AEPS bank code.
     */
    protected abstract void sendRequest(String aepsBank, RequestBody requestBody);

    /**
     * Called from onCreateView once the layout is bound and the presenter made: takes the form's
     * views and sets the form up as every tab does.
     */
    protected void setUpForm(AutoCompleteTextView atvSelectBank, TextInputLayout tilSelectBank,
                             TextInputEditText etAadhaarNumber, TextInputLayout tilAadhaarNumber,
                             TextInputEditText etMobileNumber, TextInputLayout tilMobileNumber, View btnAepsProceed) {
        this.atvSelectBank = atvSelectBank;
        this.tilSelectBank = tilSelectBank;
        this.etAadhaarNumber = etAadhaarNumber;
        this.etMobileNumber = etMobileNumber;
        context = getActivity();
        activity = getActivity();

        setBgImage();
        setListener(btnAepsProceed);
        getBankList();

        etAadhaarNumber.addTextChangedListener(new ValidationTextWatcher(activity, etAadhaarNumber, tilAadhaarNumber, "Aadhaar"));
        etMobileNumber.addTextChangedListener(new ValidationTextWatcher(activity, etMobileNumber, tilMobileNumber, "Mobile"));
    }

    void setBgImage() {
        Utility.setLeftIcon(activity, etAadhaarNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, etMobileNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
        if (etAmount != null) {
            Utility.setLeftIcon(activity, etAmount, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "₹");
        }
        atvSelectBank.setDropDownVerticalOffset(20);
    }

    void setListener(View btnAepsProceed) {
        // Until the bank list arrives a tap only says that a bank is needed; the list answer
        // replaces this listener with one that opens the drop-down.
        atvSelectBank.setOnClickListener(view -> new CustomToastNotification(activity, "Please Select Bank"));

        btnAepsProceed.setOnClickListener(view -> {
            captureFingerPrintData = "";
            checkValidation();
        });
    }

    private void getBankList() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            loadBankList();
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            loadProfile();
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Checks run in order and stop at the first failure. A bank counts as chosen only while the
     * field still shows the name of the picked row.
     */
    void checkValidation() {
        aadhaarNumber = Objects.requireNonNull(etAadhaarNumber.getText()).toString();
        mobileNumber = Objects.requireNonNull(etMobileNumber.getText()).toString();
        amount = etAmount == null ? null : Objects.requireNonNull(etAmount.getText()).toString();

        if (selectedBank == null || !bankName(selectedBank).equals(atvSelectBank.getText().toString())) {
            new CustomToastNotification(activity, "Please Select Bank");
        } else if (TextUtils.isEmpty(aadhaarNumber)) {
            etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Aadhaar Number");
        } else if (aadhaarNumber.length() < 12) {
            etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 12 Digit Aadhaar Number");
        } else if (TextUtils.isEmpty(mobileNumber)) {
            etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Mobile Number");
        } else if (mobileNumber.length() < 10) {
            etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 10 digit Mobile Number");
        } else if (etAmount != null && TextUtils.isEmpty(amount)) {
            etAmount.requestFocus();
            new CustomToastNotification(activity, "Please Enter Amount");
        } else if (etAmount != null && Integer.parseInt(amount) <= 0) {
            // The field takes digits only, so the amount always parses; a zero is refused here.
            etAmount.requestFocus();
            new CustomToastNotification(activity, "Please Enter Valid Amount");
        } else {
            doDeviceTask();
        }
    }

    /**
     * Sent only after parseXML found DeviceInfo in the capture. The AEPS bank is the code that the
     * bank choice of this side stored under aepsBankKey().
     */
    private void sendOperation() {
        if (!captureFingerPrintData.isEmpty()) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                String aepsBank = Objects.toString(StorageUtil.getInstance(context).getString(aepsBankKey()), "");
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("bank", aepsBank)
                        .addFormDataPart("bank_iin", bankIin(selectedBank))
                        .addFormDataPart("aadharnumber", aadhaarNumber)
                        .addFormDataPart("mobilenumber", mobileNumber);
                if (etAmount != null) {
                    builder.addFormDataPart("amount", amount);
                }
                RequestBody requestBody = builder.addFormDataPart("fingerData", captureFingerPrintData).build();
                sendRequest(aepsBank, requestBody);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Asks an RD service app for a fingerprint capture with the PID options from AppConstants.
     * When no app handles the action, launch throws and the user sees "Device Not Found".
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
     * Registered as a field initializer, before the fragment is created, as
     * registerForActivityResult requires.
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
            });

    /**
     * A DeviceInfo node under PidData marks a good capture and sends the request; without it the
     * errInfo of the first Resp element is shown. Any exception ends in a "Capture Error" toast.
     */
    private void parseXML(String xmlData) {
        try {
            try {
                FileOutputStream fos = context.openFileOutput("responsemantra.xml", Context.MODE_PRIVATE);
                OutputStreamWriter outputWriter = new OutputStreamWriter(fos);
                outputWriter.write(xmlData);
                outputWriter.close();
            } catch (Exception e) {
                Log.e("Error", "Failed: " + e.getMessage(), e);
                throw e;
            }

            FileInputStream fis = context.openFileInput("responsemantra.xml");
            InputStreamReader inputReader = new InputStreamReader(fis);
            char[] inputBuffer = new char[fis.available()];
            inputReader.read(inputBuffer);
            String savedXml = new String(inputBuffer);
            inputReader.close();
            fis.close();

            InputStream is = new ByteArrayInputStream(savedXml.getBytes(StandardCharsets.UTF_8));
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setExpandEntityReferences(false);
            try {
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // Feature not supported by this parser
            }
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            Element element = doc.getDocumentElement();
            if (Utility.checkIfNodeExists(doc, "/PidData/DeviceInfo")) {
                sendOperation();
                element.normalize();
            } else {
                NodeList nodeList = element.getElementsByTagName("Resp");
                Node node = nodeList.item(0);
                errInfo = node.getAttributes().getNamedItem("errInfo").getNodeValue();
                new CustomToastNotification(activity, errInfo);
            }
        } catch (Exception e) {
            new CustomToastNotification(activity, "Capture Error " + e.getMessage());
        }
    }

    /**
     * The arguments every result screen reads: the operation it shows and the answer.
     */
    protected Bundle resultArguments(String screenType, Serializable body) {
        Bundle bundle = new Bundle();
        bundle.putString("AEPS_SCREEN_TYPE", screenType);
        bundle.putSerializable("AEPS_SCREEN_DATA", body);
        return bundle;
    }

    /**
     * The result screen replaces the operation screen in R.id.frameLayout, without a back stack
     * entry.
     */
    protected void loadFragment(Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time this page shows, the host's balances are asked for again.
        userProfile();
    }

    /**
     * Fills the drop-down from a bank list answer that has rows; picking a row chooses that bank.
     */
    protected void showBankList(List<BANK> banks) {
        if (banks != null && !banks.isEmpty()) {
            ArrayAdapter<BANK> adapter = bankListAdapter(banks);
            atvSelectBank.setAdapter(adapter);
            atvSelectBank.setOnItemClickListener((parent, view, position, id) -> {
                // No row is picked when the item is null (position -1, from the keyboard without a
                // selection); otherwise the adapter gives the picked row, typed.
                Object item = parent.getItemAtPosition(position);
                if (item != null) {
                    selectedBank = adapter.getItem(position);
                    // false keeps the filter from reopening the list on the chosen name.
                    atvSelectBank.setText(bankName(selectedBank), false);
                    Utility.setLeftTilIcon(context, tilSelectBank, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), bankName(selectedBank).substring(0, 1));
                }
            });
            atvSelectBank.setOnClickListener(view -> atvSelectBank.showDropDown());
        }
    }

    /**
     * The header and the balances belong to the operation screen that hosts this page, so the
     * profile is handed to it.
     */
    public void onViewProfileSuccess(ProfileDataModel body) {
        Fragment host = getParentFragmentManager().findFragmentById(R.id.frameLayout);
        if (host instanceof IUserDetailView) {
            ((IUserDetailView) host).onViewProfileSuccess(body);
        }
    }
}
