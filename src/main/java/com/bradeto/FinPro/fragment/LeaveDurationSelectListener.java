/*
 * Reacts to LeaveFragment's leave-duration spinner by setting leaveMode and the time fields.
 * Position 0 is a full day: the to-time row is hidden and both times become null. Position 1 is a
 * half day: the row is shown and a non-cancelable list, handled by FromTimeChoiceListener, asks
 * which half. Other positions change nothing.
 */
package com.bradeto.FinPro.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class LeaveDurationSelectListener  implements AdapterView.OnItemSelectedListener {
    final LeaveFragment leaveFragment;

    LeaveDurationSelectListener(LeaveFragment leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            leaveFragment.mLinearLayoutToTime.setVisibility(View.GONE);
            leaveFragment.fromTime = null;
            leaveFragment.toTime = null;
            leaveFragment.leaveMode = "Full";
        }
        //Half day
        if (position == 1) {
            leaveFragment.leaveMode = "Half";
            leaveFragment.mLinearLayoutToTime.setVisibility(View.VISIBLE);
            // The item order must match the indexes that FromTimeChoiceListener maps to times.
            final CharSequence[] items = {"First Half", "Second Half"};
            AlertDialog.Builder builder = new AlertDialog.Builder(leaveFragment.activity);
            builder.setCancelable(false);
            builder.setItems(items, new FromTimeChoiceListener(this));
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
