package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.activities.LeaveRequestListActivity;
import com.bradeto.FinPro.adapters.LeaveAdapter;
import com.bradeto.FinPro.model.ApprovedLeaveResult;
import com.bradeto.FinPro.model.LeaveItem;

import java.util.List;

import e.b_2;
import e.d_2;
import e.u;

/**
 * Callback of {@link ApprovedLeaveFragment} to deal with
 * data fetching callbacks.
 */

class ApprovedLeaveCallback implements d_2<ApprovedLeaveResult> {
    /**
     * The fragment whose adapter, list and refresh indicator this callback updates.
     */
    final ApprovedLeaveFragment owner;

    ApprovedLeaveCallback(ApprovedLeaveFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2<ApprovedLeaveResult> call, u<ApprovedLeaveResult> response) {
        // With a null response.a() no branch runs and the refresh indicator is never stopped.
        if (response.a() != null) {

            if (response.a().getStatus().equals(true)) {

                List<LeaveItem> leaveItems = response.a().getData();

                // This writes to tab 3, the same tab the shift callbacks write to, so the last
                // response to arrive sets the badge.
                if (leaveItems.size() > 0) {
                    LeaveRequestListActivity.tabLayout.setTabBadge(3, Integer.toString(leaveItems.size()));
                } else {
                    LeaveRequestListActivity.tabLayout.setTabBadge(3, null);
                }

                // LeaveAdapter takes the list first and the activity second, the reverse of
                // LeaveRequestAdapter.
                owner.adapter = new LeaveAdapter(leaveItems, owner.activity);
                owner.mRecyclerViewLeaveRequestList.setAdapter(owner.adapter);

                try {
                    owner.logError("Right " + new String(owner.helper.decrypt(response.a().getMessage())));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // The message is decrypted twice, once for the toast and once for the log.
                try {
                    owner.showToast(new String(owner.helper.decrypt(response.a().getMessage())));
                    owner.logError("Wrong " + new String(owner.helper.decrypt(response.a().getMessage())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            owner.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void a(b_2<ApprovedLeaveResult> call, Throwable t) {
        owner.showSnackbar("Not able to connect with server , pls try again after some time");
        owner.logError("Error " + t.getMessage());
        owner.mSwipeRefreshLayout.setRefreshing(false);
    }
}
