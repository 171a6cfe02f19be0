/*
 * Click listener that makes a view act as back navigation for ProfileActivity by calling its
 * onBackPressed.
 */
package com.bradeto.FinPro.activities;

import android.view.View;

class ProfileBackClickListener implements View.OnClickListener {
    final ProfileActivity activity;

    ProfileBackClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
