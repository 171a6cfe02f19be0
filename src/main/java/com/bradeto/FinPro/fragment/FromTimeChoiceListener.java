/*
 * Handles the half-day choice dialog. It writes the chosen start time to LeaveFragment's from-time
 * view and fromTime field, reaching the fragment through the duration listener that opened the
 * dialog.
 */
package com.bradeto.FinPro.fragment;

import android.content.DialogInterface;

class FromTimeChoiceListener implements DialogInterface.OnClickListener {
    final LeaveDurationSelectListener leaveDurationSelectListener;

    FromTimeChoiceListener(LeaveDurationSelectListener leaveDurationSelectListener) {
        this.leaveDurationSelectListener = leaveDurationSelectListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String time;
        // Index 0 (First Half) gives "10:00" and index 1 (Second Half) gives "14:30"; any other
        // index leaves both the view and the field untouched.
        switch (which) {
            case 0:
                // first half
                time = "10:00";
                leaveDurationSelectListener.leaveFragment.mTextViewFromTime.setText(time);
                leaveDurationSelectListener.leaveFragment.fromTime = time;
                break;
            case 1:
                // second half
                time = "14:30";
                leaveDurationSelectListener.leaveFragment.mTextViewFromTime.setText(time);
                leaveDurationSelectListener.leaveFragment.fromTime = time;
                break;
        }
    }
}
