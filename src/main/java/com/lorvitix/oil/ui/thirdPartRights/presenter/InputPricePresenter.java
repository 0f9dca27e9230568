/*
 * Presenter that requests InputSelect data from its model, using the caller's parameter map, and
 * shows it through the view's showInput. The model's Observable is composed with bindToLife and
 * subscribed by a LoadingSubscribe built on the view's state view.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputSelect;
import com.lorvitix.oil.ui.thirdPartRights.contract.InputPriceContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.InputPriceContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.InputPriceContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.InputPriceModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class InputPricePresenter extends BaseMvpPresenter<IView, IModel> implements InputPriceContract.IPresenter {

    /**
     * Registers InputPriceModel as this presenter's model type.
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return InputPriceModel.class;
    }

    @Override
    public void getInputData(Map<String, Object> map) {
        // The map goes to the model unchanged, and onResponse passes the InputSelect straight to
        // showInput.
        getModel().getInputDataFormNet(map).compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<InputSelect>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(InputSelect data) {
                        getMvpView().showInput(data);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }
}
