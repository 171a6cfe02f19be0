/*
 * Dialog click handler that clears the leave form's start time, emptying both the shown label and
 * the fragment's stored fromTime string.
 */
package com.bradeto.FinPro.fragment;

import android.content.DialogInterface;

class ClearFromTimeListener implements DialogInterface.OnClickListener {
    final LeaveFragment leaveFragment;

    ClearFromTimeListener(LeaveFragment leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        leaveFragment.mTextViewFromTime.setText("");
        leaveFragment.fromTime = "";
    }
}
