/*
 * Exercises the attendance report and holidays fragments, opened from the drawer after login
 * against a seeded backend. setUp records today as started and not ended, and yesterday as a full
 * day with one 40-minute break. Tests poll the fragments' recycler views until the adapter counts
 * match, then tap rows, open dialogs or pick dates and read the shown text. The holiday tests rely
 * on six holidays already in the backend, to which one test adds a seventh dated today.
 */
package com.bradeto.FinPro.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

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
public class AttendanceAndHolidaysTest {

    private Backend backend;
    private Activity main;

    @Before
    public void setUp() {
        backend = TestBackend.fresh();
        // Today started at 09:30:00 with an end of 00:00:00, which leaves the day open; together
        // with yesterday this gives the two report rows.
        TestBackend.day(backend, LocalDate.now(), "09:30:00", "00:00:00");
        Backend.Day yesterday = TestBackend.day(backend, LocalDate.now().minusDays(1), "09:45:00", "18:15:00");
        Backend.Break pause = new Backend.Break();
        pause.id = "9";
        pause.start = "13:00:00";
        pause.end = "13:40:00";
        // Yesterday's break runs from 13:00:00 to 13:40:00, and its times appear in the day dialog
        // and the card summary.
        yesterday.breaks.add(pause);
        main = Screens.login("asha.rao@bradeto.com", "Asha@2026", false);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // A missing adapter counts as -1 so that a wait for an exact count, even zero, cannot pass
        // before the list is bound.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void attendanceListsTheDaysAndOpensADaysTimes() {
        AttendanceReportFragment report = (AttendanceReportFragment) Screens.drawer(main, R.id.menu_attendance_report);
        Screens.waitFor("the days", () -> count(report.mRecyclerViewAttendanceList) == 2);

        // Tapping row 1, yesterday, opens the dialog read below; rows are ordered newest first, so
        // Today is row 0.
        Screens.tapRow(report.mRecyclerViewAttendanceList, 1);

        assertEquals("Today", rowText(report.mRecyclerViewAttendanceList, 0, R.id.txt_full_day_name));
        assertEquals("Yesterday", rowText(report.mRecyclerViewAttendanceList, 1, R.id.txt_full_day_name));
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("09:45:00", text(details, R.id.txt_start_day_time));
        assertEquals("18:15:00", text(details, R.id.txt_end_day_time));
        assertEquals("13:40:00", text(details, R.id.txt_end_break_time));
        // The working hours are 08:30:00, which is end minus start (18:15 less 09:45); the
        // 40-minute break is not taken off, or the value would be 07:50:00.
        assertEquals("08:30:00", text(details, R.id.txt_wrking_hrs));

        // A pull with no network stops its spinner.
        shadowOf((android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        report.mSwipeRefreshLayout.setRefreshing(true);
        report.onRefresh();
        assertFalse(report.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void chosenDayShowsItsCardOrAbsence() {
        AttendanceReportFragment report = (AttendanceReportFragment) Screens.drawer(main, R.id.menu_attendance_report);
        Screens.waitFor("the days", () -> count(report.mRecyclerViewAttendanceList) == 2);
        LocalDate yesterday = LocalDate.now().minusDays(1);

        Screens.menu(main, R.id.action_calender);
        // The date picker takes a zero-based month, hence the minus one.
        Screens.pickDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());

        Screens.waitFor("the day's card", () -> report.mCardViewAttendance.getVisibility() == View.VISIBLE);
        // The card shows the day of the month padded to two digits, for example 5 becomes "05",
        // and the list is hidden while a single day is shown.
        assertEquals(String.format("%02d", yesterday.getDayOfMonth()), report.mTextViewDate.getText().toString());
        assertEquals(View.GONE, report.mRecyclerViewAttendanceList.getVisibility());
        report.mCardViewAttendance.performClick();
        assertTrue(Screens.shows(main, "Start day: 09:45:00\nEnd day: 18:15:00\nStart break: 13:00:00\nEnd break: 13:40:00"));

        LocalDate absent = LocalDate.now().minusDays(2);
        Screens.menu(main, R.id.action_calender);
        Screens.pickDate(absent.getYear(), absent.getMonthValue() - 1, absent.getDayOfMonth());
        // Two days ago has no record in the backend, so picking it gives the absence message
        // instead of a card.
        Screens.waitFor("the absence", () -> Screens.shows(main, "You were absent"));
    }

    @Test
    public void holidaysListTheCompanysWithTodayHighlighted() {
        backend.addHoliday("1", LocalDate.now().toString(), "Founders Day");
        HolidaysFragment holidays = (HolidaysFragment) Screens.drawer(main, R.id.menu_holidays);

        // Adding a holiday dated today brings the list from six to seven, and it appears at
        // position 6.
        Screens.waitFor("the holidays", () -> count(holidays.mRecyclerViewHolidays) == 7);
        RecyclerView list = holidays.mRecyclerViewHolidays;
        // A tall exact layout makes the recycler view bind all seven rows, so the view holders at
        // positions 0 and 6 exist to be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        assertEquals("Republic Day", rowText(list, 0, R.id.txt_holiday_name));
        TextView today = list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.txt_holiday_name);
        assertEquals("Founders Day", today.getText().toString());
        // Only the holiday dated today uses the primary color in bold; other rows use grey.
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary), today.getCurrentTextColor());
        assertEquals(Typeface.BOLD, today.getTypeface().getStyle());
        TextView other = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_holiday_name);
        assertEquals(ContextCompat.getColor(main, R.color.grey), other.getCurrentTextColor());
    }

    @Test
    public void monthPickerShowsOnlyThatMonthsHolidays() {
        HolidaysFragment holidays = (HolidaysFragment) Screens.drawer(main, R.id.menu_holidays);
        Screens.waitFor("the holidays", () -> count(holidays.mRecyclerViewHolidays) == 6);

        Screens.menu(main, R.id.action_calender);
        // Item 2 in the month chooser is March; confirming leaves a single holiday in the list.
        Screens.choose(2);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        Screens.waitFor("March's holidays", () -> count(holidays.mRecyclerViewHolidays) == 1);
        Screens.tapRow(holidays.mRecyclerViewHolidays, 0);
        assertEquals("Holi", rowText(holidays.mRecyclerViewHolidays, 0, R.id.txt_holiday_name));
    }
}
