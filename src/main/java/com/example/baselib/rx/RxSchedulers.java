/*
 * Gives a transformer, applied with compose, that subscribes upstream on the io scheduler and
 * delivers results on the Android main thread, where subscribers such as LoadingSubscribe update
 * views.
 */
package com.example.baselib.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * io 线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
