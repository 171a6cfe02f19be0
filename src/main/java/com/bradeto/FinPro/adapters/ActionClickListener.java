/*
 * Click handler that calls the given ActionCallback's onAction on every tap of the view it is set
 * on, whichever view that is.
 */
package com.bradeto.FinPro.adapters;

import android.view.View;

import com.bradeto.FinPro.ActionCallback;

class ActionClickListener implements View.OnClickListener {
    final MeetingDetailsClickListener owner;
    final ActionCallback callback;

    ActionClickListener(MeetingDetailsClickListener owner, ActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onAction();
    }
}
