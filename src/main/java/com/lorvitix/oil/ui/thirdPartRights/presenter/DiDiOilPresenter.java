/*
 * Presenter that requests a list of DiDiBean.DataBean entries from its model, using the caller's
 * parameter map, and passes the list to the view. The Observable is composed with the view's
 * bindToLife and subscribed by a LoadingSubscribe built on the view's state view.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.DiDiBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.DiDiOilContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.DiDiOilContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.DiDiOilContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.DiDiOilModel;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class DiDiOilPresenter extends BaseMvpPresenter<IView, IModel> implements DiDiOilContract.IPresenter {

    /**
     * Binds DiDiOilModel as the model type that getModel() works with.
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return DiDiOilModel.class;
    }

    @Override
    public void getDidNetData(Map<String, Object> map) {
        // The subscriber is typed on the list itself, so onResponse gets the whole List at once
        // and forwards it unchanged to getDidiData.
        getModel().getDidiDataFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<List<DiDiBean.DataBean>>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(List<DiDiBean.DataBean> response) {
                        getMvpView().getDidiData(response);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }
}
