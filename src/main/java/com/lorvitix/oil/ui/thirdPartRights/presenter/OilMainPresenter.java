/*
 * Presenter for the main oil screen that loads the screen data and the share data through its
 * model and passes each to the view. Both methods compose the model's Observable with bindToLife
 * and subscribe with a baselib subscriber built on the view's state view. OilMain data uses a
 * LoadingSubscribe, while share data uses a LoadingCoreSubscribe. The two calls share no state.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilMain;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilMainContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilMainContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilMainContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.OilMainModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class OilMainPresenter extends BaseMvpPresenter<IView, IModel> implements OilMainContract.IPresenter {

    /**
     * Registers OilMainModel as this presenter's model type.
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return OilMainModel.class;
    }

    @Override
    public void getOilData(Map<String, Object> map) {
        // Each OilMain response goes to showData unchanged.
        getModel().getOilDataFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<OilMain>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(OilMain response) {
                        getMvpView().showData(response);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }

    @Override
    public void getOilShareData(Map<String, Object> map) {
        // Share data arrives as the nested OilShareBean.DataBean and goes to getShareData. The
        // subscriber class here differs from the one in getOilData above.
        getModel().getOilShareDataFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<OilShareBean.DataBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(OilShareBean.DataBean data) {
                        getMvpView().getShareData(data);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }
}
