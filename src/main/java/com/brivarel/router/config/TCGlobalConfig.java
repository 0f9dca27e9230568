/*
 * Exposes one base endpoint address as a constant.
 */
package com.brivarel.router.config;

public class TCGlobalConfig {

    public static final String BASE_URL = "https://gateway.alpha-shop.example/shop/v1//";
}
