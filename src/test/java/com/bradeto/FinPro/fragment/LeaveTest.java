/*
 * Robolectric tests that drive the leave request form, the leave list tabs and the edit-leave
 * screen against a fresh in-memory Backend. setUp logs in, opens the leave fragment from the
 * drawer and waits until the balance and the leave-type spinner have loaded. Each test then fills
 * the form through taps, date pickers, time pickers and spinner selections. The outcome is checked
 * twice: on the screen through its messages and fields, and in the backend's leaves list, whose
 * last entry is the request just sent. Failures are forced per server path with
 * TestBackend.failing, and a call with no path lets the next attempt through.
 */
package com.bradeto.FinPro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;

import com.bradeto.FinPro.CustomTabLayout;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.Screens;
import com.bradeto.FinPro.TestBackend;
import com.bradeto.FinPro.activities.EditLeaveDetailsActivity;
import com.bradeto.FinPro.activities.LeaveRequestListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    /**
     * The backend the tests inspect after each UI action; a new one is made for every test, so
     * seeded leaves and balances start the same each time.
     */
    private Backend backend;
    private Activity main;
    private LeaveFragment leave;

    @Before
    public void setUp() {
        backend = TestBackend.fresh();
        main = Screens.login("asha.rao@bradeto.com", "Asha@2026", false);
        leave = (LeaveFragment) Screens.drawer(main, R.id.menu_leave_request);
        // The spinner holds four entries only once the leave types have arrived, with position 1
        // being the first type. Selecting by position before that point would pick from an empty
        // list.
        Screens.waitFor("the balance", () -> leave.mTextViewLeaveBalance.getText().length() > 0 && leave.mSpinnerLeaveT.getCount() == 4);
    }

    /**
     * Taps the row that opens a date picker, then sets the date in it.
     */
    private static void pick(Activity screen, int row, LocalDate date) {
        Screens.tap(screen, row);
        // LocalDate months run 1 to 12, but the picker takes them from 0, so March is passed as 2.
        Screens.pickDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    private static void pickTime(Activity screen, int row, int hour, int minute) {
        Screens.tap(screen, row);
        // The picker opened by the tap is the newest dialog; setting its time and clicking its
        // positive button sends the time as a user's OK would.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the callbacks the click posted to the main looper, so the form shows the time
        // before the next step reads or submits it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(Spinner spinner, int position) {
        // The item-selected listener is not run by setSelection itself; idling the main looper
        // runs it, so the fragment reacts (for example by showing the half-day time rows) before
        // the test goes on.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Backend.Leave newest() {
        // Backend.addLeave appends to leaves, so the last entry is the request most recently sent.
        return backend.leaves.get(backend.leaves.size() - 1);
    }

    @Test
    public void formShowsOfficeLeaveBalanceAndTypes() {
        // "18" is the company's office leave, sent as total_balance. "7.5" is user_balance, which
        // is the allowance less the days of non-rejected Credit requests.
        assertEquals("18", leave.mTextViewOfficeLeave.getText().toString());
        assertEquals("7.5", leave.mTextViewLeaveBalance.getText().toString());
        assertEquals("Casual Leave", leave.mSpinnerLeaveT.getItemAtPosition(1));

        // Only the leave-type request fails here. Reopening the fragment must show the connection
        // message and must not leave a progress indicator running.
        TestBackend.failing("ed_demo/get_leaveTypes");
        Screens.drawer(main, R.id.menu_leave_request);
        Screens.waitFor("the failure", () -> Screens.shows(main, "Not able to connect with server , pls try again after some time"));
        assertFalse(Screens.busy());
    }

    @Test
    public void fullDayRequestIsSentCheckedAndTheFormResets() {
        // Each send stops at the first missing field in the order from date, leave type, reason,
        // and shows its message. Nothing reaches the backend until all of them are given.
        Screens.tap(main, R.id.btn_send_request);
        assertTrue(Screens.shows(main, "Select From Date"));
        // Dates are set relative to today, so the test does not depend on the day it runs.
        LocalDate from = LocalDate.now().plusDays(10);
        pick(main, R.id.relative_from_date, from);
        pick(main, R.id.relative_to_date, from.plusDays(2));
        Screens.tap(main, R.id.btn_send_request);
        assertTrue(Screens.shows(main, "Select Leave Type"));
        // Spinner position 2 is sent as leave type id "2", as asserted below.
        select(leave.mSpinnerLeaveT, 2);
        Screens.tap(main, R.id.btn_send_request);
        assertTrue(Screens.shows(main, "Please give a Reason for leave"));
        Screens.type(main, R.id.edt_reason, "Sister's wedding");

        Screens.tap(main, R.id.btn_send_request);

        // Backend.days counts both ends: between(from, from + 2) is 2, plus 1 gives 3. That number
        // ends the message "sent for 3 day(s)".
        Screens.waitFor("the sent request", () -> Screens.shows(main, "Leave request sent for 3 day(s)"));
        assertEquals("3", newest().noOfDays);
        assertEquals("2", newest().leaveTypeId);
        assertEquals(from.toString(), newest().fromDate);
        // The balance falls from 7.5 by the three days to 4.5. Backend.balance subtracts only
        // requests whose credit_or_paid is "Credit", so this also shows the form sent the request
        // as Credit.
        Screens.waitFor("the new balance", () -> "4.5".equals(leave.mTextViewLeaveBalance.getText().toString()));
        // After a successful send the form clears its from date and reason.
        assertEquals("", leave.mTextViewFromDate.getText().toString());
        assertEquals("", leave.mEditTextReason.getText().toString());
    }

    @Test
    public void halfDayRequestNeedsItsTimes() {
        LocalDate day = LocalDate.now().plusDays(4);
        pick(main, R.id.relative_from_date, day);
        // Mode position 1 is a half day; the choice made next sets the from time, since the
        // 14:30:00 asserted below is never picked with pickTime.
        select(leave.mSpinnerLeaveMode, 1);
        Screens.choose(1);
        select(leave.mSpinnerLeaveT, 1);
        Screens.type(main, R.id.edt_reason, "Bank visit");
        Screens.tap(main, R.id.btn_send_request);
        // With the from time set but no to time, the send is refused before anything reaches the
        // backend.
        assertTrue(Screens.shows(main, "Select To Time"));

        pickTime(main, R.id.relative_to_time, 18, 30);
        Screens.tap(main, R.id.btn_send_request);

        // The list reaching six entries shows the half-day request was appended.
        Screens.waitFor("the sent request", () -> backend.leaves.size() == 6);
        // Backend.days returns "0.5" for any Half request whatever its dates.
        assertEquals("0.5", newest().noOfDays);
        // Backend.halfTime adds ":00" to a five-character time, so "14:30" is stored as
        // "14:30:00"; a longer time is kept as sent.
        assertEquals("14:30:00", newest().fromHalfTime);
        assertEquals("18:30:00", newest().toHalfTime);
    }

    private Activity leaveList() {
        Screens.menu(main, R.id.action_list);
        Activity list = Screens.next(main);
        assertTrue(list instanceof LeaveRequestListActivity);
        return list;
    }

    /**
     * Finds the tab's fragment by class among those the activity's fragment manager holds. It
     * fails the test with the class name if that tab has no fragment attached.
     */
    private static RecyclerView list(Activity list, Class<?> tab) {
        for (android.support.v4.app.Fragment fragment : ((LeaveRequestListActivity) list).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recycler_view_leave_request_list);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    @Test
    public void listShowsEachStatusWithItsCount() {
        Activity list = leaveList();
        CustomTabLayout tabs = list.findViewById(R.id.tab_layout);
        // Every status has one seeded leave, and each tab title shows its status with the count of
        // leaves the backend returns for it.
        String[] titles = {"Requested 1", "Pending 1", "Rejected 1", "Approved 1"};
        for (int i = 0; i < 4; i++) {
            int tab = i;
            tabs.getTabAt(i).select();
            // Selecting a tab loads its list, and the title carries the count only after that load
            // has finished, so the test waits for the title.
            Screens.waitFor("tab " + titles[i], () -> titles[tab].contentEquals(tabs.getTabAt(tab).getText()));
        }
        // The pending tab is selected again and the looper idled so its fragment has a view
        // holding the list.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pending = list(list, PendingLeaveFragment.class);
        Screens.waitFor("the pending leave", () -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 1);
        Screens.tapRow(pending, 0);
        // The pending row is a half-day request, so the days field shows "First Half" instead of a
        // day count.
        assertEquals("Doctor visit", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_leave_reason)).getText().toString());
        assertEquals("First Half", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_no_of_days)).getText().toString());
        // The edit icon is hidden for a pending request; Backend.editLeave also accepts only
        // requests whose status is "New".
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.image_edit_dialog).getVisibility());

        TestBackend.failing("ed_demo/leave_list");
        // Each tab is refreshed while leave_list fails; what counts as passing is decided inside
        // Screens.refreshEachTab.
        Screens.refreshEachTab((LeaveRequestListActivity) list, tabs);
    }

    /**
     * Opens the list, taps the only New request on the Requested tab, checks its details dialog
     * and follows the dialog's edit icon to EditLeaveDetailsActivity. Callers get that activity
     * back.
     */
    private Activity editTheNewRequest() {
        Activity list = leaveList();
        RecyclerView requested = list(list, RequestedLeaveFragment.class);
        Screens.waitFor("the requested leave", () -> requested.getAdapter() != null && requested.getAdapter().getItemCount() == 1);
        Screens.tapRow(requested, 0);
        Dialog details = ShadowDialog.getLatestDialog();
        // A full-day request shows its count as "3 days leave ", trailing space included, and the
        // From label.
        assertEquals("3 days leave ", ((TextView) details.findViewById(R.id.txt_no_of_days)).getText().toString());
        assertEquals("From", ((TextView) details.findViewById(R.id.txt_from)).getText().toString());
        details.findViewById(R.id.image_edit_dialog).performClick();
        Activity edit = Screens.next(list);
        assertTrue(edit instanceof EditLeaveDetailsActivity);
        return edit;
    }

    @Test
    public void editedRequestIsFilledInAndSaved() {
        Activity edit = editTheNewRequest();
        // The edit screen opens already holding the stored request's from date and reason.
        assertEquals("2026-12-28", ((TextView) edit.findViewById(R.id.txt_from_date)).getText().toString());
        assertEquals("Family function", ((TextView) edit.findViewById(R.id.edt_reason)).getText().toString());
        Spinner types = edit.findViewById(R.id.spinner_leave_type);
        // The spinner moves to the request's type (position 1) only after the types have loaded,
        // so the test waits for it.
        Screens.waitFor("the leave types", () -> types.getSelectedItemPosition() == 1);

        LocalDate day = LocalDate.now().plusDays(20);
        pick(edit, R.id.relative_from_date, day);
        Screens.type(edit, R.id.edt_reason, "Family function, one day");
        // The first submit fails on edit_leave. The message must show and the progress indicator
        // must close; the retry with no failing path then goes through.
        TestBackend.failing("ed_demo/edit_leave");
        Screens.tap(edit, R.id.btn_submit);
        Screens.waitFor("the failure", () -> Screens.shows(edit, "Not able to connect with server , pls try again after some time"));
        assertFalse(Screens.busy());
        TestBackend.failing();
        Screens.tap(edit, R.id.btn_submit);

        // The screen finishing is the sign that the save succeeded.
        Screens.waitFor("the saved request", edit::isFinishing);
        // editLeave changes the stored Leave in place instead of appending, so the edited request
        // keeps its first position.
        Backend.Leave saved = backend.leaves.get(0);
        assertEquals(day.toString(), saved.fromDate);
        // Only the from date was picked, yet the to date matches it. Backend.days therefore counts
        // between(day, day) + 1 = 1.
        assertEquals(day.toString(), saved.toDate);
        assertEquals("1", saved.noOfDays);
        assertEquals("Family function, one day", saved.reason);
    }

    @Test
    public void editScreenClosesItsProgressWhenTheLeaveTypesFail() {
        TestBackend.failing("ed_demo/get_leaveTypes");
        Activity edit = editTheNewRequest();
        Screens.waitFor("the failure", () -> Screens.shows(edit, "Not able to connect with server , pls try again after some time"));
        assertFalse(Screens.busy());
    }

    /**
     * Times picked for a half day must not survive a switch to full day and back. The next submit
     * must ask for the from time again and leave the stored full-day request untouched.
     */
    @Test
    public void halfDayAfterFullDayNeedsItsTimesAgain() {
        Activity edit = editTheNewRequest();
        Spinner mode = edit.findViewById(R.id.spinner_leavemode);
        select(mode, 1);
        pickTime(edit, R.id.relative_from_time, 10, 0);
        pickTime(edit, R.id.relative_to_time, 14, 0);
        select(mode, 0);
        select(mode, 1);

        Screens.tap(edit, R.id.btn_submit);

        assertTrue(Screens.shows(edit, "Select From Time"));
        assertNotNull(backend.leaves.get(0).toDate);
        assertEquals("Full", backend.leaves.get(0).halfOrFullDay);
    }
}
