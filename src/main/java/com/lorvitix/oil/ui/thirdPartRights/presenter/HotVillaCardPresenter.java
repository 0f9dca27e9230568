/*
 * Presenter that fetches VillaCardBean data from its model, using the caller's parameter map, and
 * hands it to the view's showVillaCard. The request is composed with the view's bindToLife and
 * subscribed by a LoadingSubscribe built on the view's state view.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.VillaCardBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HotVillaCardContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.HotVillaCardContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.HotVillaCardContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.HotVillaCardModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class HotVillaCardPresenter extends BaseMvpPresenter<IView, IModel> implements HotVillaCardContract.IPresenter {

    /**
     * Sets HotVillaCardModel as the model type used by getModel().
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return HotVillaCardModel.class;
    }

    @Override
    public void getCardData(Map<String, Object> map) {
        // One request per call. There is no flag here, so the state-view subscriber is always used
        // and its VillaCardBean is passed on unchanged.
        getModel().getCardDataFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<VillaCardBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(VillaCardBean data) {
                        getMvpView().showVillaCard(data);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }
}
