package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.activities.LeaveRequestListActivity;
import com.bradeto.FinPro.adapters.LeaveRequestAdapter;
import com.bradeto.FinPro.model.ShiftListResult;

import java.util.List;

import e.b_2;
import e.d_2;
import e.u;

/**
 * Callback of {@link ApprovedShiftFragment} to deal with
 * data fetching callbacks.
 */

class ApprovedShiftCallback implements d_2<ShiftListResult> {
    final ApprovedShiftFragment owner;

    ApprovedShiftCallback(ApprovedShiftFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2<ShiftListResult> call, u<ShiftListResult> response) {
        // With a null response.a() nothing runs, and the refresh indicator keeps spinning.
        if (response.a() != null) {

            if (response.a().getStatus().equals(true)) {

                List<Object> leaveItems = response.a().getData();

                // The count goes on tab 3; for example, 2 items gives "2", and zero items removes
                // the badge with null.
                if (leaveItems.size() > 0) {
                    LeaveRequestListActivity.tabLayout.setTabBadge(3, Integer.toString(leaveItems.size()));
                } else {
                    LeaveRequestListActivity.tabLayout.setTabBadge(3, null);
                }

                owner.adapter = new LeaveRequestAdapter(owner.activity, leaveItems);
                owner.mRecyclerViewApprovedShiftList.setAdapter(owner.adapter);

                try {
                    // Only logged; a decrypt failure is printed and the list stays as set.
                    owner.logError("Right " + new String(owner.helper.decrypt(response.a().getMessage())));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    owner.showToast(new String(owner.helper.decrypt(response.a().getMessage())));
                    owner.logError("Wrong " + new String(owner.helper.decrypt(response.a().getMessage())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached for both status outcomes, but never when response.a() is null.
            owner.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void a(b_2<ShiftListResult> call, Throwable t) {
        owner.showSnackbar("Not able to connect with server , pls try again after some time");
        owner.logError("Error " + t.getMessage());
        owner.mSwipeRefreshLayout.setRefreshing(false);
    }
}
