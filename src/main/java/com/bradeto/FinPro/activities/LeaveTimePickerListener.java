/*
 * Stores the time picked in a TimePickerDialog as the leave's end time in 24-hour HH:mm form, and
 * shows it in black in the to-time view.
 */
package com.bradeto.FinPro.activities;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.bradeto.FinPro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class LeaveTimePickerListener implements TimePickerDialog.OnTimeSetListener {

    final EditLeaveDetailsActivity activity;

    LeaveTimePickerListener(EditLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        try {
            SimpleDateFormat sdfForDate = new SimpleDateFormat("HH:mm");
            // The raw text is unpadded, so 9 and 5 give "9:5". Formatting the parsed value back
            // yields "09:05", which is stored in toTime and displayed.
            Date dateObj = sdfForDate.parse(hourOfDay + ":" + minute);
            activity.toTime = sdfForDate.format(dateObj);
            activity.mTextViewToTime.setText(activity.toTime);
            activity.mTextViewToTime.setTextColor(activity.getResources().getColor(R.color.black));
        }catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
