/*
 * Exercises the profile tab of the dashboard under Robolectric: personal info and its edit form,
 * the photo crop in the edit, the ID card, the certificate, rewards and logout. Each test signs in
 * as R1001, then open selects the profile tab in the bottom navigation and taps one row, and shown
 * gives the screen that replaced it. Saved edits are checked in two places: the stub store's user
 * record and the app's storage. The greeting that open asserts is also read from storage, under
 * USER_NAME. Dialogs, the gallery pick and the crop are driven through KycTest's static helpers.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obritia.activity.DashboardActivity;
import com.obritia.activity.LoginActivity;
import com.obritia.fragments.profile.CertificateFragment;
import com.obritia.fragments.profile.EditPersonalInfoFragment;
import com.obritia.fragments.profile.IdCardFragment;
import com.obritia.fragments.profile.PersonalInfoFragment;
import com.obritia.fragments.profile.ProfileFragment;
import com.obritia.fragments.profile.RewardsFragment;
import com.obritia.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Extends AppTestBase for sign-in, waiting, toasts and access to the stub's store and the app's
 * storage.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {

    @Test
    public void personalInfoShowsTheUserAndTheEditsSaveToTheAccount() throws Exception {
        DashboardActivity dashboard = signInAsha();
        open(dashboard, R.id.ll_personal_info);
        Fragment info = shown(dashboard);
        assertTrue(info instanceof PersonalInfoFragment);
        // The fields are filled only after a load, so the first read waits. The rest are asserted
        // once the name shows.
        waitFor(() -> text(info, R.id.tv_full_name).contains("Asha Verma"));
        assertTrue(text(info, R.id.tv_user_location).contains("12 MG Road, Indore"));
        assertTrue(text(info, R.id.tv_email).contains("asha@example.com"));

        info.getView().findViewById(R.id.btnEdit).performClick();
        Fragment edit = shown(dashboard);
        assertTrue(edit instanceof EditPersonalInfoFragment);
        waitFor(() -> text(edit, R.id.etFullName).equals("Asha Verma"));
        // The edit form comes prefilled, the MPIN included, so 123456 shows in etMPIN before any
        // change is made.
        assertEquals("123456", text(edit, R.id.etMPIN));
        type(edit, R.id.etFullName, "Asha Sharma");
        type(edit, R.id.etMobileNumber, "9876500000");
        type(edit, R.id.etAddress, "5 Park Street, Indore");
        type(edit, R.id.etMPIN, "112233");
        edit.getView().findViewById(R.id.btnUpdate).performClick();
        // The success message comes in a dialog, and its btnAction button closes it.
        waitFor(() -> "Profile updated successfully".equals(KycTest.dialogText()));
        KycTest.dialogButton(R.id.btnAction);

        Store.User asha = stub.store.findByUserId("R1001");
        // The full name Asha Sharma is stored split: the store keeps Sharma as lastName, while
        // storage keeps Asha as USER_NAME.
        assertEquals("Sharma", asha.lastName);
        assertEquals("9876500000", asha.mobile);
        assertEquals("112233", asha.mpin);
        // The new MPIN is written to local storage under KEY_USER_MPIN_NUMBER as well as to the
        // store.
        assertEquals("112233", storage().getString("KEY_USER_MPIN_NUMBER"));
        assertEquals("Asha", storage().getString("USER_NAME"));

        // Opening the row again builds a fresh screen, which shows the saved name and address and
        // not the values it showed before.
        open(dashboard, R.id.ll_personal_info);
        Fragment again = shown(dashboard);
        waitFor(() -> text(again, R.id.tv_full_name).contains("Asha Sharma"));
        assertTrue(text(again, R.id.tv_user_location).contains("5 Park Street, Indore"));
    }

    @Test
    public void backFromEditShowsPersonalInfoAlone() throws Exception {
        DashboardActivity dashboard = signInAsha();
        openEdit(dashboard);
        // A single back press must leave the info screen alone. A child count of 1 in the frame
        // means the edit screen's view was removed, not left underneath.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(dashboard) instanceof PersonalInfoFragment);
        assertEquals(1, ((ViewGroup) dashboard.findViewById(R.id.frameLayout)).getChildCount());
    }

    @Test
    public void editedPhotoGoesThroughTheCropAndBecomesTheProfilePhoto() throws Exception {
        DashboardActivity dashboard = signInAsha();
        Fragment edit = openEdit(dashboard);
        // imgEdit starts the pick, and pickFromGallery and crop answer it. The crop is given 4096,
        // well below the 2 MB limit that the next test hits.
        edit.getView().findViewById(R.id.imgEdit).performClick();
        KycTest.pickFromGallery(dashboard);
        KycTest.crop(dashboard, 4096);
        waitFor(() -> "Profile image updated successfully".equals(lastToast()));
        String photo = stub.store.findByUserId("R1001").profileImage;
        // The store names the upload under /uploads/profile/ with the user id as prefix. Storage
        // gets the same path later, so that check waits.
        assertTrue(photo.startsWith("/uploads/profile/R1001-"));
        waitFor(() -> photo.equals(storage().getString("USER_PROFILE_IMAGE")));
    }

    @Test
    public void editRefusesBadFieldsATakenEmailAndAPhotoOverTwoMegabytes() throws Exception {
        DashboardActivity dashboard = signInAsha();
        Fragment edit = openEdit(dashboard);
        // Each update shows only the first failing check: email form, then a 10-digit mobile, then
        // a 6-digit MPIN. Every step fixes the field before it breaks the next.
        type(edit, R.id.etEmailId, "asha@example");
        edit.getView().findViewById(R.id.btnUpdate).performClick();
        assertEquals(dashboard.getString(R.string.please_enter_valid_email), lastToast());
        type(edit, R.id.etEmailId, "asha@example.com");
        type(edit, R.id.etMobileNumber, "98765");
        edit.getView().findViewById(R.id.btnUpdate).performClick();
        assertEquals("Please Enter 10 digit Mobile Number", lastToast());
        type(edit, R.id.etMobileNumber, "9876543210");
        type(edit, R.id.etMPIN, "1234");
        edit.getView().findViewById(R.id.btnUpdate).performClick();
        assertEquals("Please Enter 6 digit MPIN", lastToast());
        type(edit, R.id.etMPIN, "123456");
        type(edit, R.id.etEmailId, "ravi@example.com");
        edit.getView().findViewById(R.id.btnUpdate).performClick();
        waitFor(() -> "The email has already been taken.".equals(lastToast()));
        assertEquals("asha@example.com", stub.store.findByUserId("R1001").email);

        edit.getView().findViewById(R.id.imgEdit).performClick();
        KycTest.pickFromGallery(dashboard);
        // One byte over 2 * 1024 * 1024 is refused with the size dialog, and no upload reaches the
        // store.
        KycTest.crop(dashboard, 2 * 1024 * 1024 + 1);
        assertEquals(dashboard.getString(R.string.imageSizeErrorMsg), KycTest.dialogText());
        assertEquals("", stub.store.findByUserId("R1001").profileImage);
    }

    @Test
    public void idCardShowsTheRetailerRecord() throws Exception {
        DashboardActivity dashboard = signInAsha();
        open(dashboard, R.id.ll_icd);
        IdCardFragment card = (IdCardFragment) shown(dashboard);
        // The card fills after its load, so the test waits on the user id before reading the other
        // fields.
        waitFor(() -> card.binding.tvUserId.getText().toString().contains("R1001"));
        assertEquals("Asha Verma", card.binding.tvUsername.getText().toString());
        assertEquals("Retailer", card.binding.tvUserPosition.getText().toString());
        assertTrue(card.binding.tvMobileNumber.getText().toString().contains("9876543210"));
        assertTrue(card.binding.tvJoiningDate.getText().toString().contains("01 Apr 2024"));
        // The website is waited on by itself rather than asserted once the id shows.
        waitFor(() -> card.binding.tvWebsite.getText().toString().equals("https://obritia.example"));
    }

    @Test
    public void certificateShowsNameRoleAddressAndValidPeriod() throws Exception {
        DashboardActivity dashboard = signInAsha();
        // The phone is turned before the stand-in answers (it answers holding its store): the
        // answer to the screen that was left must not break the new one.
        synchronized (stub.store) {
            // Inside the synchronized block the row is tapped and the activity recreated while the
            // stub cannot answer. Its reply can only land after the first certificate screen has
            // been replaced.
            open(dashboard, R.id.ll_cd);
            dashboard.recreate();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // recreate builds a new DashboardActivity, so the resumed one is looked up through the
        // lifecycle monitor. The old dashboard reference no longer points at what is shown.
        DashboardActivity turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(DashboardActivity.class::isInstance).map(DashboardActivity.class::cast).findFirst().get();
        CertificateFragment certificate = (CertificateFragment) shown(turned);
        waitFor(() -> certificate.binding.imgCertificate.getVisibility() == View.VISIBLE);
        assertEquals("Asha Verma", certificate.binding.tvUserName.getText().toString());
        assertTrue(certificate.binding.tvUserDetail.getText().toString().contains("Retailer (User ID: R1001)"));
        assertTrue(certificate.binding.tvUserDetailAddress.getText().toString().contains("12 MG Road, Indore"));
        // Only the start of the end date is checked, up to 01 Apr 20, so the test holds for any
        // end year that begins with 20.
        assertTrue(certificate.binding.tvDate.getText().toString().contains("01 Apr 2024 - 01 Apr 20"));
    }

    @Test
    public void rewardsShowTheReferralCodeToCopyAndShare() throws Exception {
        DashboardActivity dashboard = signInAsha();
        open(dashboard, R.id.ll_rewards);
        RewardsFragment rewards = (RewardsFragment) shown(dashboard);
        waitFor(() -> rewards.binding.tvCopyReferralCodeValue.getText().toString().equals("R1001ASH"));
        assertTrue(rewards.binding.tvOtherAndRewardsMsg.getText().toString().startsWith("Invite a retailer"));
        // Tapping the copy row puts the code on the clipboard as item 0 of the primary clip.
        rewards.binding.llCopyCode.performClick();
        ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("R1001ASH", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        rewards.binding.btnInvite.performClick();
        // Invite starts a chooser, and the actual share intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("referral code: R1001ASH"));
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionAndReturnsToLogin() throws Exception {
        DashboardActivity dashboard = signInAsha();
        open(dashboard, R.id.ll_logout);
        assertEquals("Are You Sure You Went To Logout ?", KycTest.dialogText());
        // No closes the dialog and keeps the session: the activity is not finishing and the store
        // still holds a token.
        KycTest.dialogButton(R.id.btnNo);
        assertFalse(dashboard.isFinishing());
        assertTrue(stub.store.findByUserId("R1001").token != null);

        // The profile screen is still shown after No, so the logout row is tapped again on it
        // directly.
        shown(dashboard).getView().findViewById(R.id.ll_logout).performClick();
        KycTest.dialogButton(R.id.btnYes);
        waitFor(() -> "Logged out successfully".equals(KycTest.dialogText()));
        // Yes clears the token in the store. The activity finishes only once the success dialog's
        // btnAction is tapped, and after that next checks for LoginActivity.
        assertNull(stub.store.findByUserId("R1001").token);
        KycTest.dialogButton(R.id.btnAction);
        assertTrue(dashboard.isFinishing());
        next(dashboard, LoginActivity.class);
    }

    // ---- helpers ----

    /** Opens the profile tab and taps one of its rows. */
    private static void open(DashboardActivity dashboard, int row) {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.profile);
        Fragment profile = shown(dashboard);
        assertTrue(profile instanceof ProfileFragment);
        // The greeting is compared with the stored USER_NAME, so the check follows what storage
        // holds rather than a fixed name.
        assertEquals("Hi, " + storage().getString("USER_NAME"), text(profile, R.id.tvUserName));
        profile.getView().findViewById(row).performClick();
        // idle runs the row's fragment transaction, so shown returns the new screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment openEdit(DashboardActivity dashboard) throws InterruptedException {
        open(dashboard, R.id.ll_personal_info);
        shown(dashboard).getView().findViewById(R.id.btnEdit).performClick();
        Fragment edit = shown(dashboard);
        // Returns only once the form is prefilled, so text typed after it can't be overwritten by
        // the load.
        waitFor(() -> text(edit, R.id.etFullName).equals("Asha Verma"));
        return edit;
    }

    private static String text(Fragment fragment, int id) {
        // Requires a created view and an id on a TextView. Otherwise it fails with
        // NullPointerException or ClassCastException.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.getView().findViewById(id)).setText(text);
    }
}
