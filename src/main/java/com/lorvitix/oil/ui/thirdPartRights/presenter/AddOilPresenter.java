/*
 * Presenter for an MVP screen that asks its model for oil list, share, version and orange-oil data
 * and hands each result to the view. Each public method builds a subscriber, wraps the model's
 * Observable with the view's bindToLife transformer, and subscribes. The subscriber's onResponse
 * forwards the payload to a single view callback. getOilData and getOrangeOil also take a flag
 * that picks between a subscriber built with the view's state view and one built without it. No
 * state is kept between calls; the view and model come from BaseMvpPresenter.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.BaseSubscriber;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.VersionBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.AddOilContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.AddOilContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.AddOilContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.AddOilModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class AddOilPresenter extends BaseMvpPresenter<IView, IModel> implements AddOilContract.IPresenter {
    /**
     * Registers AddOilModel as this presenter's model type; every getModel() call below goes
     * through the IModel interface.
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return AddOilModel.class;
    }

    @Override
    public void getOilData(String url, int flag, Map<String, Object> map) {
        // Subscriber used only when flag equals 1; it is constructed around the view's state view
        // and forwards the OilList to showData.
        BaseSubscriber<OilList> loadingSubscribe = new LoadingCoreSubscribe<OilList>(getMvpView().getStateView()) {
            @Override
            public void onResponse(OilList data) {
                getMvpView().showData(data);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        };

        // Used for every flag other than 1, e.g. 0, 2 or -1. It takes no state view, and its
        // onResponse makes the same showData call, so the view receives the same data either way.
        BaseSubscriber<OilList> nodingSubscribe = new NoLoadingSubscribe<OilList>() {
            @Override
            public void onResponse(OilList data) {
                getMvpView().showData(data);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        };
        // bindToLife returns a raw transformer, so the <OilList> type argument has no effect and
        // either BaseSubscriber<OilList> fits the subscribe call.
        getModel().getOilDataFormNet(url, map).compose(getMvpView().<OilList>bindToLife())
                .subscribe(flag == 1 ? loadingSubscribe : nodingSubscribe);
    }

    @Override
    public void getOilShareData(Map<String, Object> map) {
        // No flag here, so this state-view subscriber is always used. The emitted value is the
        // nested OilShareBean.DataBean rather than OilShareBean itself, and it is passed to
        // getShareData.
        getModel().getOilShareDataFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<OilShareBean.DataBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(OilShareBean.DataBean response) {
                        getMvpView().getShareData(response);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }

    @Override
    public void getOilVersionData(Map<String, Object> map) {
        // Version data always goes through a LoadingCoreSubscribe tied to the state view, and the
        // VersionBean is handed unchanged to getOilVersion.
        getModel().getOilVersionFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<VersionBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(VersionBean data) {
                        getMvpView().getOilVersion(data);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }

    @Override
    public void getOrangeOil(int flag, Map<String, Object> map) {
        // Same flag scheme as getOilData. Flag 1 subscribes this state-view subscriber and any
        // other value subscribes the one below. Both send the OrangeOilList to getOrangeData.
        BaseSubscriber<OrangeOilList> loadingSubscribe = new LoadingCoreSubscribe<OrangeOilList>(getMvpView().getStateView()) {
            @Override
            public void onResponse(OrangeOilList data) {
                getMvpView().getOrangeData(data);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        };

        BaseSubscriber<OrangeOilList> nodingSubscribe = new NoLoadingSubscribe<OrangeOilList>() {
            @Override
            public void onResponse(OrangeOilList data) {
                getMvpView().getOrangeData(data);
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        };

        getModel().getOrangeOilFromNet(map).compose(getMvpView().bindToLife())
                .subscribe(flag == 1 ? loadingSubscribe : nodingSubscribe);
    }
}
