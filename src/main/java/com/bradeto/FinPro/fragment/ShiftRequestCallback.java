package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.model.ApiResponse;

import e.b_2;
import e.d_2;
import e.u;

/**
 * Handles the reply to a shift request. Both branches pass the same value through encryptor.a,
 * once for the log and once for the snackbar.
 */
class ShiftRequestCallback implements d_2<ApiResponse> {
    private final ShiftRequestFragment fragment;

    ShiftRequestCallback(ShiftRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<ApiResponse> call, u<ApiResponse> response) {
        if (response.a() != null) {
            if ((response.a().b()).equals(true)) {
                // An exception from encryptor.a is only printed. The form below is still reset.
                try {
                    fragment.logError("Right "+ new String(fragment.encryptor.a(response.a().a())));
                    fragment.showSnackbar(new String(fragment.encryptor.a(response.a().a())));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The form is cleared only when the request succeeds. A rejected request keeps the
                // entered values.
                fragment. mSpinnerShiftName.setSelection(0);
                fragment. mTextViewFromDate.setText(null);
                fragment. mTextViewToDate.setText(null);
                fragment. mTextViewFromTime.setText(null);
                fragment. mTextViewToTime.setText(null);
                fragment. mEditTextReason.setText(null);
                fragment. mEditTextReason.setCursorVisible(false);



            } else {
                try {
                    fragment. showSnackbar(new String(fragment.encryptor.a(response.a().a())));
                    fragment.logError("Wrong "+ new String(fragment.encryptor.a(response.a().a())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else{
            fragment. logError("Response==null");
        }
        // Runs on every path of this method, including a null response.a().
        fragment. progressDialog.c();
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        fragment. showToast("Not able to connect with server , pls try again after some time");
        fragment. logError("Error "+t.getMessage());
        fragment. progressDialog.c();
    }
}
