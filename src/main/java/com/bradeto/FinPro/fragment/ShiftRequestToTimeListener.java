/*
 * Handles the end time picked for a shift request. It rewrites the picker's hour and minute as
 * zero-padded "HH:mm" in the fragment's toTime. It shows that value in the to time label in black.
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
 * To time selection for shift request.
 */

class ShiftRequestToTimeListener implements TimePickerDialog.OnTimeSetListener {
    final ShiftRequestFragment owner;

    ShiftRequestToTimeListener(ShiftRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {

        try {
            // For example, hour 18 and minute 0 build "18:0", which parses and formats back as
            // "18:00".
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", owner.mLocale);
            Date d = sdf.parse(hour + ":" + minute);
            owner.toTime = sdf.format(d);
            owner.mTextViewToTime.setText(owner.toTime);
            owner.mTextViewToTime.setTextColor(owner.getResources().getColor(R.color.black));

        } catch (ParseException e) {
            // Only a ParseException is caught; toTime and the label then keep their earlier
            // values.
            e.printStackTrace();
        }
    }
}
