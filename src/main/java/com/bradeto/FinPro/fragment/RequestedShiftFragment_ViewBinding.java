/*
 * Fills RequestedShiftFragment's list and swipe layout fields from the inflated view and nulls
 * them on unbind. findRequiredViewAsType throws if an id is missing or the view has a different
 * type. Unbinding a second time throws IllegalStateException.
 */
package com.bradeto.FinPro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class RequestedShiftFragment_ViewBinding implements Unbinder {
  private RequestedShiftFragment target;

  public RequestedShiftFragment_ViewBinding(RequestedShiftFragment target, View source) {
    this.target = target;

    target.mRecyclerViewApprovedShiftList = Utils.findRequiredViewAsType(source, R.id.recyclerview_approvedshift, "field 'mRecyclerViewApprovedShiftList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RequestedShiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeated unbind hits the null check.
    this.target = null;

    target.mRecyclerViewApprovedShiftList = null;
    target.mSwipeRefreshLayout = null;
  }
}
