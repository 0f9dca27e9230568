/*
 * Neighbour of the ChinaUMS pay SDK fragment (the SDK is not served): its string helper.
 */
package com.chinaums.pppay.util;

public class Common {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
