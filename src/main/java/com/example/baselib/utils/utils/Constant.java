/*
 * Holds one app-wide flag that any code can read or change statically; it starts as false.
 */
package com.example.baselib.utils.utils;

public class Constant {
    /**
     * 是否使用一键登录
     */
    public static boolean canOneClickLogin = false;
}
