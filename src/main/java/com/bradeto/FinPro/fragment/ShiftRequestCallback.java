/*
 * Handles the result of submitting a shift request from ShiftRequestFragment. The server message
 * is decrypted with the fragment's encryptor and turned into a String. On success it is shown, and
 * then the form widgets and the stored shift and date fields are reset. On any other status the
 * message is shown and nothing is reset. Progress is hidden through the fragment's progressDialog
 * on every path, including a missing body and network failure.
 */
package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftRequestCallback implements Callback<ApiResponse> {
    private final ShiftRequestFragment fragment;

    ShiftRequestCallback(ShiftRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            if ((response.body().getStatus()).equals(true)) {
                // A decryption error only skips the log and snackbar; the form reset below still
                // runs.
                try {
                    fragment.logError("Right "+ new String(fragment.encryptor.decrypt(response.body().getMsg())));
                    fragment.showSnackbar(new String(fragment.encryptor.decrypt(response.body().getMsg())));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Clears the visible form and the backing fields (shiftName, both dates and their
                // encoded forms), so a later submission does not reuse the previous request's
                // values.
                fragment. mSpinnerShiftName.setSelection(0);
                fragment. mTextViewFromDate.setText(null);
                fragment. mTextViewToDate.setText(null);
                fragment. mTextViewFromTime.setText(null);
                fragment. mTextViewToTime.setText(null);
                fragment. mEditTextReason.setText(null);
                // Hides the cursor in the now-empty reason field.
                fragment. mEditTextReason.setCursorVisible(false);
                fragment.shiftName = null;
                fragment.fromDate = null;
                fragment.toDate = null;
                fragment.encodedFromDate = null;
                fragment.encodedToDate = null;



            } else {
                try {
                    fragment. showSnackbar(new String(fragment.encryptor.decrypt(response.body().getMsg())));
                    fragment.logError("Wrong "+ new String(fragment.encryptor.decrypt(response.body().getMsg())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else{
            // A missing body is only logged here; the progress dialog is still hidden below.
            fragment. logError("Response==null");
        }
        fragment. progressDialog.hideProgress();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        fragment. showToast("Not able to connect with server , pls try again after some time");
        fragment. logError("Error "+t.getMessage());
        fragment. progressDialog.hideProgress();
    }
}
