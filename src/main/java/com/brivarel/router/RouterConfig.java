/*
 * Holds two shared routing constants: a string key and an integer code.
 */
package com.brivarel.router;

/**
 * 其他工具类
 */
public final class RouterConfig {
    //参数
    public static final String AFTER_PATH = "after_path";
    public final static int NEED_LOGIN=10000;
}
