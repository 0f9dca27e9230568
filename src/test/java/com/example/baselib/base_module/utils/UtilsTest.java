/*
 * Checks the base library's helpers by their outputs: DoubleUtil rounding and formatting, the
 * TimeCount resend countdown on a TextView, and DateUtils parsing and formatting. It also covers
 * PswActTaskManager finishing activities, ViewUtils annotation injection and AnimUtils.shake.
 * Tests that change the default locale or time zone restore it in finally.
 */
package com.example.baselib.base_module.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The base library's utilities that the tree offers to callers. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void doubleUtilRoundsExactly() {
        // With a delta of 0 the sum must be exactly 0.3, where plain double addition gives
        // 0.30000000000000004.
        assertEquals(0.3, DoubleUtil.add(0.1, 0.2), 0);
        // 2/3 comes back rounded to two places.
        assertEquals(0.67, DoubleUtil.divide(2.0, 3.0), 0);
        assertEquals(2.35, DoubleUtil.round(2.345, 2), 0);
        // Grouped with a comma per thousand and cut to two places.
        assertEquals("1,234.56", DoubleUtil.roundStr(1234.567, 2));
        // 3.0000001 prints as a bare 3, while 2.5 keeps its one decimal.
        assertEquals("3", DoubleUtil.doubleTrans(3.0000001));
        assertEquals("2.5", DoubleUtil.doubleTrans(2.5));
        Locale locale = Locale.getDefault();
        try {
            // a device whose decimal separator is a comma
            Locale.setDefault(Locale.GERMANY);
            // The output must still use a point.
            assertEquals("2.5", DoubleUtil.doubleTrans(2.5));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void timeCountShowsSecondsThenReenables() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Three seconds in total, ticking every second.
        TimeCount count = new TimeCount(3000, 1000);
        count.setTextView(view);
        count.start();
        // Runs the first tick, so the view shows 3 seconds to resend and is disabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3秒后重新发送", view.getText().toString());
        assertFalse(view.isEnabled());
        // Four seconds passes the 3000 ms total, so the finished state shows the plain resend text
        // with the view enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("重新发送", view.getText().toString());
        assertTrue(view.isEnabled());
    }

    @Test
    public void dateUtilsFormatAndConvert() throws Exception {
        // ymdhms parses date and time, and the calls below format the same instant back or cut it
        // down.
        Date date = DateUtils.string2Date("2024-05-06 10:20:30", DateUtils.ymdhms);
        assertEquals("2024-05-06", DateUtils.date2String(date, DateUtils.ymd));
        assertEquals(date.getTime(), DateUtils.stringToLong("2024-05-06 10:20:30", DateUtils.ymdhms));
        assertEquals("2024-05-06 10:20:30", DateUtils.long2String(date.getTime()));
        // toSSmm takes the T-separated form with milliseconds and keeps the date.
        assertEquals("2024-05-06", DateUtils.toSSmm("2024-05-06T10:20:30.000"));
        assertEquals("2024-05-06", DateUtils.toMMdd("2024-05-06", "1"));
        // Mode 2 gives digits only, with the time part set to zeros.
        assertEquals("20240506000000", DateUtils.toMMdd("2024-05-06", "2"));
        assertEquals("2024年05月06日", DateUtils.getStringDateMonth("2024-05-06", "1", "1", "1", "1"));
        // The string flags pick the output form: year, month and day in Chinese, or MM/dd.
        assertEquals("05/06", DateUtils.getStringDateMonth("2024-05-06", "0", "1", "1", "3"));
        assertTrue(DateUtils.getWeek().matches("星期[日一二三四五六]"));
        // text in another form than the one expected gives no date
        assertEquals("", DateUtils.toSSmm("2024-05-06"));
        assertEquals("", DateUtils.toMMdd("06/05/2024", "1"));
    }

    @Test
    public void timeAheadCountsWholeDays() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            // Pinned to one zone so day boundaries do not shift, and restored in finally.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            long day = 24 * 60 * 60 * 1000L;
            // Seven days back gives "7 days ago", and forty days gives "a month ago".
            assertEquals("7天前", DateUtils.showTimeAhead(System.currentTimeMillis() - 7 * day));
            assertEquals("一个月前", DateUtils.showTimeAhead(System.currentTimeMillis() - 40 * day));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Two distinct classes, so finishOther can keep one of them by class.
     */
    public static class First extends Activity { }

    public static class Second extends Activity { }

    @Test
    public void taskManagerFinishesAllButTheKeptScreen() {
        First first = Robolectric.buildActivity(First.class).setup().get();
        Second second = Robolectric.buildActivity(Second.class).setup().get();
        PswActTaskManager.getInstance().add(first);
        PswActTaskManager.getInstance().add(second);
        // Only the activity of the kept class survives, and finishAll then ends the rest.
        PswActTaskManager.getInstance().finishOther(First.class);
        assertFalse(first.isFinishing());
        assertTrue(second.isFinishing());
        PswActTaskManager.getInstance().finishAll();
        assertTrue(first.isFinishing());
    }

    static class Holder {
        /**
         * Id 7 here must match the id set on the label below.
         */
        @ViewUtils.ViewInject(7)
        TextView label;
        int clicks;

        /**
         * Bound as the click listener for the view with id 7.
         */
        @ViewUtils.OnClick({7})
        void onLabel(View view) {
            clicks++;
        }
    }

    @Test
    public void viewUtilsInjectsViewsAndClicksAndShakeAnimates() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        label.setId(7);
        root.addView(label);
        Holder holder = new Holder();
        // Finds each annotated id under root, sets the field and wires the click method.
        ViewUtils.inject(holder, root);
        assertEquals(label, holder.label);
        label.performClick();
        assertEquals(1, holder.clicks);

        // Starts an animation on the view that runs 100 ms, repeats 3 times and reverses each
        // time.
        AnimUtils.shake(label);
        Animation animation = label.getAnimation();
        assertEquals(100, animation.getDuration());
        assertEquals(3, animation.getRepeatCount());
        assertEquals(Animation.REVERSE, animation.getRepeatMode());
    }
}
