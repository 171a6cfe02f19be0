/*
 * Retrofit callback for the end-break request sent from HomeFragment. On a true status it logs,
 * shows the decrypted server message, clears the fragment's location fields and hides the
 * end-break control. Any other status shows the decrypted message as a snackbar instead. Every
 * path, including network failure, ends by hiding the progress indicator owned by sessionHelper.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;

import com.bradeto.FinPro.model.StartMeetingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EndBreakCallback implements Callback<StartMeetingResponse> {
    private final HomeFragment fragment;

    EndBreakCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<StartMeetingResponse> call, Response<StartMeetingResponse> response) {
        if (response.body() != null) {
            // The status is a boxed value checked with equals(true), so only an explicit true
            // counts as success.
            if ((response.body().getStatus()).equals(true)) {
                fragment. logDebug("Right "+ response.body().getMsg());
                fragment. logDebug("EndTime "+ fragment.break_end_time);
                fragment. sessionHelper.showMessage(fragment. activity, fragment. sessionHelper.decrypt((response.body().getMsg())));
                // Both the device-captured location and the api values are reset; address becomes
                // an empty string while the other fields become null.
                fragment.latitude=null;
                fragment.longitude=null;
                fragment.address="";
                fragment.latitude_api=null;
                fragment.longitude_api=null;
                fragment.address_api=null;
                fragment. mRelativeEndBreak.setVisibility(View.GONE);
            } else {
                fragment. showSnackbar(fragment. sessionHelper.decrypt(response.body().getMsg()));

                fragment. logDebug("Wrong End break "+fragment. sessionHelper.decrypt((response.body().getMsg())));
            }
            fragment.sessionHelper.hideProgress();
        }
        // This runs even when the body is missing, so an HTTP error without a body still dismisses
        // the progress indicator; with a body, hideProgress is called twice.
        fragment. sessionHelper.hideProgress();
    }

    @Override
    public void onFailure(Call<StartMeetingResponse> call, Throwable t) {
        fragment. showToast("Not able to connect with server , pls try again after some time");
        fragment. logDebug("Error "+t.getMessage());
        fragment.sessionHelper.hideProgress();
    }
}
