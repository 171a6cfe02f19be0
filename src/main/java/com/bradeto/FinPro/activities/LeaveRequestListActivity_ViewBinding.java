/*
 * Fills LeaveRequestListActivity's toolbar and pager fields from the inflated layout when
 * ButterKnife.bind runs, and clears them again on unbind.
 */
package com.bradeto.FinPro.activities;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class LeaveRequestListActivity_ViewBinding implements Unbinder {
    private LeaveRequestListActivity target;

    public LeaveRequestListActivity_ViewBinding(LeaveRequestListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout mismatch shows up at bind time.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LeaveRequestListActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mViewPager = null;
    }
}
