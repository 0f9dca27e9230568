/*
 * Neighbour of the Alibaba push SDK fragment (the SDK is not served): Beacon, its remote-config
 * channel. Listeners registered here receive each config update as it is delivered.
 */
package com.alibaba.sdk.android.beacon;

import java.util.ArrayList;
import java.util.List;

public class Beacon {

    private final List<OnUpdateListener> listeners = new ArrayList<>();

    public void addUpdateListener(OnUpdateListener listener) {
        listeners.add(listener);
    }

    /** A config update arrived: hand it to every listener. */
    public void update(List<Config> configs) {
        for (OnUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onUpdate(configs);
        }
    }

    public interface OnUpdateListener {
        void onUpdate(List<Config> list);
    }

    public static final class Config {
        public final String key;
        public final String value;

        public Config(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
