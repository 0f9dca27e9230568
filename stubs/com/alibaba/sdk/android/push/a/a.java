/*
 * Neighbour of the Alibaba push SDK fragment b: the push agent. It listens to Beacon through b
 * and applies each config list it is given.
 */
package com.alibaba.sdk.android.push.a;

import com.alibaba.sdk.android.beacon.Beacon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class a {

    private final Map<String, String> configs = new HashMap<>();

    public a(Beacon beacon) {
        beacon.addUpdateListener(new b(this));
    }

    static void access$10600(a agent, List<Beacon.Config> list) {
        for (Beacon.Config config : list) {
            agent.configs.put(config.key, config.value);
        }
    }

    public String getConfig(String key) {
        return configs.get(key);
    }
}
