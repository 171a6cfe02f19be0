/*
 * Tabbed list of shift-add requests, split into Requested, Pending, Rejected and Approved pages.
 * onCreate binds the views, sets the back icon and gives the tab strip its starting colours. Each
 * onStart then builds a fresh pager adapter with the four fragments and links the tabs to the
 * pager. It also adds a ShiftTabSelectedListener that recolours the strip for each tab.
 */
package com.bradeto.FinPro.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.bradeto.FinPro.CustomTabLayout;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.ViewPagerAdapter;
import com.bradeto.FinPro.fragment.ApprovedShiftFragment;
import com.bradeto.FinPro.fragment.PendingShiftFragment;
import com.bradeto.FinPro.fragment.RejectedShiftFragment;
import com.bradeto.FinPro.fragment.RequestedShiftFragment;

public class ShiftAddRequestsListActivity extends AppCompatActivity
{

    Toolbar mToolbar;

    ViewPager mViewPager;

    /**
     * Static so ShiftTabSelectedListener can reach the tab strip through the class. It holds the
     * view of the most recent instance that ran initViews.
     */
    public static CustomTabLayout tabLayout;
    ViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shift_add_requests_list);

        initViews();
    }

    private void initViews()
    {
        ButterKnife.bind(this);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        mToolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace_white_24dp);

        mToolbar.setNavigationOnClickListener(new ShiftAddBackListener(this));

        tabLayout=(CustomTabLayout)findViewById(R.id.tab_Layout);

        // These colours match the ones ShiftTabSelectedListener uses for position 0, the tab shown
        // first.
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.black));

        tabLayout.setTabTextColors(Color.parseColor("#c7c7c7"), Color.parseColor("#000000"));
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        setupViewPager(mViewPager);

        // Clearing first keeps listeners from piling up when onStart runs again after the activity
        // returns to view.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.setupWithViewPager(mViewPager);

        tabLayout.addOnTabSelectedListener(new ShiftTabSelectedListener(this));
    }

    private void setupViewPager(ViewPager viewPager)
    {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // The order here fixes tab positions 0 to 3, which ShiftTabSelectedListener uses to pick
        // its colours.
        adapter.addFragment(new RequestedShiftFragment(), "Requested");

        adapter.addFragment(new PendingShiftFragment(), "Pending");

        adapter.addFragment(new RejectedShiftFragment(), "Rejected");

        adapter.addFragment(new ApprovedShiftFragment(), "Approved");

        viewPager.setAdapter(adapter);
    }
}
