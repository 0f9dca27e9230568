/*
 * Runs a one-shot timer against a callback wrapped in f and reports the outcome to the Handler as
 * message 9010, 9011 or 9012. a() hands f to com.chinaums.pppay.app.d.a(), clears e and schedules
 * the timer for d milliseconds if none is pending. The callback sets e before posting. Because of
 * that, access$10800 posts 9012 only while e is still false, and then cancels and drops the timer.
 */
package com.chinaums.pppay.b;

import android.content.Context;
import android.os.Handler;

import com.chinaums.pppay.util.Common;

import java.util.Timer;

public final class d {
    private com.chinaums.pppay.app.f f;
    private Context a;
    private long d;
    /**
     * True once the callback has fired since the last a(); it is read and written only under the
     * instance lock.
     */
    boolean e;
    Handler b;
    Timer c;

    private d(Context context) {
        this.e = false;
        this.f = new com.chinaums.pppay.app.f(new com.chinaums.pppay.app.d.a() {
            @Override
            public final void a() {
                // Locked on the outer instance, as the timeout and a() are, so the three never interleave.
                synchronized (d.this) {
                    d.this.e = true;
                    if (d.this.b != null) {
                        if (Common.isNullOrEmpty(com.chinaums.pppay.app.d.d()) || Common.isNullOrEmpty(com.chinaums.pppay.app.d.e())) {
                            d.this.b.sendEmptyMessage(9011);
                        } else {
                            d.this.b.sendEmptyMessage(9010);
                        }
                    }
                }
            }
        });
        this.a = context;
    }

    private d(Context context, long delay) {
        this(context);
        this.d = delay;
    }

    public d(Context context, Handler handler, long delay) {
        this(context, delay);
        this.b = handler;
    }

    // Called when the timer fires: reports a timeout unless a result already arrived, then stops the timer
    static void access$10800(d instance) {
        synchronized (instance) {
            if (!instance.e) {
                Handler handler = instance.b;
                if (handler != null) {
                    handler.sendEmptyMessage(9012);
                }
                instance.e = false;
            }
            if (instance.c != null) {
                com.chinaums.pppay.app.d.a().b();
                instance.c.cancel();
                // Nulling c lets the next a() schedule a fresh timer.
                instance.c = null;
            }
        }
    }

    public final synchronized void a() {
        com.chinaums.pppay.app.d.a().a(this.f);
        this.e = false;
        // A second a() while a timer is pending clears e again but keeps the first deadline.
        if (this.c == null) {
            this.c = new Timer();
            this.c.schedule(new d$2(this), this.d);
        }
    }
}
