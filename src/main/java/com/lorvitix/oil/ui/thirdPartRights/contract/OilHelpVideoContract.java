/*
 * Declares empty view, presenter and model interfaces on the mvp.ljb.kt base contracts, so these
 * roles carry only what the base contracts define.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface OilHelpVideoContract {

    // View
    interface IView extends IViewContract {
    }

    // Presenter
    interface IPresenter extends IPresenterContract {

    }

    // Model
    interface IModel extends IModelContract {


    }

}
