/*
 * Pairs a presenter with the view it drives. attachView and detachView mark how long the presenter
 * may use its view. The view offers loading and result feedback, an rxlifecycle transformer for
 * binding streams to its life, and the YsStateView that loading subscribers take.
 */
package com.example.baselib.base;

import com.example.baselib.state.YsStateView;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface BaseContract {

    interface BasePresenter<T extends BaseView> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
        void showLoading();

        void hideLoading();

        void showSuccess(String msg);

        void showFail(String msg);

        <T> LifecycleTransformer<T> bindToLife();

        YsStateView getStateView();
    }
}
