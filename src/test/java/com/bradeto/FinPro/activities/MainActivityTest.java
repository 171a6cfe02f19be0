/*
 * Tests the employee main screen under Robolectric. Each test logs in without the admin box
 * against a freshly reset backend, then checks the drawer header, fragment navigation, logout
 * paths, resuming a stored session, update prompts and the location settings request. Update
 * prompts depend on two system properties, which tearDown clears so later tests never see them.
 * Backend failures are switched on with TestBackend.failing and off again by calling it with no
 * paths. shown() flushes pending fragment transactions before it reads the main frame.
 */
package com.bradeto.FinPro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.Screens;
import com.bradeto.FinPro.TestBackend;
import com.bradeto.FinPro.UserSession;
import com.bradeto.FinPro.fragment.AttendanceReportFragment;
import com.bradeto.FinPro.fragment.HolidaysFragment;
import com.bradeto.FinPro.fragment.HomeFragment;
import com.bradeto.FinPro.fragment.LeaveFragment;
import com.bradeto.FinPro.fragment.MeetingFragment;
import com.bradeto.FinPro.fragment.MeetingReportFragment;
import com.bradeto.FinPro.fragment.SettingFragment;
import com.bradeto.FinPro.fragment.ShiftRequestFragment;
import com.bradeto.FinPro.fragment.ShiftRequestsListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestBackend.fresh();
    }

    @After
    public void tearDown() {
        // These properties outlive the test, so clearing them keeps a set version from prompting
        // in a later test.
        System.clearProperty("firebase.remote.latest_version");
        System.clearProperty("firebase.remote.store_url");
    }

    private static AppCompatActivity loginAsAsha() {
        return (AppCompatActivity) Screens.login("asha.rao@bradeto.com", "Asha@2026", false);
    }

    private static Fragment shown(AppCompatActivity main) {
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.framelayout);
    }

    @Test
    public void employeeLogsInToMainScreenWithHeader() {
        AppCompatActivity main = loginAsAsha();

        assertTrue(main instanceof MainActivity);
        // The stored user id is "101", the seeded employee that TestBackend.day also records days
        // for.
        assertEquals("101", SessionManager.getInstance().getString("user_id"));
        assertTrue(new UserSession(main).isLoggedIn());
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // The header name is filled after the profile answer arrives, so it is polled; the email
        // is read only once the name is there.
        Screens.waitFor("the header", () -> "Asha Rao".contentEquals(((TextView) drawer.getHeaderView(0).findViewById(R.id.header_name)).getText()));
        assertEquals("asha.rao@bradeto.com", ((TextView) drawer.getHeaderView(0).findViewById(R.id.header_email)).getText().toString());
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void loggedInUserResumesOnMainScreen() {
        loginAsAsha().finish();

        Activity login = Screens.launch();

        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The phone permission taken back in the settings: the main screen still opens.
        Activity again = Screens.launch();
        // The permission is revoked in both the application shadow and the telephony shadow, so
        // the check and the phone-state read both fail. The launch must still lead to
        // MainActivity.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf((android.telephony.TelephonyManager) again.getSystemService(android.content.Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        assertTrue(Screens.next(again) instanceof MainActivity);
    }

    @Test
    public void drawerOpensEachScreenAndHeaderOpensProfile() {
        AppCompatActivity main = loginAsAsha();
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // Each pair is a menu id and the fragment class it must show. Home comes last, so the
        // drawer ends where login left it.
        Object[][] items = {{R.id.menu_attendance_report, AttendanceReportFragment.class}, {R.id.menu_meeting, MeetingFragment.class},
                {R.id.menu_meeting_report, MeetingReportFragment.class}, {R.id.menu_holidays, HolidaysFragment.class},
                {R.id.menu_leave_request, LeaveFragment.class}, {R.id.menu_shift_change, ShiftRequestFragment.class},
                {R.id.menu_shift_requests_list, ShiftRequestsListFragment.class}, {R.id.menu_settings, SettingFragment.class},
                {R.id.menu_home, HomeFragment.class}};
        for (Object[] item : items) {
            drawer.getMenu().performIdentifierAction((Integer) item[0], 0);
            // Polled because shown() flushes pending transactions on each try, while the switch
            // may complete later.
            Screens.waitFor("its screen", () -> ((Class<?>) item[1]).isInstance(shown(main)));
        }

        drawer.getHeaderView(0).findViewById(R.id.profile_relativelayout).performClick();

        assertEquals(ProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenEndsTheSession() {
        AppCompatActivity main = loginAsAsha();
        NavigationView drawer = main.findViewById(R.id.navigation_view);

        // With logout failing, a confirmed logout shows the connection error and clears the busy
        // state. The session stays stored until failing() with no paths lifts the failure.
        TestBackend.failing("ed_login/test_logout");
        drawer.getMenu().performIdentifierAction(R.id.menu_logout, 0);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor("the failure", () -> Screens.shows(main, "Not able to connect with server , pls try again after some time"));
        assertFalse(Screens.busy());
        assertTrue(new UserSession(main).isLoggedIn());
        TestBackend.failing();

        drawer.getMenu().performIdentifierAction(R.id.menu_logout, 0);
        assertTrue(Screens.shows(main, "Are you sure you want to Logout?"));
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        Screens.waitFor("the logout", main::isFinishing);
        assertFalse(new UserSession(main).isLoggedIn());
        assertTrue(Screens.shows(main, "Loggedout"));
    }

    @Test
    public void logoutIsRefusedWhileTheDayRunsAndLetThroughOnceItEnds() throws Exception {
        AppCompatActivity main = loginAsAsha();
        // The private geocoder is reached by reflection and given a known address. Starting the
        // day can then resolve the position set next.
        java.lang.reflect.Field geocoder = HomeFragment.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        Screens.knowAddress((android.location.Geocoder) geocoder.get(shown(main)), "12 MG Road, Bengaluru");
        Screens.moveTo(12.9716, 77.5946);
        Screens.tap(main, R.id.relative_startday);
        // An end time of "00:00:00" marks a running day, just as TestBackend.day records it.
        Screens.waitFor("the day's start", () -> "00:00:00".equals(((MainActivity) main).dayEndTime));

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.menu_logout, 0);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        // While the day runs, logout is refused on the device. The screen stays open and the
        // session is kept.
        assertTrue(Screens.shows(main, "Not ended your day , First end your day"));
        assertFalse(main.isFinishing());
        assertTrue(new UserSession(main).isLoggedIn());

        // The position is set again before ending the day, which is confirmed through a dialog;
        // the day has ended once dayEndTime is no longer "00:00:00".
        Screens.moveTo(12.9716, 77.5946);
        Screens.tap(main, R.id.relative_endday);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor("the day's end", () -> !"00:00:00".equals(((MainActivity) main).dayEndTime));
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.menu_logout, 0);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        Screens.waitFor("the logout", main::isFinishing);
        assertFalse(new UserSession(main).isLoggedIn());
    }

    @Test
    public void sessionWithoutLastNameIsLoggedOut() {
        AppCompatActivity first = loginAsAsha();
        NavigationView drawer = first.findViewById(R.id.navigation_view);
        Screens.waitFor("the profile's answer", () -> "Asha Rao".contentEquals(((TextView) drawer.getHeaderView(0).findViewById(R.id.header_name)).getText()));
        first.finish();
        // Removing only the last name leaves a stored session that is incomplete.
        RuntimeEnvironment.getApplication().getSharedPreferences("SESSION", 0).edit().remove("lastname").commit();

        // With logout and profile failing, the forced logout of the incomplete session can't
        // complete. The main screen stays open and busy clears.
        TestBackend.failing("ed_login/test_logout", "ed_login/viewprofile");
        Activity kept = Screens.next(Screens.launch());
        Screens.waitFor("the failed logout", () -> !Screens.busy());
        assertFalse(kept.isFinishing());
        kept.finish();
        TestBackend.failing();

        // With the failures lifted, the same incomplete session makes the main screen finish on
        // its own and clear the session.
        Activity login = Screens.launch();
        Activity main = Screens.next(login);

        Screens.waitFor("the forced logout", main::isFinishing);
        assertFalse(new UserSession(main).isLoggedIn());
    }

    @Test
    public void newerVersionAsksForTheUpdateAndOpensTheStore() {
        // 1.1 must count as newer than the app's own version, while sameVersionAsksForNoUpdate
        // shows that 1.0 asks for nothing.
        System.setProperty("firebase.remote.latest_version", "1.1");
        System.setProperty("firebase.remote.store_url", "https://store.example/finpro");
        AppCompatActivity main = loginAsAsha();

        assertTrue(Screens.shows(main, "New version available"));
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        // The positive answer opens the store URL from the property as an ACTION_VIEW intent.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/finpro", store.getDataString());
    }

    @Test
    public void sameVersionAsksForNoUpdate() {
        System.setProperty("firebase.remote.latest_version", "1.0");
        AppCompatActivity main = loginAsAsha();

        assertFalse(Screens.shows(main, "New version available"));
    }

    @Test
    public void locationSettingsAreRequestedWhenLocationIsOff() {
        MainActivity main = (MainActivity) loginAsAsha();
        LocationManager locations = (LocationManager) main.getSystemService(LocationManager.class);
        // Both providers are turned off, so no location source is left. Clearing started
        // activities makes sure the one peeked next is the settings request.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(main).clearNextStartedActivities();

        main.requestLocationUpdates();
        // The settings screen is started for a result, so the peek uses the for-result queue.
        Screens.waitFor("the settings screen", () -> shadowOf(main).peekNextStartedActivityForResult() != null);

        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void secondBackOnHomeExits() {
        AppCompatActivity main = loginAsAsha();

        // The first back press only warns; the test checks that the screen is still open before
        // the second press.
        main.onBackPressed();
        assertTrue(Screens.shows(main, "Press Back again to Exit"));
        assertFalse(main.isFinishing());
        main.onBackPressed();

        assertTrue(main.isFinishing());
    }
}
