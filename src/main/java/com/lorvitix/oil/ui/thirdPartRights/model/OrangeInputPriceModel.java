/*
 * Fetches OrangeInputBean data by forwarding the caller's parameter map to getOrangeInput,
 * composed with RxSchedulers.applySchedulers().
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeInputBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OrangeInputPriceContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class OrangeInputPriceModel extends BaseModel implements OrangeInputPriceContract.IModel {

    @Override
    public Observable<BaseBean<OrangeInputBean>> getInputDataFormNet(Map<String, Object> params) {
        // The map is passed through as given; this model adds nothing to it.
        return RetrofitManagerMine.createApi().getOrangeInput(params).compose(RxSchedulers.applySchedulers());
    }
}
