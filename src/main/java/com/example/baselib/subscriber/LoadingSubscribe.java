/*
 * Ties a YsStateView to a request: the overlay shows when the subscription starts and hides when a
 * response or error arrives. Both hide before handing off to BaseSubscriber's unwrapping.
 */
package com.example.baselib.subscriber;

import com.example.baselib.base.BaseBean;
import com.example.baselib.state.YsStateView;

import io.reactivex.disposables.Disposable;

/**
 * 请求期间在状态页上显示加载
 */
public abstract class LoadingSubscribe<T> extends BaseSubscriber<T> {

    private final YsStateView stateView;

    public LoadingSubscribe(YsStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A null state view is allowed and simply gives a request with no overlay.
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        // Hiding first means the overlay is gone before onResponse or onFailure runs, so their UI
        // changes are not covered.
        hide();
        super.onNext(bean);
    }

    @Override
    public void onError(Throwable e) {
        hide();
        super.onError(e);
    }

    private void hide() {
        if (stateView != null) {
            stateView.showContent();
        }
    }
}
