/*
 * Defines one request flow as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts. The result is RulesBean, which the model wraps in BaseBean and showRules takes.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.RulesBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface PreferentRuleContract {

    // View
    interface IView extends IViewContract {

        void showRules(RulesBean data);

    }

    // Presenter
    interface IPresenter extends IPresenterContract {
        /**
         * Takes only a url, with no parameter map, matching getRulesDataFormNet.
         */
        void getRulesData(String url);

    }

    // Model
    interface IModel extends IModelContract {
        Observable<BaseBean<RulesBean>> getRulesDataFormNet(String url);


    }

}
