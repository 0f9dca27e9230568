/*
 * Neighbour of the ChinaUMS pay SDK fragment b.d: a waiter for the pay app's result.
 */
package com.chinaums.pppay.app;

public final class f {

    private final d.a callback;

    public f(d.a callback) {
        this.callback = callback;
    }

    /** The awaited result arrived. */
    void a() {
        callback.a();
    }
}
