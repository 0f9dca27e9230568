package com.example.baselib.base;

import com.example.baselib.utils.utils.CommonActivityManager;

/**
 * 应用基类：保存全局实例，并跟踪当前页面
 */
public class LibApp extends BaseApplication {

    private static LibApp instance;

    public static LibApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        registerActivityLifecycleCallbacks(CommonActivityManager.getInstance());
    }
}
