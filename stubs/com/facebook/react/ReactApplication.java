/*
 * Stand-in for React Native's host (not runnable here: no JS engine, Android-only native
 * libraries). Only the members this project calls.
 */
package com.facebook.react;

/** The Application that owns the React Native host. */
public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
