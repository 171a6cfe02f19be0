/*
 * Dialog click handler that passes its stored message string to MainActivity.openUrl on any
 * button, ignoring which one was pressed.
 */
package com.bradeto.FinPro.activities;

import android.content.DialogInterface;

class MainMessageListener implements
        DialogInterface.OnClickListener {

    final MainActivity activity;
    final String message;

    MainMessageListener(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openUrl(message);
    }
}
