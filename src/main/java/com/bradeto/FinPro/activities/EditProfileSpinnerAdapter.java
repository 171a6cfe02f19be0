/*
 * String list adapter for the edit-profile spinners that gives every drop-down row black text. The
 * closed spinner keeps the look of the item layout passed to the constructor.
 */
package com.bradeto.FinPro.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class EditProfileSpinnerAdapter extends ArrayAdapter<String> {

    final EditProfileActivity activity;

    EditProfileSpinnerAdapter(EditProfileActivity activity, Context context, int spinner_item, List departmentList) {
        super(context, spinner_item, departmentList);
        this.activity = activity;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast holds only if the drop-down layout's root view is a TextView.
        TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        tv.setTextColor(Color.BLACK);
        return tv;
    }

}
