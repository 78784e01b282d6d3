/*
 * Runs an AEPS registration step: the user enters an Aadhaar and mobile number, and after they
 * pass length checks a biometric RD service capture is launched with the fixed PID options. The
 * PID XML that comes back is kept in captureFingerPrintData. It is written to a private file, read
 * back and parsed. If a /PidData/DeviceInfo node is found, a multipart form is posted through the
 * presenter. Otherwise the errInfo of the response is shown. The presenter calls back
 * onViewProfileSuccess to fill the header and balances, and onBankRegisterSuccess to move on to
 * the operation screen.
 */
package com.obritia.fragments.aeps;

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

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.AEPSAuthenticationPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentAepsAuthenticationBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAEPSAuthenticationView;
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

public class AepsAuthenticationFragment extends Fragment implements IAEPSAuthenticationView {
    public FragmentAepsAuthenticationBinding binding;
    /**
     * These are filled in a fixed order: the two form values are read by checkAepsBankValidation
     * before capture, the finger data is set by the capture callback, and then all of them are
     * read by aepsBankRegistration.
     */
    String aepsBankAadhaarNumber, aepsBankMobileNo, captureFingerPrintData, selectedBank;
    Context context;
    Activity activity;
    AEPSAuthenticationPresenter presenter;
    /**
     * Holds the last errInfo read from a failed capture response and keeps that value across later
     * parses; it starts as "Success".
     */
    String errInfo = "Success";

