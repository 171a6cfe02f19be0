/*
 * Handles the server reply for the requested shift list of a RequestedShiftFragment. A true status
 * shows the user shift list through a new LeaveRequestAdapter and sets the tab 0 badge of
 * ShiftAddRequestsListActivity. A false status shows the message, decrypted through the fragment's
 * encryptor, as a toast. A reply with no body is treated as a failure via onFailure. So the swipe
 * refresh indicator is stopped on each path.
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
 * Callback of {@link RequestedShiftFragment} to deal with
 * data fetching callbacks.
 */

class RequestedShiftCallback implements Callback<ShiftListResult> {
    /**
     * Fragment whose recycler view, adapter field, encryptor and refresh layout this callback
     * uses.
     */
    final RequestedShiftFragment owner;

    RequestedShiftCallback(RequestedShiftFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ShiftListResult> call, Response<ShiftListResult> response) {
        if (response.body() != null) {

            if (response.body().getStatus().equals(true)) {

                List<Object> leaveItems = response.body().getUserShiftList();

                // Tab 0 shows the item count; for example, 4 items gives "4", and an empty list
                // clears the badge with null.
                if (leaveItems.size() > 0) {
                    ShiftAddRequestsListActivity.tabLayout.setBadgeCount(0, Integer.toString(leaveItems.size()));
                } else {
                    ShiftAddRequestsListActivity.tabLayout.setBadgeCount(0, null);
                }

                // Each successful reply replaces the fragment's adapter with a new one over the
                // untyped shift objects.
                owner.adapter = new LeaveRequestAdapter(owner.activity, leaveItems);
                owner.mRecyclerViewApprovedShiftList.setAdapter(owner.adapter);

                try {
                    // Decrypt exceptions are caught, so a bad message only skips logging and never
                    // leaves the refresh indicator running.
                    owner.logError("Right " + new String(owner.encryptor.decrypt(response.body().getMsg())));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    owner.showToast(new String(owner.encryptor.decrypt(response.body().getMsg())));
                    owner.logError("Wrong " + new String(owner.encryptor.decrypt(response.body().getMsg())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            owner.mSwipeRefreshLayout.setRefreshing(false);
        }
        // An HTTP error comes without a body: it is handled as a failure.
        if (response.body() == null) {
            // For example, an HTTP 403 reply with no body reaches onFailure as "HTTP 403" and
            // shows the connection snackbar.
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
