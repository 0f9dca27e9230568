/*
 * Holds two app-wide constants: a source identifier kept as a string and the currency symbol.
 */
package com.brivarel.router.config;

public class AppConstant {

    public static final String APP_FROM = "126";
    public static final String RMB = "¥";
}
