/*
 * Defines one request flow as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts. The result is a list of OilHelpDetailBean.DataBean, which the model wraps in BaseBean
 * and showDetail takes bare.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilHelpDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface OilHelpDetailContract {

    // View
    interface IView extends IViewContract {

        void showDetail(List<OilHelpDetailBean.DataBean> data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {

        /**
         * Takes the request url as an argument alongside the map; getDetailDataFormNet has the
         * same two parameters.
         */
        void getDetailData(String url, Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {
        Observable<BaseBean<List<OilHelpDetailBean.DataBean>>> getDetailDataFormNet(String url, Map<String, Object> map);


    }

}
