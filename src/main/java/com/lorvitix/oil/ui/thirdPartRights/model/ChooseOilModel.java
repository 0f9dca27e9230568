/*
 * Wraps three requests: a detail fetch keyed by id, a share-data fetch and a gas-pay fetch. Each
 * is returned through compose(RxSchedulers.applySchedulers()), and no state is held between calls.
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputPrice;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.ThirdPartBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.ChooseOilContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class ChooseOilModel extends BaseModel implements ChooseOilContract.IModel {
    @Override
    public Observable<BaseBean<InputPrice>> getOilDataFormNet(String id, Map<String, Object> params) {
        // The id goes to getChooseDetail as a separate argument before params;
        // PuddleOilDetailModel issues this same call with the same arguments.
        return RetrofitManagerMine.createApi().getChooseDetail(id,params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<OilShareBean.DataBean>> getOilShareDataFormNet(Map<String, Object> params) {
        // AddOilModel, OilMainModel and PuddleOilDetailModel make this same getOilShareData
        // request, so all of them yield BaseBean<OilShareBean.DataBean>.
        return RetrofitManagerMine.createApi().getOilShareData(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<ThirdPartBean>> getGasPayDataFormNet(Map<String, Object> params) {
        return RetrofitManagerMine.createApi().getGasPay(params).compose(RxSchedulers.applySchedulers());
    }
}
