package com.bradeto.FinPro.fragment;

import android.util.Log;

import com.whiteelephant.monthpicker.MonthPickerDialog;

/**
 * Month picker listener of {@link HolidaysFragment} to handle selection
 * of months for holidays.
 */
class HolidaysMonthChangeListener implements MonthPickerDialog.OnDateSetListener {
    final HolidaysFragment owner;

    HolidaysMonthChangeListener(HolidaysFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(int m, int y) {
        // m is treated as zero-based, so m = 0 is stored as "1", and the year y is not used.
        owner.initialQuery = Integer.toString(m + 1);
        Log.e("Jordan", "Month " + owner.initialQuery);

        owner.loadHolidays(owner.initialQuery);
    }
}
