/*
 * Presenter that loads an OilHelpListBean from a caller-given URL and passes it to the view's
 * showList. The request uses bindToLife and a LoadingSubscribe built on the view's state view.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilHelpListBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpListContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpListContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpListContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.OilHelpListModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class OilHelpListPresenter extends BaseMvpPresenter<IView, IModel> implements OilHelpListContract.IPresenter {

    /**
     * Registers OilHelpListModel as this presenter's model type.
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return OilHelpListModel.class;
    }

    @Override
    public void getListData(String url) {
        // Only a URL is sent here, with no parameter map. The whole bean, not an inner list, is
        // what reaches showList.
        getModel().getListDataFormNet(url).compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<OilHelpListBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(OilHelpListBean response) {
                        getMvpView().showList(response);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }
}
