/*
 * Click listener that opens ProfilePictureActivity from ProfileActivity, with no extras and no
 * network check.
 */
package com.bradeto.FinPro.activities;

import android.content.Intent;
import android.view.View;

/**
 * Intent to move to profile picture activity
 */
class ProfilePictureClickListener implements View.OnClickListener {
    final ProfileActivity activity;

    ProfilePictureClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The new screen is started on top, and ProfileActivity is not finished.
        Intent intent = new Intent(activity, ProfilePictureActivity.class);
        activity.startActivity(intent);
    }
}
