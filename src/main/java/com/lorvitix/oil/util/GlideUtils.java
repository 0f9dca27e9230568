/*
 * Loads an image URL into an ImageView with Glide, tied to the given context.
 */
package com.lorvitix.oil.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
