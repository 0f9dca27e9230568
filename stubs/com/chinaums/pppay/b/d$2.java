/*
 * Neighbour of the ChinaUMS pay SDK fragment b.d: its timeout task.
 */
package com.chinaums.pppay.b;

import java.util.TimerTask;

final class d$2 extends TimerTask {

    private final d owner;

    d$2(d owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        d.access$10800(owner);
    }
}
