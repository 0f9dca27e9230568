/*
 * Defines one request flow as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts, carrying a DoctorBean.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.lorvitix.oil.ui.thirdPartRights.bean.DoctorBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface HaoDaiFuContract {

    // View
    interface IView extends IViewContract {

        void HaoDaiFuData(DoctorBean data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {

        void getHaoDaiNetData(Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {

        /**
         * The Observable emits DoctorBean itself rather than a BaseBean wrapper, the same type
         * HaoDaiFuData takes.
         */
        Observable<DoctorBean> getHaoDaiDataFormNet(Map<String, Object> map);

    }

}
