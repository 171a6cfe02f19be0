/*
 * Fills the approved-leave fragment's swipe layout and leave list from the inflated layout and
 * clears both on unbind. A missing id or a wrong view class throws at bind time. A second unbind
 * throws too.
 */
package com.bradeto.FinPro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class ApprovedLeaveFragment_ViewBinding implements Unbinder {
    private ApprovedLeaveFragment target;

    public ApprovedLeaveFragment_ViewBinding(ApprovedLeaveFragment target, View source) {
        this.target = target;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // The quoted field name goes into the exception raised when this view is missing or of
        // another type.
        target.mRecyclerViewLeaveRequestList = Utils.findRequiredViewAsType(source, R.id.recycler_view_leave_request_list, "field 'mRecyclerViewLeaveRequestList'", RecyclerView.class);
    }

    public void unbind() {
        ApprovedLeaveFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerViewLeaveRequestList = null;
    }
}
