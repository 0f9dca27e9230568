package com.example.baselib.subscriber;

/**
 * 不显示加载的请求
 */
public abstract class NoLoadingSubscribe<T> extends BaseSubscriber<T> {
}
