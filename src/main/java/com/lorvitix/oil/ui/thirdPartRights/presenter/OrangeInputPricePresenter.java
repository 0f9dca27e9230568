/*
 * Presenter that requests OrangeInputBean data from its model, using the caller's parameter map,
 * and hands it to the view's showInput. The Observable is composed with bindToLife and subscribed
 * by a LoadingSubscribe built on the view's state view.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeInputBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OrangeInputPriceContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.OrangeInputPriceContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.OrangeInputPriceContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.OrangeInputPriceModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class OrangeInputPricePresenter extends BaseMvpPresenter<IView, IModel> implements OrangeInputPriceContract.IPresenter {

    /**
     * Registers OrangeInputPriceModel as this presenter's model type.
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return OrangeInputPriceModel.class;
    }

    @Override
    public void getInputData(Map<String, Object> map) {
        // A new subscriber is created on each call, and the bean reaches showInput unchanged.
        getModel().getInputDataFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<OrangeInputBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(OrangeInputBean response) {
                        getMvpView().showInput(response);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });

    }
}
