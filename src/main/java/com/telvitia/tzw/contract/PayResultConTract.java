/*
 * Pairs a presenter that requests a payment result by order number with a view that receives it as
 * an OrderStatusLocalServiceBean.
 */
package com.telvitia.tzw.contract;

import com.example.baselib.base.BaseContract;
import com.telvitia.tzw.bean.OrderStatusLocalServiceBean;

public class PayResultConTract {

    public static interface Presenter extends BaseContract.BasePresenter<PayResultConTract.View> {

        void getPayResult(String orderNo);

    }


    public static interface View extends BaseContract.BaseView {

        void responsePayResult(OrderStatusLocalServiceBean data);

    }

}
