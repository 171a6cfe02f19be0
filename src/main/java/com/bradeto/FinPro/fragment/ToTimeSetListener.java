/*
 * Time picker callback that stores the chosen end time in the fragment's toTime as a zero-padded
 * HH:mm string and shows it in the to-time label.
 */
package com.bradeto.FinPro.fragment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ToTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final LeaveFragment leaveFragment;

    ToTimeSetListener(LeaveFragment leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // The parse and format round trip pads single digits, so hour 7 and minute 3 become
            // 07:03.
            Date formattedTime = dateFormat.parse(hourOfDay + ":" + minute);
            leaveFragment.toTime = dateFormat.format(formattedTime);
            leaveFragment.mTextViewToTime.setText(leaveFragment.toTime);
        } catch (ParseException e) {
            // If parsing fails, toTime and its label keep their old values and only a stack trace
            // is printed.
            e.printStackTrace();
        }
    }
}
