/*
 * Receives the leave-balance reply for a LeaveFragment and writes the decrypted balance into that
 * fragment's balance text. The reply's status flag decides between showing the balance and logging
 * the decrypted server message. A transport failure shows a retry message through the fragment's
 * AppUtils and logs the cause.
 */
package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.model.LeaveDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LeaveBalanceCallback implements Callback<LeaveDataResponse> {
    /**
     * Gives access to the fragment's balance view, AppUtils and activity, which every branch below
     * uses.
     */
    final LeaveFragment fragment;

    LeaveBalanceCallback(LeaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<LeaveDataResponse> call, Response<LeaveDataResponse> response) {
        // Retrofit returns a null body for non-2xx replies, so those change nothing on screen and
        // log nothing.
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                // The balance arrives encrypted and is decrypted before display.
                this.fragment.mTextViewLeaveBalance.setText(this.fragment.appUtils.decrypt(response.body().getUserBalance()));
            } else {
                this.fragment.appUtils.log("LeaveFragment", "Wrong " + this.fragment.appUtils.decrypt(response.body().getMsg()));
            }
        }
    }

    @Override
    public void onFailure(Call<LeaveDataResponse> call, Throwable t) {
        // Retrofit calls onFailure for network or conversion errors, not for HTTP error codes,
        // which reach onResponse instead.
        this.fragment.appUtils.showMessage(this.fragment.activity, "Not able to connect with server , pls try again after some time");
        this.fragment.appUtils.log("LeaveFragment", "Error " + t.getMessage());
    }
}
