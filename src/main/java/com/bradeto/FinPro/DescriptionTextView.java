/*
 * Starts at three lines with an ellipsis at the end, and each onAction flips between that limit
 * and no limit, tracked by a flag. The text itself never changes; only the number of lines shown
 * does.
 */
package com.bradeto.FinPro;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A description that shows its first lines, ended with an ellipsis, and opens to its whole text
 * when acted on; a second action closes it again.
 */
public class DescriptionTextView extends AppCompatTextView implements ActionCallback {

    private static final int COLLAPSED_LINES = 3;

    private boolean expanded;

    public DescriptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
    }

    @Override
    public void onAction() {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
