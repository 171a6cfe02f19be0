/*
 * Date-set listener for the add-employee screen that turns the picked date into dd/MM/yyyy text in
 * the activity's date-of-birth view. If any step throws, it shows a try-again toast instead.
 */
package com.bradeto.FinPro.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

class AdminAddEmployeeDateListener implements DatePickerDialog.OnDateSetListener
{
    final AdminAddNewEmployeeActivity activity;

    AdminAddEmployeeDateListener(AdminAddNewEmployeeActivity act)
    {
        activity = act;
    }

    @Override
    public void onDateSet(DatePicker mView, int year, int month, int dayOfMonth)
    {
        try
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

            // DatePicker months start at 0, hence the +1. Picking 5 March 2021 builds "5/3/2021",
            // which the format call below pads to "05/03/2021".
            Date date = dateFormat.parse(dayOfMonth + "/" + (month + 1) + "/" + year);

            activity.mTextViewDob.setText(dateFormat.format(date));
        }

        catch (Exception e)
        {
            activity.showToast("try again");
        }
    }
}
