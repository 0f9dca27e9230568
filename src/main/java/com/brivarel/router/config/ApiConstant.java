/*
 * Holds shared endpoint base addresses, an application identifier and a speech switch as
 * constants, plus a mutable debug flag that init sets.
 */
package com.brivarel.router.config;

public class ApiConstant {

    public static final String BASE_URL = "https://gateway.alpha-shop.example/shop/v1/";//正式环境
    public final static boolean SHOW_SPEAK = true;//开启说话功能
    public static final String APPLICATION_ID = "151";
    /**
     * Package-private and not final, so init can overwrite it; it stays true until init is called.
     */
    static boolean isDebug = true;
    public final static String BASE_URL_CENTER = "https://gateway.alpha-shop.example/center/v1";//正式环境
    public final static String TEST_BASE_URL_CENTER   = "https://test-gateway.alpha-shop.example/center/v1";//测试环境


    //私有服务
    public static final String BASE_URL_PRIVATE = "https://gateway.beta-mall.example/private/v1";
    //机票地址
    public static final String BASE_URL_AIR_TICKET = "https://gateway.beta-mall.example/openlocation/v1";
    public static final String BASE_URL_BIG_KIN = "https://gateway.beta-mall.example/openlocation/v1/";//正式环境


    /**
     * Call during startup; the parameter shadows the field, so the class-qualified name is what
     * assigns the static.
     */
    public static void init(boolean isDebug) {
        ApiConstant.isDebug = isDebug;
    }

}
