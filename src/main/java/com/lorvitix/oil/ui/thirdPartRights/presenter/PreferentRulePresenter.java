/*
 * Loads the rules for one id and shows them: getRulesData asks the model for a RulesBean, composes
 * the request with the view's bindToLife transformer, and subscribes a LoadingSubscribe on the
 * view's state view. A successful response goes to showRules. The onFailure override is empty, so
 * a failure produces no view callback from this presenter.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.RulesBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.PreferentRuleContract;
import com.lorvitix.oil.ui.thirdPartRights.model.PreferentRuleModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class PreferentRulePresenter extends BaseMvpPresenter<PreferentRuleContract.IView, PreferentRuleContract.IModel> implements PreferentRuleContract.IPresenter{
    @Override
    public Class<? extends PreferentRuleContract.IModel> registerModel() {
        return PreferentRuleModel.class;
    }

    @Override
    public void getRulesData(String id) {
        getModel().getRulesDataFormNet(id)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<RulesBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(RulesBean paramModel) {
                        getMvpView().showRules(paramModel);
                    }

                    @Override
                    public void onFailure(String paramModel) {

                    }
                });
    }
}
