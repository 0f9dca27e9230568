package com.example.baselib.base_module.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** B4: the base library's utilities that the tree offers to callers. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void doubleUtilRoundsExactly() {
        assertEquals(0.3, DoubleUtil.add(0.1, 0.2), 0);
        assertEquals(0.67, DoubleUtil.divide(2.0, 3.0), 0);
        assertEquals(2.35, DoubleUtil.round(2.345, 2), 0);
        assertEquals("1,234.56", DoubleUtil.roundStr(1234.567, 2));
        assertEquals("3", DoubleUtil.doubleTrans(3.0000001));
        assertEquals("2.5", DoubleUtil.doubleTrans(2.5));
    }

    @Test
    public void timeCountShowsSecondsThenReenables() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TimeCount count = new TimeCount(3000, 1000);
        count.setTextView(view);
        count.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3秒后重新发送", view.getText().toString());
        assertFalse(view.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("重新发送", view.getText().toString());
        assertTrue(view.isEnabled());
    }
}
