/*
 * Defines two request flows as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts. getOilData pairs with getOilDataFormNet and showData through OilMain. getOilShareData
 * pairs with getOilShareDataFormNet and getShareData through OilShareBean.DataBean. Each model
 * method returns an RxJava Observable of BaseBean wrapping its result.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilMain;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface OilMainContract {

    // View
    interface IView extends IViewContract {

        void showData(OilMain data);

        void getShareData(OilShareBean.DataBean data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {
        void getOilData( Map<String, Object> map);

        void getOilShareData( Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {
        Observable<BaseBean<OilMain>> getOilDataFormNet( Map<String, Object> map);

        Observable<BaseBean<OilShareBean.DataBean>> getOilShareDataFormNet(Map<String, Object> map);


    }

}
