/*
 * Robolectric tests of the meeting report: meetings are put straight into the backend, then the
 * report fragment is opened and its RecyclerView is checked for the date range shown.
 * Backend.meetingReport filters by user and by date strings between the range ends, and replies
 * with a failure when nothing matches. The tests also check the details dialog, the description
 * that expands and collapses, and refreshes that fail or run without a network.
 */
package com.bradeto.FinPro.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import backend.Backend;

import com.bradeto.FinPro.DescriptionTextView;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.Screens;
import com.bradeto.FinPro.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MeetingReportFragmentTest {

    /**
     * Long enough that the description runs past three lines, so the expanding behaviour can be
     * seen.
     */
    private static final String LONG = "Went through the quarter's ledgers line by line, agreed the open items, and set dates for the"
            + " next reviews with the finance team and the auditors of the company";

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.fresh();
    }

    /**
     * Adds a finished meeting for the given date and company. Ids from the list size are small
     * numbers, and Backend.newId starts at 1000, so the two never collide.
     */
    private void meeting(LocalDate date, String company) {
        Backend.Meeting meeting = new Backend.Meeting();
        meeting.id = String.valueOf(backend.meetings.size() + 1);
        // "101" is the logged-in employee's id, the one ApiServiceTest finds in the login profile.
        meeting.userId = "101";
        meeting.date = date.toString();
        meeting.meeting = company;
        meeting.person = "Ravi Kumar";
        meeting.desc = LONG;
        meeting.startTime = "11:00:00";
        meeting.endTime = "11:45:00";
        backend.meetings.add(meeting);
    }

    @Test
    public void reportListsTheRangesMeetingsWithTheirDetails() {
        meeting(LocalDate.now(), "Acme Traders");
        meeting(LocalDate.now().minusDays(3), "Globe Exports");
        Activity main = Screens.login("asha.rao@bradeto.com", "Asha@2026", false);
        MeetingReportFragment report = (MeetingReportFragment) Screens.drawer(main, R.id.menu_meeting_report);
        // Only today's meeting is counted, so the report opens on a range that leaves out the
        // meeting from three days back.
        Screens.waitFor("today's meetings", () -> report.mRecyclerViewMeetingDetails.getAdapter() != null
                && report.mRecyclerViewMeetingDetails.getAdapter().getItemCount() == 1);

        Screens.tapRow(report.mRecyclerViewMeetingDetails, 0);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Acme Traders", ((TextView) details.findViewById(R.id.txt_company_name)).getText().toString());
        assertEquals("11:45:00", ((TextView) details.findViewById(R.id.txt_end_meeting_time)).getText().toString());
        DescriptionTextView description = details.findViewById(R.id.txt_description);
        // The description starts collapsed at three lines; each click switches between
        // Integer.MAX_VALUE (no limit) and three.
        assertEquals(3, description.getMaxLines());
        description.performClick();
        assertEquals(Integer.MAX_VALUE, description.getMaxLines());
        description.performClick();
        assertEquals(3, description.getMaxLines());

        LocalDate from = LocalDate.now().minusDays(7);
        Screens.tap(main, R.id.linear_select_start_date);
        Screens.pickDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        // meetingReport compares yyyy-MM-dd strings, whose text order equals date order. Moving
        // the start back seven days therefore takes in the meeting from three days ago as well,
        // giving two rows.
        Screens.waitFor("the week's meetings", () -> report.mRecyclerViewMeetingDetails.getAdapter().getItemCount() == 2);
    }

    @Test
    public void rangeWithoutMeetingsSaysSo() {
        Activity main = Screens.login("asha.rao@bradeto.com", "Asha@2026", false);
        MeetingReportFragment report = (MeetingReportFragment) Screens.drawer(main, R.id.menu_meeting_report);

        // With no meetings seeded, meetingReport replies with a failure and the screen shows its
        // no-meetings message with an empty list.
        Screens.waitFor("the answer", () -> Screens.shows(main, "No meetings between this dates"));
        assertEquals(0, report.mRecyclerViewMeetingDetails.getAdapter().getItemCount());

        // A pull that the server fails, or that finds no network, stops its spinner.
        TestBackend.failing("ed_demo/getemployee");
        report.mSwipeRefreshLayout.setRefreshing(true);
        report.onRefresh();
        Screens.waitFor("the failed refresh", () -> !report.mSwipeRefreshLayout.isRefreshing() && !Screens.busy());
        // Without an active network the refresh stops its spinner straight away, which is why the
        // assertion after it does not wait.
        shadowOf((android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        report.mSwipeRefreshLayout.setRefreshing(true);
        report.onRefresh();
        assertFalse(report.mSwipeRefreshLayout.isRefreshing());
    }
}
