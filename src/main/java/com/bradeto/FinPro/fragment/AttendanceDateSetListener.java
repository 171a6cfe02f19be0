/*
 * Turns a date picked in the attendance report's date dialog into a zero-padded "yyyy-MM-dd"
 * string on the fragment's rawInput. When the network is available it then asks the fragment to
 * request attendance; without a network it shows a toast instead.
 */
package com.bradeto.FinPro.fragment;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date set listener of {@link AttendanceReportFragment} to handle
 * actions on date set dailog for attendance dates.
 */

class AttendanceDateSetListener implements DatePickerDialog.OnDateSetListener {
    final AttendanceReportFragment owner;

    AttendanceDateSetListener(AttendanceReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        try {
            // The DatePicker month is zero-based, hence the +1. Month 0 and day 7 build "Y-1-7",
            // which parses and is formatted back as "Y-01-07". AttendanceDetailCallback later
            // parses this string again to label the day card.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = sdf.parse(year + "-" + (month + 1) + "-" + day);
            owner.rawInput = sdf.format(d);
            Log.e("Current Date", owner.rawInput);

            if (owner.isNetworkAvailable()) {
                owner.requestAttendance();
            } else {
                owner.showToast("No Internet connection");
            }

        } catch (Exception e) {
            // Any exception, including one raised inside requestAttendance, ends in this generic
            // snackbar.
            owner.showSnackbar("try again");
        }
    }
}
