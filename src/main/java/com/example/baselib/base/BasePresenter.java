/*
 * Holds the attached view in mView from attachView until detachView, which sets it back to null;
 * work that finishes after detach finds mView null.
 */
package com.example.baselib.base;

public class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
