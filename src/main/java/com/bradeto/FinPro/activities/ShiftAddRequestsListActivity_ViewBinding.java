/*
 * ButterKnife binding that fills ShiftAddRequestsListActivity's toolbar and view pager by id from
 * the source view. The tab layout is not bound here; the activity looks it up itself with
 * findViewById. Each lookup throws when the view is missing or has the wrong type. unbind nulls
 * both fields once and throws on any further call.
 */
package com.bradeto.FinPro.activities;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class ShiftAddRequestsListActivity_ViewBinding implements Unbinder
{
    private ShiftAddRequestsListActivity target;

    public ShiftAddRequestsListActivity_ViewBinding(ShiftAddRequestsListActivity target, View source)
    {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_container, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind()
    {
        ShiftAddRequestsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mViewPager = null;
    }
}
