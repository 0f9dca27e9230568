/*
 * Single instance holding the logged-in user's id and token, as set by callers through its two
 * setters.
 */
package com.example.baselib.utils.utils;

/**
 * 当前登录用户的 id 与 token
 */
public class AppSettingUtils {

    private static final AppSettingUtils instance = new AppSettingUtils();

    private String userId;
    private String token;

    public static AppSettingUtils getInstance() {
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
