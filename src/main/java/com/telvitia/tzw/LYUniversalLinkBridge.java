/*
 * Buffers the most recent deep-link URI until JavaScript is ready, then emits it to React Native
 * as a receiveUniversalLink event carrying a uri string. receiveUniversalLink stores the URI and
 * emits it immediately only after start() has run. start() takes effect once and flushes any
 * stored URI.
 */
package com.telvitia.tzw;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class LYUniversalLinkBridge {
    private static volatile LYUniversalLinkBridge bridge = null;

    private LYUniversalLinkBridge() {}

    /**
     * Uses double-checked locking; the volatile bridge field makes the published instance fully
     * constructed for other threads.
     */
    public static LYUniversalLinkBridge getInstance() {
        if (bridge == null) {
            synchronized (LYUniversalLinkBridge.class) {
                if (bridge == null) {
                    bridge = new LYUniversalLinkBridge();
                }
            }
        }
        return bridge;
    }

    /**
     * Only the latest link is kept, so a second link arriving before start() replaces the first.
     */
    private Uri uri = null;

    private Boolean isStart = false;

    public ReactApplicationContext context = null;

    public static void receiveUniversalLink(Uri uri) {
        Log.e("uri====>>","1");
        getInstance().uri = uri;
        if (getInstance().isStart) {
            getInstance().postUniversalLinkToReactNative();
        }
    }

    public static void start() {
        if (getInstance().isStart) {
            return ;
        }
        Log.e("uri====>>","2");
        getInstance().isStart = true;
        if (getInstance().uri != null) {
            getInstance().postUniversalLinkToReactNative();
        }
    }
    private void postUniversalLinkToReactNative() {
        Log.e("uri====>>",uri.toString());
        Log.e("uri====>>","asdas");
         WritableMap params = Arguments.createMap();
        params.putString("uri", uri.toString());
        // The event is emitted on the main thread and is dropped if no context has been set.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                          .emit("receiveUniversalLink", params);
                }
            }
        });
    }

}
