/*
 * Defines the order and payment flows of one screen as view, presenter and model interfaces on the
 * mvp.ljb.kt base contracts. Each of the five presenter requests maps to one model method and one
 * view callback by result type: OrderBean, BalanceBean, PayVersionBean, a fastjson JSONObject and
 * PayBean. Four of the model methods wrap their result in BaseBean inside an RxJava Observable.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.BalanceBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface SureOrderContract {

    // View
    interface IView extends IViewContract {

        void getCreateOrder(OrderBean data);
        void getBalance(BalanceBean data);
        void getPayVersion(PayVersionBean data);
        void getPayBalance(JSONObject data);
        void getPayResult(PayBean data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {
        void putCreateOrder(Map<String, Object> map);
        /**
         * Takes no arguments, matching getBalanceDataNet.
         */
        void getBalanceData();
        void getPayVersionData(Map<String, Object> map);
        void getPayBalanceData(Map<String, Object> map);
        void getPayResultData(Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {

        Observable<BaseBean<OrderBean>> putCreateOrderNet(Map<String, Object> map);
        Observable<BaseBean<BalanceBean>> getBalanceDataNet();
        Observable<BaseBean<PayVersionBean>> getPayVersionResult(Map<String, Object> map);
        Observable<BaseBean<JSONObject>> getPayBalanceResult(Map<String, Object> map);
        /**
         * Unlike the other four model methods, this one emits PayBean directly rather than inside
         * a BaseBean, the type getPayResult takes.
         */
        Observable<PayBean> getPayResultNet(Map<String, Object> map);

    }

}
