package com.obritia.fragments.aeps2;

import android.app.Activity;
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
import com.obritia.adapter.Aeps2BankListDropDownAdapter;
import com.obritia.apipresenter.Aeps2MiniStatementPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAepsBalanceInquiryBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.IAeps2MiniStatementView;
import com.obritia.interfaces.IUserDetailView;
import com.obritia.models.AEPS2MiniStatementDataModel;
import com.obritia.models.Aeps2BankListDataModel;
import com.obritia.models.AirtelBankMiniStatementDataModel;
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
 * Second tab of the AEPS2 operations: the mini statement of a customer's Aadhaar-linked account.
 * It uses the balance enquiry's form (bank, Aadhaar number, mobile number, fingerprint). Through
 * Airtel bank the statement comes as raw lines and opens Aeps2AirtelBankMiniTxnResultFragment;
 * through Fino or NSDL it opens Aeps2MiniTxnResultFragment, both as "AEPS_MINI_STATEMENT".
 */
public class AEPS2MiniSatementFragment extends Fragment implements IAeps2MiniStatementView {

    public FragmentAepsBalanceInquiryBinding binding;
    Context context;
    Activity activity;
    Aeps2MiniStatementPresenter presenter;
    String aadhaarNumber, mobileNumber;
    /**
     * Set only by picking a row of the drop-down; its IIN is what the request names the bank by.
     */
    Aeps2BankListDataModel.Aeps2Data selectedBank;
    /**
     * Emptied before each capture, so a failed or cancelled capture cannot send an earlier
     * fingerprint.
     */
    String captureFingerPrintData = "";
    String errInfo = "Success";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_balance_inquiry, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new Aeps2MiniStatementPresenter();
        presenter.setView(this);

        setBgImage();
        setListener();
        getBankList();

