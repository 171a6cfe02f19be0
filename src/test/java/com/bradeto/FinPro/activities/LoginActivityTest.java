/*
 * Tests the login screen against a freshly reset backend. Empty fields are refused on the device
 * with field errors and no navigation. A wrong password shows the server's message and keeps the
 * screen open. An admin login opens the admin screen, and a later launch forwards there at once.
 * The admin case first checks that a refused login with the admin box ticked leaves no admin
 * session behind.
 */
package com.bradeto.FinPro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.Screens;
import com.bradeto.FinPro.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestBackend.fresh();
    }

    @Test
    public void launcherOpensLoginThatRefusesEmptyFields() {
        Activity login = Screens.launch();
        assertTrue(login instanceof LoginActivity);

        Screens.tap(login, R.id.btn_login);

        assertEquals("Enter email address", ((EditText) login.findViewById(R.id.edt_email)).getError().toString());
        assertEquals("Enter Password", ((EditText) login.findViewById(R.id.edt_pass)).getError().toString());
        // No started activity means the tap went nowhere while the fields were empty.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity login = Screens.launch();
        Screens.type(login, R.id.edt_email, "asha.rao@bradeto.com");
        Screens.type(login, R.id.edt_pass, "Asha@2025");

        Screens.tap(login, R.id.btn_login);

        Screens.waitFor("the refusal", () -> Screens.shows(login, "Invalid email or password"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void adminLogsInToAdminScreenAndResumesThere() {
        Activity refused = Screens.launch();
        Screens.type(refused, R.id.edt_email, "asha.rao@bradeto.com");
        Screens.type(refused, R.id.edt_pass, "any");
        ((android.widget.CheckBox) refused.findViewById(R.id.checkbox_admin_login)).setChecked(true);
        Screens.tap(refused, R.id.btn_login);
        // The refusal arrives later, so it is polled; the screen must stay open with no admin
        // session stored.
        Screens.waitFor("the refusal", () -> Screens.shows(refused, "Invalid email or password"));
        assertFalse(refused.isFinishing());
        assertFalse(new com.bradeto.FinPro.AdminSession(refused).isLoggedIn());

        Activity admin = Screens.login("asha.rao@bradeto.com", "Asha@2026", true);
        assertTrue(admin instanceof AdminMainActivity);
        // Finishing the admin screen keeps the stored admin session. The next launch reads it, so
        // the login screen finishes at once and starts AdminMainActivity.
        admin.finish();

        Activity login = Screens.launch();

        assertTrue(login.isFinishing());
        assertEquals(AdminMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
