/*
 * Click handler that cancels the given dialog when its view is tapped. The owning
 * MeetingDetailsClickListener is stored alongside it.
 */
package com.bradeto.FinPro.adapters;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final MeetingDetailsClickListener owner;
    final Dialog dialog;

    DialogCancelListener(MeetingDetailsClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
