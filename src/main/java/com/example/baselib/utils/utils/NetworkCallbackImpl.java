/*
 * Network callback that only logs a message when a network becomes available or is lost. It
 * changes no state.
 */
package com.example.baselib.utils.utils;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * 网络状态回调
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        LogUtil.Log("网络已连接");
    }

    @Override
    public void onLost(Network network) {
        LogUtil.Log("网络已断开");
    }
}
