/*
 * Fills the employees fragment's three view fields from the inflated layout and clears them again
 * on unbind. Each lookup fails at once if the id is absent or the view has a different class, and
 * the quoted field name is put into that error.
 */
package com.bradeto.FinPro.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class AdminEmployeesFragment_ViewBinding implements Unbinder {
    private AdminEmployeesFragment target;

    public AdminEmployeesFragment_ViewBinding(AdminEmployeesFragment target, View source) {
        this.target = target;
        // Throws at bind time if the layout lacks this id or holds another view class, so a layout
        // change shows up on first display rather than later as a null field.
        target.mRecyclerViewAdminEmployees = Utils.findRequiredViewAsType(source, R.id.recyclerview_admin_employees, "field 'mRecyclerViewAdminEmployees'", RecyclerView.class);
        target.mFloatingActionButtonAdminAddEmployees = Utils.findRequiredViewAsType(source, R.id.fab_admin_add_employee, "field 'mFloatingActionButtonAdminAddEmployees'", FloatingActionButton.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    public void unbind() {
        AdminEmployeesFragment target = this.target;
        // A null target means unbind already ran, so a second unbind is reported instead of being
        // ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing the fields stops the fragment from holding on to views of a layout that is
        // gone.
        target.mRecyclerViewAdminEmployees = null;
        target.mFloatingActionButtonAdminAddEmployees = null;
        target.mSwipeRefreshLayout = null;
    }
}
