/*
 * Groups the calls of an order-and-pay flow: a balance query, order creation, payment, balance
 * payment and a pay-version query. Each forwards to one createApi() method and is composed with
 * RxSchedulers.applySchedulers(). No state is shared between calls, so their order is left to the
 * subscriber. OrangeSureOrderModel has the same method set but calls Orange-prefixed create and
 * pay endpoints.
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.BalanceBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.SureOrderContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class SureOrderModel extends BaseModel implements SureOrderContract.IModel {
    @Override
    public Observable<BaseBean<BalanceBean>> getBalanceDataNet() {
        return RetrofitManagerMine.createApi().getBalance().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<OrderBean>> putCreateOrderNet(Map<String, Object> params) {
        // Creates the order through getCreateOrder; the response arrives as BaseBean<OrderBean>.
        return RetrofitManagerMine.createApi().getCreateOrder(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<PayBean> getPayResultNet(Map<String, Object> params) {
        // The pay result is a bare PayBean, without the BaseBean wrapper its OrangeSureOrderModel
        // counterpart has, so response handling differs between the two.
        return RetrofitManagerMine.createApi().getPayOrder(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<JSONObject>> getPayBalanceResult(Map<String, Object> params) {
        // The balance-pay result is an untyped fastjson JSONObject inside BaseBean, so its fields
        // are read by key.
        return RetrofitManagerMine.createApi().getPayBalance(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<PayVersionBean>> getPayVersionResult(Map<String, Object> params) {
        // Same getPayVersion request as OrangeSureOrderModel, with the same
        // BaseBean<PayVersionBean> result.
        return RetrofitManagerMine.createApi().getPayVersion(params).compose(RxSchedulers.applySchedulers());
    }

}
