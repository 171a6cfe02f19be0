/*
 * Binds the drawer layout, navigation view and toolbar of AdminMainActivity by id with
 * ButterKnife's required lookup. On unbind it nulls the three fields and drops the target. A
 * second unbind throws IllegalStateException, because the first one cleared the target.
 */
package com.bradeto.FinPro.activities;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class AdminMainActivity_ViewBinding implements Unbinder {

    private AdminMainActivity target;

    public AdminMainActivity_ViewBinding(AdminMainActivity target, View source) {
        this.target = target;

        // If the view is missing or has another type, this lookup fails, and the field name
        // appears in the failure message.
        target.mDrawerLayoutAdmin = Utils.findRequiredViewAsType(source, R.id.admin_drawer_layout, "field 'mDrawerLayoutAdmin'", DrawerLayout.class);
        target.mNavigationViewAdmin = Utils.findRequiredViewAsType(source, R.id.admin_nav_view, "field 'mNavigationViewAdmin'", NavigationView.class);
        target.mToolbarAdmin = Utils.findRequiredViewAsType(source, R.id.admin_toolbar, "field 'mToolbarAdmin'", Toolbar.class);
    }

    @Override
    public void unbind() {

        AdminMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawerLayoutAdmin = null;
        target.mNavigationViewAdmin = null;
        target.mToolbarAdmin = null;

    }
}
