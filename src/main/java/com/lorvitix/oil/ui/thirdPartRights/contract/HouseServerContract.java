/*
 * Defines one request flow as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts, with HouseServerBean as the result.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.lorvitix.oil.ui.thirdPartRights.bean.HouseServerBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface HouseServerContract {

    // View
    interface IView extends IViewContract {

        void getHouseServer(HouseServerBean data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {

        void getHouseData(Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {
        /**
         * Emits HouseServerBean directly, without a BaseBean wrapper, the same type getHouseServer
         * takes.
         */
        Observable<HouseServerBean> getHouseDataFormNet(Map<String, Object> map);


    }

}
