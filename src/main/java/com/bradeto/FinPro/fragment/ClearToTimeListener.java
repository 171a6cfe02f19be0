/*
 * Dialog click handler that blanks LeaveFragment's to-time: the text view is emptied and toTime
 * becomes an empty string, not the null that the full-day choice sets.
 */
package com.bradeto.FinPro.fragment;

import android.content.DialogInterface;

class ClearToTimeListener implements DialogInterface.OnClickListener {
    final LeaveFragment leaveFragment;

    ClearToTimeListener(LeaveFragment leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        leaveFragment.mTextViewToTime.setText("");
        leaveFragment.toTime = "";
    }
}
