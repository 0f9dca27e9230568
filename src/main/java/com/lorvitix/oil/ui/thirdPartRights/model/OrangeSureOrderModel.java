/*
 * Groups the calls of an order-and-pay flow: a balance query, order creation, a pay request, a
 * balance-pay request and a pay-version query. Each forwards to one createApi() method and is
 * composed with RxSchedulers.applySchedulers(). No state is kept, so the order of these calls is
 * up to the subscriber. It matches SureOrderModel method for method but uses Orange-prefixed
 * endpoints for the create, pay and balance-pay requests.
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.BalanceBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangePayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OrangeSureOrderContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class OrangeSureOrderModel extends BaseModel implements OrangeSureOrderContract.IModel {
    @Override
    public Observable<BaseBean<BalanceBean>> getBalanceDataNet() {
        // The only call here without a parameter map; SureOrderModel.getBalanceDataNet issues the
        // identical getBalance request.
        return RetrofitManagerMine.createApi().getBalance().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<OrangeOrderBean>> putCreateOrderNet(Map<String, Object> params) {
        // Despite the put prefix, this forwards to getOrangeCreateOrder and yields
        // BaseBean<OrangeOrderBean>.
        return RetrofitManagerMine.createApi().getOrangeCreateOrder(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<OrangePayBean>> getPayResultNet(Map<String, Object> params) {
        return RetrofitManagerMine.createApi().getOrangePayOrder(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<JSONObject>> getPayBalanceResult(Map<String, Object> params) {
        // The payload is a fastjson JSONObject rather than a typed bean, so callers must read its
        // fields by key.
        return RetrofitManagerMine.createApi().getOrangePayBalance(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<PayVersionBean>> getPayVersionResult(Map<String, Object> params) {
        // SureOrderModel makes this same getPayVersion request, and both yield
        // BaseBean<PayVersionBean>.
        return RetrofitManagerMine.createApi().getPayVersion(params).compose(RxSchedulers.applySchedulers());
    }

}
