/*
 * Click handler for MainActivity that opens ProfileActivity, then closes the start-side drawer
 * through the activity's mDrawerLayout field.
 */
package com.bradeto.FinPro.activities;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.view.View;

class ProfileNavigationListener implements View.OnClickListener {

    MainActivity mainActivity;

    ProfileNavigationListener(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.startActivity(new Intent(mainActivity, ProfileActivity.class));
        mainActivity.mDrawerLayout.closeDrawer(GravityCompat.START);
    }
}
