/*
 * Single instance that holds the app name and the app_info string. RetrofitManager reads app_info
 * on every request for its header, so setApp_info affects later requests. The defaults are "" and
 * "{}".
 */
package com.example.baselib.net;

/**
 * 请求公共信息：应用名（空为主应用，"1"/"2"/"3" 为其他品牌）与 app_info
 */
public class YsHttpUtil {

    private static final YsHttpUtil instance = new YsHttpUtil();

    private String appName = "";
    private String app_info = "{}";

    public static YsHttpUtil getInstance() {
        return instance;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getApp_info() {
        return app_info;
    }

    public void setApp_info(String app_info) {
        this.app_info = app_info;
    }
}
