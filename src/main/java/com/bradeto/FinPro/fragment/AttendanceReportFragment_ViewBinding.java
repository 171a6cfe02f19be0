/*
 * Fills the attendance fragment's six view fields from the inflated layout: the list, three text
 * views, the card and the swipe layout. Unbind clears them again. A missing id or a view of
 * another class throws at bind time, with the quoted field name in the message. Unbind may run
 * only once.
 */
package com.bradeto.FinPro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class AttendanceReportFragment_ViewBinding implements Unbinder {
    private AttendanceReportFragment target;

    public AttendanceReportFragment_ViewBinding(AttendanceReportFragment target, View source) {
        this.target = target;
        // Each lookup below checks both that the id exists and that the view matches the field's
        // class; either failure throws here rather than leaving a null field.
        target.mRecyclerViewAttendanceList = Utils.findRequiredViewAsType(source, R.id.recycler_attendance_list, "field 'mRecyclerViewAttendanceList'", RecyclerView.class);
        target.mTextViewWeekDayName = Utils.findRequiredViewAsType(source, R.id.txt_week_day_name, "field 'mTextViewWeekDayName'", TextView.class);
        target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTextViewDate'", TextView.class);
        target.mTextViewFullWeekDayName = Utils.findRequiredViewAsType(source, R.id.txt_full_day_name, "field 'mTextViewFullWeekDayName'", TextView.class);
        // The card is bound even though it starts in whatever state the layout gives it; the
        // fragment's onRefresh is what sets it to GONE.
        target.mCardViewAttendance = Utils.findRequiredViewAsType(source, R.id.card_attendance, "field 'mCardViewAttendance'", CardView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    public void unbind() {
        AttendanceReportFragment target = this.target;
        // A null target means the bindings were already cleared, so calling unbind again throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // All six fields are nulled, so the fragment keeps no views from a destroyed layout.
        target.mRecyclerViewAttendanceList = null;
        target.mTextViewWeekDayName = null;
        target.mTextViewDate = null;
        target.mTextViewFullWeekDayName = null;
        target.mCardViewAttendance = null;
        target.mSwipeRefreshLayout = null;
    }
}
