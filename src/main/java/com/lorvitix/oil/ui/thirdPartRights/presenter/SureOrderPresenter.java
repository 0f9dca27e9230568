/*
 * Drives a confirm-order screen with the same five requests as OrangeSureOrderPresenter, but with
 * its own model and with OrderBean and PayBean results. Each method gets an observable from the
 * model, composes it with the view's bindToLife transformer, and forwards the parsed result to one
 * view callback. Balance, order creation and pay version use a LoadingSubscribe on the view's
 * state view. The pay-result and balance-payment requests use plain Observers that show loading on
 * subscribe and hide it on error or completion. No state is kept between calls, and the code
 * imposes no order on them.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.example.baselib.utils.utils.ToastUtils;
import com.lorvitix.oil.ui.thirdPartRights.bean.BalanceBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.SureOrderContract;
import com.lorvitix.oil.ui.thirdPartRights.model.SureOrderModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class SureOrderPresenter extends BaseMvpPresenter<SureOrderContract.IView, SureOrderContract.IModel> implements SureOrderContract.IPresenter {
    @Override
    public Class<? extends SureOrderContract.IModel> registerModel() {
        return SureOrderModel.class;
    }

    /**
     * Takes no parameters and sends the BalanceBean to getBalance; the empty onFailure leaves the
     * view without a callback on error.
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
                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Creates an order from the caller's map unchanged and returns the OrderBean through
     * getCreateOrder.
     */
    @Override
    public void putCreateOrder(Map<String, Object> map) {
        getModel().putCreateOrderNet(map)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<OrderBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(OrderBean orderBean) {
                        getMvpView().getCreateOrder(orderBean);
                    }
                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Unlike the orange presenter's version, this uses a raw Observer. Loading is therefore shown
     * and hidden in this code rather than through the state view, and each PayBean reaches
     * getPayResult without any response-code check.
     */
    @Override
    public void getPayResultData(Map<String, Object> map) {
        getModel().getPayResultNet(map)
                .compose(getMvpView().bindToLife())
                .subscribe(new Observer<PayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(PayBean payBean) {
                        getMvpView().getPayResult(payBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only hides loading; the view gets no getPayResult call and no
                        // message.
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    /**
     * Subscribes on the wrapped BaseBean so the response code can be read before the data is
     * unwrapped.
     */
    @Override
    public void getPayBalanceData(Map<String, Object> map) {
        getModel().getPayBalanceResult(map)
                .compose(getMvpView().bindToLife())
                .subscribe(new Observer<BaseBean<JSONObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(BaseBean<JSONObject> jsonObjectBaseBean) {
                        // Code 200 forwards the JSON data to getPayBalance, and code 400 toasts
                        // the server message. Any other code, such as 401, is ignored, leaving
                        // loading to be hidden by onComplete.
                        if (jsonObjectBaseBean.getCode() == 200) {
                            getMvpView().getPayBalance(jsonObjectBaseBean.getData());
                        } else if (jsonObjectBaseBean.getCode() == 400) {
                            // The toast uses the activity CommonActivityManager reports as
                            // current; the empty-string concatenation turns a null message into
                            // the text null.
                            ToastUtils.showInCenter(CommonActivityManager.getInstance().getCurrentActivity(), jsonObjectBaseBean.getMsg() + "");
                        }
                    }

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
     * The PayVersionBean is forwarded to getPayVersion; failures produce no view callback here.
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
