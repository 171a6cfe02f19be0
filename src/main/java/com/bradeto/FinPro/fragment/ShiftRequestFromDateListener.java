/*
 * Handles the "from" date picked for a shift request. It stores the date on the fragment as
 * zero-padded "yyyy-MM-dd" in both fromDate and toDate. It shows the unpadded "d/M/yyyy" form in
 * both date labels, turning their text black. So picking a from date also resets the to date to
 * the same day.
 */
package com.bradeto.FinPro.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bradeto.FinPro.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date set listener of {@link ShiftRequestFragment} to deal with
 * from date selection; it also sets the to date.
 */

class ShiftRequestFromDateListener implements DatePickerDialog.OnDateSetListener {
    final ShiftRequestFragment owner;

    ShiftRequestFromDateListener(ShiftRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        try {
            // Display text keeps the picker's numbers unpadded: month index 2 and day 5 show as
            // "5/3/Y", while the stored value becomes "Y-03-05".
            String raw = day + "/" + (month + 1) + "/" + year;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", owner.mLocale);
            Date d = sdf.parse(year + "-" + (month + 1) + "-" + day);
            owner.fromDate = sdf.format(d);
            // The to date starts equal to the from date, so a request for one day needs no second
            // pick.
            owner.toDate = sdf.format(d);

            owner.logError("Leave From Date " + owner.fromDate);
            owner.mTextViewFromDate.setText(raw);
            owner.mTextViewToDate.setText(raw);
            owner.mTextViewFromDate.setTextColor(owner.getResources().getColor(R.color.black));
            owner.mTextViewToDate.setTextColor(owner.getResources().getColor(R.color.black));

        } catch (Exception e) {
            // A parse or resource error leaves both dates and labels as they were, apart from
            // whatever was assigned before the exception.
            owner.showSnackbar("try again");
        }
    }
}
