/*
 * Robolectric tests that drive the KYC screens the way a user would. They tap views, answer the
 * date picker, and reply to the camera, gallery and UCrop intents the app starts for results. Two
 * tests walk the manual three-step form (details, six document photos, review), two walk the
 * digital form with its Aadhaar OTP and PAN checks, and the last shows the status of an already
 * verified user. Each test signs in, moves through the screens with the helpers at the bottom, and
 * checks toasts, dialogs, stored values and what the stub backend recorded. The photo helpers must
 * run in order, source first and crop second, because each takes the next activity started for
 * result.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obritia.activity.DashboardActivity;
import com.obritia.fragments.HomeFragment;
import com.obritia.fragments.kyc.EkycStatusFragment;
import com.obritia.fragments.kyc.EkycStatusSubmitionFragment;
import com.obritia.fragments.kyc.EkycStepOneFragment;
import com.obritia.fragments.kyc.EkycStepThreeFragment;
import com.obritia.fragments.kyc.EkycStepTwoFragment;
import com.obritia.fragments.kyc.digital.DigitalEkycFormFragment;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KycTest extends AppTestBase {

    /**
     * JUnit runs this before every test, so the camera permission is already granted when
     * takePhoto chooses the camera entry.
     */
    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void manualKycTakesDetailsAndSixCroppedPhotosAndShowsItUnderReview() throws Exception {
        DashboardActivity dashboard = signIn("ravi@example.com", "Secret@123");
        HomeFragment home = (HomeFragment) shown(dashboard);
        // The first grid position has no view holder until the adapter is filled and laid out, so
        // the test polls before clicking it.
        waitFor(() -> home.binding.rvAllServiceGrid.findViewHolderForAdapterPosition(0) != null);
        home.binding.rvAllServiceGrid.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.cvItem).performClick();
        // With KYC not verified, tapping the first tile stores "AEPS" under this key and shows the
        // dialog checked next, whose action button the test then presses.
        assertEquals("AEPS", storage().getString("KEY_KYC_TO_OTHER_SCREEN_NAVIGATE"));
        assertEquals("Your KYC is not verified. Please complete the verification.", dialogText());
        dialogButton(R.id.btnAction);

        EkycStepOneFragment one = openManualKyc(dashboard);
        fillStepOne(one);
        one.binding.etDob.performClick();
        // DatePickerDialog months are zero-based, so (1988, 0, 2) is 2 January 1988, which the
        // field shows day first as 02-01-1988.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1988, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so everything the positive button queued has run before the field
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02-01-1988", one.binding.etDob.getText().toString());
        one.binding.btnNext.performClick();

        EkycStepTwoFragment two = (EkycStepTwoFragment) shown(dashboard);
        // Fills all six document tiles: tile 3 through the camera and the others through the
        // gallery, so both sources pass through crop. The crop sizes 1000 + i give 1000 to 1005
        // bytes, which lets the final loop tie each stored document to its tile.
        for (int i = 0; i < 6; i++) {
            tapTile(two.binding.rvUploadDocGrid, i);
            if (i == 3) {
                takePhoto(dashboard);
            } else {
                pickFromGallery(dashboard);
            }
            crop(dashboard, 1000 + i);
        }
        two.binding.btnNext.performClick();

        EkycStepThreeFragment three = (EkycStepThreeFragment) shown(dashboard);
        // The review step repeats the Aadhaar number entered in step one, behind a label.
        assertEquals("Aadhaar Number : 345634563457", three.binding.tvAadhaarNo.getText().toString());
        three.binding.btnSubmit.performClick();
        // Submission finishes asynchronously, so the confirmation dialog is polled for rather than
        // read at once.
        waitFor(() -> "Your KYC has been submitted and is under review.".equals(dialogText()));
        dialogButton(R.id.btnAction);

        EkycStatusSubmitionFragment status = (EkycStatusSubmitionFragment) shown(dashboard);
        waitFor(() -> "pending".equals(storage().getString("KEY_KYC_STATUS")));
        assertTrue(status.binding.tvDes.getText().toString().contains("Your submitted KYC is under review"));
        // The stub keeps the documents under the id R1002. The loop expects sizes 1000, 1001 …
        // 1005 in turn, so the map's iteration order must follow the upload order.
        Map<String, byte[]> docs = stub.kyc.documentsOf("R1002");
        assertEquals(6, docs.size());
        int i = 0;
        for (byte[] doc : docs.values()) {
            assertEquals(1000 + i++, doc.length);
        }
    }

    @Test
    public void formStepsRefuseMissingFieldsAShortAadhaarAndPhotosOverTwoMegabytes() throws Exception {
        DashboardActivity dashboard = signIn("ravi@example.com", "Secret@123");
        EkycStepOneFragment one = openManualKyc(dashboard);
        // Checks run in form order: with everything empty, the full name message comes first.
        one.binding.btnNext.performClick();
        assertEquals(dashboard.getString(R.string.pleaseEnterYourFullName), lastToast());
        fillStepOne(one);
        // Eleven digits are refused; the twelve-digit number on the next lines passes, and the
        // date of birth is reported next.
        one.binding.etAadhaarNumber.setText("34563456345");
        one.binding.btnNext.performClick();
        assertEquals("Please Enter 12 Digit Aadhaar Number", lastToast());
        one.binding.etAadhaarNumber.setText("345634563457");
        one.binding.btnNext.performClick();
        assertEquals(dashboard.getString(R.string.pleaseEnterYourDateOfBirth), lastToast());
        // Sets the date text directly, skipping the picker, which is enough for step one to accept
        // it.
        one.binding.etDob.setText("02-01-1988");
        one.binding.btnNext.performClick();

        EkycStepTwoFragment two = (EkycStepTwoFragment) shown(dashboard);
        // With no photo chosen, the front Aadhaar image is the first one asked for.
        two.binding.btnNext.performClick();
        assertEquals(dashboard.getString(R.string.please_select_aadhaar_front_image), lastToast());
        tapTile(two.binding.rvUploadDocGrid, 0);
        pickFromGallery(dashboard);
        // 2 × 1024 × 1024 + 1 = 2,097,153 bytes, one byte over 2 MiB, so a dialog refuses it and
        // the tile goes back to its no-file label.
        crop(dashboard, 2 * 1024 * 1024 + 1);
        assertEquals(dashboard.getString(R.string.imageSizeErrorMsg), dialogText());
        dialogButton(R.id.btnAction);
        assertEquals(dashboard.getString(R.string.noFileSelected), tileState(two.binding.rvUploadDocGrid, 0));
        two.binding.btnNext.performClick();
        assertEquals(dashboard.getString(R.string.please_select_aadhaar_front_image), lastToast());

        tapTile(two.binding.rvUploadDocGrid, 0);
        pickFromGallery(dashboard);
        // Exactly 2,097,152 bytes is taken, so the limit includes 2 MiB itself. The tile label is
        // polled until it changes.
        crop(dashboard, 2 * 1024 * 1024);
        waitFor(() -> dashboard.getString(R.string.fileSelected).equals(tileState(two.binding.rvUploadDocGrid, 0)));
        two.binding.btnNext.performClick();
        assertEquals(dashboard.getString(R.string.please_select_aadhaar_back_image), lastToast());
        // Nothing was submitted, so the stub holds no documents for R1002.
        assertTrue(stub.kyc.documentsOf("R1002").isEmpty());
    }

    @Test
    public void digitalKycVerifiesAadhaarByOtpAndThePanThenSubmits() throws Exception {
        DashboardActivity dashboard = signIn("ravi@example.com", "Secret@123");
        DigitalEkycFormFragment form = openDigitalKyc(dashboard);
        form.binding.etAadhaarNumber.setText("345634563457");
        form.binding.btnSendOtp.performClick();
        waitFor(() -> form.binding.llAadhaarOtp.getVisibility() == View.VISIBLE);
        // The OTP is read from the stub store under "digital-kyc:" plus the Aadhaar number, so the
        // correct code can be typed without knowing it in advance.
        form.binding.etAadhaarOTP.setText(stub.store.otpFor("digital-kyc:345634563457"));
        form.binding.btnVerifyOtp.performClick();
        waitFor(() -> form.binding.llPanNumber.getVisibility() == View.VISIBLE);
        // A verified OTP fills the name, date of birth and address fields checked here, and shows
        // the PAN section.
        assertEquals("Ravi Kumar", form.binding.etFullName.getText().toString());
        assertEquals("02-01-1988", form.binding.etDateOfBirth.getText().toString());
        assertEquals("45 Station Road, Patna, Bihar 800001", form.binding.etUserLocation.getText().toString());

        form.binding.etPanCardNumber.setText("BNZPK5678L");
        form.binding.btnPanVerify.performClick();
        // A successful PAN check hides the verify button, which the test uses as its signal.
        waitFor(() -> form.binding.btnPanVerify.getVisibility() == View.GONE);
        form.binding.btnProcess.performClick();
        // The office location is the remaining required field, so the first process tap is
        // refused.
        assertEquals(dashboard.getString(R.string.pleaseEnterOfficeSopLocation), lastToast());
        form.binding.etOfficeLocation.setText("Kumar Telecom, Patna");
        form.binding.btnProcess.performClick();
        waitFor(() -> "Your KYC has been submitted and is under review.".equals(dialogText()));
        dialogButton(R.id.btnAction);

        EkycStatusSubmitionFragment status = (EkycStatusSubmitionFragment) shown(dashboard);
        waitFor(() -> "pending".equals(storage().getString("KEY_KYC_STATUS")));
        assertTrue(status.binding.tvDes.getText().toString().contains("under review"));
        assertEquals("pending", stub.kyc.statusOf("R1002"));
    }

    @Test
    public void digitalKycRefusesAWrongOtpAndAnUnknownPan() throws Exception {
        DashboardActivity dashboard = signIn("ravi@example.com", "Secret@123");
        DigitalEkycFormFragment form = openDigitalKyc(dashboard);
        form.binding.etAadhaarNumber.setText("345634563457");
        form.binding.btnSendOtp.performClick();
        waitFor(() -> form.binding.llAadhaarOtp.getVisibility() == View.VISIBLE);
        String otp = stub.store.otpFor("digital-kyc:345634563457");
        // Enters whichever of two six-digit codes differs from the real one, so the entry is wrong
        // whatever the stub generated.
        form.binding.etAadhaarOTP.setText(otp.equals("000000") ? "111111" : "000000");
        form.binding.btnVerifyOtp.performClick();
        waitFor(() -> "Invalid OTP".equals(lastToast()));
        // After a wrong OTP the PAN section stays hidden, and processing asks for the Aadhaar OTP
        // first.
        assertEquals(View.GONE, form.binding.llPanNumber.getVisibility());
        form.binding.btnProcess.performClick();
        assertEquals("Please Verify Aadhaar OTP", lastToast());

        form.binding.etAadhaarOTP.setText(otp);
        form.binding.btnVerifyOtp.performClick();
        waitFor(() -> form.binding.llPanNumber.getVisibility() == View.VISIBLE);
        // An unknown PAN is refused with a toast; a known PAN whose name does not match is refused
        // with a dialog.
        form.binding.etPanCardNumber.setText("ZZZPZ9999Z");
        form.binding.btnPanVerify.performClick();
        waitFor(() -> "PAN not found".equals(lastToast()));
        // A PAN registered to another name is not taken either.
        form.binding.etPanCardNumber.setText("ABCPV1234D");
        form.binding.btnPanVerify.performClick();
        waitFor(() -> "User Name Not Matched With Aadhaar Number".equals(dialogText()));
        dialogButton(R.id.btnAction);
        form.binding.etOfficeLocation.setText("Kumar Telecom, Patna");
        form.binding.btnProcess.performClick();
        // No PAN was accepted, so processing stops there and the stub records no status for R1002.
        assertEquals("Please Verify PanNumber", lastToast());
        assertEquals(null, stub.kyc.statusOf("R1002"));
    }

    @Test
    public void verifiedUserSeesItsKycCompleted() throws Exception {
        DashboardActivity dashboard = signInAsha();
        assertEquals("completed", storage().getString("KEY_KYC_STATUS"));
        NavigationView nav = dashboard.findViewById(R.id.navigationView);
        nav.getHeaderView(0).findViewById(R.id.ll_kyc_manual).performClick();
        EkycStatusSubmitionFragment status = (EkycStatusSubmitionFragment) shown(dashboard);
        // The same header entry used for manual KYC goes straight to the status screen here. Its
        // text, which greets the user by name, is polled because it fills asynchronously.
        waitFor(() -> status.binding.tvDes.getText().toString().equals("Hi Asha, Your KYC verification is completed."));
    }

    // ---- helpers ----

    private static EkycStepOneFragment openManualKyc(DashboardActivity dashboard) {
        // For an unverified user the manual KYC header entry opens the status screen, whose
        // fill-form button leads to step one. The casts throw if another screen shows up instead.
        NavigationView nav = dashboard.findViewById(R.id.navigationView);
        nav.getHeaderView(0).findViewById(R.id.ll_kyc_manual).performClick();
        EkycStatusFragment status = (EkycStatusFragment) shown(dashboard);
        status.binding.btnFillKycForm.performClick();
        return (EkycStepOneFragment) shown(dashboard);
    }

    private static DigitalEkycFormFragment openDigitalKyc(DashboardActivity dashboard) {
        // The digital KYC header entry opens its form directly, with no status screen in between.
        NavigationView nav = dashboard.findViewById(R.id.navigationView);
        nav.getHeaderView(0).findViewById(R.id.ll_kyc_digital).performClick();
        return (DigitalEkycFormFragment) shown(dashboard);
    }

    private static void fillStepOne(EkycStepOneFragment one) {
        // Everything step one needs except the date of birth, which each test supplies its own
        // way.
        one.binding.etFullName.setText("Ravi Kumar");
        one.binding.etAadhaarNumber.setText("345634563457");
        one.binding.etPanCardNumber.setText("BNZPK5678L");
        one.binding.etUserLocation.setText("45 Station Road, Patna");
        one.binding.etOfficeLocation.setText("Kumar Telecom, Patna");
    }

    static void tapTile(RecyclerView grid, int position) {
        // Drains the main looper first so pending adapter updates and layout have run and the
        // tile's view holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cvItem).performClick();
    }

    static String tileState(RecyclerView grid, int position) {
        // Returns null while the position has no bound holder, so it can be polled inside waitFor
        // without throwing.
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tvFileSelected)).getText().toString();
    }

    /** Chooses the gallery in the image source dialog and picks a picture there. */
    static void pickFromGallery(Activity activity) throws IOException {
        // Item 1 of the chooser is the gallery. The picked file gets a unique name from
        // System.nanoTime so repeated picks do not overwrite one another; its 3000 bytes do not
        // matter, since crop writes the file that is measured.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no gallery opened", pick);
        File picked = new File(activity.getCacheDir(), "gallery_" + System.nanoTime() + ".jpg");
        writeJpeg(picked, 3000);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    /** Chooses the camera in the image source dialog; the camera answers with its thumbnail. */
    static void takePhoto(Activity activity) {
        // Item 0 is the camera. Its reply carries only a 48 × 64 bitmap in the "data" extra, the
        // thumbnail form of an ACTION_IMAGE_CAPTURE result with no output URI.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Bitmap thumbnail = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
    }

    /** Answers the crop screen: writes a JPEG of the given size where UCrop was told to. */
    static void crop(Activity activity, int size) throws IOException {
        // Takes the next activity started for result, which must be the crop. It writes a file of
        // exactly size bytes at the output URI from that intent, returns the same URI, then drains
        // the looper so the app's size check and tile update have run.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no crop step", crop);
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        writeJpeg(new File(out.getPath()), size);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void writeJpeg(File file, int size) throws IOException {
        byte[] bytes = new byte[size];
        // The file starts with the JPEG start-of-image bytes and is otherwise zeros, so its length
        // is exactly size.
        bytes[0] = (byte) 0xFF;
        bytes[1] = (byte) 0xD8;
        bytes[2] = (byte) 0xFF;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    static String dialogText() {
        // Returns null when no dialog is showing or it has no tvMessage view, so waitFor can poll
        // it safely before the dialog appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(R.id.tvMessage);
        return message == null ? null : message.getText().toString();
    }

    static void dialogButton(int id) {
        // Clicks the given view in the latest dialog and drains the looper so whatever the click
        // queued has run; it throws if no dialog was ever shown.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
