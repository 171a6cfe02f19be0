/*
 * Toolbar menu handler for ProfileActivity that opens EditProfileActivity when the edit item is
 * chosen and a network is available; otherwise it shows a no-connection message.
 */
package com.bradeto.FinPro.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.bradeto.FinPro.R;

/**
 * This class implements the click action of the edit menu
 */
class ProfileEditMenuListener implements Toolbar.OnMenuItemClickListener {
    final ProfileActivity activity;

    ProfileEditMenuListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if(item.getItemId() == R.id.profile_edit) {

            if (activity.commonUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, EditProfileActivity.class);
                activity.startActivity(intent);
            } else {
                activity.commonUtils.showMessage(activity,"No internet connection");
            }
        }
        // True is returned for every item, so all menu clicks count as handled, including items
        // other than edit.
        return true;

    }
}
