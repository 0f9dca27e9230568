/*
 * Defines one request flow as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts, returning OilHelpListBean wrapped in BaseBean.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilHelpListBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface OilHelpListContract {

    // View
    interface IView extends IViewContract {
        void showList(OilHelpListBean data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {
        /**
         * Takes only a url and no parameter map, matching getListDataFormNet.
         */
        void getListData(String url);

    }

    // Model
    interface IModel extends IModelContract {
        Observable<BaseBean<OilHelpListBean>> getListDataFormNet(String url);


    }

}
