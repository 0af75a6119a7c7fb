/*
 * Robolectric tests of sign-up, code verification, password reset and the input checks, each run
 * against the stub server AppTest starts before every test. A test starts a screen, types into its
 * fields and clicks. It then reads the screen the activity started, through next, or the toast the
 * click showed, through toastOn. Both helpers let the main looper run until the server's reply
 * arrives. Server state is checked with a direct login post through loginStatus.
 */
package com.solvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solvevik.Activities.ChangePasswordActivity;
import com.solvevik.Activities.ForgotOtpActivity;
import com.solvevik.Activities.ForgotPasswordActivity;
import com.solvevik.Activities.LoginActivity;
import com.solvevik.Activities.OtpActivity;
import com.solvevik.Activities.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    /**
     * A single address is used by all tests; loggedOut and the direct posts register it on the
     * server started for that test.
     */
    private static final String EMAIL = "asha@example.com";

    @Test
    public void signsUpFromLogin() throws Exception {
        // Opens sign-up through the login screen's link, which also checks that the link leads
        // there.
        RegisterActivity register = start(RegisterActivity.class, opened(R.id.login_register_button));
        type(register, R.id.register_name, "Asha Rao");
        type(register, R.id.register_email, EMAIL);
        type(register, R.id.register_address, "12 Hill Road");
        type(register, R.id.register_phone, "9876543210");
        type(register, R.id.register_password, "secret1");
        type(register, R.id.register_cnf_password, "secret1");
        ((CheckBox) register.findViewById(R.id.i_understand_checkbox)).setChecked(true);
        register.findViewById(R.id.register_button).performClick();

        // Waits for the server's reply, after which the screen starts the code screen with the
        // address in its email extra.
        Intent otp = next(register);
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals(EMAIL, otp.getStringExtra("email"));
        // The account exists but is not yet verified, so the right password still gets 401,
        // against 200 once it is verified.
        assertEquals(401, loginStatus("secret1"));
    }

    @Test
    public void verifiesWithTheResentCode() throws Exception {
        // Registers directly on the server, leaving an unverified account and a code issued for
        // it.
        post("/api/register", null, "name", "Asha Rao", "email", EMAIL, "phone", "9876543210",
                "password", "secret1", "address", "12 Hill Road", "ip", "127.0.0.1");
        OtpActivity otp = start(OtpActivity.class, new Intent().putExtra("email", EMAIL));
        assertTrue(((TextView) otp.findViewById(R.id.tv_otp_txt)).getText().toString().contains(EMAIL));

        // Tapping resend shows this toast once the server answers, and codeFor then gives the code
        // the server now holds.
        assertEquals("Code sent to " + EMAIL, toastOn(otp.findViewById(R.id.tv_resend_otp)));
        type(otp, R.id.otp, server.codeFor(EMAIL));
        otp.findViewById(R.id.verify_button).performClick();

        assertEquals(LoginActivity.class.getName(), next(otp).getComponent().getClassName());
        assertEquals(200, loginStatus("secret1"));
    }

    @Test
    public void resetsAForgottenPassword() throws Exception {
        loggedOut();
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, opened(R.id.tv_forgot_password));
        type(forgot, R.id.forgot_email, EMAIL);
        forgot.findViewById(R.id.send_otp_button).performClick();

        // Each step starts the screen with the intent the previous one launched, so any extras it
        // added carry over.
        ForgotOtpActivity code = start(ForgotOtpActivity.class, next(forgot));
        type(code, R.id.otp, server.codeFor(EMAIL));
        code.findViewById(R.id.verify_button).performClick();

        ChangePasswordActivity change = start(ChangePasswordActivity.class, next(code));
        type(change, R.id.login_password, "newpass2");
        type(change, R.id.login_cnf_password, "newpass2");
        change.findViewById(R.id.change_password_button).performClick();

        assertEquals(LoginActivity.class.getName(), next(change).getComponent().getClassName());
        assertEquals(200, loginStatus("newpass2"));
        // The old password now gets 400, not the 401 an unverified account gets.
        assertEquals(400, loginStatus("secret1"));
    }

    @Test
    public void signUpChecksEachFieldInOrderThenAsksTheServer() throws Exception {
        loggedOut();
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        View button = register.findViewById(R.id.register_button);
        assertEquals("Please enter name", toastOn(button));
        // Each row types one field and expects the next check's message. Text typed earlier stays,
        // so every click passes the earlier checks. For example, an address without a domain fails
        // the format check, and the full address then moves the failure on to the address field.
        Object[][] steps = {
                {R.id.register_name, "Asha Rao", "Please enter email"},
                {R.id.register_email, "asha", "Please enter valid email"},
                {R.id.register_email, EMAIL, "Please enter address"},
                {R.id.register_address, "12 Hill Road", "Please enter phone"},
                {R.id.register_phone, "abc", "Please enter valid phone number"},
                {R.id.register_phone, "9876543210", "Please enter password"},
                {R.id.register_password, "secret1", "Please enter confirm password"},
                {R.id.register_cnf_password, "secret2", "Password and Confirm Password does not match"},
                {R.id.register_cnf_password, "secret1", "Please accept fronic media terms and policy"}};
        for (Object[] step : steps) {
            type(register, (Integer) step[0], (String) step[1]);
            assertEquals(step[2], toastOn(button));
        }
        ((CheckBox) register.findViewById(R.id.i_understand_checkbox)).setChecked(true);
        // With the box ticked every local check passes, so this toast comes from the server, where
        // loggedOut already created the account.
        assertEquals("This email is already registered", toastOn(button));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void changePasswordNeedsBothFieldsAlike() {
        ChangePasswordActivity change = start(ChangePasswordActivity.class, new Intent().putExtra("token", "t"));
        View button = change.findViewById(R.id.change_password_button);
        assertEquals("Please enter password", toastOn(button));
        type(change, R.id.login_password, "newpass2");
        assertEquals("Please enter confirm password", toastOn(button));
        type(change, R.id.login_cnf_password, "newpass3");
        assertEquals("Password and Confirm Password does not match!", toastOn(button));
        assertNull(shadowOf(change).getNextStartedActivity());
    }

    @Test
    public void wrongCodesAndPasswordAreRefused() throws Exception {
        loggedOut();
        Intent withEmail = new Intent().putExtra("email", EMAIL);
        // Both code screens read the email extra and share the field and button ids, so one loop
        // covers both.
        for (Activity screen : new Activity[] {start(OtpActivity.class, withEmail), start(ForgotOtpActivity.class, withEmail)}) {
            type(screen, R.id.otp, "000000");
            assertEquals("Wrong code", toastOn(screen.findViewById(R.id.verify_button)));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.login_email, EMAIL);
        type(login, R.id.login_password, "secret2");
        assertEquals("Wrong email or password", toastOn(login.findViewById(R.id.login_button)));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login leaves no token in login_details.
        assertNull(context().getSharedPreferences("login_details", Context.MODE_PRIVATE).getString("token", null));
    }

    /** A verified account with password secret1 and no stored token. */
    private void loggedOut() throws Exception {
        // Creates, verifies and logs in the account, which stores a token; clearing login_details
        // then removes it.
        loggedIn(EMAIL);
        context().getSharedPreferences("login_details", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** The screen the login screen's link opens. */
    private static Intent opened(int link) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(link).performClick();
        // Consumes and returns the intent the link started, or null if the click started nothing.
        return shadowOf(login).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass points the intent at the screen, and setup runs the activity through create,
        // start and resume.
        return Robolectric.buildActivity(screen, intent.setClass(context(), screen)).setup().get();
    }

    private static Intent next(Activity screen) {
        // peek does not consume the intent, so the wait leaves it in place for the get below.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Clicks and returns the toast it brings, at once or with the server's reply. */
    private static String toastOn(View button) {
        // Counting before the click stops an earlier toast from satisfying the wait.
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private int loginStatus(String password) throws Exception {
        // Posts the login straight to the server and returns the status field of its reply.
        return post("/api/login", null, "email", EMAIL, "password", password).get("status").getAsInt();
    }
}
