/*
 * Declares the model, view and presenter roles of one order list tab. The view asks the presenter
 * for an adapter and for a page of data. The presenter fetches through the model's Observables and
 * answers through the view's onGetData or onGetDataFail. The view then passes that list back
 * through operateData to update the adapter.
 */
package com.lorvitix.oil.ui.order.fragment.contract;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.order.bean.OilOrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;
import com.brivarel.router.service.PayBusinessType;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface GeneralOrderListTabFragmentContract {
    interface IModel extends IModelContract {
        Map<String, Object> getParams(String orderType, int value, int page, String mid);
        BaseQuickAdapter getAdapter(String orderType, int value);
        Observable<BaseBean<List<OilOrderBean.DataBean>>> getOilOrderList(int value, int page, String mid);
        Observable<BaseBean<PayVersionBean>> getPayVersionData(Map<String, Object> params);
        /**
         * Returns the page number to request next, so the caller must store the result and pass it
         * to the following fetch.
         */
        int operateData(BaseQuickAdapter adapter, View emptyView, List list, int page, String orderType);
    }

    interface IView extends IViewContract {
        /**
         * Receives a list that the presenter has already turned from null into an empty list.
         */
        void onGetData(List list);

        /** The list request failed: end the refresh or load-more and keep what is shown. */
        void onGetDataFail();

        void onGetPayVersionData(PayVersionBean payVersionBean, PayBusinessType.Type version, String orderId);
    }

    interface IPresenter extends IPresenterContract {
        BaseQuickAdapter getAdapter(String orderType, int value);
        void onGetData(List list);
        void getData(String orderType, int value, int page);
        int operateData(BaseQuickAdapter adapter, View emptyView, List list, int page, String orderType);
        void getOilOrderList(int value, int page);
    }
}
