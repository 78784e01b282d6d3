/*
 * Collects an Aadhaar number and a mobile number, validates them, and launches an external
 * fingerprint capture intent. When the returned PID XML contains a DeviceInfo node, it posts a
 * multipart bank registration request through the presenter. On creation it also requests the user
 * profile to fill in the balances, the greeting and the notification count. The steps run in a
 * fixed order: capture button, then checkAepsBankValidation, doDeviceTask, the launcher callback,
 * parseXML, aepsBankRegistration, and finally onBankRegisterSuccess leading to navigateToScreen.
 * These steps share the fields selectedBank, aepsBankAadhaarNumber, aepsBankMobileNo and
 * captureFingerPrintData.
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

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.AEPS2RegisterPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAeps2BankRegisterBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAEPS2View;
import com.obritia.models.AepsBankRegisterDataModel;
import com.obritia.models.AepsRegisterDataModel;
import com.obritia.models.OnboardingUserDataModel;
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
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class Aeps2BankRegisterFragment extends Fragment implements IAEPS2View {

    /**
     * The bundle is empty, so getArguments() is non-null but has no AEPS_SELECTED_BANK key;
     * selectedBank then stays null and validation stops at "Please Select Bank" unless the caller
     * adds that key.
     */
    public static Aeps2BankRegisterFragment newInstance() {
        Aeps2BankRegisterFragment fragment = new Aeps2BankRegisterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentAeps2BankRegisterBinding binding;
    Context context;
    Activity activity;
    AEPS2RegisterPresenter presenter;
    /**
     * Display name of the bank, read from arguments; only "Fino Bank" and "Nsdl Bank" map to a
     * request code in aepsBankRegistration, so any other name passes validation but sends nothing.
     */
    String selectedBank;
    String aepsBankAadhaarNumber,aepsBankMobileNo;
    /**
     * Holds the raw PID XML from the latest capture; aepsBankRegistration does nothing while it is
     * empty.
     */
    String captureFingerPrintData = "";
    /**
     * Starts as "Success" and is overwritten with the errInfo attribute of the first Resp element
     * when the capture lacks DeviceInfo.
     */
    String errInfo = "Success";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps2_bank_register, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new AEPS2RegisterPresenter();
        // The view must be attached before userProfile() below fires its request, because the
        // result comes back through onViewProfileSuccess on this object.
        presenter.setView(this);

        if (getArguments() != null) {
            selectedBank = getArguments().getString("AEPS_SELECTED_BANK");
            if (selectedBank != null) {
                // For example, "Fino Bank" gives the title "Fino Bank Registration".
                binding.balanceLayout.tvTitle.setText(selectedBank + " Registration");

                // Set the icon letter based on selected bank
                if (selectedBank.equals("Fino Bank")) {
                    Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "F");
                } else {
                    // Any bank name other than exactly "Fino Bank" gets the "N" letter icon.
                    Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "N");
                }
            }
        }

        setBgImage();
        userProfile();
        setListener();

        binding.etAadhaarNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etAadhaarNumber, binding.tilAadhaarNumber, "Aadhaar"));
        binding.etMobileNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobileNumber, binding.tilMobileNumber, "Mobile"));
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }

    void setBgImage() {
        Utility.setLeftIcon(activity, binding.etAadhaarNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etMobileNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        binding.btnCapture.setOnClickListener(view -> {
            // Cleared before validation so that data from an earlier capture can never be
            // registered with newly typed numbers.
            captureFingerPrintData = "";
            checkAepsBankValidation();
        });
    }

    /**
     * The checks run in order and the first failure wins, showing one toast and focusing that
     * field. Only minimum lengths are checked: 11 Aadhaar characters fail, while 13 pass here.
     * Capture starts only when all five checks pass.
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
        } else {
            doDeviceTask();
        }
    }

    /**
     * Runs only after a capture has been stored. It maps the display name to the request code
     * ("Fino Bank" to "fino", "Nsdl Bank" to "nsdl").
     */
    private void aepsBankRegistration() {
        if (!captureFingerPrintData.isEmpty()) {
            String bank = "";

            if (selectedBank.equals("Fino Bank")) {
                bank = "fino";
            } else if (selectedBank.equals("Nsdl Bank")) {
                bank = "nsdl";
            }

            if (!bank.isEmpty()) {
                // The bank code is saved before the connectivity check, so it is stored even when
                // the request is not sent.
                StorageUtil.getInstance(context).saveString("AEPS_2_SELECT_BANK", bank);

                if (NetworkAlertUtility.isInternetConnection2(activity)) {
                    // Four form fields are sent; fingerData carries the full PID XML string
                    // exactly as the capture app returned it.
                    RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("bank", bank)
                            .addFormDataPart("aadharnumber", aepsBankAadhaarNumber)
                            .addFormDataPart("mobilenumber", aepsBankMobileNo)
                            .addFormDataPart("fingerData", captureFingerPrintData)
                            .build();

                    presenter.aeps2BankRegister(activity, Utility.getHeader(activity), requestBody, true);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(activity);
                }
            }
        }
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void onRegisterSuccess(AepsRegisterDataModel body) {
        // Not used in this fragment
    }

    @Override
    public void onAEPSKYCStatusSuccess(OnboardingUserDataModel body) {
        // Not used in this fragment
    }

    /**
     * Success needs status true and non-null data; then the server message is shown and the screen
     * moves on. If status is true but data is null, nothing happens. If status is false, only the
     * message is shown.
     */
    @Override
    public void onBankRegisterSuccess(AepsBankRegisterDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getData() != null) {
                    new CustomToastNotification(activity, body.getMessage());
                    navigateToScreen();
                }
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }

    void navigateToScreen() {
        Bundle bundle = new Bundle();
        // Forwards the bank name under the same key this fragment reads, so the next screen gets
        // the same selection.
        bundle.putString("AEPS_SELECTED_BANK", selectedBank);

        Aeps2AuthenticationFragment fragment = new Aeps2AuthenticationFragment();
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }

    private void loadFragment(Fragment fragment) {
        // Replaces the content of R.id.frameLayout without adding to the back stack, so Back does
        // not return to this fragment.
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
            // A null or empty AEPS wallet value is shown as "₹ 0.00" instead of a bare symbol.
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }

            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Splits the trimmed name on runs of whitespace and greets by the first word,
                    // so "  A  B " becomes "Hi, A !".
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
     * Registered as a field initializer so the launcher exists before the fragment reaches
     * STARTED, as registerForActivityResult requires. Each failure (a non-OK result, no intent
     * data, empty PID_DATA or XML that fails Utility.isValidXML) is logged and shown as a toast,
     * and no registration happens.
     */
    private final ActivityResultLauncher<Intent> aepsScanDataLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();

                    if (data != null) {
                        String pidDataXML = data.getStringExtra("PID_DATA");

                        if (pidDataXML == null || pidDataXML.isEmpty()) {
                            Log.e("Error", "Received empty or null PID_DATA");
                            new CustomToastNotification(activity, "Received empty or null PID_DATA");
                            return;
                        }

                        try {
                            if (Utility.isValidXML(pidDataXML)) {
                                Log.d("AEPS", "Received valid PID data");
                                // Stored before parsing because aepsBankRegistration, called from
                                // inside parseXML, reads this field rather than a parameter.
                                captureFingerPrintData = pidDataXML;
                                parseXML(captureFingerPrintData);
                            } else {
                                Log.e("Error", "Invalid PID data XML format");
                                new CustomToastNotification(activity, "Invalid PID data XML format");
                            }
                        } catch (Exception e) {
                            Log.e("Error", "Error processing PID data XML: " + e.getMessage());
                            new CustomToastNotification(activity, "Error processing PID data XML: " + e.getMessage());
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
     * Uses an implicit intent with the RD service fingerprint capture action and the shared PID
     * options string. If no installed app handles it, launch throws and the user sees "Device Not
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
     * Writes the PID XML to an app-private file, replacing any earlier copy, then reads it back
     * and parses it as a DOM document. A DeviceInfo node under the PidData root counts as a
     * successful capture and triggers registration; otherwise the error text from Resp is shown. A
     * write failure shows its message and stops before parsing.
     */
    private void parseXML(String data) {
        try {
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
            // The buffer is sized from the bytes the stream reports as available and filled by a
            // single read call.
            char[] inputBuffer = new char[fileIn.available()];
            inputReader.read(inputBuffer);
            String xmlText = new String(inputBuffer);
            inputReader.close();
            fileIn.close();

            InputStream is = new ByteArrayInputStream(xmlText.getBytes(StandardCharsets.UTF_8));
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not expand entity references from the device response
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            // Any external entity or DTD resolves to empty input, so parsing never loads outside
            // content.
            db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Document doc = db.parse(is);
            Element element = doc.getDocumentElement();

            String xpathExpression = "/PidData/DeviceInfo";
            // Registration runs only when /PidData/DeviceInfo exists; a capture that carries only
            // a Resp error goes to the else branch.
            boolean nodeExists = Utility.checkIfNodeExists(doc, xpathExpression);

            if (nodeExists) {
                aepsBankRegistration();
                element.normalize();
            } else {
                NodeList nodeList = element.getElementsByTagName("Resp");
                // Reads only index 0, the first Resp element. If no Resp exists or it lacks
                // errInfo, the resulting exception is caught below and its message becomes the
                // toast.
                for (int i = 0; i < 1; i++) {
                    Node node = nodeList.item(i);
                    errInfo = node.getAttributes().getNamedItem("errInfo").getNodeValue();
                }
                new CustomToastNotification(activity, errInfo);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            new CustomToastNotification(activity, message);
        }
    }
}
