/*
 * Fetches HotVillaBean data through getVillaData with the caller's parameter map, composed with
 * RxSchedulers.applySchedulers().
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.HotVillaBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HotVillaContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class HotVillaModel extends BaseModel implements HotVillaContract.IModel {
    @Override
    public Observable<BaseBean<HotVillaBean>> getVillaDataFormNet(Map<String, Object> params) {
        // Differs from HotVillaCardModel only in the request method and the result type; both take
        // just a params map.
        return RetrofitManagerMine.createApi().getVillaData(params).compose(RxSchedulers.applySchedulers());
    }
}
