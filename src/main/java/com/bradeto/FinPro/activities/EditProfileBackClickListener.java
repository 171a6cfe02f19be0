/*
 * Click handler that makes a view, such as a toolbar arrow, act like the system back key on the
 * edit-profile screen.
 */
package com.bradeto.FinPro.activities;

import android.view.View;

class EditProfileBackClickListener implements View.OnClickListener {

    final EditProfileActivity activity;

    EditProfileBackClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
