/*
 * Time picker callback that stores the chosen start time in the fragment as a zero-padded HH:mm
 * string and shows it in the from-time label.
 */
package com.bradeto.FinPro.fragment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class FromTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final LeaveFragment leaveFragment;

    FromTimeSetListener(LeaveFragment leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // The parse and format round trip pads single digits, so hour 9 and minute 5 become
            // 09:05.
            Date formattedTime = dateFormat.parse(hourOfDay + ":" + minute);
            leaveFragment.fromTime = dateFormat.format(formattedTime);
            leaveFragment.mTextViewFromTime.setText(leaveFragment.fromTime);
        } catch (ParseException e) {
            // If parsing fails, the stored time and label keep their old values and only a stack
            // trace is printed.
            e.printStackTrace();
        }
    }
}
