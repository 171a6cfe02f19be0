/*
 * Loads the shift choices for a ShiftRequestFragment. For each shift item, it adds the decrypted
 * shift name, start time and end time to the fragment's shiftIds, fromTimes and toTimes lists. It
 * adds the item's getId value to shiftNames. Then it puts a "-Select Shift-" hint at index 0 of
 * shiftIds and binds that list to the shift spinner through a ShiftSpinnerAdapter. A reply with no
 * body is passed to onFailure. Both paths hide the progress dialog.
 */
package com.bradeto.FinPro.fragment;

import android.widget.ArrayAdapter;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.ShiftNamesResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

/**
 * Callback of {@link ShiftRequestFragment} to deal with
 * callbacks on possible shift names.
 */

class ShiftRequestShiftsCallback implements Callback<ShiftNamesResult> {
    /**
     * Fragment whose shift lists, encryptor, spinner and progress dialog are filled or used here.
     */
    final ShiftRequestFragment owner;

    ShiftRequestShiftsCallback(ShiftRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ShiftNamesResult> call, Response<ShiftNamesResult> response) {
        if (response.body() != null) {

            if (response.body().getStatus().equals(true)) {
                // The four lists are appended to, not cleared here, so they grow with every
                // successful reply.
                owner.shifts = response.body().getShiftInfo();

                for (int i = 0; i < owner.shifts.size(); i++) {
                    // shiftName holds the item's getId value, and that value is what goes into
                    // shiftNames below.
                    String shiftName = owner.shifts.get(i).getId();
                    owner.logError(shiftName);

                    // If any of the three decrypts throws, none of shiftIds, fromTimes or toTimes
                    // gets this item, yet shiftNames still does.
                    try {
                        String id = new String(owner.encryptor.decrypt(owner.shifts.get(i).getShiftName()));
                        String from = new String(owner.encryptor.decrypt(owner.shifts.get(i).getStartTime()));
                        String to = new String(owner.encryptor.decrypt(owner.shifts.get(i).getEndTime()));
                        owner.shiftIds.add(id);
                        owner.fromTimes.add(from);
                        owner.toTimes.add(to);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    owner.shiftNames.add(shiftName);
                }

                // Inserting the hint shifts shiftIds by one. With two shifts the spinner holds
                // three entries, and spinner position 1 matches fromTimes and toTimes index 0.
                owner.shiftIds.add(0, "-Select Shift-");
                // The adapter keeps position 0 disabled and gray, so the hint cannot be chosen
                // from the dropdown.
                final ArrayAdapter<String> adapter = new ShiftSpinnerAdapter(this, owner.activity, R.layout.spinner_text, owner.shiftIds);
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
                owner.mSpinnerShiftName.setAdapter(adapter);

            } else {
                try {
                    owner.logError("Wrong " + new String(owner.encryptor.decrypt(response.body().getMsg())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            owner.progressDialog.hideProgress();
        }
        // An HTTP error comes without a body: it is handled as a failure.
        if (response.body() == null) {
            // An HTTP error such as 500 becomes "HTTP 500", which onFailure logs before hiding the
            // progress dialog.
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<ShiftNamesResult> call, Throwable t) {
        owner.showSnackbar("Not able to connect with server , pls try again after some time");
        owner.logError("Error " + t.getMessage());
        owner.progressDialog.hideProgress();
    }
}
