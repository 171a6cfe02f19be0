/*
 * ButterKnife binding for HolidaysFragment. The constructor finds the swipe layout and the
 * recycler view in the inflated view and assigns them to the fragment's fields. unbind nulls those
 * fields and the stored target.
 */
package com.bradeto.FinPro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class HolidaysFragment_ViewBinding implements Unbinder {
    private HolidaysFragment target;

    public HolidaysFragment_ViewBinding(HolidaysFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mSwipeRefreshLayoutHolidays = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_holidays, "field 'mSwipeRefreshLayoutHolidays'", SwipeRefreshLayout.class);
        target.mRecyclerViewHolidays = Utils.findRequiredViewAsType(source, R.id.recycler_holidays, "field 'mRecyclerViewHolidays'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HolidaysFragment target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayoutHolidays = null;
        target.mRecyclerViewHolidays = null;
    }
}
