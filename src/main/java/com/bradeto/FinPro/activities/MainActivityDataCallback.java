package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.model.DayInfo;
import com.bradeto.FinPro.model.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the status response for MainActivity. A response without a body is ignored.
 */
class MainActivityDataCallback implements Callback<StatusResponse>{
    final MainActivity activity;

    MainActivityDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (response.body() != null) {
            // getStatus() must be non-null here. equals(true) matches only a Boolean true.
            if (response.body().getStatus().equals(true)) {
                DayInfo dayInfo = response.body().getData();
                AppUtils utils = activity.utils;
                dayInfo.getTime();
                throw null;
            } else {
                // A false status shows a generic toast and logs the server message.
                activity.utils.showToast(activity, "Somthing went wrong");
                Log.e("Wrong", response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        Log.e("Error", t.getMessage());
    }
}
