/*
 * Neighbour of the ChinaUMS pay SDK fragment b.d: where the pay app's result arrives. The one
 * registered waiter (f) is told when a result comes in; d() and e() give its two values.
 */
package com.chinaums.pppay.app;

public final class d {

    private static final d instance = new d();
    private static String first;
    private static String second;

    private f waiting;

    public static d a() {
        return instance;
    }

    /** Waits for the next result. */
    public void a(f waiter) {
        waiting = waiter;
    }

    /** Stops waiting. */
    public void b() {
        waiting = null;
    }

    public static String d() {
        return first;
    }

    public static String e() {
        return second;
    }

    /** The pay app answered with its two values. */
    public void onResult(String firstValue, String secondValue) {
        first = firstValue;
        second = secondValue;
        if (waiting != null) {
            waiting.a();
        }
    }

    public interface a {
        void a();
    }
}
