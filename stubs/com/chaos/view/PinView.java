package com.chaos.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

import java.util.Arrays;

/**
 * Stand-in for the PinView widget (not served by any registry here): a text field that holds at
 * most itemCount characters.
 */
public class PinView extends AppCompatEditText {

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemCount(int count) {
        InputFilter[] filters = getFilters();
        InputFilter[] limited = Arrays.copyOf(filters, filters.length + 1);
        limited[filters.length] = new InputFilter.LengthFilter(count);
        setFilters(limited);
    }

    /** The stand-in draws no animation, so this changes nothing. */
    public void setAnimationEnable(boolean enable) {
    }
}
