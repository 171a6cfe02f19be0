/*
 * Date picker callback that sets the end date of the leave form, storing a yyyy-MM-dd string in
 * the fragment's toDate and showing the date as day/month/year in the to-date label.
 */
package com.bradeto.FinPro.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class CurrentDateSetListener implements DatePickerDialog.OnDateSetListener {
    final LeaveFragment leaveFragment;

    CurrentDateSetListener(LeaveFragment leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        try {
            // The picker reports months from zero, so one is added; January arrives as 0 and
            // becomes 1.
            month = month + 1;
            String date = dayOfMonth + "/" + month + "/" + year;

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Parsing and then formatting zero-pads the fields, so a month of 3 and a day of 5
            // come out as 03 and 05.
            Date formattedDate = dateFormat.parse(year + "-" + month + "-" + dayOfMonth);
            leaveFragment.toDate = dateFormat.format(formattedDate);

            leaveFragment.appUtils.log("LeaveFragment", "Current Date " + leaveFragment.toDate);

            leaveFragment.mTextViewToDate.setText(date);

        } catch (Exception e) {
            // A parse failure leaves toDate and the label unchanged and asks the user to try
            // again.
            leaveFragment.appUtils.showMessage(leaveFragment.activity, "try again");
        }
    }
}
