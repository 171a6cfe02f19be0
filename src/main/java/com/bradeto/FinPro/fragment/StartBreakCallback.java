/*
 * Handles the start-break response for HomeFragment. On a true status it logs, shows the decrypted
 * message, clears the location fields and swaps the start-break control for the end-break control,
 * which is the control EndBreakCallback later hides. Any other status shows and logs the decrypted
 * server message. Progress is hidden on every path, including a missing body and network failure.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;

import com.bradeto.FinPro.model.StartMeetingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StartBreakCallback implements Callback<StartMeetingResponse> {
    private final HomeFragment fragment;

    StartBreakCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<StartMeetingResponse> call, Response<StartMeetingResponse> response) {
        if (response.body() != null) {
            if ((response.body().getStatus()).equals(true)) {
                fragment.logDebug("Right "+ response.body().getMsg());
                // Logs the fragment's stored break_start_time, not a value taken from this
                // response.
                fragment.logDebug("StartTime "+ fragment.break_start_time);
                fragment. showSnackbar(fragment. sessionHelper.decrypt((response.body().getMsg())));
                fragment.latitude=null;
                fragment.longitude=null;
                fragment.address="";
                fragment.latitude_api=null;
                fragment.longitude_api=null;
                fragment.address_api=null;
                // Hiding start-break and showing end-break together keeps exactly one break
                // control visible while the break is open.
                fragment. mRelativeStartBreak.setVisibility(View.GONE);
                fragment. mRelativeEndBreak.setVisibility(View.VISIBLE);
            } else {
               fragment. showSnackbar(fragment. sessionHelper.decrypt((response.body().getMsg())));
                fragment.logDebug("Startbreak "+fragment.sessionHelper.decrypt((response.body().getMsg())));
            }
            fragment.sessionHelper.hideProgress();
        }
        // This runs even without a body; when a body exists, hideProgress has already been called
        // once above.
        fragment. sessionHelper.hideProgress();
    }

    @Override
    public void onFailure(Call<StartMeetingResponse> call, Throwable t) {
        fragment.showToast("Not able to connect with server , pls try again after some time");
        fragment.logDebug("Error "+t.getMessage());
        fragment.sessionHelper.hideProgress();
    }
}
