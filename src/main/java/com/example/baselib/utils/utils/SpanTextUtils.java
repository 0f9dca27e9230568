/*
 * Shows text in a TextView with a square image, loaded by Glide, placed before or after it. Each
 * method wraps the text in a SpannableString with one extra space, waits for the drawable, sizes
 * it in dp, covers the space with a MyImageSpan, and only then sets the text. The TextView is
 * therefore not updated until the image arrives, and not at all if it never does.
 */
package com.example.baselib.utils.utils;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 对TextView的图文处理
 */
public class SpanTextUtils {

    public static void setLeftImage(String text, String res, TextView textView) {
        // The default size is 14 dp, used for both width and height.
        setLeftImage(text, res, textView, 14);
    }

    public static void setLeftImage(String text, String res, TextView textView, int size) {
        // The leading space is the character the image span replaces, at index 0 to 1; text "abc"
        // becomes " abc" with the image drawn over index 0.
        SpannableString spannableString = new SpannableString(" " + text);
        GlideUtils.getInstance().with(textView.getContext()).loadImageDrawable(res, new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // dp2px turns the size into pixels for both bounds, so the image is drawn square
                // whatever its own shape.
                resource.setBounds(0, 0, SizeUtils.dp2px(size), SizeUtils.dp2px(size));
                MyImageSpan imgSpan = new MyImageSpan(resource);
                spannableString.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        }, GlideUtils.requestOptions);
    }


    public static void setRightImage(String text, String res, TextView textView) {
        setRightImage(text, res, textView, 14);
    }

    public static void setRightImage(String text, String res, TextView textView, int size) {
        // The trailing space is the placeholder character that the image span covers at
        // length() - 1, mirroring setLeftImage.
        SpannableString spannableString = new SpannableString(text + " ");
        GlideUtils.getInstance().with(textView.getContext()).loadImageDrawable(res, new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                resource.setBounds(0, 0, SizeUtils.dp2px(size), SizeUtils.dp2px(size));        //这里设置图片的大小
                MyImageSpan imgSpan = new MyImageSpan(resource);
                // For text "abc" the string is "abc " of length 4, so the span covers index 3 to
                // 4, the trailing space.
                spannableString.setSpan(imgSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        }, GlideUtils.requestOptions);
    }

}
