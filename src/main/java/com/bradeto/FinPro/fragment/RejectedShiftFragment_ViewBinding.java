/*
 * Binds the rejected shift screen's recycler view and swipe-refresh container into the fragment by
 * id, and clears both when unbind is called.
 */
package com.bradeto.FinPro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class RejectedShiftFragment_ViewBinding implements Unbinder {
  private RejectedShiftFragment target;

  public RejectedShiftFragment_ViewBinding(RejectedShiftFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without either id fails at bind time, naming the
    // field in the quoted text.
    target.mRecyclerViewApprovedShiftList = Utils.findRequiredViewAsType(source, R.id.recyclerview_approvedshift, "field 'mRecyclerViewApprovedShiftList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RejectedShiftFragment target = this.target;
    // Clearing the stored target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewApprovedShiftList = null;
    target.mSwipeRefreshLayout = null;
  }
}
