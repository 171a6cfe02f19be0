/*
 * Close-image handler for the attendance details dialog. A tap cancels that dialog, which is
 * otherwise not cancelable.
 */
package com.bradeto.FinPro.adapters;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final AttendanceDetailsClickListener parent;
    final Dialog dialog;

    DialogDismissListener(AttendanceDetailsClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
