/*
 * Presenter that loads HouseServerBean data from its model and passes it to the view's
 * getHouseServer. It manages the loading indicator itself through a plain RxJava Observer:
 * showLoading runs on subscribe, and hideLoading runs on either terminal event.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.lorvitix.oil.ui.thirdPartRights.bean.HouseServerBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HouseServerContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.HouseServerContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.HouseServerContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.HouseServerModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class HouseServerPresenter extends BaseMvpPresenter<IView, IModel> implements HouseServerContract.IPresenter {

    /**
     * Registers HouseServerModel as this presenter's model type.
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return HouseServerModel.class;
    }

    @Override
    public void getHouseData(Map<String, Object> map) {
        getModel().getHouseDataFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(new Observer<HouseServerBean>() {
                    // Called first, when the subscription is made, so loading shows before any
                    // result arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().showLoading();
                    }

                    // Forwards each emitted bean as is. No loading change happens here, so the
                    // indicator stays up until the stream ends.
                    @Override
                    public void onNext(HouseServerBean data) {
                        getMvpView().getHouseServer(data);
                    }

                    // An error ends the stream without reaching getHouseServer; only the indicator
                    // is hidden.
                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideLoading();
                    }

                    // Normal completion hides the indicator; RxJava calls either this or onError,
                    // not both.
                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }
}
