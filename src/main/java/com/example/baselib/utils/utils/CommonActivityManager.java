/*
 * Tracks the current activity through lifecycle callbacks, which LibApp registers. Create and
 * resume events overwrite a weak reference, and destroying the tracked activity clears it.
 * getCurrentActivity returns that activity or null.
 */
package com.example.baselib.utils.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录当前（最近创建或回到前台）的页面
 */
public class CommonActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final CommonActivityManager instance = new CommonActivityManager();

    /**
     * Weak, so tracking never keeps a finished activity in memory; it starts empty, so
     * getCurrentActivity returns null before any activity is created.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static CommonActivityManager getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume also updates the reference, so going back from a page to the one beneath makes
        // the lower one current again.
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one. Example: B finishes over A;
        // A resumes and becomes current before B's destroy arrives, so A stays current.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
