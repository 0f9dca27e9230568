/*
 * Stand-in for React Native's host: creates the React context and the packages' native modules.
 * JS would call the modules by name; with no JS engine here, whoever plays JS's part looks them
 * up with getNativeModule.
 */
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactInstanceManager {

    private final ReactApplicationContext context;
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();

    ReactInstanceManager(Context appContext, List<ReactPackage> packages) {
        context = new ReactApplicationContext(appContext);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                modules.put(module.getName(), module);
            }
        }
    }

    public ReactContext getCurrentReactContext() {
        return context;
    }

    public NativeModule getNativeModule(String name) {
        return modules.get(name);
    }

    void onHostResume(Activity activity) {
        context.setCurrentActivity(activity);
    }
}
