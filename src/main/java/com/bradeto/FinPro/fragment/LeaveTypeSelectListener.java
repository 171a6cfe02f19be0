/*
 * Keeps LeaveFragment.leaveCategory equal to the leave-type spinner's current item whenever a
 * selection is made. The cast needs the spinner's adapter to hold strings; otherwise it throws
 * ClassCastException.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;
import android.widget.AdapterView;

class LeaveTypeSelectListener implements AdapterView.OnItemSelectedListener {
    final LeaveFragment leaveFragment;

    LeaveTypeSelectListener(LeaveFragment leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        leaveFragment.leaveCategory = (String) leaveFragment.mSpinnerLeaveType.getSelectedItem();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
