/*
 * Stand-in for the Umeng analytics set-up of the React Native side: the key is accepted and no
 * analytics service is reached.
 */
package com.telvitia.tzw.umeng;

import android.content.Context;

public class RNUMConfigure {
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
