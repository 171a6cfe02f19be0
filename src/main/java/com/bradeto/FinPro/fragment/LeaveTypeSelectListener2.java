/*
 * Turns a pick in the leave-type spinner into an id from fragment.leaveTypeIds and stores it in
 * selectedLeaveType.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;
import android.widget.AdapterView;

class LeaveTypeSelectListener2 implements AdapterView.OnItemSelectedListener {
    final LeaveFragment fragment;

    LeaveTypeSelectListener2(LeaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // position 0 is the "select" prompt, so ids are offset by one
        if (i > 0) {
            // Position 3 reads index 2; choosing position 0 leaves the previous id in place.
            this.fragment.selectedLeaveType = this.fragment.leaveTypeIds.get(i - 1);
            this.fragment.appUtils.log("LeaveFragment", this.fragment.selectedLeaveType);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
