/*
 * Declares the view, presenter and model roles for one screen as three nested interfaces built on
 * the mvp.ljb.kt base contracts. Each presenter request has a model method returning an RxJava
 * Observable of a BaseBean that wraps a result type. It also has a view callback that takes that
 * same type: OilList, OilShareBean.DataBean, VersionBean or OrangeOilList.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.VersionBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface AddOilContract {

    // View
    interface IView extends IViewContract {

        void showData(OilList data);
        void getShareData(OilShareBean.DataBean data);
        void getOilVersion(VersionBean data);
        void getOrangeData(OrangeOilList data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {

        /**
         * page appears only here: getOilDataFormNet takes just order and the map, so page is not a
         * parameter of the model call, and getOrangeOil likewise passes no page to
         * getOrangeOilFromNet.
         */
        void getOilData(String order,int page, Map<String, Object> map);
        void getOilShareData(Map<String, Object> map);
        void getOilVersionData(Map<String, Object> map);
        void getOrangeOil(int page, Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {

        Observable<BaseBean<OilList>> getOilDataFormNet(String order, Map<String, Object> map);
        Observable<BaseBean<OilShareBean.DataBean>> getOilShareDataFormNet(Map<String, Object> map);
        Observable<BaseBean<VersionBean>> getOilVersionFormNet(Map<String, Object> map);
        Observable<BaseBean<OrangeOilList>> getOrangeOilFromNet( Map<String, Object> map);

    }

}
