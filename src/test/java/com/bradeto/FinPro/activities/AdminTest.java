/*
 * Drives the admin screens under Robolectric against the test backend, which is reset for every
 * test. Each test logs in with the admin box ticked and uses the navigation drawer to put
 * fragments into the admin frame. The helpers open a drawer item and flush the fragment manager
 * and main looper, count or read list rows, and fill a list screen's add dialog. The tests cover
 * drawer navigation, logout, exit on double back, and adding departments, designations, roles,
 * circulars and employees. They also check that the additions are still there after a refresh from
 * the server.
 */
package com.bradeto.FinPro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradeto.FinPro.AdminSession;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.Screens;
import com.bradeto.FinPro.TestBackend;
import com.bradeto.FinPro.fragment.AdminCircularFragment;
import com.bradeto.FinPro.fragment.AdminDepartmentsFragment;
import com.bradeto.FinPro.fragment.AdminDesignationsFragment;
import com.bradeto.FinPro.fragment.AdminEmployeesFragment;
import com.bradeto.FinPro.fragment.AdminUserRoleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    private AppCompatActivity admin;

    @Before
    public void setUp() {
        TestBackend.fresh();
        admin = (AppCompatActivity) Screens.login("asha.rao@bradeto.com", "Asha@2026", true);
    }

    /**
     * The menu action only queues a transaction. Executing pending transactions and idling the
     * looper before the lookup makes the returned fragment the new one, not the one it replaced.
     */
    private Fragment open(int item) {
        ((NavigationView) admin.findViewById(R.id.admin_nav_view)).getMenu().performIdentifierAction(item, 0);
        admin.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return admin.getSupportFragmentManager().findFragmentById(R.id.admin_framelayout);
    }

    private static int rows(Fragment screen, int list) {
        return ((RecyclerView) screen.getView().findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * Taps the row, then reads its name through the view holder at that position. The holder is
     * null for a row that isn't laid out, so the position must be on screen.
     */
    private static String row(Fragment screen, int list, int position) {
        RecyclerView rows = screen.getView().findViewById(list);
        Screens.tapRow(rows, position);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_name)).getText().toString();
    }

    /** Opens the add dialog of a list screen, types the name and taps the given button. */
    private void add(Fragment screen, int fab, String name, int button) {
        screen.getView().findViewById(fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_admin_add_name)).setText(name);
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Checking after the looper idles shows that both the add and the cancel button close the
        // dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawerOpensEachScreenWithTheHeaderPicture() {
        assertTrue(open(R.id.menu_admin_designation) instanceof AdminDesignationsFragment);
        assertTrue(open(R.id.menu_admin_department) instanceof AdminDepartmentsFragment);
        assertTrue(open(R.id.menu_admin_user_role) instanceof AdminUserRoleFragment);
        assertTrue(open(R.id.menu_admin_circular) instanceof AdminCircularFragment);
        assertTrue(open(R.id.menu_admin_employees) instanceof AdminEmployeesFragment);
        // The header picture is polled with waitFor rather than asserted at once, so it may be set
        // some time after the screens open.
        ImageView picture = ((NavigationView) admin.findViewById(R.id.admin_nav_view)).getHeaderView(0).findViewById(R.id.admin_header_profile);
        Screens.waitFor("the header picture", () -> picture.getDrawable() != null);
    }

    @Test
    public void logoutAsksThenEndsTheAdminSession() {
        open(R.id.menu_admin_logout);
        assertTrue(Screens.shows(admin, "Are you sure you want to Logout?"));
        // The positive answer must both finish the activity and clear the admin session. A stored
        // session would otherwise send the next launch straight back here.
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        assertTrue(admin.isFinishing());
        assertFalse(new AdminSession(admin).isLoggedIn());
    }

    @Test
    public void secondBackOnEmployeesExits() {
        // The first back press only warns and leaves the screen open; the second one finishes it.
        admin.onBackPressed();
        assertTrue(Screens.shows(admin, "Press Back again to Exit"));
        admin.onBackPressed();

        assertTrue(admin.isFinishing());
    }

    @Test
    public void addedNamesAreListedAndCancelAddsNothing() {
        Fragment departments = open(R.id.menu_admin_department);
        add(departments, R.id.fab_admin_add_departments, "Accounts", R.id.btn_admin_add);
        // Cancel with a name typed must add nothing, so the list still holds one row afterwards.
        add(departments, R.id.fab_admin_add_departments, "Sales", R.id.btn_admin_cancle);
        assertEquals(1, rows(departments, R.id.recyclerview_admin_departments));
        assertEquals("Accounts", row(departments, R.id.recyclerview_admin_departments, 0));

        Fragment designations = open(R.id.menu_admin_designation);
        add(designations, R.id.fab_admin_add_designation, "Auditor", R.id.btn_admin_add);
        assertEquals("Auditor", row(designations, R.id.recyclerview_admin_designation, 0));

        Fragment roles = open(R.id.menu_admin_user_role);
        add(roles, R.id.fab_admin_add_userrole, "Manager", R.id.btn_admin_add);
        assertEquals("Manager", row(roles, R.id.recyclerview_admin_user_role, 0));

        // Refreshing a reopened screen reloads the list from the server. A count of 1 shows that
        // the add reached the backend and that the cancelled name was never sent.
        Fragment again = open(R.id.menu_admin_department);
        ((AdminDepartmentsFragment) again).onRefresh();
        assertEquals(1, rows(again, R.id.recyclerview_admin_departments));
    }

    @Test
    public void sentCircularIsListed() {
        Fragment circulars = open(R.id.menu_admin_circular);
        circulars.getView().findViewById(R.id.fab_admin_add_circular).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_admin_add_title)).setText("Holiday");
        ((TextView) dialog.findViewById(R.id.edt_admin_add_message)).setText("Office closed on Friday");

        dialog.findViewById(R.id.btn_admin_send).performClick();

        assertFalse(dialog.isShowing());
        // The row joins title and message as "title: message", so "Holiday" and its message become
        // one line.
        assertEquals("Holiday: Office closed on Friday", row(circulars, R.id.recyclerview_admin_circular, 0));
        ((AdminCircularFragment) circulars).onRefresh();
        assertEquals(1, rows(circulars, R.id.recyclerview_admin_circular));
    }

    @Test
    public void newEmployeeOffersTheKeptChoicesAndIsListed() {
        // Adds one department, designation and role, so the employee form's spinners have a
        // choice. The department spinner's selection is then that one entry.
        add(open(R.id.menu_admin_department), R.id.fab_admin_add_departments, "Accounts", R.id.btn_admin_add);
        add(open(R.id.menu_admin_designation), R.id.fab_admin_add_designation, "Auditor", R.id.btn_admin_add);
        add(open(R.id.menu_admin_user_role), R.id.fab_admin_add_userrole, "Manager", R.id.btn_admin_add);
        Fragment employees = open(R.id.menu_admin_employees);
        employees.getView().findViewById(R.id.fab_admin_add_employee).performClick();
        AppCompatActivity form = (AppCompatActivity) Screens.next(admin);

        // The gender spinner is never changed, and the listed row reads Male, so position 0 is
        // Male and position 1 is Female.
        assertEquals("Female", ((Spinner) form.findViewById(R.id.spinner_gender)).getItemAtPosition(1));
        assertEquals("Accounts", ((Spinner) form.findViewById(R.id.spinner_department)).getSelectedItem());
        Screens.tap(form, R.id.relative_dob);
        // The month argument is zero based: 1990, 5, 9 shows as 09/06/1990, which is June.
        Screens.pickDate(1990, 5, 9);
        assertEquals("09/06/1990", ((TextView) form.findViewById(R.id.txt_dob)).getText().toString());
        Screens.tap(form, R.id.btn_add_employee);

        assertTrue(Screens.shows(form, "Employee Added"));
        ((AdminEmployeesFragment) employees).onRefresh();
        Screens.tapRow(employees.getView().findViewById(R.id.recyclerview_admin_employees), 0);
        TextView row = ((RecyclerView) employees.getView().findViewById(R.id.recyclerview_admin_employees))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_employee);
        assertEquals("Auditor, Accounts (Manager), Male, born 09/06/1990", row.getText().toString());
    }
}
