/*
 * Date picker callback for the leave start date. It stores the picked day as a yyyy-MM-dd string
 * in both fromDate and toDate and shows it as day/month/year in both labels, so the range starts
 * as a single day.
 */
package com.bradeto.FinPro.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class FromDateSetListener implements DatePickerDialog.OnDateSetListener {
    final LeaveFragment leaveFragment;

    FromDateSetListener(LeaveFragment leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        try {
            // Picker months are zero-based, so January arrives as 0 and is shifted to 1.
            month = month + 1;
            String date = dayOfMonth + "/" + month + "/" + year;

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // The parse and format round trip zero-pads month and day, so month 7 and day 9 become
            // 07 and 09.
            Date formattedDate = dateFormat.parse(year + "-" + month + "-" + dayOfMonth);

            leaveFragment.fromDate = dateFormat.format(formattedDate);
            leaveFragment.toDate = dateFormat.format(formattedDate);

            leaveFragment.appUtils.log("LeaveFragment", "Leave From Date " + leaveFragment.fromDate);

            leaveFragment.mTextViewFromDate.setText(date);
            leaveFragment.mTextViewToDate.setText(date);

        } catch (Exception e) {
            // On failure neither date nor label is changed.
            leaveFragment.appUtils.showMessage(leaveFragment.activity, "try again");
        }
    }
}
