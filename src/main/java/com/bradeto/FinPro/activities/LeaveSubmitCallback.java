/*
 * Handles the server's reply to a leave submission on the edit-leave screen. A true status shows
 * the decrypted server message, resets the form and closes the screen, while a false status only
 * shows the message. Either branch then hides progress. A reply without a body goes to onFailure,
 * which shows a connection toast.
 */
package com.bradeto.FinPro.activities;

import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

class LeaveSubmitCallback implements Callback<ApiResponse> {

    final EditLeaveDetailsActivity activity;

    LeaveSubmitCallback(EditLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                try {
                    // Decryption uses the paramEncryptor that LeaveTypesCallback assigns. If
                    // decryption throws, the message is skipped but the form below is still reset.
                    activity.logMessage("Right " + new String(activity.paramEncryptor.decrypt(response.body().getMsg())));
                    activity.showSnackbar(new String(activity.paramEncryptor.decrypt(response.body().getMsg())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each spinner goes back to index 0, which for the leave type spinner is its
                // placeholder prompt.
                activity.mSpinnerLeaveMode.setSelection(0);
                activity.mSpinnerLeaveType.setSelection(0);
                activity.mSpinnerLeaveCreditOrPaid.setSelection(0);
                activity.mTextViewFromDate.setText(null);
                activity.mTextViewToDate.setText(null);
                activity.mTextViewFromTime.setText(null);
                activity.mTextViewToTime.setText(null);
                activity.mEditTextReason.setText(null);
                activity.mEditTextReason.setCursorVisible(false);
                // The form is cleared before finish, so the views are empty even while the closing
                // screen is still visible.
                activity.finish();
            } else {
                try {
                    activity.showSnackbar(new String(activity.paramEncryptor.decrypt(response.body().getMsg())));
                    activity.logMessage("Wrong " + new String(activity.paramEncryptor.decrypt(response.body().getMsg())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            activity.session.hideProgress();

        }
        // An HTTP error comes without a body: it is handled as a failure.
        if (response.body() == null) {
            onFailure(call, new IOException("HTTP " + response.code()));
        }

    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.showToast("Not able to connect with server , pls try again after some time");
        activity.logMessage("Error " + t.getMessage());
        activity.session.hideProgress();

    }
}
