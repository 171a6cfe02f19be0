/*
 * Opens ChangePasswordActivity when the change password entry of a SettingFragment is clicked,
 * using the fragment's context for the intent.
 */
package com.bradeto.FinPro.fragment;

import android.content.Intent;
import android.view.View;

import com.bradeto.FinPro.activities.ChangePasswordActivity;

/**
 * Click listener of {@link SettingFragment} to handle
 * change password click.
 */

class SettingChangePasswordListener implements View.OnClickListener {
    final SettingFragment owner;

    SettingChangePasswordListener(SettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The click itself carries no data; the clicked view is ignored, and every click starts a
        // new activity.
        owner.startActivity(new Intent(owner.getContext(), ChangePasswordActivity.class));
    }
}
