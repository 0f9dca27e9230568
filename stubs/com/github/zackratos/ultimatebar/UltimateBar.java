/*
 * Makes the status bar transparent, lays the content out beneath it, and adds dark status-bar
 * icons only when statusDark was set; the navigation bar is left untouched.
 */
package com.github.zackratos.ultimatebar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Small replacement for the UltimateBar status-bar library (not served by any registry): an
 * immersive bar is a transparent status bar drawn over the content, with dark icons on request.
 */
public class UltimateBar {

    public static final Companion Companion = new Companion();

    private final Activity activity;
    private final boolean statusDark;

    private UltimateBar(Activity activity, boolean statusDark) {
        this.activity = activity;
        this.statusDark = statusDark;
    }

    public void immersionBar() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (statusDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static class Companion {
        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static class Builder {
        private final Activity activity;
        private boolean statusDark;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder statusDark(boolean dark) {
            statusDark = dark;
            return this;
        }

        public UltimateBar create() {
            return new UltimateBar(activity, statusDark);
        }
    }
}
