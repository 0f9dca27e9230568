/*
 * Fixed string codes for order channels, one constant each; the codes are not consecutive, and
 * CHANNEL_ALL alone takes a negative value, -1.
 */
package com.lorvitix.oil.ui.orderCenter.orderChannel;

public class OrderChannel {
    public static final String CHANNEL_PDD = "0";//拼多多
    public static final String CHANNEL_JD = "1";//京东
    public static final String CHANNEL_WPH = "2";//唯品会
    public static final String CHANNEL_SN = "3";//苏宁
    public static final String CHANNEL_MT = "5";//美团
    public static final String CHANNEL_YMX = "6";
    public static final String CHANNEL_TB = "7";//淘宝
    public static final String CHANNEL_KY = "11";//跨云
    public static final String CHANNEL_ELM = "12";//饿了么
    public static final String CHANNEL_ALL = "-1";//全部
}
