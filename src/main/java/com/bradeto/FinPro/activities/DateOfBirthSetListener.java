/*
 * Turns the date picked in a DatePickerDialog into a zero-padded day/month/year string and writes
 * it into the edit-profile screen's date-of-birth view. If the conversion throws, it shows a "try
 * again" toast instead.
 */
package com.bradeto.FinPro.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DateOfBirthSetListener implements DatePickerDialog.OnDateSetListener {

    final EditProfileActivity activity;

    DateOfBirthSetListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        try {
            // DatePicker months count from 0, hence the +1. The parts are not padded here, so 5
            // March 1990 gives "5/3/1990".
            String dateToBeParsed = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            String outputPattern = "dd/MM/yyyy";

            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());
            SimpleDateFormat inputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());

            // Parsing and then formatting with the same pattern adds the padding, so "5/3/1990"
            // comes out as "05/03/1990".
            Date inputDate = inputFormat.parse(dateToBeParsed);
            String outputDate = outputFormat.format(inputDate);
            activity.mTextViewDOB.setText(outputDate);
        } catch (Exception e) {
            activity.utils.showToast(activity, "try again");
        }


    }
}
