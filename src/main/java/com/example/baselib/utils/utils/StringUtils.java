/*
 * Reads an EditText's text with surrounding whitespace trimmed, and turns values into display
 * strings.
 */
package com.example.baselib.utils.utils;

import android.widget.EditText;

public class StringUtils {

    public static String getTrim(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * null 返回空串
     */
    public static String valueString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
