/*
 * Presenter that only links OilHelpVideoModel to its view through BaseMvpPresenter and adds no
 * request methods of its own.
 */
package com.lorvitix.oil.ui.thirdPartRights.presenter;

import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpVideoContract;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpVideoContract.IModel;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpVideoContract.IView;
import com.lorvitix.oil.ui.thirdPartRights.model.OilHelpVideoModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class OilHelpVideoPresenter extends BaseMvpPresenter<IView, IModel> implements OilHelpVideoContract.IPresenter {

    /**
     * Returns OilHelpVideoModel as the model class for getModel().
     */
    @Override
    public Class<? extends IModel> registerModel() {
        return OilHelpVideoModel.class;
    }
}
