/*
 * Hosts the React Native component newYueLvHui and sets up the app shell around it: a splash
 * screen, analytics session timing, a transparent edge-to-edge status bar and a location
 * permission request. Deep-link URIs from the launch intent and from later intents are handed to
 * LYUniversalLinkBridge, which holds them until JavaScript has started. Analytics resume and pause
 * calls mirror the activity lifecycle.
 */
package com.telvitia.tzw;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.soloader.SoLoader;
import com.umeng.analytics.MobclickAgent;
import com.telvitia.tzw.umeng.RNUMConfigure;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {
    int WRITE_COARSE_LOCATION_REQUEST_CODE = 100;
    private LocationManager locationManager;
    /**
     * This request code is shared by quanxian and onRequestPermissionsResult; the two must match
     * for the denial toast to appear.
     */
    private static final int LOCATION_CODE = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("uri","app启动");
        // The splash is shown before super.onCreate, which begins loading the React view, so the
        // splash covers that load.
        SplashScreen.show(this);
        super.onCreate(savedInstanceState);
        // A return within 40 seconds (40*1000 ms) continues the same analytics session instead of
        // starting a new one.
        MobclickAgent.setSessionContinueMillis(40*1000);
        SoLoader.init(this,false);
        RNUMConfigure.init(this, "YOUR_UMENG_APPKEY", "channel", 1, null);

        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets content draw behind the status bar. On API 21 and
        // above the bar is then made transparent so the React view shows through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19
            //根据自己需求判断是否要透明化
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //内容延伸到状态栏下方
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //21
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        quanxian();
        Intent intent = getIntent();
        Uri androidUri = intent.getData();
        // On a cold start from a link, the link is carried in getIntent(). JavaScript is not
        // running yet, so the bridge only buffers it.
        if (androidUri != null) {
            LYUniversalLinkBridge.receiveUniversalLink(androidUri);
        }

    }
    @Override
    public void onNewIntent(Intent intent) {
        // When an existing instance receives a new intent, the link arrives here instead of in
        // onCreate.
        super.onNewIntent(intent);

        Uri uri = intent.getData();

        if (uri != null) {
            LYUniversalLinkBridge.receiveUniversalLink(uri);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @ReactMethod
    public void sendMassage(Uri uri) {
        //发送消息
        Log.d("a","asd :"+uri.getFragment());
        // Emits only the URI fragment as a plain string on the same receiveUniversalLink event,
        // rather than the bridge's map payload. For a URI ending in #abc the payload is "abc"; a
        // URI without a fragment sends null.
        getReactInstanceManager()
                .getCurrentReactContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("receiveUniversalLink", uri.getFragment());
    }

    @Override
    protected String getMainComponentName() {
        return "newYueLvHui";
    }

    /**
     * Compares the real display size with the space the window actually gets: the content width in
     * landscape, and the bottom of the visible frame in portrait. A difference means something
     * occupies that edge. For example, a real height of 2340 with a visible bottom of 2214 returns
     * true.
     */
    public static boolean checkNavigationBarShow(Activity activity) {
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        View decorView = activity.getWindow().getDecorView();
        Configuration conf = activity.getResources().getConfiguration();
        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            return point.x != contentView.getWidth();
        } else  {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            return rect.bottom != point.y;
        }
    }


    public void quanxian(){
        // Permission is requested only while the GPS provider is on and fine location is not yet
        // granted. Fine and coarse location are asked for together under LOCATION_CODE.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //如果有权限了就不用请求权限了
            // 未授权，则请求授权
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.e("BRG", "没有权限");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_CODE) {
            // Only the first result (fine location) is checked. An empty results array, as when
            // the request is interrupted, also counts as denied and shows the toast.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "定位权限被禁止，相关地图功能无法使用！", Toast.LENGTH_LONG).show();
            }
        }
    }
}
