package com.bradeto.FinPro.fragment;

import android.util.Log;

import com.bradeto.FinPro.adapters.HolidayAdapter;
import com.bradeto.FinPro.model.HolidayItem;
import com.bradeto.FinPro.model.HolidaysResult;

import java.util.List;

import e.b_2;
import e.d_2;
import e.u;

/**
 * Callback of {@link HolidaysFragment} to deal with
 * holidays load callback.
 */
class HolidaysCallback implements d_2<HolidaysResult> {
    final HolidaysFragment owner;

    HolidaysCallback(HolidaysFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2<HolidaysResult> call, u<HolidaysResult> response) {
        // Each of the three outcomes (list shown, false status, null response.a()) stops the
        // refresh indicator.
        if (response.a() != null) {

            if (response.a().getStatus().equals(true)) {

                List<HolidayItem> list = response.a().getData();

                owner.holidayAdapter = new HolidayAdapter(list, owner.activity);
                owner.mRecyclerViewHolidays.setAdapter(owner.holidayAdapter);
                owner.mSwipeRefreshLayoutHolidays.setRefreshing(false);

                // The success message is logged as received, while the failure message below is
                // decrypted first.
                Log.e("Right", response.a().getMessage());

            } else {
                // The message is decrypted twice, once to show and once to log.
                owner.utils.showMessage(owner.activity, owner.utils.decrypt(response.a().getMessage()));
                Log.e("Wrong", owner.utils.decrypt(response.a().getMessage()));
                owner.mSwipeRefreshLayoutHolidays.setRefreshing(false);
            }

        } else {
            owner.utils.showMessage(owner.activity, "Somthing went wrong");
            Log.e("Wrong", "Somthing went wrong");
            owner.mSwipeRefreshLayoutHolidays.setRefreshing(false);
        }

        // Dismissed for all three response outcomes; the failure method dismisses it as well.
        owner.utils.dismissProgress();
    }

    @Override
    public void a(b_2<HolidaysResult> call, Throwable t) {
        owner.utils.showMessage(owner.activity, "Not able to connect with server , pls try again after some time");
        Log.e("Error", t.getMessage());
        owner.utils.dismissProgress();
        owner.mSwipeRefreshLayoutHolidays.setRefreshing(false);
    }
}
