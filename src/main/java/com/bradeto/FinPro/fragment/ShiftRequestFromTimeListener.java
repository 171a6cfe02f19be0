/*
 * Handles the start time picked for a shift request. It normalises the picker's hour and minute
 * into a zero-padded "HH:mm" string stored in the fragment's fromTime. It shows that string in the
 * from time label in black.
 */
package com.bradeto.FinPro.fragment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.bradeto.FinPro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time set listener of {@link ShiftRequestFragment} to deal with
 * From time selection for shift request.
 */

class ShiftRequestFromTimeListener implements TimePickerDialog.OnTimeSetListener {
    final ShiftRequestFragment owner;

    ShiftRequestFromTimeListener(ShiftRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {

        try {
            // The picker gives the hour as 0 to 23; for example 9 and 5 build "9:5", which parses
            // and formats back as "09:05".
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", owner.mLocale);
            Date d = sdf.parse(hour + ":" + minute);
            owner.fromTime = sdf.format(d);

            owner.mTextViewFromTime.setText(owner.fromTime);
            owner.mTextViewFromTime.setTextColor(owner.getResources().getColor(R.color.black));

        } catch (ParseException e) {
            // Only ParseException is caught; in that case fromTime and the label keep their
            // previous values.
            e.printStackTrace();
        }
    }
}
