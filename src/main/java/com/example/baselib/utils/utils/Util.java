/*
 * Opens system screens: location settings, started from the application context, and the dialer
 * with a number filled in.
 */
package com.example.baselib.utils.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.example.baselib.base.LibApp;

public class Util {

    private static final Util instance = new Util();

    public static Util getInstance() {
        return instance;
    }

    /**
     * 打开系统定位设置
     */
    public static void openLocationService() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starting an activity from the application context rather than an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LibApp.getInstance().startActivity(intent);
    }

    /**
     * 打开拨号页
     */
    public void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
