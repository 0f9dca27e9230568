/*
 * Reply wrapper with code and msg; TCAudienceActivity treats code 200 as success.
 */
package com.tencent.qcloud.xiaozhibo.daren;

/**
 * 直播接口返回的外壳 {code, msg}
 */
public class BaseBean {
    int code;
    String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
