/*
 * Turns the fragment's data requests into oil order list calls and sends the outcome back to the
 * view. getOilOrderList uses the stored user's id as the mid and ties the request to the view's
 * lifecycle. It routes success through onGetData and failure to onGetDataFail. Adapter creation
 * and page bookkeeping are handed straight to the model.
 */
package com.lorvitix.oil.ui.order.fragment.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.baselib.utils.utils.SPUtils;
import com.lorvitix.oil.ui.order.bean.OilOrderBean;
import com.lorvitix.oil.ui.order.fragment.contract.GeneralOrderListTabFragmentContract;
import com.lorvitix.oil.ui.order.fragment.model.GeneralOrderListTabFragmentModel;

import java.util.ArrayList;
import java.util.List;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class GeneralOrderListTabFragmentPresenter extends BaseMvpPresenter<GeneralOrderListTabFragmentContract.IView, GeneralOrderListTabFragmentContract.IModel> implements GeneralOrderListTabFragmentContract.IPresenter {
    @Override
    public Class<? extends GeneralOrderListTabFragmentContract.IModel> registerModel() {
        return GeneralOrderListTabFragmentModel.class;
    }

    @Override
    public BaseQuickAdapter getAdapter(String orderType, int value) {
        return getModel().getAdapter(orderType, value);
    }

    @Override
    public void onGetData(List list) {
        // A null response becomes an empty list so the view always receives a list, which
        // operateData then treats as the last page.
        if (list == null) {
            getMvpView().onGetData(new ArrayList<>());
        } else {
            getMvpView().onGetData(list);
        }
    }

    @Override
    public void getData(String orderType, int value, int page) {
        // Every tab loads the oil order list; only value and page shape the request.
        getOilOrderList(value, page);
    }

    @Override
    public int operateData(BaseQuickAdapter adapter, View emptyView, List list, int page, String orderType) {
        return getModel().operateData(adapter, emptyView, list, page, orderType);
    }

    @Override
    public void getOilOrderList(int value, int page) {
        getModel()
                .getOilOrderList(value, page, SPUtils.getUser(getContext()).getId())
                .compose(getMvpView().bindToLife())
                .subscribe(new NoLoadingSubscribe<List<OilOrderBean.DataBean>>() {
                    @Override
                    public void onResponse(List<OilOrderBean.DataBean> list) {
                        GeneralOrderListTabFragmentPresenter.this.onGetData(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The message is not shown; the view only ends its refresh or load-more
                        // state.
                        getMvpView().onGetDataFail();
                    }
                });
    }
}
