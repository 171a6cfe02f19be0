/*
 * Close-icon handler for the leave details dialog. A tap cancels that dialog, which ignores back
 * presses and outside touches.
 */
package com.bradeto.FinPro.adapters;

import android.app.Dialog;
import android.view.View;

class LeaveDialogDismissListener implements View.OnClickListener {
    final LeaveDetailsClickListener parent;
    final Dialog dialog;

    LeaveDialogDismissListener(LeaveDetailsClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
