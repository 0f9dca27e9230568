/*
 * Holds a payment app id as a public, mutable static string.
 */
package com.example.baselib.utils.utils;

public class WXPayUtils {
    public static String appId = "YOUR_WX_APP_ID";
}
