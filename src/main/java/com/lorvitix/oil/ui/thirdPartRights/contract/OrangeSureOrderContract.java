/*
 * Defines the order and payment flows of one screen as view, presenter and model interfaces on the
 * mvp.ljb.kt base contracts. Each of the five presenter requests maps to one model method
 * returning an RxJava Observable of BaseBean, and to a view callback taking the wrapped type. The
 * types are OrangeOrderBean for order creation, BalanceBean for balance, PayVersionBean for pay
 * version, a fastjson JSONObject for balance payment and OrangePayBean for the pay result.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.BalanceBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangePayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface OrangeSureOrderContract {

    // View
    interface IView extends IViewContract {

        void getCreateOrder(OrangeOrderBean data);
        void getBalance(BalanceBean data);
        void getPayVersion(PayVersionBean data);
        void getPayBalance(JSONObject data);
        void getPayResult(OrangePayBean data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {
        void putCreateOrder(Map<String, Object> map);
        /**
         * Takes no arguments, like getBalanceDataNet, so the balance request carries no
         * caller-supplied map.
         */
        void getBalanceData();
        void getPayVersionData(Map<String, Object> map);
        void getPayBalanceData(Map<String, Object> map);
        void getPayResultData(Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {

        Observable<BaseBean<OrangeOrderBean>> putCreateOrderNet(Map<String, Object> map);
        Observable<BaseBean<BalanceBean>> getBalanceDataNet();
        Observable<BaseBean<PayVersionBean>> getPayVersionResult(Map<String, Object> map);
        Observable<BaseBean<JSONObject>> getPayBalanceResult(Map<String, Object> map);
        Observable<BaseBean<OrangePayBean>> getPayResultNet(Map<String, Object> map);

    }

}
