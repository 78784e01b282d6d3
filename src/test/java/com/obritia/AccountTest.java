/*
 * Drives the account screens end to end under Robolectric against the API stub that AppTestBase
 * starts for each test, and checks toasts, started activities and the stub's store. Each test
 * starts either from the login screen that openLogin reaches or from a dashboard signed in as
 * Asha. It clicks views by id, then calls waitFor to pump the main looper until the stub's answer
 * has been handled. next() checks which activity the current screen started and builds it, so a
 * screen must have started its successor before next is called.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritia.activity.DashboardActivity;
import com.obritia.activity.ForgotPasswordActivity;
import com.obritia.activity.LoginActivity;
import com.obritia.activity.PasswordUpdateMessageActivity;
import com.obritia.activity.RegisterActivity;
import com.obritia.activity.TermAndConditionActivity;
import com.obritia.activity.UpdatePasswordActivity;
import com.obritia.fragments.PrivacyPolicyFragment;
import com.obritia.fragments.SupportFragment;
import com.obritia.fragments.SupportTicketFragment;
import com.obritia.fragments.TermAndConditionFragment;
import com.obritia.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Registration, the password reset, the terms and privacy texts, support and support tickets. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {

    /**
     * Casts without a check, so the id must name a TextView or a subclass such as EditText in the
     * activity's current layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Goes through openLogin, so the splash wait and the login screen's setup run before the
     * register screen is built.
     */
    private static RegisterActivity openRegister() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tv_register_here).performClick();
        return next(login, RegisterActivity.class);
    }

    /**
     * Last name and both password fields are fixed and equal, so only first name, email and mobile
     * can make a registration check fail.
     */
    private static void fillRegister(Activity a, String first, String email, String mobile) {
        type(a, R.id.etFirstName, first);
        type(a, R.id.etLastName, "Sharma");
        type(a, R.id.etEmailID, email);
        type(a, R.id.etMobileNumber, mobile);
        type(a, R.id.etPassword, "Start@123");
        type(a, R.id.etConfirmPassword, "Start@123");
    }

    /** Types the OTP into the six boxes of the OTP layout and presses verify. */
    private static void enterOtp(Activity a, String otp) {
        // The OTP needs at least six characters, one per box: "482913" puts "4" in box1 and "3" in
        // box6. A shorter string throws StringIndexOutOfBoundsException, and characters past the
        // sixth are ignored.
        int[] boxes = {R.id.otp_edit_box1, R.id.otp_edit_box2, R.id.otp_edit_box3,
                R.id.otp_edit_box4, R.id.otp_edit_box5, R.id.otp_edit_box6};
        for (int i = 0; i < boxes.length; i++) {
            type(a, boxes[i], otp.substring(i, i + 1));
        }
        a.findViewById(R.id.btnVerifyOtp).performClick();
    }

    private ForgotPasswordActivity requestResetOtp() throws InterruptedException {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tvForgot).performClick();
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, R.id.etEmailID, "ravi@example.com");
        forgot.findViewById(R.id.btnSendOtp).performClick();
        waitFor(() -> forgot.findViewById(R.id.otp_view) != null);
        assertEquals("An OTP has been sent to ravi@example.com", text(forgot, R.id.tvDescription));
        return forgot;
    }

    /**
     * Opens the drawer before clicking the menu item with the given id.
     */
    private static void clickDrawer(DashboardActivity dashboard, int id) {
        dashboard.openDrawer();
        dashboard.findViewById(id).performClick();
    }

    @Test
    public void newUserRegistersAndReturnsToLogin() throws Exception {
        RegisterActivity register = openRegister();
        fillRegister(register, "Neha", "neha@example.com", "9988776655");
        // Clicks the row that holds the terms checkbox; without accepting, the register screen
        // stops with please_accept, as the next test shows.
        register.findViewById(R.id.ll_checkbox).performClick();
        register.findViewById(R.id.btnRegister).performClick();
        // A successful registration finishes the screen only after the stub answers, so the test
        // waits rather than asserting at once.
        waitFor(register::isFinishing);
        assertEquals("Registration successful. Please login to continue.", lastToast());
        next(register, LoginActivity.class);
        // Looks the account up in the stub's store to prove it was saved with the typed mobile and
        // password.
        Store.User neha = stub.store.findByEmailOrMobile("neha@example.com");
        assertEquals("9988776655", neha.mobile);
        assertEquals("Start@123", neha.password);
    }

    @Test
    public void registerChecksStopAtTheFirstFailingFieldAndTheStandInRefusesATakenMobile() throws Exception {
        RegisterActivity register = openRegister();
        // The user count is read before any click so the refused registration can be shown to add
        // no account.
        int users = stub.store.users.size();
        // A blank first name and a nine-digit mobile: the app's checks stop at the first name,
        // with its toast and focus, before looking at the mobile.
        fillRegister(register, "", "neha@example.com", "998877665");
        register.findViewById(R.id.btnRegister).performClick();
        // Asserted right after the click with no waitFor, so this check runs in the app without a
        // request. The same holds for the later toasts that are asserted at once.
        assertEquals(register.getString(R.string.placeholder_first_name), lastToast());
        assertTrue(register.findViewById(R.id.etFirstName).hasFocus());

        type(register, R.id.etFirstName, "Neha");
        register.findViewById(R.id.btnRegister).performClick();
        assertEquals("Please Enter 10 digit Mobile Number", lastToast());

        // Ten digits pass the app's check; the test expects the stub to reject this mobile as
        // already taken.
        type(register, R.id.etMobileNumber, "9876543210");
        register.findViewById(R.id.btnRegister).performClick();
        assertEquals(register.getString(R.string.please_accept), lastToast());

        register.findViewById(R.id.customCheckbox).performClick();
        register.findViewById(R.id.btnRegister).performClick();
        // The refusal comes back asynchronously, so the test waits for its toast, then checks the
        // screen stays open and no user was added.
        waitFor(() -> "The mobile has already been taken.".equals(lastToast()));
        assertFalse(register.isFinishing());
        assertEquals(users, stub.store.users.size());
    }

    @Test
    public void forgottenPasswordIsResetByEmailOtpAndTheNewOneSignsIn() throws Exception {
        ForgotPasswordActivity forgot = requestResetOtp();
        // otpFor reads the code the stub generated for the reset key, so the test needs no fixed
        // OTP.
        enterOtp(forgot, stub.store.otpFor("reset:ravi@example.com"));
        waitFor(forgot::isFinishing);
        UpdatePasswordActivity update = next(forgot, UpdatePasswordActivity.class);
        type(update, R.id.etNewPass, "Fresh@456");
        type(update, R.id.etConfirmNewPass, "Fresh@456");
        update.findViewById(R.id.btn_save_password).performClick();
        waitFor(update::isFinishing);
        PasswordUpdateMessageActivity done = next(update, PasswordUpdateMessageActivity.class);
        done.findViewById(R.id.btnLogin).performClick();
        LoginActivity login = next(done, LoginActivity.class);

        // Signing in with the new password proves the stub stored it.
        type(login, R.id.etEmail, "ravi@example.com");
        type(login, R.id.etPassword, "Fresh@456");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);
        next(login, DashboardActivity.class);
    }

    @Test
    public void wrongResetOtpAndDifferingPasswordsAreRefused() throws Exception {
        ForgotPasswordActivity forgot = requestResetOtp();
        String otp = stub.store.otpFor("reset:ravi@example.com");
        // Picks a six-digit code certain to differ from the real one: if the real OTP is "000000"
        // it sends "111111", otherwise "000000".
        enterOtp(forgot, otp.equals("000000") ? "111111" : "000000");
        waitFor(() -> "Invalid OTP".equals(lastToast()));
        assertFalse(forgot.isFinishing());

        // Entering the real OTP again overwrites every box, and the earlier wrong attempt does not
        // block it.
        enterOtp(forgot, otp);
        waitFor(forgot::isFinishing);
        UpdatePasswordActivity update = next(forgot, UpdatePasswordActivity.class);
        type(update, R.id.etNewPass, "Fresh@456");
        // The passwords differ only in their last character; the app refuses them without a
        // request and keeps the screen open.
        type(update, R.id.etConfirmNewPass, "Fresh@457");
        update.findViewById(R.id.btn_save_password).performClick();
        assertEquals(update.getString(R.string.confirm_password_not_match), lastToast());
        assertFalse(update.isFinishing());
    }

    @Test
    public void termsAndPrivacyOpenFromTheRegisterScreen() throws Exception {
        RegisterActivity register = openRegister();
        // Both links open TermAndConditionActivity, and the title shows which text was asked for.
        // The register screen stays open, so the second click starts another activity from it.
        register.findViewById(R.id.tvTermCondition).performClick();
        TermAndConditionActivity terms = next(register, TermAndConditionActivity.class);
        // The text arrives from the stub after the screen starts, so the test waits for a phrase
        // from it.
        waitFor(() -> text(terms, R.id.tvDescription).contains("keeps the MPIN secret"));
        assertEquals("Terms & Conditions", text(terms, R.id.tvTitle));

        register.findViewById(R.id.tvPrivacyPolicy).performClick();
        TermAndConditionActivity privacy = next(register, TermAndConditionActivity.class);
        waitFor(() -> text(privacy, R.id.tvDescription).contains("KYC documents"));
        assertEquals("Privacy Policy", text(privacy, R.id.tvTitle));
    }

    @Test
    public void termsAndPrivacyOpenFromTheDrawer() throws Exception {
        DashboardActivity dashboard = signInAsha();
        clickDrawer(dashboard, R.id.ll_terms_condition);
        // shown() idles the looper first; the cast fails if the drawer item put a different
        // fragment in the content frame.
        TermAndConditionFragment terms = (TermAndConditionFragment) shown(dashboard);
        waitFor(() -> terms.binding.tvDescription.getText().toString().contains("keeps the MPIN secret"));

        clickDrawer(dashboard, R.id.ll_privacy_policy);
        PrivacyPolicyFragment privacy = (PrivacyPolicyFragment) shown(dashboard);
        waitFor(() -> privacy.binding.tvDescription.getText().toString().contains("KYC documents"));
        assertEquals("Privacy Policy", privacy.binding.tvTitle.getText().toString());
    }

    @Test
    public void supportTabShowsTheContacts() throws Exception {
        DashboardActivity dashboard = signInAsha();
        dashboard.findViewById(R.id.support).performClick();
        assertTrue(shown(dashboard) instanceof SupportFragment);
        // The contacts are filled from the stub's support answer, so the test waits for the email
        // before checking the number and the website.
        waitFor(() -> text(dashboard, R.id.supportEmail).equals("support@obritia.example"));
        assertEquals("9000012345", text(dashboard, R.id.supportNumber));
        assertEquals("https://obritia.example", text(dashboard, R.id.supportWebsite));
    }

    @Test
    public void supportTicketsAreListedAndANewOneIsRaisedForTheChosenService() throws Exception {
        DashboardActivity dashboard = signInAsha();
        clickDrawer(dashboard, R.id.ll_support_ticket);
        SupportTicketFragment tickets = (SupportTicketFragment) shown(dashboard);
        RecyclerView list = tickets.binding.rvTicketsList;
        // The list starts with the single ticket seeded on the stub for this account.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        type(dashboard, R.id.etTxnId, "TXN9001");
        type(dashboard, R.id.etMessage, "AEPS amount not credited");
        tickets.binding.btnSave.performClick();
        assertEquals("Please Select Service", lastToast());

        AutoCompleteTextView service = tickets.binding.atvSelectService;
        service.showDropDown();
        // The dropdown fills from the six ticket services in the stub's answer. Selecting position
        // 0 and completing puts its name, AEPS, into the field.
        waitFor(() -> service.getAdapter().getCount() == 6);
        service.setListSelection(0);
        service.performCompletion();
        assertEquals("AEPS", service.getText().toString());
        tickets.binding.btnSave.performClick();

        // Success is shown in a dialog, not a toast. The pattern accepts any number after "TKT"
        // because ticket ids come from the store's counter. The transaction field is already
        // cleared before the dialog is dismissed.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString();
        assertTrue(message, message.matches("Ticket TKT\\d+ raised successfully"));
        assertEquals("", tickets.binding.etTxnId.getText().toString());
        // Pressing the dialog's action reloads the list. It now holds two tickets, and position 0
        // is the new one because the stub lists the newest first.
        dialog.findViewById(R.id.btnAction).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        assertEquals("TXN9001", ((TextView) first.findViewById(R.id.tvTxnId)).getText().toString());
        assertEquals("AEPS", ((TextView) first.findViewById(R.id.tv_service)).getText().toString());
        // Raising a ticket stays on the dashboard and starts no activity.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
