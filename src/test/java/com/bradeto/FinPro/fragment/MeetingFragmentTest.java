/*
 * Robolectric tests of the meeting fragment against a fresh in-memory Backend, covering start,
 * edit, end and their refusals. Each test first seeds, or leaves unseeded, today's attendance day
 * through TestBackend.day, because the fragment decides whether a meeting may start from the day's
 * status it loads. meetingScreen logs in once per test, opens the fragment and waits for that
 * status. startedMeeting adds a location and a filled form and waits for the end button. Results
 * are checked on the fragment's fields and buttons and in backend.meetings.
 */
package com.bradeto.FinPro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import backend.Backend;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.Screens;
import com.bradeto.FinPro.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MeetingFragmentTest {

    private Backend backend;
    private Activity main;

    @Before
    public void setUp() {
        backend = TestBackend.fresh();
    }

    /**
     * Seeds today's attendance day starting 09:30:00 with the given end. "00:00:00" is
     * Backend.OPEN, meaning the day has not ended.
     */
    private void day(String end) {
        TestBackend.day(backend, LocalDate.now(), "09:30:00", end);
    }

    private MeetingFragment meetingScreen() {
        // The login is kept in main, so opening the screen again within one test reuses the same
        // activity instead of logging in twice.
        if (main == null) {
            main = Screens.login("asha.rao@bradeto.com", "Asha@2026", false);
        }
        MeetingFragment meeting = (MeetingFragment) Screens.drawer(main, R.id.menu_meeting);
        // The start checks depend on the day's status, so callers must not tap start before it has
        // loaded.
        Screens.waitFor("the day's status", () -> meeting.dayStatus != null);
        return meeting;
    }

    private void fill(String company, String person, String description, String location) {
        Screens.type(main, R.id.edt_cmp_name, company);
        Screens.type(main, R.id.edt_person_name, person);
        Screens.type(main, R.id.edt_meeting_description, description);
        Screens.type(main, R.id.edt_meeting_location, location);
    }

    /**
     * Gives the error text set on an EditText, or null when the field shows none.
     */
    private String error(int field) {
        CharSequence error = ((EditText) main.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    private MeetingFragment startedMeeting() {
        day("00:00:00");
        MeetingFragment meeting = meetingScreen();
        // The position set here is sent with the start; the latitude comes back as "12.9716" in
        // the stored meeting.
        Screens.moveTo(12.9716, 77.5946);
        fill("Acme Traders", "Ravi Kumar", "Quarterly review", "Indiranagar");
        Screens.tap(main, R.id.btn_start_meeting);
        // The end button becoming visible marks the meeting as started on the screen.
        Screens.waitFor("the meeting", () -> meeting.mButtonEndMeeting.getVisibility() == View.VISIBLE);
        return meeting;
    }

    @Test
    public void meetingStartsInARunningDay() {
        MeetingFragment meeting = startedMeeting();

        assertTrue(Screens.shows(main, "Successfully start meeting"));
        assertEquals("Your meeting started", meeting.mTextViewMeetingStatus.getText().toString());
        assertFalse(meeting.mEditTextCompanyName.isEnabled());
        Backend.Meeting stored = backend.meetings.get(0);
        assertEquals("Acme Traders", stored.meeting);
        assertEquals("Ravi Kumar", stored.person);
        assertEquals("Indiranagar", stored.loc);
        assertEquals("12.9716", stored.lat);
    }

    @Test
    public void startAndEndThatTheServerFailsLeaveTheScreenFree() {
        day("00:00:00");
        MeetingFragment meeting = meetingScreen();
        Screens.moveTo(12.9716, 77.5946);
        fill("Acme Traders", "Ravi Kumar", "Quarterly review", "Indiranagar");
        // The start path "ed_demo" fails first. The progress indicator must close and the start
        // button must stay visible so the user can try again.
        TestBackend.failing("ed_demo");
        Screens.tap(main, R.id.btn_start_meeting);
        Screens.waitFor("the failed start", () -> !Screens.busy());
        assertEquals(View.VISIBLE, meeting.mButtonStartMeeting.getVisibility());

        // Now only the end path fails: the start goes through, and the failed end must leave the
        // end button showing.
        TestBackend.failing("ed_demo/updateendtime");
        Screens.tap(main, R.id.btn_start_meeting);
        Screens.waitFor("the meeting", () -> meeting.mButtonEndMeeting.getVisibility() == View.VISIBLE && !Screens.busy());
        Screens.tap(main, R.id.btn_end_meeting);
        Screens.waitFor("the failed end", () -> !Screens.busy());
        assertEquals(View.VISIBLE, meeting.mButtonEndMeeting.getVisibility());
    }

    @Test
    public void emptyFieldsAreNamed() {
        day("00:00:00");
        meetingScreen();

        Screens.tap(main, R.id.btn_start_meeting);
        // Each start names only the first empty field, checked in the order company, person,
        // description. The location is never required in these steps.
        assertEquals("Please enter companyname", error(R.id.edt_cmp_name));
        fill("Acme", "", "", "");
        Screens.tap(main, R.id.btn_start_meeting);
        assertEquals("Please enter personname", error(R.id.edt_person_name));
        fill("Acme", "Ravi", "", "");
        Screens.tap(main, R.id.btn_start_meeting);
        assertEquals("Please add description", error(R.id.edt_meeting_description));
        assertTrue(backend.meetings.isEmpty());
    }

    @Test
    public void meetingNeedsAStartedNotEndedDay() {
        // No day is seeded, so the start is refused because the day has not started.
        meetingScreen();
        Screens.moveTo(12.9716, 77.5946);
        fill("Acme", "Ravi", "Review", "");
        Screens.tap(main, R.id.btn_start_meeting);
        assertTrue(Screens.shows(main, "You haven't start your day yet"));

        // A day that ended at 18:00:00 refuses the start with a different message. The screen is
        // reopened so it loads the new status.
        day("18:00:00");
        meetingScreen();
        fill("Acme", "Ravi", "Review", "");
        Screens.tap(main, R.id.btn_start_meeting);

        assertTrue(Screens.shows(main, "Your day has ended "));
        assertTrue(backend.meetings.isEmpty());

        // No day's status has come: a start is refused as before a started day.
        TestBackend.failing("ed_demo/gettime");
        Screens.drawer(main, R.id.menu_meeting);
        fill("Acme", "Ravi", "Review", "");
        Screens.tap(main, R.id.btn_start_meeting);
        assertTrue(Screens.shows(main, "You haven't start your day yet"));
        assertTrue(backend.meetings.isEmpty());
    }

    @Test
    public void editedMeetingIsSaved() {
        MeetingFragment meeting = startedMeeting();

        // The edit action enables the locked fields and the save action locks them again; the
        // field turning disabled is what the test waits for.
        Screens.menu(main, R.id.action_edit);
        assertTrue(meeting.mEditTextMeetingDescription.isEnabled());
        Screens.type(main, R.id.edt_meeting_description, "Annual review");
        Screens.menu(main, R.id.action_save);

        Screens.waitFor("the save", () -> !meeting.mEditTextMeetingDescription.isEnabled());
        assertTrue(Screens.shows(main, "Successful"));
        assertEquals("Annual review", backend.meetings.get(0).desc);
    }

    @Test
    public void endedMeetingResetsTheFormAndFreesTheDay() {
        MeetingFragment meeting = startedMeeting();

        Screens.tap(main, R.id.btn_end_meeting);

        Screens.waitFor("the end", () -> meeting.mButtonStartMeeting.getVisibility() == View.VISIBLE);
        assertEquals("", meeting.mEditTextCompanyName.getText().toString());
        // Backend.endMeeting replaces OPEN with the sent end time.
        assertFalse("00:00:00".equals(backend.meetings.get(0).endTime));
        // Ending removes the stored meeting id, so a later visit to the screen does not resume
        // this meeting.
        assertFalse(main.getSharedPreferences("MEETING_DATA", Context.MODE_PRIVATE).contains("MEETING_ID"));
    }

    @Test
    public void openMeetingComesBackAndCanBeEditedAndEnded() {
        startedMeeting();
        String start = backend.meetings.get(0).startTime;
        // Leaving for home and coming back makes the fragment restore the open meeting rather than
        // start blank.
        Screens.drawer(main, R.id.menu_home);

        MeetingFragment again = meetingScreen();

        Screens.waitFor("the open meeting", () -> "Acme Traders".equals(again.mEditTextCompanyName.getText().toString()));
        assertFalse(again.mEditTextCompanyName.isEnabled());
        assertEquals(View.VISIBLE, again.mButtonEndMeeting.getVisibility());
        Screens.moveTo(12.9716, 77.5946);
        Screens.menu(main, R.id.action_edit);
        Screens.type(main, R.id.edt_person_name, "Ravi Shankar");
        Screens.menu(main, R.id.action_save);
        Screens.waitFor("the save", () -> "Ravi Shankar".equals(backend.meetings.get(0).person));
        // updateMeeting overwrites startTime with the stime it is sent, so an unchanged start
        // shows the screen resends the original time.
        assertEquals(start, backend.meetings.get(0).startTime);
        Screens.tap(main, R.id.btn_end_meeting);
        Screens.waitFor("the end", () -> !"00:00:00".equals(backend.meetings.get(0).endTime));
    }
}
