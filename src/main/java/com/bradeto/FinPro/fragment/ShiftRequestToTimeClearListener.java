package com.bradeto.FinPro.fragment;

import android.content.DialogInterface;

/**
 * Dialog button listener of {@link ShiftRequestFragment} to deal with
 * To time clearing for shift request.
 */

class ShiftRequestToTimeClearListener implements DialogInterface.OnClickListener {
    final ShiftRequestFragment owner;

    ShiftRequestToTimeClearListener(ShiftRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clears the label and sets toTime to an empty string, not null, whichever button was
        // pressed.
        owner.mTextViewToTime.setText("");
        owner.toTime = "";
    }
}
