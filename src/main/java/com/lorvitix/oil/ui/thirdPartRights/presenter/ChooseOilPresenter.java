/*
 * Presenter that fetches three kinds of data for a choose-oil screen and passes each to its own
 * view callback: price input data from a caller-given URL, share data, and gas payment data. Every
 * method follows one path: the model's Observable is composed with the view's bindToLife and
 * subscribed by a LoadingCoreSubscribe built on the view's state view. The methods share no state
 * with each other.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputPrice;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.ThirdPartBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.ChooseOilContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.ChooseOilContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.ChooseOilContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.ChooseOilModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class ChooseOilPresenter extends BaseMvpPresenter<IView, IModel> implements ChooseOilContract.IPresenter {
    /**
     * Supplies ChooseOilModel as the model type behind getModel().
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return ChooseOilModel.class;
    }

    @Override
    public void getChooseData(String url, Map<String, Object> map) {
        // The url is passed straight through to the model together with the parameter map. The
        // response type is InputPrice, and it reaches the view through chooseDate.
        getModel().getOilDataFormNet(url, map).compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<InputPrice>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(InputPrice data) {
                        getMvpView().chooseDate(data);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }

                });
    }

    @Override
    public void getOilShareData(Map<String, Object> map) {
        // The emitted value is the nested OilShareBean.DataBean, forwarded as is to getShareData.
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

    @Override
    public void getGasPayData(Map<String, Object> map) {
        // Gas payment results arrive as ThirdPartBean and are forwarded unchanged to getGasPay.
        getModel().getGasPayDataFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<ThirdPartBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(ThirdPartBean data) {
                        getMvpView().getGasPay(data);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }
}
