/*
 * Stand-in for the JD Kepler SDK: opens a JD link in the JD app when it is installed, and
 * otherwise reports the status codes the SDK uses, on the caller's thread.
 */
package com.kepler.jd.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.kepler.jd.Listener;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    static final String JD_PACKAGE = "com.jingdong.app.mall";

    private static final KeplerApiManager service = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return service;
    }

    /**
     * The attach parameter is never read here, unlike the Kepler SDK, which carries its values
     * along with the page it opens.
     */
    public void openAppWebViewPage(Activity activity, String url, KeplerAttachParameter parameter,
                                   Listener.OpenAppAction action) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Uri uri = url == null ? null : Uri.parse(url);
        if (connectivity.getActiveNetworkInfo() == null || !connectivity.getActiveNetworkInfo().isConnected()) {
            action.onStatus(-1100, url);
        } else if (uri == null || uri.getHost() == null || !uri.getScheme().startsWith("http")) {
            action.onStatus(2, url);
        } else if (!uri.getHost().equals("jd.com") && !uri.getHost().endsWith(".jd.com")) {
            action.onStatus(4, url);
        } else if (isInstalled(activity)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(JD_PACKAGE));
            action.onStatus(0, url);
        } else {
            action.onStatus(3, url);
        }
    }

    private static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(JD_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
