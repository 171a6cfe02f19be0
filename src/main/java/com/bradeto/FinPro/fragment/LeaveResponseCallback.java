/*
 * Retrofit callback for a leave submission. When the body has a true status, it shows the
 * decrypted server message, reloads the leave list and resets every form control. When the status
 * is false, it only shows and logs the message, and on a network failure it shows a connection
 * error. Every path ends by hiding the progress indicator.
 */
package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LeaveResponseCallback implements Callback<ApiResponse> {
    final LeaveFragment leaveFragment;

    LeaveResponseCallback(LeaveFragment leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // A null body skips all messages and form changes, but the progress indicator is still
        // hidden below.
        if (response.body() != null) {
            // equals(true) is called on the returned status, so getStatus must not return null
            // here.
            if (response.body().getStatus().equals(true)) {
                leaveFragment.appUtils.log("LeaveFragment", "Right " + leaveFragment.appUtils.decrypt(response.body().getMsg()));
                leaveFragment.appUtils.showToast(leaveFragment.activity, leaveFragment.appUtils.decrypt(response.body().getMsg()));
                // The list is reloaded before the form is reset, so the new leave shows up after a
                // successful submission.
                leaveFragment.loadLeaves();
                // Each spinner goes back to its first entry, and every date, time and reason field
                // is emptied so the form is ready for a new request.
                leaveFragment.mSpinnerLeaveMode.setSelection(0);
                leaveFragment.mSpinnerLeaveT.setSelection(0);
                leaveFragment.mSpinnerLeaveType.setSelection(0);
                leaveFragment.mTextViewFromDate.setText(null);
                leaveFragment.mTextViewToDate.setText(null);
                leaveFragment.mTextViewFromTime.setText(null);
                leaveFragment.mTextViewToTime.setText(null);
                leaveFragment.mEditTextReason.setText(null);
                leaveFragment.mEditTextReason.setCursorVisible(false);
            } else {
                leaveFragment.appUtils.showToast(leaveFragment.activity, leaveFragment.appUtils.decrypt(response.body().getMsg()));
                leaveFragment.appUtils.log("LeaveFragment", "Wrong " + leaveFragment.appUtils.decrypt(response.body().getMsg()));
            }
        }
        leaveFragment.appUtils.hideProgress();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A failure leaves the form as it was, so the user can resend without re-entering
        // anything.
        leaveFragment.appUtils.showMessage(leaveFragment.activity, "Not able to connect with server , pls try again after some time");
        leaveFragment.appUtils.log("LeaveFragment", "Error " + t.getMessage());
        leaveFragment.appUtils.hideProgress();
    }
}
