/*
 * Click listener that passes a view click to AdminAddNewEmployeeActivity's onBackPressed, which
 * gives the same result as the system back key.
 */
package com.bradeto.FinPro.activities;

import android.view.View;

class AdminAddEmployeeBackListener implements View.OnClickListener
{
    final AdminAddNewEmployeeActivity activity;

    AdminAddEmployeeBackListener(AdminAddNewEmployeeActivity act)
    {
        activity = act;
    }

    @Override
    public void onClick(View source)
    {
        activity.onBackPressed();
    }
}
