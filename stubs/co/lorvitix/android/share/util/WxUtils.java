/*
 * Stand-in for the WeChat SDK calls of the maker's share library: WeChat can't be reached here,
 * so a share is logged and the user is told it was not sent.
 */
package co.lorvitix.android.share.util;

import android.util.Log;
import android.widget.Toast;

import co.lorvitix.android.share.config.XShareConfig;

public class WxUtils {

    /** scene 0: chat, 1: moments. */
    public static void shareToWxWeb(String url, String title, String desc, String imageUrl, int scene) {
        notSent("web " + scene + " " + url + " " + title);
    }

    public static void shareImageToWx(String imageUrl, int scene) {
        notSent("image " + scene + " " + imageUrl);
    }

    private static void notSent(String share) {
        Log.i("WxUtils", share);
        Toast.makeText(XShareConfig.getContext(), "未安装微信", Toast.LENGTH_SHORT).show();
    }
}
