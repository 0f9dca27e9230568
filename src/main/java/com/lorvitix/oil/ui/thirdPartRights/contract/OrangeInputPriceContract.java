/*
 * Defines one request flow as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts. getInputData takes a request map, and getInputDataFormNet returns an RxJava
 * Observable of BaseBean wrapping OrangeInputBean. showInput takes the unwrapped OrangeInputBean.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeInputBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface OrangeInputPriceContract {

    // View
    interface IView extends IViewContract {

        void showInput(OrangeInputBean data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {

        void getInputData(Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {

        Observable<BaseBean<OrangeInputBean>> getInputDataFormNet(Map<String, Object> map);

    }

}
