/*
 * Keeps the leave-request tabs and the view pager in step. Choosing a tab moves the pager to the
 * page with the same index, then recolors the indicator and the selected-tab text with a color
 * fixed for that tab. Positions 0 to 3 each have their own color, and any other position only
 * moves the pager. Unselect and reselect events do nothing.
 */
package com.bradeto.FinPro.activities;

import android.graphics.Color;
import android.support.design.widget.TabLayout;

import com.bradeto.FinPro.R;

class LeaveTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final LeaveRequestListActivity activity;

    LeaveTabSelectedListener(LeaveRequestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.mViewPager.setCurrentItem(tab.getPosition());
        if (tab.getPosition() == 0) {
            LeaveRequestListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.black));
            // The first argument, the unselected text color, is the same for all four tabs. Only
            // the selected color changes, to match the indicator.
            LeaveRequestListActivity.tabLayout.setTabTextColors(Color.parseColor("#c7c7c7"),Color.parseColor("#000000"));
        }
        else if (tab.getPosition() == 1) {
            LeaveRequestListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.yellow));
            LeaveRequestListActivity.tabLayout.setTabTextColors(Color.parseColor("#c7c7c7"),Color.parseColor("#F6A623"));
        }
        else if (tab.getPosition() == 2){
            LeaveRequestListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.red));
            LeaveRequestListActivity.tabLayout.setTabTextColors(Color.parseColor("#c7c7c7"),Color.parseColor("#FE3824"));
        }
        else if(tab.getPosition() == 3){
            LeaveRequestListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.green));
            LeaveRequestListActivity.tabLayout.setTabTextColors(Color.parseColor("#c7c7c7"),Color.parseColor("#70C050"));
        }
    }
}
