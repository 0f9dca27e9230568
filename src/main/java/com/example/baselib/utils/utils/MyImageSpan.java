/*
 * Makes an image span from a drawable and always aligns it to the text baseline.
 */
package com.example.baselib.utils.utils;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_BASELINE);
    }
}
