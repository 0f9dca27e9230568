/*
 * One-method callback that receives a path string.
 */
package com.example.baselib.utils.utils;

public interface Callback {
    void callback(String path);
}
