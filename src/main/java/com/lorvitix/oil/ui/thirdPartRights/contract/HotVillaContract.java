/*
 * Defines one paged request flow as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts. HotVillaBean is the result type, and the model side wraps it in BaseBean inside an
 * RxJava Observable.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.HotVillaBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface HotVillaContract {

    // View
    interface IView extends IViewContract {

        void showVilla(HotVillaBean data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {
        /**
         * The model call getVillaDataFormNet takes only the map, not page.
         */
        void getVillaData(int page, Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {
        Observable<BaseBean<HotVillaBean>> getVillaDataFormNet(Map<String, Object> map);

    }

}
