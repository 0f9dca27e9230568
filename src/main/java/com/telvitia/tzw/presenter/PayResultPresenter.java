/*
 * Fetches an order's payment status by order number and passes the resulting
 * OrderStatusLocalServiceBean to the attached view. The request goes through the shared scheduler
 * transformer and the view's bindToLife transformer before LoadingSubscribe receives it.
 */
package com.telvitia.tzw.presenter;

import com.example.baselib.base.BasePresenter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.telvitia.tzw.RetrofitService;
import com.telvitia.tzw.bean.OrderStatusLocalServiceBean;
import com.telvitia.tzw.contract.PayResultConTract;

/**
 * description ： 支付结果界面
 */
public class PayResultPresenter extends BasePresenter<PayResultConTract.View>
        implements PayResultConTract.Presenter {

    @Override
    public void getPayResult(String orderNo) {
        // A new service proxy is created on every call. mView is dereferenced right away, so a
        // view must be attached before getPayResult runs.
        RetrofitManager.create(RetrofitService.class).getPayResult(orderNo)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new LoadingSubscribe<OrderStatusLocalServiceBean>(mView.getStateView()) {
                    @Override
                    public void onResponse(OrderStatusLocalServiceBean data) {
                        mView.responsePayResult(data);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
