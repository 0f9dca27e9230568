/*
 * Forwards the caller's parameter map to getHaoDaiFu and returns the result through
 * compose(RxSchedulers.applySchedulers()).
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.DoctorBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HaoDaiFuContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class HaoDaiFuModel extends BaseModel implements HaoDaiFuContract.IModel {
    @Override
    public Observable<DoctorBean> getHaoDaiDataFormNet(Map<String, Object> params) {
        // Unlike most models here, the result is a bare DoctorBean rather than one wrapped in
        // BaseBean, so callers read that type directly.
        return RetrofitManagerMine.createApi().getHaoDaiFu(params).compose(RxSchedulers.applySchedulers());
    }
}
