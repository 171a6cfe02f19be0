/*
 * Click handler that makes a view act like the system back key on the leave request list screen.
 */
package com.bradeto.FinPro.activities;

import android.view.View;

class LeaveListBackClickListener implements View.OnClickListener {

    final LeaveRequestListActivity activity;

    LeaveListBackClickListener(LeaveRequestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
