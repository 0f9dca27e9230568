/*
 * Writes debug-level log lines, either under the fixed tag or under a given one. String.valueOf
 * turns a null message into the text "null".
 */
package com.example.baselib.utils.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "tzw";

    public static void Log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void Log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
