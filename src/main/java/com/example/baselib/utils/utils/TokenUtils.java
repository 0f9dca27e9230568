/*
 * Reads the user id and token from the locally stored user. It also keeps a copy of the token
 * under the authorization key in shared preferences. initAuthorization has to run before
 * getAuthorization can return the token, and clearAuthorization removes that key.
 */
package com.example.baselib.utils.utils;

import com.example.baselib.base.LibApp;

/**
 * 由本地用户得到的 id、token 与请求授权
 */
public class TokenUtils {

    private static final String AUTHORIZATION = "authorization";
    private static final TokenUtils instance = new TokenUtils();

    public static TokenUtils getInstance() {
        return instance;
    }

    public String getUserId() {
        return SPUtils.getUser(LibApp.getInstance()).getId();
    }

    public String getToken() {
        return SPUtils.getUser(LibApp.getInstance()).getToken();
    }

    public void initAuthorization() {
        SPUtils.putParam(LibApp.getInstance(), AUTHORIZATION, getToken());
    }

    public String getAuthorization() {
        // The cast assumes the value stored under this key is a String.
        return (String) SPUtils.getParam(LibApp.getInstance(), AUTHORIZATION, "");
    }

    public void clearAuthorization() {
        SPUtils.remove(LibApp.getInstance(), AUTHORIZATION);
    }
}