    /**
     * The bundle is left empty, so getArguments() is non-null but has no AEPS_SELECTED_BANK entry
     * unless the caller adds one.
     */
    public static AepsAuthenticationFragment newInstance() {
        AepsAuthenticationFragment fragment = new AepsAuthenticationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_authentication, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new AEPSAuthenticationPresenter();
        // The presenter needs this view set before the profile request below, so its callbacks can
        // reach this fragment.
        presenter.setView(this);
        if (getArguments() != null) {
            selectedBank = getArguments().getString("AEPS_SELECTED_BANK");
        }
        setBgImage();
        setListener();
        userProfile();
        // These watchers check the fields while the user types; the button handler repeats its own
        // length checks when tapped.
        binding.etMobileNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etMobileNumber, binding.tilMobileNumber, "Mobile"));
        binding.etAadhaarNumber.addTextChangedListener(new ValidationTextWatcher(activity, binding.etAadhaarNumber, binding.tilAadhaarNumber, "Aadhaar"));
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    /**
     * Asks for the profile only when a connection is present; the result arrives later in
     * onViewProfileSuccess, not in this method.
     */
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setBgImage() {
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etAadhaarNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        Utility.setLeftIcon(activity, binding.etMobileNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
    }

    void setListener() {
        // The drawer opens only when the host is a DashboardActivity; with any other host the tap
        // does nothing.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }

        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        binding.btnCapture.setOnClickListener(view -> {
            // Clears any earlier capture before a new attempt, so an old scan cannot be posted if
            // this one fails.
            captureFingerPrintData = "";
            checkAepsBankValidation();
        });
    }

    /**
     * Checks only emptiness and minimum length, not digits or a maximum length. For example, an
     * Aadhaar entry of "12345" has length 5, which is less than 12, so focus moves to that field
     * and a toast is shown. Capture starts only when all four checks pass.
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

    // This method will load respective fragment
    private void loadFragment(Fragment fragment) {
        // The transaction is not added to the back stack, so Back does not return to this screen.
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

    /**
     * Does nothing when selectedBank is null. A bank name other than the two matched ones is
     * posted with an empty "bank" value.
     */
    private void aepsBankRegistration() {
        if (selectedBank != null) {
            String bank = "";
            if (selectedBank.equals("Fino Bank")) {
                bank = "finobank";
            } else if (selectedBank.equals("Nsdl Bank")) {
                bank = "nsdlbank";
            }
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                // The raw PID XML is sent as the fingerData form field, next to the two numbers
                // typed by the user.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("bank", bank)
                        .addFormDataPart("aadharnumber", aepsBankAadhaarNumber)
                        .addFormDataPart("mobilenumber", aepsBankMobileNo)
                        .addFormDataPart("fingerData", captureFingerPrintData).build();
                presenter.aepsAuthRegister(activity, Utility.getHeader(activity), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }

        }
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is started. Every non-success branch logs the problem and shows a
     * toast, and no registration follows.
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
                                // Only XML that passes this check is stored and parsed, so
                                // captureFingerPrintData stays "" after a rejected reply.
                                if (Utility.isValidXML(pidDataXML)) {
                                    Log.d("AEPS", "Received valid PID data");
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
            }
    );

    /**
     * Builds an implicit intent for the RD service capture action and launches it. When no
     * installed app handles the action, launch throws, and the catch shows the install message.
     */
    private void doDeviceTask() {
        try {
            Intent intent = new Intent();
            intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
            intent.putExtra("PID_OPTIONS", AppConstants.pidOptString);
            aepsScanDataLauncher.launch(intent);
        } catch (Exception e) {
            try {
                Log.e("Eror", e.toString());
            } catch (Exception e1) {
                Log.e("Eor", e1.toString());
            }
            new CustomToastNotification(activity, "RD Service not found. Please install the biometric device service");
        }
    }

    /**
     * Runs in two stages. A write failure returns early, so nothing is parsed or posted. Any
     * failure during the read or parse falls to the final catch, which shows the exception
     * message.
     */
    private void parseXML(String data) {
        try {
            // MODE_PRIVATE overwrites the same file on each capture, so only the latest PID XML is
            // kept.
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

            // The buffer is sized from available() and filled by a single read call, then turned
            // into a String.
            char[] inputBuffer = new char[fileIn.available()];
            inputReader.read(inputBuffer);
            String savedXml = new String(inputBuffer);

            inputReader.close();
            fileIn.close();
            InputStream inputStream = new ByteArrayInputStream(savedXml.getBytes(StandardCharsets.UTF_8));
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            // Resolves any external entity or DTD reference to empty text instead of loading it.
            db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Document doc = db.parse(inputStream);
            Element element = doc.getDocumentElement();

            String xpathExpression = "/PidData/DeviceInfo";
            // Check if the node exists
            boolean deviceInfoExists = Utility.checkIfNodeExists(doc, xpathExpression);
            // Only a reply that contains DeviceInfo counts as a successful capture and starts the
            // registration post.
            if (deviceInfoExists) {
                aepsBankRegistration();
                element.normalize();
            } else {
                // Only index 0 is read. If there is no Resp element, item(0) is null, and the call
                // on it throws into the catch below, which shows that exception's message instead
                // of errInfo.
                NodeList responseNodes = element.getElementsByTagName("Resp");
                for (int i = 0; i < 1; i++) {
                    Node currentItem = responseNodes.item(i);
                    errInfo = currentItem.getAttributes().getNamedItem("errInfo").getNodeValue();
                }
                new CustomToastNotification(activity, errInfo);
            }

        } catch (Exception e) {
            String message = e.getMessage();
            new CustomToastNotification(activity, message);

        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null && body.isStatus()) {
            // A null or empty AEPS wallet value shows "₹ 0"; any other value is shown as given.
            binding.balanceLayout.tvAEPSBalance.setText(body.getAepsWallet() == null || body.getAepsWallet().isEmpty() ? "₹ " + 0 : "₹ " + body.getAepsWallet());
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Shows only the first word of the name: "  Jane  Doe " is trimmed and split
                    // on runs of spaces into ["Jane", "Doe"], giving "Hi, Jane !".
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }
                if (body.getUser().profile != null) {
                    // The null check is on the profile field, but the URL is built from
                    // getProfile() appended to the site URL, with a default image shown while it
                    // loads.
                    Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                }
                if (body.getUser().getWallet_balance() != null) {
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }

    @Override
    public void onBankRegisterSuccess(AepsBankRegisterDataModel body) {
        // A null body or a false status does nothing, which leaves the user on this screen with no
        // message.
        if (body != null && body.isStatus()) {
            new CustomToastNotification(activity, body.getMessage());
            loadFragment(new AepsOperationFragment());
        }
    }
}
