/*
 * Robolectric tests of the shift-change form, the tabbed list of the user's shift requests and the
 * drawer list of requests, against a fresh in-memory Backend. The form loads the company's shifts
 * and sends a request built from a chosen shift and two dates. Backend.shiftRequest refuses an
 * unknown shift or dates in the wrong order. The list screens ask Backend.shiftRequests for one
 * status per tab, or for all of them, and the tests check rows, counts and dialogs, including
 * after failed loads.
 */
package com.bradeto.FinPro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Backend;

import com.bradeto.FinPro.CustomTabLayout;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.Screens;
import com.bradeto.FinPro.TestBackend;
import com.bradeto.FinPro.activities.ShiftAddRequestsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ShiftTest {

    private Backend backend;
    private Activity main;

    @Before
    public void setUp() {
        backend = TestBackend.fresh();
        main = Screens.login("asha.rao@bradeto.com", "Asha@2026", false);
    }

    /**
     * Reads the current text of a TextView on the given screen.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void shiftRequestIsSentAndTheFormForgetsIt() {
        // The first opening has its shift list fail, and the test only waits for the progress
        // indicator to close. The second opening, with no failing path, must then load normally.
        TestBackend.failing("ed_demo/get_shift_list");
        Screens.drawer(main, R.id.menu_shift_change);
        Screens.waitFor("the failed shift list", () -> !Screens.busy());
        TestBackend.failing();

        ShiftRequestFragment shift = (ShiftRequestFragment) Screens.drawer(main, R.id.menu_shift_change);
        // Four entries means the shift list has arrived. "Morning" at position 2 is sent as shift
        // id "2", as asserted below.
        Screens.waitFor("the shifts", () -> shift.mSpinnerShiftName.getCount() == 4);
        assertEquals("Morning", shift.mSpinnerShiftName.getItemAtPosition(2));

        shift.mSpinnerShiftName.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting a shift fills the time fields with its start and end.
        assertEquals("06:00:00", text(main, R.id.txt_from_time));
        assertEquals("14:00:00", text(main, R.id.txt_to_time));
        LocalDate from = LocalDate.now().plusDays(7);
        Screens.tap(main, R.id.linear_select_from_date);
        Screens.pickDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        LocalDate to = from.plusDays(4);
        Screens.tap(main, R.id.linear_select_to_date);
        Screens.pickDate(to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
        Screens.type(main, R.id.edt_reason_remarks, "Early audit week");
        Screens.tap(main, R.id.btn_send_request);

        Screens.waitFor("the sent request", () -> Screens.shows(main, "Shift change request sent"));
        Backend.ShiftRequest sent = backend.shiftRequests.get(backend.shiftRequests.size() - 1);
        assertEquals("2", sent.shiftId);
        assertEquals(from.toString(), sent.fromDate);
        assertEquals(to.toString(), sent.toDate);
        // After sending, the form clears its dates.
        assertEquals("", text(main, R.id.txt_from_date));
        int requests = backend.shiftRequests.size();

        // A second send from the cleared form is refused on the screen with its own message, and
        // the backend's request count stays the same.
        Screens.tap(main, R.id.btn_send_request);

        assertTrue(Screens.shows(main, "Someting went wrong , please try again"));
        assertEquals(requests, backend.shiftRequests.size());
    }

    /**
     * Finds a tab's fragment by class in the activity's fragment manager, failing the test with
     * the class name if it is absent.
     */
    private static Fragment tab(Activity screen, Class<?> tab) {
        for (Fragment fragment : ((ShiftAddRequestsListActivity) screen).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static RecyclerView list(Activity screen, Class<?> tab) {
        // Every tab's fragment uses the same RecyclerView id, so one lookup serves all four tabs.
        return tab(screen, tab).getView().findViewById(R.id.recyclerview_approvedshift);
    }

    @Test
    public void listShowsEachStatusOnItsOwnTab() {
        Screens.drawer(main, R.id.menu_shift_change);
        Screens.menu(main, R.id.action_list);
        Activity screen = Screens.next(main);
        CustomTabLayout tabs = screen.findViewById(R.id.tab_Layout);
        String[] titles = {"Requested 1", "Pending 1", "Rejected 1", "Approved 1"};
        Class<?>[] fragments = {RequestedShiftFragment.class, PendingShiftFragment.class, RejectedShiftFragment.class, ApprovedShiftFragment.class};
        // Each row shows the shift name with its status, one seeded request per status.
        String[] rows = {"Morning shift (New)", "Evening shift (Pending)", "Morning shift (Rejected)", "Evening shift (Approved)"};
        for (int i = 0; i < 4; i++) {
            int tab = i;
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            Screens.waitFor("tab " + titles[i], () -> titles[tab].contentEquals(tabs.getTabAt(tab).getText()));
            RecyclerView list = list(screen, fragments[i]);
            Screens.tapRow(list, 0);
            assertEquals(rows[i], ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_no_days)).getText().toString());
        }
        RecyclerView approved = list(screen, ApprovedShiftFragment.class);
        // Changing a stored request's status directly makes the next refresh of the Approved tab
        // return two rows, because Backend.shiftRequests filters by status on every call.
        backend.shiftRequests.get(1).status = "Approved";
        ((ApprovedShiftFragment) tab(screen, ApprovedShiftFragment.class)).onRefresh();
        Screens.waitFor("the refreshed list", () -> approved.getAdapter().getItemCount() == 2);

        TestBackend.failing("ed_demo/get_user_shift_req");
        // Each tab is refreshed while get_user_shift_req fails; what counts as passing is decided
        // inside Screens.refreshEachTab.
        Screens.refreshEachTab((ShiftAddRequestsListActivity) screen, tabs);
    }

    @Test
    public void drawerListShowsTheUsersRequestsAndTheirPicture() {
        ShiftRequestsListFragment requests = (ShiftRequestsListFragment) Screens.drawer(main, R.id.menu_shift_requests_list);
        RecyclerView list = requests.mRecyclerViewShiftrequestList;

        // All four requests appear in one list, one per status.
        Screens.waitFor("the requests", () -> list.getAdapter().getItemCount() == 4);
        Screens.tapRow(list, 1);

        // A row combines the shift name, both dates and the status.
        assertEquals("Evening shift, 2026-12-14 to 2026-12-18 (Pending)",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_shift_request)).getText().toString());
        // Tapping a row opens a dialog showing the user's picture.
        Dialog picture = ShadowDialog.getLatestDialog();
        assertTrue(picture.isShowing());
        assertNotNull(((ImageView) picture.findViewById(R.id.img_user)));
    }
}
