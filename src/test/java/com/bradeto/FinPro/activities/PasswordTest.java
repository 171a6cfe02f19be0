/*
 * Tests the forgotten-password and change-password flows against a reset backend that records
 * every SMS it sends. askOtpFor opens the request screen from login and submits a number.
 * otpScreen waits for that screen to finish and returns the OTP screen it started, and otpIn takes
 * the code out of the recorded message. The tests cover SMS autofill and verification, unknown
 * numbers, short or wrong codes, resend and its failure, a new password that replaces the old one,
 * and each rule of the change-password form. The last check is on the stored password hash.
 */
package com.bradeto.FinPro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;

import backend.Backend;

import com.bradeto.FinPro.CryptoUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.Screens;
import com.bradeto.FinPro.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * The registered number of the account the tests log in to; a new password set through it then
     * works for that account's login.
     */
    private static final String MOBILE = "9876543210";

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.fresh();
    }

    private Activity askOtpFor(String mobile) {
        Activity login = Screens.launch();
        Screens.tap(login, R.id.txt_forgotpassword);
        Activity ask = Screens.next(login);
        assertTrue(ask instanceof SentOtpForgotPasswordActivity);
        Screens.type(ask, R.id.edt_mobile_no, mobile);
        Screens.tap(ask, R.id.btn_submit);
        return ask;
    }

    private Activity otpScreen() {
        Activity ask = askOtpFor(MOBILE);
        Screens.waitFor("the OTP screen", ask::isFinishing);
        return Screens.next(ask);
    }

    private static String otpIn(String sms) {
        // Drops every non-digit, so only the code's digits are left. This holds only while the
        // message text has no other digits.
        return sms.replaceAll("\\D", "");
    }

    private static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static boolean logsIn(String password) {
        Activity login = Screens.launch();
        Screens.type(login, R.id.edt_email, "asha.rao@bradeto.com");
        Screens.type(login, R.id.edt_pass, password);
        Screens.tap(login, R.id.btn_login);
        // Waits for either outcome, success or refusal, and reports success as the login screen
        // having finished.
        Screens.waitFor("the answer", () -> login.isFinishing() || Screens.shows(login, "Invalid email or password"));
        return login.isFinishing();
    }

    @Test
    public void otpArrivesBySmsAndIsVerified() {
        Activity otp = otpScreen();
        assertTrue(otp instanceof ForgotPasswordActivity);

        // The sender number is arbitrary. The body is the backend's recorded SMS, which the screen
        // must copy into the pin field.
        Screens.receiveSms("9000000000", backend.lastSmsTo(MOBILE));

        assertEquals(otpIn(backend.lastSmsTo(MOBILE)), ((EditText) otp.findViewById(R.id.pin_otp)).getText().toString());
        Screens.waitFor("the verification", () -> visible(otp, R.id.linear_new_password));
        assertTrue(Screens.shows(otp, "OTP verified"));
        assertFalse(visible(otp, R.id.linear_pinview));
    }

    @Test
    public void unknownMobileIsRefused() {
        Activity ask = askOtpFor("9000000001");

        Screens.waitFor("the refusal", () -> Screens.shows(ask, "This mobile number is not registered"));
        assertFalse(ask.isFinishing());
    }

    @Test
    public void shortOrWrongOtpIsRefused() {
        Activity otp = otpScreen();
        String right = otpIn(backend.lastSmsTo(MOBILE));

        // Three digits are refused on the device with a field error before any verification.
        Screens.type(otp, R.id.pin_otp, "123");
        Screens.tap(otp, R.id.btn_verify_otp);
        assertEquals("Not valid", ((EditText) otp.findViewById(R.id.pin_otp)).getError().toString());

        // Picks a full-length code that can't be the right one. No tap follows, so entering a full
        // code starts verification by itself.
        Screens.type(otp, R.id.pin_otp, right.equals("000000") ? "111111" : "000000");
        Screens.waitFor("the refusal", () -> Screens.shows(otp, "Invalid OTP"));
        assertFalse(visible(otp, R.id.linear_new_password));
    }

    @Test
    public void resendSendsAnotherOtp() {
        Activity otp = otpScreen();
        // Counts the recorded SMS first, so a successful resend must add exactly one.
        int sent = backend.sms.size();

        Screens.tap(otp, R.id.txt_resend_otp);

        Screens.waitFor("the resend", () -> Screens.shows(otp, "OTP resent successfully"));
        assertEquals(sent + 1, backend.sms.size());

        // With the resend path failing, the same tap shows the connection error and the busy state
        // clears.
        TestBackend.failing("ed_login/forgetpass");
        Screens.tap(otp, R.id.txt_resend_otp);
        Screens.waitFor("the failure", () -> Screens.shows(otp, "Not able to connect with server , pls try again after some time"));
        assertFalse(Screens.busy());
    }

    @Test
    public void newPasswordAfterOtpReplacesTheOldOne() {
        Activity otp = otpScreen();
        Screens.type(otp, R.id.pin_otp, otpIn(backend.lastSmsTo(MOBILE)));
        Screens.waitFor("the verification", () -> visible(otp, R.id.btn_submit));

        Screens.type(otp, R.id.edt_new_pass, "weakpass");
        Screens.tap(otp, R.id.btn_submit);
        // A password without the required mix fails the pattern rule, and its error text comes
        // from the password_validation resource.
        assertEquals(otp.getString(R.string.password_validation), ((EditText) otp.findViewById(R.id.edt_new_pass)).getError().toString());
        Screens.type(otp, R.id.edt_new_pass, "Fresh#2027");
        Screens.type(otp, R.id.edt_con_new_pass, "Fresh#2028");
        Screens.tap(otp, R.id.btn_submit);
        assertEquals("Password not matched", ((EditText) otp.findViewById(R.id.edt_con_new_pass)).getError().toString());
        // Only after the confirmation matches does submit go to the server, finish the screen and
        // return to login.
        Screens.type(otp, R.id.edt_con_new_pass, "Fresh#2027");
        Screens.tap(otp, R.id.btn_submit);

        Screens.waitFor("the new password", otp::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        // The old password must now be refused and the new one accepted.
        assertFalse(logsIn("Asha@2026"));
        assertTrue(logsIn("Fresh#2027"));
    }

    @Test
    public void changePasswordChecksItsRulesAndTheOldPassword() {
        Activity main = Screens.login("asha.rao@bradeto.com", "Asha@2026", false);
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.menu_settings, 0);
        Screens.waitFor("settings", () -> main.findViewById(R.id.linear_change_password) != null);
        Screens.tap(main, R.id.linear_change_password);
        Activity change = Screens.next(main);
        // Each row holds old, new and confirm text, the field that must show the error, and the
        // expected message. The last new password has 22 characters, over the 20 allowed.
        Object[][] refused = {{"", "Next#2027", "Next#2027", R.id.edt_oldpass, "Not be empty"},
                {"Asha@2026", "Asha@2026", "Asha@2026", R.id.edt_newpass, "Old password and new password must be different"},
                {"Asha@2026", "next2027", "next2027", R.id.edt_newpass, "password must contain at least 8 characters, at least 1 number and both lower and uppercase letters and 1 special characters"},
                {"Asha@2026", "Next#2027", "Next#2028", R.id.edt_con_newpass, "Password not matched"},
                {"Asha@2026", "Next#2027Next#2027Next", "Next#2027Next#2027Next", R.id.edt_newpass, "Contain Max 20 character"}};
        for (Object[] row : refused) {
            Screens.type(change, R.id.edt_oldpass, (String) row[0]);
            Screens.type(change, R.id.edt_newpass, (String) row[1]);
            Screens.type(change, R.id.edt_con_newpass, (String) row[2]);
            Screens.tap(change, R.id.btn_submit);
            assertEquals(row[4], ((EditText) change.findViewById((Integer) row[3])).getError().toString());
        }

        // A wrong old password passes every device check and is refused only by the server.
        Screens.type(change, R.id.edt_oldpass, "Wrong@2026");
        Screens.type(change, R.id.edt_newpass, "Next#2027");
        Screens.type(change, R.id.edt_con_newpass, "Next#2027");
        Screens.tap(change, R.id.btn_submit);
        Screens.waitFor("the refusal", () -> Screens.shows(change, "Old password is wrong"));

        Screens.type(change, R.id.edt_oldpass, "Asha@2026");
        Screens.type(change, R.id.edt_newpass, "Next#2027");
        Screens.type(change, R.id.edt_con_newpass, "Next#2027");
        Screens.tap(change, R.id.btn_submit);
        Screens.waitFor("the change", change::isFinishing);
        assertTrue(Screens.shows(change, "Password changed successfully"));
        // The backend stores the hash of the password, so the check compares against
        // CryptoUtils.hash of the new one.
        assertEquals(CryptoUtils.hash("Next#2027"), backend.employee("101").password);
    }
}
