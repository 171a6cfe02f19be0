package com.bradeto.FinPro.activities;

import android.graphics.Color;
import android.support.design.widget.TabLayout;

import com.bradeto.FinPro.R;

/**
 * Keeps the leave list ViewPager in step with the tab strip and recolors the strip for the chosen
 * tab.
 */
class LeaveTabSelectedListener implements TabLayout.b_2 {

    final LeaveRequestListActivity activity;

    LeaveTabSelectedListener(LeaveRequestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.e_2 tab) {

    }

    @Override
    public void b(TabLayout.e_2 tab) {

    }

    /**
     * Only this handler reacts; a() and b() are left empty.
     */
    @Override
    public void c(TabLayout.e_2 tab) {
        // The same tab.d() value selects the page and picks the color set below.
        activity.mViewPager.setCurrentItem(tab.d());
        // Indexes 0 to 3 each pair an indicator resource color with a matching hex value. Any
        // other index changes only the page.
        if (tab.d() == 0) {
            LeaveRequestListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.black));
            LeaveRequestListActivity.tabLayout.a(Color.parseColor("#c7c7c7"),Color.parseColor("#000000"));
        }
        else if (tab.d() == 1) {
            LeaveRequestListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.yellow));
            LeaveRequestListActivity.tabLayout.a(Color.parseColor("#c7c7c7"),Color.parseColor("#F6A623"));
        }
        else if (tab.d() == 2){
            LeaveRequestListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.red));
            LeaveRequestListActivity.tabLayout.a(Color.parseColor("#c7c7c7"),Color.parseColor("#FE3824"));
        }
        else if(tab.d() == 3){
            LeaveRequestListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.green));
            LeaveRequestListActivity.tabLayout.a(Color.parseColor("#c7c7c7"),Color.parseColor("#70C050"));
        }
    }
}
