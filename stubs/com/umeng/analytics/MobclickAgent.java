package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK (not served by any registry): page and session reports
 * are accepted and dropped, as no analytics service is reached from here.
 */
public class MobclickAgent {

    public static void setSessionContinueMillis(long millis) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
