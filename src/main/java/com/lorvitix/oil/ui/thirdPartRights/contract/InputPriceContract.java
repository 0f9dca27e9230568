/*
 * Defines one request flow as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts. getInputData takes a request map, and the model returns an RxJava Observable of
 * BaseBean wrapping InputSelect. showInput takes the unwrapped InputSelect.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputSelect;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface InputPriceContract {

    // View
    interface IView extends IViewContract {

        void showInput(InputSelect data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {

        void getInputData(Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {

        Observable<BaseBean<InputSelect>> getInputDataFormNet(Map<String, Object> map);

    }

}
