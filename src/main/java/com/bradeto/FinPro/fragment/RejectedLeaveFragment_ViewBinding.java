/*
 * Binds the rejected leave screen's swipe-refresh container and recycler list by the same ids the
 * pending leave binding uses, matching the shared layout, and clears both on unbind.
 */
package com.bradeto.FinPro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class RejectedLeaveFragment_ViewBinding implements Unbinder {
  private RejectedLeaveFragment target;

  public RejectedLeaveFragment_ViewBinding(RejectedLeaveFragment target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing id fails at bind time, naming the quoted
    // field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerViewLeaveRequestList = Utils.findRequiredViewAsType(source, R.id.recycler_view_leave_request_list, "field 'mRecyclerViewLeaveRequestList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RejectedLeaveFragment target = this.target;
    // Clearing the stored target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerViewLeaveRequestList = null;
  }
}
