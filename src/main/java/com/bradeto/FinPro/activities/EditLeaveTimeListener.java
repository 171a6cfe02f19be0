/*
 * Time-set listener for EditLeaveDetailsActivity that stores the picked time as zero-padded HH:mm
 * in fromTime, shows it in the from-time label and turns that label black.
 */
package com.bradeto.FinPro.activities;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.bradeto.FinPro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class EditLeaveTimeListener implements TimePickerDialog.OnTimeSetListener
{
    final EditLeaveDetailsActivity activity;

    EditLeaveTimeListener(EditLeaveDetailsActivity act)
    {
        activity = act;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute)
    {
        try
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");

            // Hour 9 and minute 5 give "9:5", which parses and formats back as "09:05". A
            // ParseException only prints a stack trace and leaves fromTime and the label
            // unchanged.
            Date datetime = dateFormat.parse(hourOfDay + ":" + minute);

            activity.fromTime = dateFormat.format(datetime);

            activity.mTextViewFromTime.setText(activity.fromTime);

            activity.mTextViewFromTime.setTextColor(activity.getResources().getColor(R.color.black));
        }

        catch (ParseException e)
        {
            e.printStackTrace();
        }
    }
}
