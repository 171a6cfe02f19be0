/*
 * Tab listener for ShiftAddRequestsListActivity that moves the pager to the chosen tab and
 * recolours the shared static tab strip. Positions 0 to 3 get black, yellow, red and green
 * indicator colours from resources, each paired with its own hex colour for the selected text.
 * Unselected text keeps the same #c7c7c7 colour in every case. Unselecting or reselecting a tab
 * does nothing.
 */
package com.bradeto.FinPro.activities;

import android.graphics.Color;
import android.support.design.widget.TabLayout;

import com.bradeto.FinPro.R;

class ShiftTabSelectedListener implements TabLayout.OnTabSelectedListener
{
    final ShiftAddRequestsListActivity activity;

    ShiftTabSelectedListener(ShiftAddRequestsListActivity act)
    {
        activity = act;
    }

    /**
     * Left empty: colours change only when a tab is selected, so the next selection repaints the
     * whole strip.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }

    // Shows the selected page and recolours the tabs for it
    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        activity.mViewPager.setCurrentItem(tab.getPosition());

        // A position outside 0 to 3 still changes the page but leaves the colours as they were.
        if(tab.getPosition()==0)
        {
            ShiftAddRequestsListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.black));

            ShiftAddRequestsListActivity.tabLayout.setTabTextColors(Color.parseColor("#c7c7c7"), Color.parseColor("#000000"));
        }

        else if(tab.getPosition()==1)
        {
            ShiftAddRequestsListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.yellow));

            ShiftAddRequestsListActivity.tabLayout.setTabTextColors(Color.parseColor("#c7c7c7"), Color.parseColor("#F6A623"));
        }

        else if(tab.getPosition()==2)
        {
            ShiftAddRequestsListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.red));

            ShiftAddRequestsListActivity.tabLayout.setTabTextColors(Color.parseColor("#c7c7c7"), Color.parseColor("#FE3824"));
        }

        else if(tab.getPosition()==3)
        {
            ShiftAddRequestsListActivity.tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.green));

            ShiftAddRequestsListActivity.tabLayout.setTabTextColors(Color.parseColor("#c7c7c7"), Color.parseColor("#70C050"));
        }
    }
}
