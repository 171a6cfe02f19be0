package com.bradeto.FinPro.fragment;

import android.widget.ArrayAdapter;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.ShiftNamesResult;

import e.b_2;
import e.d_2;
import e.u;

/**
 * Callback of {@link ShiftRequestFragment} to deal with
 * callbacks on possible shift names.
 */

class ShiftRequestShiftsCallback implements d_2<ShiftNamesResult> {
    final ShiftRequestFragment owner;

    ShiftRequestShiftsCallback(ShiftRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2<ShiftNamesResult> call, u<ShiftNamesResult> response) {
        // Items are appended to the existing lists, and nothing clears them first.
        if (response.a() != null) {

            if (response.a().getStatus().equals(true)) {
                owner.shifts = response.a().getData();

                // Names are added even when decrypting an entry fails, so shiftNames can grow
                // longer than shiftIds, fromTimes and toTimes.
                for (int i = 0; i < owner.shifts.size(); i++) {
                    String shiftName = owner.shifts.get(i).getShiftName();
                    owner.logError(shiftName);

                    // Id, from and to are added only after all three decrypt, which keeps those
                    // three lists the same length.
                    try {
                        String id = new String(owner.encryptor.decrypt(owner.shifts.get(i).getShiftId()));
                        String from = new String(owner.encryptor.decrypt(owner.shifts.get(i).getFromTime()));
                        String to = new String(owner.encryptor.decrypt(owner.shifts.get(i).getToTime()));
                        owner.shiftIds.add(id);
                        owner.fromTimes.add(from);
                        owner.toTimes.add(to);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    owner.shiftNames.add(shiftName);
                }

                // The hint goes to index 0 of shiftIds and shifts every id by one;
                // ShiftSpinnerAdapter disables that position.
                owner.shiftIds.add(0, "-Select Shift-");
                final ArrayAdapter<String> adapter = new ShiftSpinnerAdapter(this, owner.activity, R.layout.spinner_text, owner.shiftIds);
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
                owner.mSpinnerShiftName.setAdapter(adapter);

            } else {
                try {
                    owner.logError("Wrong " + new String(owner.encryptor.decrypt(response.a().getMessage())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Dismissed for both status outcomes, but not when response.a() is null.
            owner.progressDialog.dismissProgress();
        }
    }

    @Override
    public void a(b_2<ShiftNamesResult> call, Throwable t) {
        owner.showSnackbar("Not able to connect with server , pls try again after some time");
        owner.logError("Error " + t.getMessage());
        owner.progressDialog.dismissProgress();
    }
}
