/*
 * Receives location results; implementers must supply only the two-argument success method,
 * because the other two default to doing nothing.
 */
package com.brivarel.router.callback;

/**
 * 通过app层运行环境获取经纬度
 */
public interface LocationCallBack {

    void locationSuccess(String currentLng, String currentLat);

    default void locationSuccess(String currentLng, String currentLat, String province, String city){};

    default void locationFail(){}

}
