/*
 * Spinner adapter whose first entry is a placeholder that cannot be picked: isEnabled rejects
 * position 0, and getDropDownView draws that row grey and every other row black.
 */
package com.bradeto.FinPro.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class DisabledFirstItemAdapter extends ArrayAdapter<String> {
    private final LeaveFragmentCallback owner;

    DisabledFirstItemAdapter(LeaveFragmentCallback owner, Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        this.owner = owner;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // The cast requires the item layout passed as textViewResourceId to be a plain TextView,
        // or this throws ClassCastException.
        TextView tv = (TextView) view;
        int i = position == 0 ? Color.GRAY : Color.BLACK;
        tv.setTextColor(i);
        return view;
    }
}
