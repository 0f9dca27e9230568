/*
 * Robolectric tests of what MainActivity and appManage() do at launch, when a deep link arrives
 * and when JS reports a login. The first test launches with GPS on and expects the splash dialog,
 * a transparent status bar and a fine-location request. It then expects a toast when the request
 * is denied, and no request on a later launch once the permission is granted. The second test
 * records the events sent to JS and checks that links wait for reactNativeDidLaunch. The third
 * passes onLocal an id, token and mobile number, then checks the saved user and the app_info JSON.
 * It finally checks that empty strings log the user out.
 */
package com.telvitia.tzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.bean.UserBean;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Launching the app, deep links to JS, and the login JS hands over. */
public class StartTest extends AppTest {

    @Test
    public void launchShowsSplashAndAsksForFineLocationWhileGpsIsOn() {
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled before the activity is built, so the launch already sees it on.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        // Only the first requested permission is checked. The whole array is later passed back to
        // grantPermissions, so the second launch has exactly what was asked for.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);

        // Request code 1 with every result denied; the toast expected next says that location
        // permission is refused and map features won't work.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("定位权限被禁止，相关地图功能无法使用！", ShadowToast.getTextOfLatestToast());

        // once fine location is granted, the next launch no longer asks
        shadowOf(app()).grantPermissions(asked);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Null means the second activity made no permission request at all.
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void deepLinksWaitForJsThenTheNewestIsEmitted() {
        List<Object[]> emitted = new ArrayList<>();
        // Only the arguments are kept: args[0] holds the JS event name and args[1] the WritableMap
        // payload, as the assertions below read them.
        appManage().context.setJSListener((method, args) -> emitted.add(args));
        Intent first = new Intent(Intent.ACTION_VIEW, Uri.parse("tzw://goods?id=1"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, first).setup();
        // A second link arrives through onNewIntent while JS has not yet launched.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tzw://goods?id=2")));
        settle();
        // Nothing may reach JS before reactNativeDidLaunch, however many links came in.
        assertTrue(emitted.isEmpty());

        appManage().reactNativeDidLaunch();
        // The test expects exactly one event after launch, carrying id=2: the earlier id=1 link is
        // dropped in favour of the newest one.
        waitFor("the kept link", () -> emitted.size() == 1);
        assertEquals("receiveUniversalLink", emitted.get(0)[0]);
        assertEquals("tzw://goods?id=2", ((WritableMap) emitted.get(0)[1]).get("uri"));

        // JS has launched by now, so this link is expected to go out directly, raising the count
        // to 2.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tzw://order?id=3")));
        waitFor("the later link", () -> emitted.size() == 2);
        assertEquals("tzw://order?id=3", ((WritableMap) emitted.get(1)[1]).get("uri"));
    }

    @Test
    public void onLocalStoresALoggedInUserAndMergesAppInfo() {
        // app_info is seeded with a version so the test can show that onLocal merges into the
        // existing JSON: "version" still reads 1.0 afterwards, next to the new mobile, mid and
        // token keys.
        YsHttpUtil.getInstance().setApp_info("{\"version\":\"1.0\"}");
        appManage().onLocal("1001", "tk1001", "13800001234");

        UserBean user = SPUtils.getUser(app());
        assertEquals("1001", user.getId());
        assertEquals("tk1001", user.getToken());
        assertTrue(user.isLogin());
        JSONObject appInfo = JSON.parseObject(YsHttpUtil.getInstance().getApp_info());
        assertEquals("1.0", appInfo.getString("version"));
        assertEquals("13800001234", appInfo.getString("mobile"));
        assertEquals("1001", appInfo.getString("mid"));
        assertEquals("tk1001", appInfo.getString("token"));

        // Empty id, token and mobile are expected to leave the stored user logged out and the
        // authorization header empty.
        appManage().onLocal("", "", "");
        assertFalse(SPUtils.getUser(app()).isLogin());
        assertEquals("", TokenUtils.getInstance().getAuthorization());
    }
}
