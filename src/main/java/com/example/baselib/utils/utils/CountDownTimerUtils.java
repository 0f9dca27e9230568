/*
 * Gives an abstract countdown timer base. Subclasses still have to supply CountDownTimer's onTick
 * and onFinish.
 */
package com.example.baselib.utils.utils;

import android.os.CountDownTimer;

/**
 * 倒计时
 */
public abstract class CountDownTimerUtils extends CountDownTimer {

    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
