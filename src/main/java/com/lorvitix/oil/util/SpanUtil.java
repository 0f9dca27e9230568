/*
 * Builds styled text in a fluent chain. addSection appends text, and setForeColor and setStyle
 * apply spans over ranges of all the text added so far.
 */
package com.lorvitix.oil.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * 拼接文字并给其中一段设置颜色、字形
 */
public class SpanUtil {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public static SpanUtil create() {
        return new SpanUtil();
    }

    public SpanUtil addSection(String text) {
        builder.append(text);
        return this;
    }

    /**
     * start and end index the whole built text, not the last section. For example, after adding
     * "ab" and then "cd", the range 2 to 4 colours "cd".
     */
    public SpanUtil setForeColor(int color, int start, int end) {
        // Exclusive-exclusive means text inserted later at either edge of the range does not get
        // the style.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * style 为 Typeface 的字形，如 1 加粗
     */
    public SpanUtil setStyle(int style, int start, int end) {
        builder.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder getSpanStrBuilder() {
        return builder;
    }
}
