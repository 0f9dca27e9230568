/*
 * Stand-in for React Native's bridge: builds the values handed to JS.
 */
package com.facebook.react.bridge;

public class Arguments {
    public static WritableMap createMap() {
        return new WritableMap();
    }
}
