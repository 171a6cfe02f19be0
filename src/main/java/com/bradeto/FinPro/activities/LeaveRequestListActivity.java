/*
 * Shows leave requests in four swipeable tabs: Requested, Pending, Rejected and Approved. onCreate
 * inflates the layout, and initViews binds the toolbar and pager through ButterKnife and styles
 * the tab strip. Each onStart builds a fresh adapter with four new fragments, attaches it to the
 * pager and links the shared static tabLayout to it. Tab listeners are cleared before the new one
 * is added, so repeated starts keep exactly one LeaveTabSelectedListener.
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
import com.bradeto.FinPro.fragment.ApprovedLeaveFragment;
import com.bradeto.FinPro.fragment.PendingLeaveFragment;
import com.bradeto.FinPro.fragment.RejectedLeaveFragment;
import com.bradeto.FinPro.fragment.RequestedLeaveFragment;

public class LeaveRequestListActivity extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind in initViews from R.id.toolbar, and null until then.
     */
    Toolbar mToolbar;

    ViewPager mViewPager;
    /**
     * Static, so the tab strip can be reached without an instance; it holds the view from the last
     * activity that ran initViews.
     */
    public static CustomTabLayout tabLayout;
    ViewPagerAdapter pagerAdapter;


    /**
     * The order of addFragment calls sets the tab order: index 0 is Requested and index 3 is
     * Approved.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter pagerAdapter1 = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter1.addFragment(new RequestedLeaveFragment(), "Requested");
        pagerAdapter1.addFragment(new PendingLeaveFragment(), "Pending");
        pagerAdapter1.addFragment(new RejectedLeaveFragment(), "Rejected");
        pagerAdapter1.addFragment(new ApprovedLeaveFragment(), "Approved");
        viewPager.setAdapter(pagerAdapter1);

    }

    public void initViews() {
        // Binding has to come first, because the next lines use mToolbar, which stays null until
        // bind runs.
        ButterKnife.bind(this);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mToolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace_white_24dp);
        mToolbar.setNavigationOnClickListener(new LeaveListBackClickListener(this));
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.black));
        // The first colour is for unselected tab text and the second is for the selected tab.
        tabLayout.setTabTextColors(Color.parseColor("#c7c7c7"), Color.parseColor("#000000"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_request_list);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so coming back to this screen replaces all four fragments with
        // new ones.
        setupViewPager(mViewPager);
        tabLayout.clearOnTabSelectedListeners();
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so it has to follow the
        // setAdapter call made in setupViewPager.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.addOnTabSelectedListener(new LeaveTabSelectedListener(this));
    }
}
