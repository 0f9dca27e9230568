/*
 * Stand-in for react-native-splash-screen: show puts a full-screen splash dialog over the
 * activity; hide (called from JS once it has drawn) closes it.
 */
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

public class SplashScreen {

    private static Dialog splash;

    public static void show(Activity activity) {
        splash = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = new View(activity);
        view.setBackgroundColor(Color.rgb(0xF7, 0x26, 0x3C));
        splash.setContentView(view);
        splash.setCancelable(false);
        splash.show();
    }

    public static void hide(Activity activity) {
        if (splash != null) {
            splash.dismiss();
            splash = null;
        }
    }
}
