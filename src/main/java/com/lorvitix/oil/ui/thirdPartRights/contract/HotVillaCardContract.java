/*
 * Defines one request flow as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts. getCardData takes a request map, and getCardDataFormNet returns an RxJava Observable
 * of BaseBean wrapping VillaCardBean. showVillaCard takes the unwrapped VillaCardBean.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.VillaCardBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface HotVillaCardContract {

    // View
    interface IView extends IViewContract {
        void showVillaCard(VillaCardBean data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {
        void getCardData(Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {
        Observable<BaseBean<VillaCardBean>> getCardDataFormNet(Map<String, Object> map);


    }

}
