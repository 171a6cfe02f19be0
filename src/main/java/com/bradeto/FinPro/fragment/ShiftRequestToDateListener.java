/*
 * Handles the "to" date picked for a shift request. It stores it on the fragment as zero-padded
 * "yyyy-MM-dd" in toDate. It shows the unpadded "d/M/yyyy" form in the to date label in black,
 * leaving fromDate untouched.
 */
package com.bradeto.FinPro.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bradeto.FinPro.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date set listener of {@link ShiftRequestFragment} to deal with
 * To date selection.
 */

class ShiftRequestToDateListener implements DatePickerDialog.OnDateSetListener {
    final ShiftRequestFragment owner;

    ShiftRequestToDateListener(ShiftRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        try {
            // The picker's zero-based month needs +1: month 11 and day 3 display as "3/12/Y" and
            // are stored as "Y-12-03".
            String raw = day + "/" + (month + 1) + "/" + year;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", owner.mLocale);
            Date d = sdf.parse(year + "-" + (month + 1) + "-" + day);
            owner.toDate = sdf.format(d);

            owner.logError("Current Date " + owner.toDate);
            owner.mTextViewToDate.setText(raw);
            owner.mTextViewToDate.setTextColor(owner.getResources().getColor(R.color.black));

        } catch (Exception e) {
            // Any failure leaves toDate and the label unchanged and shows a retry snackbar.
            owner.showSnackbar("try again");
        }
    }
}
