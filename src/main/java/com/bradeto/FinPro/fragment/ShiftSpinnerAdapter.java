/*
 * Spinner adapter for the shift list filled by ShiftRequestShiftsCallback. Position 0, the
 * inserted hint, is reported as disabled and drawn in gray in the dropdown. All other rows are
 * enabled and drawn in black.
 */
package com.bradeto.FinPro.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter of the shifts spinner of {@link ShiftRequestFragment}; the first
 * entry is a disabled hint shown in gray.
 */

class ShiftSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * Callback that created this adapter; no method of the adapter reads it.
     */
    final ShiftRequestShiftsCallback owner;

    ShiftSpinnerAdapter(ShiftRequestShiftsCallback owner, Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
        this.owner = owner;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabling position 0 keeps the hint from being picked in the dropdown; every index from
        // 1 up is selectable.
        if (position == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast needs the dropdown row's root view to be a TextView. The color is set on every
        // call, so a recycled row that once showed the hint is turned black again.
        View mView = super.getDropDownView(position, convertView, parent);
        TextView mTextView = (TextView) mView;
        if (position == 0) {
            mTextView.setTextColor(Color.GRAY);
        } else {
            mTextView.setTextColor(Color.BLACK);
        }
        return mView;
    }
}
