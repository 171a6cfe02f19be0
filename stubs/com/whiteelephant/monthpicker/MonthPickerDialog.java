package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;

import java.text.DateFormatSymbols;

/**
 * Stand-in for the month picker (not served by any registry here): a dialog listing the twelve
 * months, the activated one checked; OK hands the checked month (0 for January) and the year to
 * the listener.
 */
public class MonthPickerDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int year;
        private final int month;

        public Builder(Context context, OnDateSetListener listener, int activatedYear, int activatedMonth) {
            this.context = context;
            this.listener = listener;
            this.year = activatedYear;
            this.month = activatedMonth;
        }

        public Builder showMonthOnly() {
            // The year is ignored here, and the activated year always comes back, which the
            // library does only after this call.
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }

    private final AlertDialog dialog;
    private int checked;

    private MonthPickerDialog(Builder builder) {
        checked = builder.month;
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle("Select month")
                .setSingleChoiceItems(new DateFormatSymbols().getMonths(), checked, (d, which) -> checked = which)
                .setPositiveButton("OK", (d, which) -> builder.listener.onDateSet(checked, builder.year))
                .setNegativeButton("Cancel", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
