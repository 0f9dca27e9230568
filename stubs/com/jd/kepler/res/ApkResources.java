/*
 * Stand-in for the JD Kepler SDK's own string resources, looked up by name.
 */
package com.jd.kepler.res;

public class ApkResources {

    private static final ApkResources singleton = new ApkResources();

    public static ApkResources getSingleton() {
        return singleton;
    }

    public String getString(String name) {
        return "kepler_check_net".equals(name) ? "网络不可用，请检查网络设置" : name;
    }
}
