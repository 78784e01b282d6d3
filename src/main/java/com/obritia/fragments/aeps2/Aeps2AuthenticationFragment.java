/*
 * Runs an AEPS bank authentication screen. It validates the Aadhaar and mobile numbers, starts a
 * fingerprint capture through an external intent, and registers the user through the presenter. A
 * capture press flows through checkAepsBankValidation, doDeviceTask, the aepsScanDataLauncher
 * callback, parseXML and aepsBankRegistration, and the presenter's answer arrives in
 * onBankRegisterSuccess. The number fields and captureFingerPrintData are filled along that path
 * and read when the multipart request is built. A profile request made while the view is created
 * fills the header and balances through onViewProfileSuccess.
 */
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.AEPS2AuthenticationPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAepsAuthenticationBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAEPS2AuthenticationView;
import com.obritia.models.AepsBankRegisterDataModel;
import com.obritia.models.ProfileDataModel;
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

/**
 * Implements IAEPS2AuthenticationView so the presenter can call back onViewProfileSuccess and
 * onBankRegisterSuccess.
 */
public class Aeps2AuthenticationFragment extends Fragment implements IAEPS2AuthenticationView {
    public FragmentAepsAuthenticationBinding binding;
    /**
     * Holds the errInfo attribute read from a failed capture's Resp element. It is never reset, so
     * it keeps the last value until another failure overwrites it.
     */
    String errInfo = "Success";
    Context context;
    String aepsBankAadhaarNumber;
    String aepsBankMobileNo;
    /**
     * Set only from the AEPS_SELECTED_BANK argument. While it is null the header keeps its layout
     * defaults and aepsBankRegistration sends nothing.
     */
    String selectedBank;
    /**
     * Emptied on each capture press and set to the raw PID XML only when the RD result passes the
     * XML check; it is sent as the fingerData form part.
     */
    String captureFingerPrintData;
    AEPS2AuthenticationPresenter presenter;
    Activity activity;

