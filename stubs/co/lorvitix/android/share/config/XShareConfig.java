/*
 * Small replacement for the maker's WeChat share library (not served): the share set-up, kept for
 * the WeChat stand-in.
 */
package co.lorvitix.android.share.config;

import android.content.Context;

public class XShareConfig {

    static Context context;

    public static void init(Context context, String appName, String wxAppId, String wxSecret, String miniProgramId) {
        XShareConfig.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
