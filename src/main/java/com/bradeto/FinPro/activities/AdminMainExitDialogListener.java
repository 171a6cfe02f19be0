/*
 * Button handler for the admin exit dialog: the positive button logs the session out and then
 * finishes AdminMainActivity, the negative button cancels the dialog, and any other button id does
 * nothing.
 */
package com.bradeto.FinPro.activities;

import android.content.DialogInterface;

class AdminMainExitDialogListener implements DialogInterface.OnClickListener
{
    final AdminMainActivity activity;

    AdminMainExitDialogListener(AdminMainActivity act)
    {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        switch (id)
        {
            case DialogInterface.BUTTON_POSITIVE:
                activity.session.logout();
                activity.finish();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                dialog.cancel();
                break;
        }
    }
}
