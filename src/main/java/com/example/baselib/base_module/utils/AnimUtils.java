package com.example.baselib.base_module.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Provides a short horizontal shake: the view slides 5 px left and back with an overshoot, 100 ms
 * per pass.
 */
public class AnimUtils {

    public static void shake(View view) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -5, 0, 0);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setDuration(100);
        // Three repeats in REVERSE mode mean four passes, out, back, out, back, so the view ends
        // where it started after 400 ms.
        translateAnimation.setRepeatCount(3);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translateAnimation);
    }

    public static void setAnim() {
    }
}
