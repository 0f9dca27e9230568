/*
 * Serves an oil-detail screen with three independent requests: a price selection for one id, share
 * data, and a gas payment. Each method passes its arguments unchanged to the model, composes the
 * resulting observable with the view's bindToLife transformer, and subscribes a
 * LoadingCoreSubscribe on the view's state view. A success is forwarded to one view callback per
 * request. Every onFailure override is empty, so failures produce no callback from this presenter,
 * and no state is kept between calls.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputPrice;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.ThirdPartBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.PuddleOilDetailContract;
import com.lorvitix.oil.ui.thirdPartRights.model.PuddleOilDetailModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class PuddleOilDetailPresenter extends BaseMvpPresenter<PuddleOilDetailContract.IView, PuddleOilDetailContract.IModel> implements PuddleOilDetailContract.IPresenter {
    @Override
    public Class<? extends PuddleOilDetailContract.IModel> registerModel() {
        return PuddleOilDetailModel.class;
    }

    /**
     * Both the id and the request map go to the model, and the InputPrice result is handed to
     * chooseDate.
     */
    @Override
    public void getChooseData(String id, Map<String, Object> requestMap) {
        getModel().getOilDataFormNet(id, requestMap)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<InputPrice>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(InputPrice inputPrice) {
                        getMvpView().chooseDate(inputPrice);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Subscribes for the nested OilShareBean.DataBean type rather than the outer bean, and passes
     * it to getShareData.
     */
    @Override
    public void getOilShareData(Map<String, Object> requestMap) {
        getModel().getOilShareDataFormNet(requestMap)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<OilShareBean.DataBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(OilShareBean.DataBean oilShareBean) {
                        getMvpView().getShareData(oilShareBean);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });

    }

    /**
     * The map is sent as is for a gas payment, and the returned ThirdPartBean goes to getGasPay.
     */
    @Override
    public void getGasPayData(Map<String, Object> map) {
        getModel().getGasPayDataFormNet(map)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<ThirdPartBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(ThirdPartBean gasPayBean) {
                        getMvpView().getGasPay(gasPayBean);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }
}
