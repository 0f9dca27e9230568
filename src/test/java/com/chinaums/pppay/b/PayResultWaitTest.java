/*
 * Runs the object under test with a main-looper Handler and checks which message codes reach it.
 * Three cases are covered: a result with a sign, a result with an empty sign, and no result at
 * all. Field c is read to wait for its Timer to finish and to check that a second start reuses it.
 */
package com.chinaums.pppay.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

/** Waiting for the pay app's result, with a timeout. */
@RunWith(RobolectricTestRunner.class)
public class PayResultWaitTest {

    private final List<Integer> messages = new ArrayList<>();
    /**
     * List.add returns true, so the callback marks every message handled, and messages keeps their
     * what values in arrival order.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what));

    /**
     * Polls for up to ten wall-clock seconds, idling the main looper each round so posted messages
     * are delivered. It sleeps 5 ms between rounds so Timer threads get to run.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private void waitForMessages(int count) throws InterruptedException {
        waitFor(count + " messages", () -> messages.size() >= count);
    }

    @Test
    public void resultsAndTimeoutAreReported() throws InterruptedException {
        d wait = new d(RuntimeEnvironment.getApplication(), handler, 300);
        wait.a();
        com.chinaums.pppay.app.d.a().onResult("token", "sign");
        waitForMessages(1);
        assertEquals(List.of(9010), messages);

        wait.a();
        com.chinaums.pppay.app.d.a().onResult("token", "");
        waitForMessages(2);
        assertEquals(9011, (int) messages.get(1));

        // no result before the delay: timed out, once
        waitFor("the earlier timer done", () -> wait.c == null);
        messages.clear();
        // No result is reported this time, and exactly one message is expected.
        wait.a();
        waitForMessages(1);
        assertEquals(List.of(9012), messages);
    }

    @Test
    public void aSecondStartKeepsTheFirstDeadline() throws InterruptedException {
        d wait = new d(RuntimeEnvironment.getApplication(), handler, 1000);
        wait.a();
        Timer first = wait.c;
        // A second start before the first timer has fired.
        wait.a();
        // the first deadline's timer, not a second one
        assertSame(first, wait.c);
        waitForMessages(1);
        waitFor("the timer done", () -> wait.c == null);
        assertEquals(List.of(9012), messages);
    }
}
