/*
 * Route path constants for the fuel module, used as navigation keys; the order list path is the
 * one the order screen registers through @Route.
 */
package com.lorvitix.oil.router;

/**
 * 加油模块路由表
 */
public class OilRouter {

    public static final String OIL_PREFERENTRULEACTIVITY = "/appOil/preferentRuleActivity";
    public static final String OIL_OILHELPLISTACTIVITY = "/appOil/OilHelpListActivity";

    public static final String OIL_WEBVIEW = "/oil/webview";

//    加油订单列表
    public static final String OIL_ORDER = "/oil/order";
}
