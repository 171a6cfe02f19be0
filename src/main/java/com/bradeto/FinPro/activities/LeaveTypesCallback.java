/*
 * Fills the leave-type spinner from the server's list of leave types. It creates the activity's
 * Crypto instance, decrypts each type name, and keeps names and ids in two parallel lists. It then
 * puts a prompt at the front, attaches a LeaveTypeSpinnerAdapter and selects the entry matching
 * the activity's current leaveType. Any reply with a body hides progress, and a reply without one
 * goes to onFailure.
 */
package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.LeaveDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

class LeaveTypesCallback implements Callback<LeaveDataResponse> {

    final EditLeaveDetailsActivity activity;

    LeaveTypesCallback(EditLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LeaveDataResponse> call, Response<LeaveDataResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                // This assignment also supplies the paramEncryptor that the false-status branch
                // below and LeaveSubmitCallback decrypt with.
                activity.paramEncryptor = new Crypto();
                activity.leaveTypes = response.body().getLeaveTypes();
                for (int i = 0; i < activity.leaveTypes.size(); i++) {
                    String id = activity.leaveTypes.get(i).getId();
                    try {
                        String name = new String(activity.paramEncryptor.decrypt(activity.leaveTypes.get(i).getLeaveType()));
                        activity.leaveTypeNames.add(name);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Skipping before the id is added keeps the two lists aligned, because a
                        // type whose name fails to decrypt is left out of both.
                        continue;
                    }
                    activity.leaveTypeIds.add(id);
                }
                // After this insert, a name's index equals its id's index plus one. For example,
                // names [A, B] and ids [a, b] become [prompt, A, B], so spinner position 2 maps to
                // id b.
                activity.leaveTypeNames.add(0, "-Select Leave Type-");
                // indexOf returns -1 when leaveType is not among the decrypted names or the
                // prompt.
                int spinnerPosition = activity.leaveTypeNames.indexOf(activity.leaveType);
                activity.logMessage(spinnerPosition + "");
                activity.leaveTypeAdapter = new LeaveTypeSpinnerAdapter(this, activity, R.layout.spinner_text, activity.leaveTypeNames);
                activity.leaveTypeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
                activity.mSpinnerLeaveType.setAdapter(activity.leaveTypeAdapter);
                activity.mSpinnerLeaveType.setSelection(spinnerPosition);

            } else {
                try {
                    Log.e("Wrong", new String(activity.paramEncryptor.decrypt(response.body().getMsg())));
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
    public void onFailure(Call<LeaveDataResponse> call, Throwable t) {
        activity.showToast("Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
        activity.session.hideProgress();
    }
}
