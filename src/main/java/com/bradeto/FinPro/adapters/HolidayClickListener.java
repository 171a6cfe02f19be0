/*
 * Click handler set on each holiday row by the adapter. Its onClick body is empty, so a tap
 * changes nothing.
 */
package com.bradeto.FinPro.adapters;

import android.view.View;

class HolidayClickListener implements View.OnClickListener {
    final HolidayAdapter adapter;

    HolidayClickListener(HolidayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
