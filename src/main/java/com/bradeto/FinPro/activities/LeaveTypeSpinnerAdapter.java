/*
 * Adapter for the leave-type spinner that treats the first row as a prompt. That row is drawn grey
 * in the drop-down and cannot be chosen, while every other row is black and selectable.
 */
package com.bradeto.FinPro.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class LeaveTypeSpinnerAdapter extends ArrayAdapter<String> {

    final LeaveTypesCallback callback;

    LeaveTypeSpinnerAdapter(LeaveTypesCallback callback, Context context, int textViewResourceId, List leaveTypesNames) {
        super(context, textViewResourceId, leaveTypesNames);
        this.callback = callback;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) view;
        // Greying position 0 matches isEnabled below, so the row that looks inactive is the one
        // that cannot be picked.
        if (position == 0) {
            tv.setTextColor(Color.GRAY);
        } else {
            tv.setTextColor(Color.BLACK);
        }
        return view;
    }

    // The first entry is only the placeholder prompt
    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
