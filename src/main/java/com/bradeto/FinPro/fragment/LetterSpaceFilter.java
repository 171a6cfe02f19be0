/*
 * Input filter that lets through only ASCII letters and spaces: accented letters, digits and
 * punctuation are dropped from typed or pasted text.
 */
package com.bradeto.FinPro.fragment;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

final class LetterSpaceFilter
implements InputFilter {
    LetterSpaceFilter() {
    }

    private boolean isLetterOrSpace(char c) {
        // The pattern is tested against one character at a time, so "^[a-zA-Z ]+$" decides that
        // single character.
        return Pattern.compile("^[a-zA-Z ]+$").matcher(String.valueOf(c)).matches();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean shouldKeep = true;
        StringBuilder filteredStringBuilder = new StringBuilder(end - start);
        for (int i = start; i < end; ++i) {
            char currentChar = source.charAt(i);
            if (this.isLetterOrSpace(currentChar)) {
                filteredStringBuilder.append(currentChar);
                continue;
            }
            shouldKeep = false;
        }
        // InputFilter treats null as keep the source unchanged; it is returned only when every
        // character passed, so typing "ab1 c" returns "ab c" instead.
        if (shouldKeep) {
            return null;
        }
        // For styled text the kept characters are wrapped in a SpannableString and spans are
        // copied onto it.
        if (source instanceof Spanned) {
            SpannableString sp = new SpannableString(filteredStringBuilder);
            TextUtils.copySpansFrom((Spanned)source, start, filteredStringBuilder.length(), null, sp, 0);
            return sp;
        }
        return filteredStringBuilder;
    }
}
