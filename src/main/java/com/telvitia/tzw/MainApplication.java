/*
 * Starts the app. After base setup, it writes a fixed list of route tables and the current version
 * name and code into ARouter's cache preferences, and then initialises ARouter. It also serves as
 * the React Native host, with one package that supplies AppManageModule.
 */
package com.telvitia.tzw;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.LibApp;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * 应用入口：初始化路由，并作为 RN 宿主注册 APPManage
 */
public class MainApplication extends LibApp implements ReactApplication {

    /**
     * 路由表（无注解处理器时由应用写入 ARouter 的缓存）
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$librouter",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$librouter",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$librouter",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$oil",
    };

    /**
     * Created once per application and returned by getReactNativeHost.
     */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            // Returns a single package that builds an AppManageModule from the given context.
            return Collections.singletonList(context -> Collections.singletonList(new AppManageModule(context)));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // commit writes synchronously, so the route set and version are stored before
            // ARouter.init below runs.
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // If the app cannot read its own package info, startup stops with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
        // Must run after the cache write above.
        ARouter.init(this);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}
