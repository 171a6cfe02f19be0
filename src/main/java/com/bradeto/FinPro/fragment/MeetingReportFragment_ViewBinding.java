/*
 * Connects the meeting report screen's fields to views in its layout: the constructor looks up the
 * recycler list, the two date-picker rows, their two date labels and the swipe-refresh container
 * by id and stores each in the target, and unbind sets them back to null. The binder keeps its
 * target only until unbind, so the release can happen once.
 */
package com.bradeto.FinPro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class MeetingReportFragment_ViewBinding implements Unbinder {
  private MeetingReportFragment target;

  public MeetingReportFragment_ViewBinding(MeetingReportFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed: the quoted field description names the field if the id is
    // absent or the view has another class.
    target.mRecyclerViewMeetingDetails = Utils.findRequiredViewAsType(source, R.id.recycler_meeting_details, "field 'mRecyclerViewMeetingDetails'", RecyclerView.class);
    target.mLinearLayoutSelectStartDate = Utils.findRequiredViewAsType(source, R.id.linear_select_start_date, "field 'mLinearLayoutSelectStartDate'", LinearLayout.class);
    target.mLinearLayoutSelectEndDate = Utils.findRequiredViewAsType(source, R.id.linear_select_end_date, "field 'mLinearLayoutSelectEndDate'", LinearLayout.class);
    target.mTextViewStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'mTextViewStartDate'", TextView.class);
    target.mTextViewEndDate = Utils.findRequiredViewAsType(source, R.id.txt_end_date, "field 'mTextViewEndDate'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source , R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeetingReportFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing fields, so it no longer holds the
    // fragment after this call.
    this.target = null;

    target.mRecyclerViewMeetingDetails = null;
    target.mLinearLayoutSelectStartDate = null;
    target.mLinearLayoutSelectEndDate = null;
    target.mTextViewStartDate = null;
    target.mTextViewEndDate = null;
    target.mSwipeRefreshLayout = null;
  }
}