        binding.etAadhaarNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etAadhaarNumber, binding.tilAadhaarNumber, "Aadhaar"));
        binding.etMobileNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobileNumber, binding.tilMobileNumber, "Mobile"));
        return binding.getRoot();
    }

    void setBgImage() {
        Utility.setLeftIcon(activity, binding.etAadhaarNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etMobileNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
        binding.atvBalanceSelectBank.setDropDownVerticalOffset(20);
    }

    void setListener() {
        // Until the bank list arrives a tap only says that a bank is needed; the list answer
        // replaces this listener with one that opens the drop-down.
        binding.atvBalanceSelectBank.setOnClickListener(view -> new CustomToastNotification(activity, "Please Select Bank"));

        binding.btnAepsProceed.setOnClickListener(view -> {
            captureFingerPrintData = "";
            checkValidation();
        });
    }

    private void getBankList() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getAeps2BankList(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Checks run in order and stop at the first failure. A bank counts as chosen only while the
     * field still shows the name of the picked row.
     */
    void checkValidation() {
        aadhaarNumber = Objects.requireNonNull(binding.etAadhaarNumber.getText()).toString();
        mobileNumber = Objects.requireNonNull(binding.etMobileNumber.getText()).toString();

        if (selectedBank == null || !selectedBank.getBankName().equals(binding.atvBalanceSelectBank.getText().toString())) {
            new CustomToastNotification(activity, "Please Select Bank");
        } else if (TextUtils.isEmpty(aadhaarNumber)) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Aadhaar Number");
        } else if (aadhaarNumber.length() < 12) {
            binding.etAadhaarNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 12 Digit Aadhaar Number");
        } else if (TextUtils.isEmpty(mobileNumber)) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Mobile Number");
        } else if (mobileNumber.length() < 10) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter 10 digit Mobile Number");
        } else {
            doDeviceTask();
        }
    }

    /**
     * Sent only after parseXML found DeviceInfo in the capture. The AEPS2 bank is the code that the
     * bank choice stored under "AEPS_2_SELECT_BANK".
     */
    private void miniStatement() {
        if (!captureFingerPrintData.isEmpty()) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                String aepsBank = Objects.toString(StorageUtil.getInstance(context).getString("AEPS_2_SELECT_BANK"), "");
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("bank", aepsBank)
                        .addFormDataPart("bank_iin", selectedBank.getIinno())
                        .addFormDataPart("aadharnumber", aadhaarNumber)
                        .addFormDataPart("mobilenumber", mobileNumber)
                        .addFormDataPart("fingerData", captureFingerPrintData)
                        .build();
                // Airtel bank has its own statement call, answered with raw statement lines.
                if (aepsBank.equals("airtel")) {
                    presenter.aeps2AirtelMiniStatement(activity, Utility.getHeader(activity), requestBody, true);
                } else {
                    presenter.aeps2MiniStatement(activity, Utility.getHeader(activity), requestBody, true);
                }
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
                miniStatement();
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
     * The result screen replaces the operation screen in R.id.frameLayout, without a back stack
     * entry.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time this page shows, the host's balances are asked for again.
        userProfile();
    }

    @Override
    public void onAepsBankListSuccess(Aeps2BankListDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                List<Aeps2BankListDataModel.Aeps2Data> banks = body.getData();
                if (banks != null && !banks.isEmpty()) {
                    Aeps2BankListDropDownAdapter adapter = new Aeps2BankListDropDownAdapter(context, R.layout.row_commission_plan_selector_item, banks);
                    binding.atvBalanceSelectBank.setAdapter(adapter);
                    binding.atvBalanceSelectBank.setOnItemClickListener((parent, view, position, id) -> {
                        Object item = parent.getItemAtPosition(position);
                        if (item instanceof Aeps2BankListDataModel.Aeps2Data) {
                            selectedBank = (Aeps2BankListDataModel.Aeps2Data) item;
                            // false keeps the filter from reopening the list on the chosen name.
                            binding.atvBalanceSelectBank.setText(selectedBank.getBankName(), false);
                            Utility.setLeftTilIcon(context, binding.tilSelectBank, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), selectedBank.getBankName().substring(0, 1));
                        }
                    });
                    binding.atvBalanceSelectBank.setOnClickListener(view -> binding.atvBalanceSelectBank.showDropDown());
                }
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }

    /**
     * An answer that carries the statement opens the result screen; without it only the message
     * is shown.
     */
    @Override
    public void onAepsMIniStatementSuccess(AEPS2MiniStatementDataModel body) {
        if (body != null) {
            if (body.getAeps2MiniStatementData() != null && body.getAeps2MiniStatementData().getMinistatement() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("AEPS_SCREEN_TYPE", "AEPS_MINI_STATEMENT");
                bundle.putSerializable("AEPS_SCREEN_DATA", body);
                Aeps2MiniTxnResultFragment fragment = new Aeps2MiniTxnResultFragment();
                fragment.setArguments(bundle);
                loadFragment(fragment);
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }

    /**
     * The Airtel result screen parses the raw lines itself, so they must be there; without them
     * only the message is shown.
     */
    @Override
    public void onAepsAirtelBankMIniStatementSuccess(AirtelBankMiniStatementDataModel body) {
        if (body != null) {
            if (body.getAirtelBankMiniStatementData() != null
                    && body.getAirtelBankMiniStatementData().getMinistatementlist() != null
                    && body.getAirtelBankMiniStatementData().getMinistatementlist().getNpcidata() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("AEPS_SCREEN_TYPE", "AEPS_MINI_STATEMENT");
                bundle.putSerializable("AEPS_SCREEN_DATA", body);
                Aeps2AirtelBankMiniTxnResultFragment fragment = new Aeps2AirtelBankMiniTxnResultFragment();
                fragment.setArguments(bundle);
                loadFragment(fragment);
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }

    /**
     * The header and the balances belong to the operation screen that hosts this page, so the
     * profile is handed to it.
     */
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        Fragment host = getParentFragmentManager().findFragmentById(R.id.frameLayout);
        if (host instanceof IUserDetailView) {
            ((IUserDetailView) host).onViewProfileSuccess(body);
        }
    }
}
