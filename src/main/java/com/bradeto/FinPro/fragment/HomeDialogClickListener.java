package com.bradeto.FinPro.fragment;

import android.content.DialogInterface;

/**
 * Dialog button listener of {@link HomeFragment}: the positive button
 * ends the day, the negative one cancels the dialog.
 */
class HomeDialogClickListener implements DialogInterface.OnClickListener {
    final HomeFragment owner;

    HomeDialogClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive and negative buttons are handled; any other value of which does
        // nothing.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                owner.endDay();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                dialog.cancel();
                break;
        }
    }
}
