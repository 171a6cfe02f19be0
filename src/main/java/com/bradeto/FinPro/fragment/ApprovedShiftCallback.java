/*
 * Handles the server reply for the approved shift list of an ApprovedShiftFragment. When the
 * status is true, the user shift list is shown through a new LeaveRequestAdapter, and tab 3 of
 * ShiftAddRequestsListActivity gets a badge with the list size. When the status is false, the
 * decrypted server message is shown as a toast. A reply without a body is forwarded to onFailure
 * as an IOException. Either route ends with the fragment's swipe refresh indicator turned off.
 */
package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.adapters.LeaveRequestAdapter;
import com.bradeto.FinPro.model.ShiftListResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.bradeto.FinPro.activities.ShiftAddRequestsListActivity;
import java.io.IOException;

/**
 * Callback of {@link ApprovedShiftFragment} to deal with
 * data fetching callbacks.
 */

class ApprovedShiftCallback implements Callback<ShiftListResult> {
    /**
     * Fragment that owns the approved shift recycler view, adapter field, helper and refresh
     * layout used below.
     */
    final ApprovedShiftFragment owner;

    ApprovedShiftCallback(ApprovedShiftFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ShiftListResult> call, Response<ShiftListResult> response) {
        if (response.body() != null) {

            if (response.body().getStatus().equals(true)) {

                List<Object> leaveItems = response.body().getUserShiftList();

                // For example, 3 shifts set the tab 3 badge to "3"; zero shifts pass null instead
                // of "0".
                if (leaveItems.size() > 0) {
                    ShiftAddRequestsListActivity.tabLayout.setBadgeCount(3, Integer.toString(leaveItems.size()));
                } else {
                    ShiftAddRequestsListActivity.tabLayout.setBadgeCount(3, null);
                }

                // The list elements are untyped Objects, handed unchanged to the adapter; each
                // successful reply replaces the previous adapter on the fragment.
                owner.adapter = new LeaveRequestAdapter(owner.activity, leaveItems);
                owner.mRecyclerViewApprovedShiftList.setAdapter(owner.adapter);

                try {
                    // Any exception from decrypting the message is caught, so the list stays shown
                    // and the refresh indicator below is still stopped.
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
            // A reply that failed at the HTTP level, such as code 500, reaches onFailure as "HTTP
            // 500" and is logged as "Error HTTP 500".
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<ShiftListResult> call, Throwable t) {
        owner.showSnackbar("Not able to connect with server , pls try again after some time");
        owner.logError("Error " + t.getMessage());
        owner.mSwipeRefreshLayout.setRefreshing(false);
    }
}
