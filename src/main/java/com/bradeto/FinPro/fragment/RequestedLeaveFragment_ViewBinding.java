/*
 * Fills RequestedLeaveFragment's swipe layout and list fields from the inflated view and clears
 * them again on unbind. findRequiredViewAsType throws if an id is missing or the view has a
 * different type. A second unbind throws IllegalStateException.
 */
package com.bradeto.FinPro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class RequestedLeaveFragment_ViewBinding implements Unbinder {
  private RequestedLeaveFragment target;

  public RequestedLeaveFragment_ViewBinding(RequestedLeaveFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerViewLeaveRequestList = Utils.findRequiredViewAsType(source, R.id.recycler_view_leave_request_list, "field 'mRecyclerViewLeaveRequestList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RequestedLeaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any repeated unbind trips the check
    // above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerViewLeaveRequestList = null;
  }
}
