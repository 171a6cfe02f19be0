/*
 * Fills the user-role fragment's list, button and swipe fields from the inflated layout and clears
 * them on unbind. A missing id or a wrong view class throws at bind time, naming the field in the
 * message. Unbind may run only once.
 */
package com.bradeto.FinPro.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class AdminUserRoleFragment_ViewBinding implements Unbinder {
    private AdminUserRoleFragment target;

    public AdminUserRoleFragment_ViewBinding(AdminUserRoleFragment target, View source) {
        this.target = target;
        // The quoted text names the field in the exception raised when this id is missing or holds
        // another view type.
        target.mRecyclerViewAdminUserRole = Utils.findRequiredViewAsType(source, R.id.recyclerview_admin_user_role, "field 'mRecyclerViewAdminUserRole'", RecyclerView.class);
        target.mFloatingActionButtonAdminAddUserRole = Utils.findRequiredViewAsType(source, R.id.fab_admin_add_userrole, "field 'mFloatingActionButtonAdminAddUserRole'", FloatingActionButton.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    public void unbind() {
        AdminUserRoleFragment target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields keeps the fragment from holding views of a destroyed layout.
        target.mRecyclerViewAdminUserRole = null;
        target.mFloatingActionButtonAdminAddUserRole = null;
        target.mSwipeRefreshLayout = null;
    }
}
