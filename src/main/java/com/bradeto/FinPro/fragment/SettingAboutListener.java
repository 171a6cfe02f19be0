/*
 * Opens the About screen when the settings fragment's about entry is clicked, starting it with the
 * fragment's context.
 */
package com.bradeto.FinPro.fragment;

import android.content.Intent;
import android.view.View;

import com.bradeto.FinPro.About;

/**
 * Click listener of {@link SettingFragment} to handle
 * about click.
 */

class SettingAboutListener implements View.OnClickListener {
    final SettingFragment owner;

    SettingAboutListener(SettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The activity is started through the fragment, with the clicked view unused.
        owner.startActivity(new Intent(owner.getContext(), About.class));
    }
}
