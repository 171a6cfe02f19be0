/*
 * Handles the edit icon in the leave details dialog. It decrypts the selected leave's fields
 * through the owning adapter's Crypto, starts EditLeaveDetailsActivity with them as extras, then
 * cancels the dialog. The two IDs are passed unchanged, and every other extra is decrypted text.
 */
package com.bradeto.FinPro.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bradeto.FinPro.activities.EditLeaveDetailsActivity;

class EditLeaveClickListener implements View.OnClickListener {
    final LeaveDetailsClickListener parent;
    final Dialog dialog;

    EditLeaveClickListener(LeaveDetailsClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Context and Crypto are reached through parent.adapter. LeaveDetailsClickListener
        // replaces adapter.crypto before showing the dialog, so this click uses that instance.
        Intent intent = new Intent(parent.adapter.context, EditLeaveDetailsActivity.class);
        try {
            intent.putExtra("LEAVE_ID",parent.item.getId());
            intent.putExtra("LEAVE_MODE",new String(parent.adapter.crypto.decrypt(parent.item.getHalfOrFullDay())));
            intent.putExtra("CREDIT_OR_PAID",new String(parent.adapter.crypto.decrypt(parent.item.getCreditOrPaidLeave())));
            intent.putExtra("FROM_DATE",new String(parent.adapter.crypto.decrypt(parent.item.getFromDate())));
            intent.putExtra("TO_DATE",new String(parent.adapter.crypto.decrypt(parent.item.getToDate())));
            intent.putExtra("FROM_TIME",new String(parent.adapter.crypto.decrypt(parent.item.getFromHalfTime())));
            intent.putExtra("TO_TIME",new String(parent.adapter.crypto.decrypt(parent.item.getToHalfTime())));
            intent.putExtra("LEAVE_TYPE",new String(parent.adapter.crypto.decrypt(parent.item.getLeaveType())));
            intent.putExtra("LEAVE_TYPE_ID",parent.item.getLeaveTypeId());
            intent.putExtra("LEAVE_REASON",new String(parent.adapter.crypto.decrypt(parent.item.getReason())));

        } catch (Exception e) {
            // On any decrypt failure no activity starts and the dialog stays open.
            e.printStackTrace();
            return;
        }
        parent.adapter.context.startActivity(intent);
        // Cancelled after startActivity, so the dialog is gone when the user comes back from the
        // edit screen.
        dialog.cancel();
    }

}
