/*
 * Date-set listener for the leave-from date of EditLeaveDetailsActivity. It keeps the pick in two
 * forms: a yyyy-MM-dd string in fromDate and a d/M/yyyy label for display. It then puts the same
 * day into toDate and its label, and turns both labels black. A parse failure shows a try-again
 * toast and changes neither date.
 */
package com.bradeto.FinPro.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bradeto.FinPro.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class EditLeaveFromDateListener implements DatePickerDialog.OnDateSetListener
{
    final EditLeaveDetailsActivity activity;

    EditLeaveFromDateListener(EditLeaveDetailsActivity act)
    {
        activity = act;
    }

    @Override
    public void onDateSet(DatePicker mView, int year, int month, int dayOfMonth)
    {
        try
        {
            String sel_date = dayOfMonth + "/" + (month + 1) + "/" + year;

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // Picking 5 March 2021 parses "2021-3-5" and formats it back as "2021-03-05". The
            // label built above stays "5/3/2021", without zero padding.
            Date date = dateFormat.parse(year + "-" + (month + 1) + "-" + dayOfMonth);

            activity.fromDate = dateFormat.format(date);

            EditLeaveDetailsActivity.access$000(activity, "Leave From Date");

            activity.mTextViewFromDate.setText(sel_date);

            // The to-date moves to this day too, as its label shows.
            activity.toDate = activity.fromDate;
            activity.mTextViewToDate.setText(sel_date);

            activity.mTextViewFromDate.setTextColor(activity.getResources().getColor(R.color.black));

            activity.mTextViewToDate.setTextColor(activity.getResources().getColor(R.color.black));
        }

        catch (Exception e)
        {
            activity.showToast("try again");
        }
    }
}
