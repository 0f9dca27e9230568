/*
 * Wraps one AMap location client that is created on first use and shared by every caller. The
 * constructor configures it once for a single high-accuracy fix with address lookup.
 * requestLocation attaches a listener and starts the client, and unRegistListener detaches it.
 * Static helpers read provider state from Android's LocationManager and open the system location
 * settings screen.
 */
package com.telvitia.tzw.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.baselib.base.LibApp;

public class LocationUtils {

    private static LocationUtils instance;

    private AMapLocationClient mLocationClient = null;    //声明mLocationClient对象


    private LocationUtils() {
        // Built on the application-wide LibApp context, so the client is not tied to any one
        // screen's lifetime.
        mLocationClient = new AMapLocationClient(LibApp.getInstance());    //初始化定位
        //设置定位参数
        initOption();
    }

    /**
     * Every call after the first returns the same instance, so all callers share one client and
     * the options set in initOption.
     */
    public static final LocationUtils instance() {
        if (instance == null) {
            instance = new LocationUtils();
        }

        return instance;
    }

    /**
     * 设置监听并启动定位
     */
    public void requestLocation(AMapLocationListener amapLocationlistener) {
        //设置定位回调监听
        mLocationClient.setLocationListener(amapLocationlistener);
        //启动定位
        mLocationClient.startLocation();

    }

    public void unRegistListener(AMapLocationListener amapLocationlistener) {
        //注销定位监听
        mLocationClient.unRegisterLocationListener(amapLocationlistener);
    }


    /**
     * With once-location set, the client stops after one result, so each requestLocation call
     * yields a single fix. Because the cache is disabled, that fix is freshly obtained rather than
     * a stored earlier one.
     */
    private void initOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mOption.setOnceLocation(true);
        //设置是否返回地址信息
        mOption.setNeedAddress(true);
        //设置是否允许模拟位置，不允许模拟位置
        mOption.setMockEnable(false);
        //关闭缓存机制
        mOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mOption);


    }

    /**
     * 判断GPS定位是否打开
     */
    public static boolean isGpsEnabled() {
        LocationManager lm = ((LocationManager) LibApp.getInstance().getSystemService(Context.LOCATION_SERVICE));
        // Checks only the GPS provider. With only network location on, this returns false while
        // isLocationEnabled returns true.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * gps或网络定位开关是否打开
     */
    public static boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) LibApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (networkProvider || gpsProvider) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 跳转GPS设置
     */
    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needed because startActivity is called on an application context rather than an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LibApp.getInstance().startActivity(intent);
    }

}
