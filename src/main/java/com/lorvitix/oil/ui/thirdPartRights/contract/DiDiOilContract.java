/*
 * Defines a single request flow as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts. The model yields an RxJava Observable of BaseBean holding a List of
 * DiDiBean.DataBean. The view callback getDidiData takes that list without the wrapper.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.DiDiBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface DiDiOilContract {

    // View
    interface IView extends IViewContract {

        void getDidiData(List<DiDiBean.DataBean> data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {

        void getDidNetData(Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {

        Observable<BaseBean<List<DiDiBean.DataBean>>> getDidiDataFormNet(Map<String, Object> map);

    }

}
