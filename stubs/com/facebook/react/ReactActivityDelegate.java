/*
 * Stand-in for React Native's host: starts the component with its launch options. With no JS
 * engine the options are only kept, for whoever plays JS's part to read.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {

    private final Activity activity;
    private final String mainComponentName;
    private Bundle initialProperties;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost();
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    void onCreate() {
        getReactInstanceManager();
        initialProperties = getLaunchOptions();
    }

    void onResume() {
        getReactInstanceManager().onHostResume(activity);
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    public Bundle getInitialProperties() {
        return initialProperties;
    }
}
