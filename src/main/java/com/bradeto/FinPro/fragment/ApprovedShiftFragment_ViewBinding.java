/*
 * Fills the approved-shift fragment's list and swipe layout from the inflated layout and clears
 * them on unbind. A missing id or a wrong view class throws at bind time, and unbinding twice
 * throws.
 */
package com.bradeto.FinPro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class ApprovedShiftFragment_ViewBinding implements Unbinder {
    private ApprovedShiftFragment target;

    public ApprovedShiftFragment_ViewBinding(ApprovedShiftFragment target, View source) {
        this.target = target;
        // The quoted field name appears in the exception if this id is absent or holds a different
        // view class.
        target.mRecyclerViewApprovedShiftList = Utils.findRequiredViewAsType(source, R.id.recyclerview_approvedshift, "field 'mRecyclerViewApprovedShiftList'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    public void unbind() {
        ApprovedShiftFragment target = this.target;
        if (target == null) {
            // A null target marks bindings that were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerViewApprovedShiftList = null;
        target.mSwipeRefreshLayout = null;
    }
}
