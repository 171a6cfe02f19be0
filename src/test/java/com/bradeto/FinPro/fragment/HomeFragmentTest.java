/*
 * Tests the home fragment's day flow: showing today's status, starting and ending the day, breaks,
 * and the location sync service that starts and stops with it. home() logs in, flushes pending
 * fragment transactions so the fragment in the frame layout can be found, and gives its geocoder a
 * known address. Positions come from Screens.moveTo, and actions taken without one are refused.
 * Refreshes replace the fragment, so tests look it up again before reading the new status.
 */
package com.bradeto.FinPro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import backend.Backend;

import com.bradeto.FinPro.LocationSyncService;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.Screens;
import com.bradeto.FinPro.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.fresh();
    }

    private HomeFragment home() {
        AppCompatActivity main = (AppCompatActivity) Screens.login("asha.rao@bradeto.com", "Asha@2026", false);
        // Without running pending transactions the home fragment may not be attached yet and the
        // lookup below would return null.
        main.getSupportFragmentManager().executePendingTransactions();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        // The geocoder is given an address for positions, which the start action stores as the
        // fourth field of a location entry.
        Screens.knowAddress(home.geocoder, "12 MG Road, Bengaluru");
        return home;
    }

    /**
     * Seeds today's record as started at the given time with an end of 00:00:00, that is, a
     * running day.
     */
    private Backend.Day startedDay(String start) {
        return TestBackend.day(backend, LocalDate.now(), start, "00:00:00");
    }

    private static boolean visible(HomeFragment home, View row) {
        return row.getVisibility() == View.VISIBLE;
    }

    private static String status(HomeFragment home) {
        return home.mTextViewTimeStatus.getText().toString();
    }

    @Test
    public void openingShowsTodaysRunningDay() {
        startedDay("09:30:00");

        HomeFragment home = home();

        // A running day shows its start time, keeps day_status at 00:00:00, and shows only the
        // end-day and start-break actions.
        Screens.waitFor("today's status", () -> "Your day starts from 09:30:00".equals(status(home)));
        assertEquals("00:00:00", home.day_status);
        assertTrue(visible(home, home.mRelativeEndDay));
        assertTrue(visible(home, home.mRelativeStartBreak));
        assertTrue(!visible(home, home.mRelativeStartDay) && !visible(home, home.mRelativeEndBreak));

        backend.day("101", LocalDate.now().toString()).startTime = "10:31:20";
        home.onRefresh();
        home.activity.getSupportFragmentManager().executePendingTransactions();
        // onRefresh reloads through a fragment transaction, so the fragment is looked up again and
        // the new start time is read from it.
        HomeFragment refreshed = (HomeFragment) home.activity.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        Screens.waitFor("the reloaded status", () -> "Your day starts from 10:31:20".equals(status(refreshed)));

        // A failing reload must still clear the busy indicator; the wait passes only once nothing
        // is busy.
        TestBackend.failing("ed_demo/gettime");
        refreshed.onRefresh();
        Screens.waitFor("the failed reload", () -> !Screens.busy());
    }

    @Test
    public void openingShowsAnOpenBreakAndAnEndedDay() {
        Backend.Day day = startedDay("11:00:00");
        Backend.Break pause = new Backend.Break();
        pause.id = "7";
        pause.start = "13:00:00";
        day.breaks.add(pause);

        HomeFragment home = home();
        Screens.waitFor("today's status", () -> visible(home, home.mRelativeEndBreak));
        // Starting at 11:00:00 adds the late notice, while 09:30:00 and 10:31:20 do not. A break
        // with no end leaves end-break as the visible action.
        assertEquals("You are late today\nYour day starts from 11:00:00", status(home));

        day.endTime = "18:00:00";
        home.onRefresh();
        home.activity.getSupportFragmentManager().executePendingTransactions();
        HomeFragment refreshed = (HomeFragment) home.activity.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        // Setting an end time makes the refreshed fragment report the end and hide both the
        // end-day and start-break actions.
        Screens.waitFor("the refreshed status", () -> "Your day has ends to 18:00:00".equals(status(refreshed)));
        assertTrue(!visible(refreshed, refreshed.mRelativeEndDay) && !visible(refreshed, refreshed.mRelativeStartBreak));
    }

    @Test
    public void startingTheDayRecordsItAndSyncsThePosition() {
        HomeFragment home = home();
        Screens.moveTo(12.9716, 77.5946);

        Screens.tap(home.activity, R.id.relative_startday);

        Screens.waitFor("the start", () -> status(home).contains("Your day starts from"));
        Backend.Day day = backend.day("101", LocalDate.now().toString());
        assertNotNull(day);
        // Each location entry is a string array whose first field is the latitude and fourth is
        // the address.
        assertEquals("12 MG Road, Bengaluru", day.locations.get(0)[3]);
        assertTrue(visible(home, home.mRelativeEndDay));
        // Starting the day starts the location sync service. Running that service and moving the
        // position adds a second entry with latitude "12.98".
        Intent service = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationSyncService.class.getName(), service.getComponent().getClassName());
        ServiceController<LocationSyncService> sync = Robolectric.buildService(LocationSyncService.class, service).create().startCommand(0, 1);
        Screens.moveTo(12.98, 77.60);
        Screens.waitFor("the synced position", () -> day.locations.size() == 2);
        assertEquals("12.98", day.locations.get(1)[0]);
        sync.destroy();

        Screens.moveTo(12.9716, 77.5946);
        Screens.tap(home.activity, R.id.relative_endday);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor("the end", () -> status(home).startsWith("Your day has ends to "));
        // Ending replaces the open 00:00:00 end time with a real one.
        assertTrue(!"00:00:00".equals(day.endTime));
    }

    @Test
    public void breakStartsAndEnds() {
        startedDay("09:30:00");
        HomeFragment home = home();
        Screens.waitFor("today's status", () -> visible(home, home.mRelativeStartBreak));
        Screens.moveTo(12.9716, 77.5946);

        Screens.tap(home.activity, R.id.relative_startbreak);
        Screens.waitFor("the break", () -> visible(home, home.mRelativeEndBreak));
        Screens.tap(home.activity, R.id.relative_endbreak);
        // The position given for the break start does not carry over, so ending the break needs a
        // new position before it goes through.
        assertTrue(Screens.shows(home.activity, "Location not found"));
        Screens.moveTo(12.9716, 77.5946);
        Screens.tap(home.activity, R.id.relative_endbreak);

        Screens.waitFor("the break's end", () -> !visible(home, home.mRelativeEndBreak));
        Backend.Break pause = backend.day("101", LocalDate.now().toString()).breaks.get(0);
        assertTrue(pause.start != null && !"00:00:00".equals(pause.end));
    }

    @Test
    public void endingTheDayAsksAndStopsTheSync() {
        startedDay("09:30:00");
        HomeFragment home = home();
        Screens.waitFor("today's status", () -> visible(home, home.mRelativeEndDay));
        Screens.moveTo(12.9716, 77.5946);

        Screens.tap(home.activity, R.id.relative_endday);
        assertTrue(Screens.shows(home.activity, "Are you sure you want to end your day?"));
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        Screens.waitFor("the end", () -> status(home).startsWith("Your day has ends to "));
        assertTrue(!"00:00:00".equals(backend.day("101", LocalDate.now().toString()).endTime));
        // Ending the day stops the sync service that starting it launched.
        Intent stopped = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(LocationSyncService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void endingTheDayIsRefusedBeforeItStartsAndDuringAMeeting() {
        HomeFragment home = home();
        Screens.moveTo(12.9716, 77.5946);
        home.endDay();
        assertTrue(Screens.shows(home.activity, "Not started your day yet"));

        // Setting day_status to 00:00:00 marks the day as running, so the next refusal comes from
        // the meeting check. commit writes the meeting id before endDay reads it.
        home.day_status = "00:00:00";
        home.activity.getSharedPreferences("MEETING_DATA", Context.MODE_PRIVATE).edit().putString("MEETING_ID", "5").commit();
        home.endDay();

        assertTrue(Screens.shows(home.activity, "End your meeting first"));
    }

    @Test
    public void greetingNamesTheUser() {
        HomeFragment home = home();

        // The greeting word depends on the time of day, so any of the four is accepted, followed
        // by the user's first name.
        assertTrue(home.mTextViewDayStatusMessage.getText().toString().matches("Good (Morning|Afternoon|Evening|Night), Asha"));
    }

    @Test
    public void withoutAPositionStartIsRefusedAndLocationIsRequested() {
        HomeFragment home = home();

        // No position has been given yet, so starting is refused and no day record is created.
        Screens.tap(home.activity, R.id.relative_startday);

        assertTrue(Screens.shows(home.activity, "Location not found"));
        assertTrue(backend.days.isEmpty());

        // A position for which the geocoder knows no address is refused the same way.
        shadowOf(home.geocoder).setFromLocation(java.util.Collections.emptyList());
        Screens.moveTo(12.9716, 77.5946);
        Screens.tap(home.activity, R.id.relative_startday);
        assertTrue(Screens.shows(home.activity, "Location not found"));
        assertTrue(backend.days.isEmpty());
    }
}
