/*
 * Checks that configs published through a Beacon come out of the object built around it. Two
 * configs are pushed with update, and each value is read back by key through getConfig. A listener
 * registered separately on the same Beacon must receive the very first Config instance.
 */
package com.alibaba.sdk.android.push.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.alibaba.sdk.android.beacon.Beacon;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** A Beacon config update reaches the push agent through b, unchanged. */
public class BeaconForwardTest {

    @Test
    public void updateReachesTheAgentUnchanged() {
        Beacon beacon = new Beacon();
        a agent = new a(beacon);
        List<Beacon.Config> update = Arrays.asList(new Beacon.Config("push.enabled", "true"), new Beacon.Config("push.channel", "7"));
        // A one-slot array, so the lambda can hand back the config it saw.
        Beacon.Config[] seen = new Beacon.Config[1];
        beacon.addUpdateListener(list -> seen[0] = list.get(0));
        beacon.update(update);
        assertEquals("true", agent.getConfig("push.enabled"));
        assertEquals("7", agent.getConfig("push.channel"));
        assertSame(update.get(0), seen[0]);
    }
}
