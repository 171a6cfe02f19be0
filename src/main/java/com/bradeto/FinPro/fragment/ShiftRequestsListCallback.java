/*
 * Retrofit delivers the shift list reply here. A true status fills the owner's adapter, any other
 * status shows the server's decrypted message as a toast, and a failed call shows a connection
 * toast. The callback writes directly to the fragment's adapter and activity fields.
 */
package com.bradeto.FinPro.fragment;

import android.util.Log;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.model.ShiftListResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of {@link ShiftRequestsListFragment}: puts the user's shift requests in its list.
 */
class ShiftRequestsListCallback implements Callback<ShiftListResult> {
    final ShiftRequestsListFragment owner;

    ShiftRequestsListCallback(ShiftRequestsListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ShiftListResult> call, Response<ShiftListResult> response) {
        AppUtils utils = new AppUtils();
        // A reply without a body, such as an HTTP error, changes nothing and shows nothing.
        if (response.body() != null && response.body().getStatus().equals(true)) {
            owner.adapter.setRequests(response.body().getUserShiftList());
        } else if (response.body() != null) {
            utils.showToast(owner.activity, utils.decrypt(response.body().getMsg()));
        }
    }

    @Override
    public void onFailure(Call<ShiftListResult> call, Throwable t) {
        new AppUtils().showToast(owner.activity, "Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
    }
}
