/*
 * Forwards the caller's parameter map to getHouseServer and returns the Observable after
 * compose(RxSchedulers.applySchedulers()).
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.HouseServerBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HouseServerContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class HouseServerModel extends BaseModel implements HouseServerContract.IModel {
    @Override
    public Observable<HouseServerBean> getHouseDataFormNet(Map<String, Object> params) {
        // The result is a bare HouseServerBean with no BaseBean wrapper, as in HaoDaiFuModel.
        return RetrofitManagerMine.createApi().getHouseServer(params).compose(RxSchedulers.applySchedulers());
    }
}
