/*
 * Presenter that loads DoctorBean data through its model and drives the view's loading indicator
 * itself, using a plain RxJava Observer instead of a baselib subscriber. Loading is shown on
 * subscribe and hidden when the stream ends, whether by error or by completion.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.lorvitix.oil.ui.thirdPartRights.bean.DoctorBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HaoDaiFuContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.HaoDaiFuContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.HaoDaiFuContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.HaoDaiFuModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class HaoDaiFuPresenter extends BaseMvpPresenter<IView, IModel> implements HaoDaiFuContract.IPresenter {

    /**
     * Registers HaoDaiFuModel as this presenter's model type.
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return HaoDaiFuModel.class;
    }

    @Override
    public void getHaoDaiNetData(Map<String, Object> map) {
        getModel().getHaoDaiDataFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(new Observer<DoctorBean>() {
                    // Runs when the subscription starts, before any data arrives, so the loading
                    // indicator appears first.
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().showLoading();
                    }

                    // Each emitted DoctorBean goes to the view; if the stream emits more than one,
                    // each is forwarded in turn.
                    @Override
                    public void onNext(DoctorBean data) {
                        getMvpView().HaoDaiFuData(data);
                    }

                    // RxJava ends a stream with either onError or onComplete, never both, so the
                    // indicator is hidden once on either path.
                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }
}
