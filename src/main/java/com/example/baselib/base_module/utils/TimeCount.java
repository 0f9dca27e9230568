/*
 * Runs a CountDownTimer and mirrors each tick to an optional listener and an optional TextView
 * used as a resend button. While ticking, the view is disabled and shows the whole seconds left;
 * on finish, it is re-enabled with resend text.
 */
package com.example.baselib.base_module.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {
    private TextView mTimeShower = null;
    /**
     * Mirrors the view's last enabled state; it only changes while a view is attached.
     */
    private boolean clickable;
    CallBackListener listener;
    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
    }
    public TimeCount(CallBackListener listener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        this.listener = listener;
    }

    public void onFinish() {// 计时完毕时触发
        if (mTimeShower != null) {
            clickable = true;
            mTimeShower.setEnabled(clickable);
            mTimeShower.setText("重新发送");
        }

        if (null != listener) {
            listener.onFinish();
        }

    }

    public void onTick(long millisUntilFinished) {// 计时过程显示
        // The listener gets the raw milliseconds before the view is updated.
        if (null != listener) {
            listener.onTick(millisUntilFinished);
        }
        if (mTimeShower != null) {
            clickable = false;
            mTimeShower.setEnabled(clickable);
            // Integer division truncates, so 59,800 ms shows 59.
            mTimeShower.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

    }

    public void setTextView(TextView view) {
        mTimeShower = view;
    }

    public interface CallBackListener {
        void onFinish();
        void onTick(long millisUntilFinished);
    }
}