    /**
     * The arguments bundle starts empty, so getArguments() is non-null but selectedBank stays null
     * unless the caller adds the bank key.
     */
    public static Aeps2AuthenticationFragment newInstance() {
        Aeps2AuthenticationFragment fragment = new Aeps2AuthenticationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_authentication, container, false));
        context = getActivity();
        activity = getActivity();
        // The presenter must get its view before userProfile runs below, because the profile
        // callback lands on this fragment.
        presenter = new AEPS2AuthenticationPresenter();
        presenter.setView(this);
        if (getArguments() != null) {
            selectedBank = getArguments().getString("AEPS_SELECTED_BANK");
            if (selectedBank != null) {
                // "Fino Bank" must match exactly and "NSDL Bank" matches ignoring case; any other
                // non-null name is labelled Airtel.
                if (selectedBank.equals("Fino Bank")) {
                    binding.balanceLayout.tvTitle.setText("Fino Bank Authentication");
                    Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "F");
                } else if (selectedBank.equalsIgnoreCase("NSDL Bank")) {
                    binding.balanceLayout.tvTitle.setText("NSDL Bank Authentication");
                    Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "N");
                } else {
                    binding.balanceLayout.tvTitle.setText("Airtel Bank Authentication");
                    Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
                }
            }
        }
        setBgImage();
        setListener();
        userProfile();
        // Each field gets its own watcher, tagged "Mobile" or "Aadhaar", that reports into the
        // matching TextInputLayout.
        binding.etMobileNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobileNumber, binding.tilMobileNumber, "Mobile"));
        binding.etAadhaarNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etAadhaarNumber, binding.tilAadhaarNumber, "Aadhaar"));

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        Utility.setLeftIcon(activity, binding.etAadhaarNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etMobileNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
    }


    /**
     * Requests the profile only when the connectivity check passes; otherwise it shows the network
     * alert and the balance and name views keep their layout text.
     */
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }


    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        // Opening notifications replaces this fragment in the shared container, using
        // loadFragment's rules.
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        binding.btnCapture.setOnClickListener(view -> {
            // Clearing first means only a scan finished after this press can fill the field.
            captureFingerPrintData = "";
            checkAepsBankValidation();
        });
    }


    /**
     * The checks run in order and stop at the first failure, which gets focus and a toast. For
     * example, a 12-digit Aadhaar with a 9-digit mobile number passes the first two checks and
     * stops at the mobile length check. Only minimum lengths are checked here, and the device is
     * started only when all four checks pass.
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
        } else {
            doDeviceTask();
        }

    }

    /**
     * Replaces whatever is in R.id.frameLayout through the parent manager. No back-stack entry is
     * added, so Back does not return to the replaced fragment.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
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
     * Maps the display name to the API bank code. A name matching none of the three branches
     * leaves bank as an empty string, which is still sent. It relies on the Aadhaar, mobile and
     * fingerprint fields already set by validation and parseXML.
     */
    private void aepsBankRegistration() {
        if (selectedBank != null) {
            String bank = "";
            if (selectedBank.equals("Fino Bank")) {
                bank = "fino";
            } else if (selectedBank.equalsIgnoreCase("Nsdl Bank")) {
                bank = "nsdl";
            } else if (selectedBank.equals("Airtel Bank")) {
                bank = "airtel";
            }
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("bank", bank)
                        .addFormDataPart("aadharnumber", aepsBankAadhaarNumber)
                        .addFormDataPart("mobilenumber", aepsBankMobileNo)
                        .addFormDataPart("fingerData", captureFingerPrintData)
                        .build();
                presenter.aeps2AuthRegister(activity, Utility.getHeader(activity), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

/**
 * Registered as a field initializer, so it exists before the fragment is created, as
 * registerForActivityResult requires. Each failure, whether a cancelled result, missing intent
 * data, an empty PID_DATA extra, invalid XML or an exception, ends in a toast and skips
 * registration.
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
                            // Only text that passes Utility.isValidXML is stored and parsed.
                            // parseXML then decides between registering and reporting the device
                            // error.
                            if (Utility.isValidXML(pidDataXML)) {
                                captureFingerPrintData = pidDataXML;
                                parseXML(captureFingerPrintData);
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
     * Sends the RD service capture action with PID_OPTIONS from AppConstants. If no installed app
     * handles the action, launch throws ActivityNotFoundException, which is caught here and shown
     * as "Device Not Found".
     */
    private void doDeviceTask() {
        try {
            Intent intent = new Intent();
            intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
            intent.putExtra("PID_OPTIONS", AppConstants.pidOptString);
            aepsScanDataLauncher.launch(intent);
        } catch (Exception e) {
            Log.e("Eror", e.toString());
            new CustomToastNotification(activity, "Device Not Found");
        }
    }



    /**
     * Writes the PID XML to the private file responsemantra.xml, reads it back, and parses that
     * copy.
     */
    private void parseXML(String data) {
        try {
            FileOutputStream fileout = context.openFileOutput("responsemantra.xml", Context.MODE_PRIVATE);
            OutputStreamWriter outputWriter = new OutputStreamWriter(fileout);
            outputWriter.write(data);
            outputWriter.close();
            FileInputStream fileIn = context.openFileInput("responsemantra.xml");
            InputStreamReader inputReader = new InputStreamReader(fileIn);

            // The buffer is sized from the stream's available byte count and filled with a single
            // read.
            char[] inputBuffer = new char[fileIn.available()];
            inputReader.read(inputBuffer);
            String savedXml = new String(inputBuffer);
            inputReader.close();
            fileIn.close();
            InputStream is = new ByteArrayInputStream(savedXml.getBytes(StandardCharsets.UTF_8));
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try {
                // Asks the parser to reject any document with a DOCTYPE. Platforms whose parser
                // lacks this feature throw, which is ignored, and only the entity-expansion
                // setting below still applies.
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // the platform parser does not support this feature
            }
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            Element element = doc.getDocumentElement();
            String xpathExpression = "/PidData/DeviceInfo";
            // A /PidData/DeviceInfo node counts as a successful capture and triggers registration.
            // Its absence is treated as a device error.
            boolean deviceInfoExists = Utility.checkIfNodeExists(doc, xpathExpression);
            if (deviceInfoExists) {
                aepsBankRegistration();
                element.normalize();
            } else {
                NodeList nodeList = element.getElementsByTagName("Resp");
                // Reads only index 0, the first Resp element, and takes its errInfo attribute as
                // the message to show.
                for (int i = 0; i < 1; i++) {
                    Node currentItem = nodeList.item(i);
                    errInfo = currentItem.getAttributes().getNamedItem("errInfo").getNodeValue();
                }
                new CustomToastNotification(activity, errInfo);
            }



        } catch (Exception e) {
            // Any I/O, parse or lookup failure in this method ends here, and its exception message
            // is shown as a toast.
            String s = e.getMessage();
            new CustomToastNotification(activity, s);
        }
    }

    /*API RESPONSE*/
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // A null body changes nothing. An empty or missing AEPS wallet value is shown as "₹ 0.00".
        if (body != null) {
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }

            // getNotCount is converted to text, so the badge shows whatever number the server
            // sent, including zero.
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Trims the name, splits it on runs of whitespace and greets by the first
                    // token, so "  First Last " becomes "Hi, First !".
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }
                // The main wallet balance is updated only when the server sends one; otherwise the
                // previous text stays.
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }

        }
    }




    @Override
    public void onBankRegisterSuccess(AepsBankRegisterDataModel body) {
        // A true status shows the server message and moves to Aeps2OperationFragment. A false
        // status shows the message and stays here, and a null body does nothing.
        if (body != null) {
            if (body.isStatus()) {
                new CustomToastNotification(activity, body.getMessage());
                loadFragment(new Aeps2OperationFragment());
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }
}
