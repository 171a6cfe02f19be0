/*
 * When a badge is first set, the tab's tag saves its original title, and each later call rebuilds
 * the text from that tag, so counts replace each other instead of piling up. For a tab titled
 * Pending, "3" and then "5" show "Pending 5".
 */
package com.bradeto.FinPro;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * A TabLayout whose tabs can show a count badge after their title; a null count clears it.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBadgeCount(int index, String count) {
        Tab tab = getTabAt(index);
        if (tab == null) {
            return;
        }
        if (!(tab.getTag() instanceof CharSequence)) {
            tab.setTag(tab.getText());
        }
        CharSequence title = (CharSequence) tab.getTag();
        tab.setText(count == null ? title : title + " " + count);
    }
}
