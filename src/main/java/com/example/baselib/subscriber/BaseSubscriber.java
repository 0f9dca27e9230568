/*
 * Unwraps BaseBean responses for RxJava observers. Code 200 passes data to onResponse. Any other
 * code calls onFailureCode and then onFailure with the message. A stream error reaches onFailure
 * with the exception message. onSubscribe and onComplete do nothing here, so subclasses override
 * them as needed.
 */
package com.example.baselib.subscriber;

import com.example.baselib.base.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 解开 BaseBean：code 200 交给 onResponse，其余交给 onFailureCode 与 onFailure
 */
public abstract class BaseSubscriber<T> implements Observer<BaseBean<T>> {

    public static final int SUCCESS = 200;

    public abstract void onResponse(T t);

    public abstract void onFailure(String errorMsg);

    public void onFailureCode(String msg, int code) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        // Success hinges on the code alone; data may still be null and goes to onResponse as it
        // is.
        if (bean.getCode() == SUCCESS) {
            onResponse(bean.getData());
        } else {
            // onFailureCode runs before onFailure and is the only callback that receives the code.
            onFailureCode(bean.getMsg(), bean.getCode());
            onFailure(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport or parse errors call only onFailure, never onFailureCode, and getMessage() may
        // be null.
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
