/*
 * Drawer toggle for MainActivity that hides the soft keyboard whenever the drawer opens, then lets
 * the standard toggle handle the event.
 */
package com.bradeto.FinPro.activities;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class MainDrawerToggle extends ActionBarDrawerToggle {

    MainActivity mainActivity;

    MainDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                     int openDrawerContentDescRes, int closeDrawerContentDescRes){

        super(activity,drawerLayout,toolbar,openDrawerContentDescRes,closeDrawerContentDescRes);

        this.mainActivity=mainActivity;

    }

    @Override
    public void onDrawerOpened(View drawerView) {

        // The keyboard is hidden through the window token of the focused view. When nothing has
        // focus, getCurrentFocus returns null and this step is skipped.
        InputMethodManager imm=(InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView=mainActivity.getCurrentFocus();
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(),0);
        }
        // Calling the parent afterwards keeps ActionBarDrawerToggle's own handling of the open
        // drawer.
        super.onDrawerOpened(drawerView);

    }
}
