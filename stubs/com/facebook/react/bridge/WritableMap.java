/*
 * Stand-in for React Native's bridge: a map handed to JS.
 */
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public class WritableMap extends LinkedHashMap<String, Object> {
    public void putString(String key, String value) {
        put(key, value);
    }
}
