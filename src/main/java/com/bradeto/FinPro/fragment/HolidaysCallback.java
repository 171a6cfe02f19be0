/*
 * Handles the holiday list reply for a HolidaysFragment. A true status shows the list through a
 * new HolidayAdapter. A false status shows the decrypted server message in a dialog. A missing
 * body shows a generic message. Each branch, like onFailure, stops the holiday swipe refresh, and
 * the progress shown through the fragment's utils object is hidden at the end.
 */
package com.bradeto.FinPro.fragment;

import android.util.Log;

import com.bradeto.FinPro.adapters.HolidayAdapter;
import com.bradeto.FinPro.model.HolidayItem;
import com.bradeto.FinPro.model.HolidaysResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of {@link HolidaysFragment} to deal with
 * holidays load callback.
 */
class HolidaysCallback implements Callback<HolidaysResult> {
    /**
     * Fragment providing the holiday recycler view, adapter field, refresh layout, activity and
     * utils helper.
     */
    final HolidaysFragment owner;

    HolidaysCallback(HolidaysFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<HolidaysResult> call, Response<HolidaysResult> response) {
        if (response.body() != null) {

            if (response.body().getStatus().equals(true)) {

                List<HolidayItem> list = response.body().getHolidayInfo();

                // Each successful reply builds a fresh adapter, so the list always reflects the
                // latest reply.
                owner.holidayAdapter = new HolidayAdapter(list, owner.activity);
                owner.mRecyclerViewHolidays.setAdapter(owner.holidayAdapter);
                owner.mSwipeRefreshLayoutHolidays.setRefreshing(false);

                Log.e("Right", response.body().getMsg());

            } else {
                // On this path the message is passed through utils.decrypt before it is shown and
                // logged; the success path above logs getMsg as it arrives.
                owner.utils.showMessage(owner.activity, owner.utils.decrypt(response.body().getMsg()));
                Log.e("Wrong", owner.utils.decrypt(response.body().getMsg()));
                owner.mSwipeRefreshLayoutHolidays.setRefreshing(false);
            }

        } else {
            // A null body is reported with a fixed text, since there is no server message to
            // decrypt.
            owner.utils.showMessage(owner.activity, "Somthing went wrong");
            Log.e("Wrong", "Somthing went wrong");
            owner.mSwipeRefreshLayoutHolidays.setRefreshing(false);
        }

        // Hidden after all three branches, so no reply leaves progress showing.
        owner.utils.hideProgress();
    }

    @Override
    public void onFailure(Call<HolidaysResult> call, Throwable t) {
        owner.utils.showMessage(owner.activity, "Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
        owner.utils.hideProgress();
        owner.mSwipeRefreshLayoutHolidays.setRefreshing(false);
    }
}
