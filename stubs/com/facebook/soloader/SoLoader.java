/*
 * Stand-in for React Native's native-library loader: nothing native is loaded on the JVM.
 */
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    public static void init(Context context, boolean nativeExopackage) {
    }
}
