/*
 * Handles the buttons of a MainActivity confirmation dialog: positive calls endDay on the
 * activity, negative cancels the dialog, and any other button does nothing.
 */
package com.bradeto.FinPro.activities;

import android.content.DialogInterface;

class MainConfirmListener implements
        DialogInterface.OnClickListener {

    final MainActivity activity;

    MainConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.endDay();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.cancel();
                break;
        }
    }
}
