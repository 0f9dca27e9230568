/*
 * Stand-in for React Native's bridge context. With no JS engine, a call on a JavaScriptModule
 * (such as an emitted event) is handed to the listener that the JS side registered.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.Arrays;

public class ReactContext extends ContextWrapper {

    /** Receives each call made on a JavaScriptModule: the method name and its arguments. */
    public interface JSListener {
        void onCall(String method, Object[] args);
    }

    private JSListener jsListener;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public ReactContext(Context base) {
        super(base);
    }

    public void setJSListener(JSListener listener) {
        jsListener = listener;
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> moduleInterface) {
        return moduleInterface.cast(Proxy.newProxyInstance(moduleInterface.getClassLoader(),
                new Class<?>[]{moduleInterface}, (proxy, method, args) -> {
                    if (jsListener != null) {
                        jsListener.onCall(method.getName(), args == null ? new Object[0] : Arrays.copyOf(args, args.length));
                    }
                    return null;
                }));
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
