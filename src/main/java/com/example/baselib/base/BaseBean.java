package com.example.baselib.base;

import lombok.Data;

/**
 * 接口返回的统一外壳 {code, msg, data}，code 为 200 表示成功
 */
@Data
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;
}
