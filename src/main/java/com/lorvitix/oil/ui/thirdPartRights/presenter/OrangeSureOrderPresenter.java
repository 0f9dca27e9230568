/*
 * Drives a confirm-order screen by passing five requests from the view to the model and sending
 * each parsed result back through a matching view callback. Each method follows the same path: it
 * asks the model for an observable, composes it with the view's bindToLife transformer, and
 * subscribes a handler that forwards the response. Four requests use a LoadingSubscribe built on
 * the view's state view. The balance-payment request instead uses a plain Observer that shows and
 * hides loading itself and branches on the response code. Nothing is stored between calls, so the
 * requests are independent and the code imposes no order on them.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.example.baselib.utils.utils.ToastUtils;
import com.lorvitix.oil.ui.thirdPartRights.bean.BalanceBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangePayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OrangeSureOrderContract;
import com.lorvitix.oil.ui.thirdPartRights.model.OrangeSureOrderModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

/*确认订单*/


public class OrangeSureOrderPresenter extends BaseMvpPresenter<OrangeSureOrderContract.IView, OrangeSureOrderContract.IModel> implements OrangeSureOrderContract.IPresenter {
    @Override
    public Class<? extends OrangeSureOrderContract.IModel> registerModel() {
        return OrangeSureOrderModel.class;
    }
    /**
     * Fetches the balance with no request parameters and passes the resulting BalanceBean to
     * getBalance on the view.
     */
    @Override
    public void getBalanceData() {
        getModel().getBalanceDataNet()
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<BalanceBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(BalanceBean balance) {
                        getMvpView().getBalance(balance);
                    }
                    // Empty, so a failed balance request triggers no callback on the view from
                    // this presenter.
                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Sends the caller's map to the model unchanged to create an order; the returned
     * OrangeOrderBean goes to getCreateOrder.
     */
    @Override
    public void putCreateOrder(Map<String, Object> map) {
        getModel().putCreateOrderNet(map)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<OrangeOrderBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(OrangeOrderBean orderBean) {
                        getMvpView().getCreateOrder(orderBean);
                    }
                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Queries the pay result with the given map and forwards the OrangePayBean to getPayResult; as
     * above, failures produce no view callback here.
     */
    @Override
    public void getPayResultData(Map<String, Object> map) {
        getModel().getPayResultNet(map)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<OrangePayBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(OrangePayBean payBean) {
                        getMvpView().getPayResult(payBean);
                    }
                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Unlike the other requests, this one subscribes a raw Observer on the wrapped BaseBean. It
     * must therefore manage the loading indicator and inspect the response code itself instead of
     * using LoadingSubscribe.
     */
    @Override
    public void getPayBalanceData(Map<String, Object> map) {
        getModel().getPayBalanceResult(map)
                .compose(getMvpView().bindToLife())
                .subscribe(new Observer<BaseBean<JSONObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown as soon as the subscription starts, before any response
                        // arrives; onError and onComplete each hide it, so either terminal event
                        // ends it.
                        getMvpView().showLoading();
                    }
                    @Override
                    public void onNext(BaseBean<JSONObject> jsonObjectBaseBean) {
                        // Only code 200 passes the JSON data to getPayBalance, and code 400 shows
                        // the server message as a toast. Any other code, say 500, falls through
                        // both branches and the response is dropped without notice, while loading
                        // is still hidden on completion.
                        if (jsonObjectBaseBean.getCode() == 200) {
                            getMvpView().getPayBalance(jsonObjectBaseBean.getData());
                        } else if (jsonObjectBaseBean.getCode() == 400) {
                            // The toast is placed on whatever activity CommonActivityManager
                            // reports as current; appending an empty string makes the message a
                            // String, so a null message would show as the text null.
                            ToastUtils.showInCenter(CommonActivityManager.getInstance().getCurrentActivity(), jsonObjectBaseBean.getMsg() + "");
                        }
                    }
                    // Errors only hide loading; no message or view callback follows, so the screen
                    // gets no signal that the payment request failed.
                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideLoading();
                    }
                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    /**
     * Fetches pay-version info with the given map and forwards the PayVersionBean to
     * getPayVersion; the empty onFailure means failures produce no callback here.
     */
    @Override
    public void getPayVersionData(Map<String, Object> map) {
        getModel().getPayVersionResult(map)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<PayVersionBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(PayVersionBean payVersionBean) {
                        getMvpView().getPayVersion(payVersionBean);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }
}
