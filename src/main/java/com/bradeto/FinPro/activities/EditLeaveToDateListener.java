/*
 * Date-set listener for the leave-to date of EditLeaveDetailsActivity. It stores the picked day as
 * yyyy-MM-dd in toDate and shows it as an unpadded d/M/yyyy label in black. fromDate is left
 * untouched. Any exception during these steps shows a try-again toast.
 */
package com.bradeto.FinPro.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bradeto.FinPro.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class EditLeaveToDateListener implements DatePickerDialog.OnDateSetListener
{
    final EditLeaveDetailsActivity activity;

    EditLeaveToDateListener(EditLeaveDetailsActivity act)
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

            // As with the from-date, the 0-based picker month gets +1, so 5 March 2021 becomes
            // "2021-03-05" in toDate and "5/3/2021" on screen.
            Date date = dateFormat.parse(year + "-" + (month + 1) + "-" + dayOfMonth);

            activity.toDate = dateFormat.format(date);

            EditLeaveDetailsActivity.access$000(activity, "Current Date");

            activity.mTextViewToDate.setText(sel_date);

            activity.mTextViewToDate.setTextColor(activity.getResources().getColor(R.color.black));
        }

        catch (Exception e)
        {
            activity.showToast("try again");
        }
    }
}
