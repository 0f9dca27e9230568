/*
 * Server endpoint constants; BASE_URL is the prefix that other constants, here and in
 * AppCommonConstant, and the dialog requests concatenate paths onto.
 */
package com.tencent.qcloud.xiaozhibo.daren.constant;

public class ApiConstant {

    public static final String BASE_URL="https://api.live.example/open/v1/";

    /**
     * 图片上传地址
     */
    public static final String IMAGE_UP_LOAD_URL=BASE_URL+"uploadImageNew";
    //业务后台地址
    public static final String BASE_URL_RTMP_LOGIN="https://liveroom.qcloud.com/weapp/live_room/login";
    public static final String BASE_URL_RTMP_LIVE_ROOM="https://liveroom.qcloud.com/weapp/live_room/interface_name";
}
