package com.bradeto.FinPro.fragment;

import android.content.DialogInterface;

/**
 * Dialog button listener of {@link ShiftRequestFragment} to deal with
 * From time clearing for shift request.
 */

class ShiftRequestFromTimeClearListener implements DialogInterface.OnClickListener {
    final ShiftRequestFragment owner;

    ShiftRequestFromTimeClearListener(ShiftRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Label and field are cleared together; fromTime becomes an empty string, not null,
        // whichever button was pressed.
        owner.mTextViewFromTime.setText("");
        owner.fromTime = "";
    }
}
