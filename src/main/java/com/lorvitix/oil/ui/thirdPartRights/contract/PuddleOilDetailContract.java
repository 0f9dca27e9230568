/*
 * Defines three request flows as view, presenter and model interfaces on the mvp.ljb.kt base
 * contracts, with the same signatures as ChooseOilContract. Share data arrives as
 * OilShareBean.DataBean, the homeChoose query as InputPrice and the gas payment query as
 * ThirdPartBean. The model wraps each in BaseBean inside an RxJava Observable.
 */
package com.lorvitix.oil.ui.thirdPartRights.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputPrice;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.ThirdPartBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface PuddleOilDetailContract {

    // View
    interface IView extends IViewContract {
        void getShareData(OilShareBean.DataBean data);
        void chooseDate(InputPrice data);
        void getGasPay(ThirdPartBean data);
    }

    // Presenter
    interface IPresenter extends IPresenterContract {
        void getOilShareData( Map<String, Object> map);
        /**
         * homeChoose is also the first parameter of getOilDataFormNet, whose InputPrice result
         * type matches chooseDate.
         */
        void getChooseData(String homeChoose, Map<String, Object> map);
        void getGasPayData( Map<String, Object> map);

    }

    // Model
    interface IModel extends IModelContract {
        Observable<BaseBean<OilShareBean.DataBean>> getOilShareDataFormNet(Map<String, Object> map);
        Observable<BaseBean<InputPrice>> getOilDataFormNet(String homeChoose, Map<String, Object> map);
        Observable<BaseBean<ThirdPartBean>> getGasPayDataFormNet(Map<String, Object> map);

    }

}
