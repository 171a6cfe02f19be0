/*
 * Click listener that sends a click on ShiftAddRequestsListActivity's toolbar back icon to its
 * onBackPressed.
 */
package com.bradeto.FinPro.activities;

import android.view.View;

class ShiftAddBackListener implements View.OnClickListener
{
    final ShiftAddRequestsListActivity activity;

    ShiftAddBackListener(ShiftAddRequestsListActivity act)
    {
        activity = act;
    }

    @Override
    public void onClick(View source)
    {
        activity.onBackPressed();
    }
}
