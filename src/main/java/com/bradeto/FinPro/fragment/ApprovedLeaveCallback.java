/*
 * Handles the server reply for the approved leave list of an ApprovedLeaveFragment. A body whose
 * status is true fills the fragment's recycler view through a new LeaveAdapter and sets the badge
 * of tab 3 in LeaveRequestListActivity from the item count. A body whose status is false shows the
 * decrypted message as a toast. A reply with no body is passed on to onFailure as an IOException.
 * So every reply stops the fragment's swipe refresh indicator, either in the body branch or in
 * onFailure.
 */
package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.activities.LeaveRequestListActivity;
import com.bradeto.FinPro.adapters.LeaveAdapter;
import com.bradeto.FinPro.model.ApprovedLeaveResult;
import com.bradeto.FinPro.model.LeaveItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

/**
 * Callback of {@link ApprovedLeaveFragment} to deal with
 * data fetching callbacks.
 */

class ApprovedLeaveCallback implements Callback<ApprovedLeaveResult> {
    /**
     * Fragment whose adapter field, recycler view, refresh layout, helper and messaging methods
     * this callback writes to.
     */
    final ApprovedLeaveFragment owner;

    ApprovedLeaveCallback(ApprovedLeaveFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ApprovedLeaveResult> call, Response<ApprovedLeaveResult> response) {
        if (response.body() != null) {

            if (response.body().getStatus().equals(true)) {

                List<LeaveItem> leaveItems = response.body().getLeaveInfo();

                // Badge text is the list size as a string, so 7 items give "7"; an empty list
                // passes null rather than "0".
                if (leaveItems.size() > 0) {
                    LeaveRequestListActivity.tabLayout.setBadgeCount(3, Integer.toString(leaveItems.size()));
                } else {
                    LeaveRequestListActivity.tabLayout.setBadgeCount(3, null);
                }

                // A new adapter is built on each successful reply, stored on the fragment and only
                // then attached, replacing whatever adapter was shown before.
                owner.adapter = new LeaveAdapter(leaveItems, owner.activity);
                owner.mRecyclerViewLeaveRequestList.setAdapter(owner.adapter);

                try {
                    // Decryption failures are caught here so that the refresh indicator below is
                    // still stopped.
                    owner.logError("Right " + new String(owner.helper.decrypt(response.body().getMsg())));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    owner.showToast(new String(owner.helper.decrypt(response.body().getMsg())));
                    owner.logError("Wrong " + new String(owner.helper.decrypt(response.body().getMsg())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            owner.mSwipeRefreshLayout.setRefreshing(false);
        }
        // An HTTP error comes without a body: it is handled as a failure.
        if (response.body() == null) {
            // The status code goes into the exception message, so a 404 reply is logged by
            // onFailure as "Error HTTP 404".
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<ApprovedLeaveResult> call, Throwable t) {
        owner.showSnackbar("Not able to connect with server , pls try again after some time");
        owner.logError("Error " + t.getMessage());
        owner.mSwipeRefreshLayout.setRefreshing(false);
    }
}
