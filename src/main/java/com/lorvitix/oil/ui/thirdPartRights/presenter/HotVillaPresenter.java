/*
 * Presenter that loads HotVillaBean data and shows it through the view's showVilla. getVillaData
 * builds two subscribers that differ only in whether they are built with the view's state view. It
 * then subscribes the model's Observable, composed with bindToLife, to whichever one the flag
 * selects.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.BaseSubscriber;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.HotVillaBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HotVillaContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.HotVillaContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.HotVillaContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.HotVillaModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class HotVillaPresenter extends BaseMvpPresenter<IView, IModel> implements HotVillaContract.IPresenter {

    /**
     * Registers HotVillaModel as the model type behind getModel().
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return HotVillaModel.class;
    }

    @Override
    public void getVillaData(int flag,Map<String, Object> map) {
        // Chosen only when flag equals 1; it passes the view's state view to the
        // LoadingCoreSubscribe.
        BaseSubscriber<HotVillaBean> loadingSubscribe = new LoadingCoreSubscribe<HotVillaBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(HotVillaBean data) {
                getMvpView().showVilla(data);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        };

        // Chosen for every other flag value, e.g. 0 or 2. It needs no state view, and its
        // onResponse makes the same showVilla call.
        BaseSubscriber<HotVillaBean> NolodingSubscribe = new NoLoadingSubscribe<HotVillaBean>() {
            @Override
            public void onResponse(HotVillaBean data) {
                getMvpView().showVilla(data);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        };
        // The ternary is evaluated once, when subscribe is called, so the flag fixes the
        // subscriber for this whole request.
        getModel().getVillaDataFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(flag == 1 ? loadingSubscribe : NolodingSubscribe);
    }
}
