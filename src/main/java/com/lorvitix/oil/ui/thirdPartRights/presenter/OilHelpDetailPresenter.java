/*
 * Presenter that fetches help-detail entries using a caller-given URL plus a parameter map and
 * shows them as a list in the view. The model's Observable is composed with bindToLife and
 * subscribed by a LoadingSubscribe built on the view's state view.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilHelpDetailBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpDetailContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpDetailContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpDetailContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.OilHelpDetailModel;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class OilHelpDetailPresenter extends BaseMvpPresenter<IView, IModel> implements OilHelpDetailContract.IPresenter {

    /**
     * Registers OilHelpDetailModel as this presenter's model type.
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return OilHelpDetailModel.class;
    }

    @Override
    public void getDetailData(String url, Map<String, Object> map) {
        // Both url and map pass through to the model. The subscriber is typed on
        // List<OilHelpDetailBean.DataBean>, so showDetail receives the whole list in a single
        // call.
        getModel().getDetailDataFormNet(url, map).compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<List<OilHelpDetailBean.DataBean>>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(List<OilHelpDetailBean.DataBean> response) {
                        getMvpView().showDetail(response);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }
}
