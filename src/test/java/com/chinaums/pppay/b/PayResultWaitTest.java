package com.chinaums.pppay.b;

import static org.junit.Assert.assertEquals;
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

/** S2: waiting for the pay app's result, with a timeout. */
@RunWith(RobolectricTestRunner.class)
public class PayResultWaitTest {

    private final List<Integer> messages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what));

    private void waitForMessages(int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (messages.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void resultsAndTimeoutAreReported() throws InterruptedException {
        d wait = new d(RuntimeEnvironment.getApplication(), handler, 300);
        wait.a();
        com.chinaums.pppay.app.d.a().onResult("token", "sign");
        waitForMessages(1, 2000);
        assertEquals(List.of(9010), messages);

        wait.a();
        com.chinaums.pppay.app.d.a().onResult("token", "");
        waitForMessages(2, 2000);
        assertEquals(9011, (int) messages.get(1));

        // no result before the delay: timed out, once
        Thread.sleep(400);
        messages.clear();
        wait.a();
        waitForMessages(1, 2000);
        assertEquals(List.of(9012), messages);
    }

    @Test
    public void aSecondStartKeepsTheFirstDeadline() throws InterruptedException {
        d wait = new d(RuntimeEnvironment.getApplication(), handler, 1000);
        long start = System.currentTimeMillis();
        wait.a();
        Thread.sleep(700);
        wait.a();
        waitForMessages(1, 3000);
        assertEquals(List.of(9012), messages);
        // the first deadline (1 s), not the second (1.7 s)
        assertTrue(System.currentTimeMillis() - start < 1450);
    }
}
