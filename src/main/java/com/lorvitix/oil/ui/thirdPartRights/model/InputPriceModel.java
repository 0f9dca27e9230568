/*
 * Fetches InputSelect data by forwarding the caller's parameter map to getInputPrice, composed
 * with RxSchedulers.applySchedulers().
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputSelect;
import com.lorvitix.oil.ui.thirdPartRights.contract.InputPriceContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class InputPriceModel extends BaseModel implements InputPriceContract.IModel {
    @Override
    public Observable<BaseBean<InputSelect>> getInputDataFormNet(Map<String, Object> params) {
        // OrangeInputPriceModel has a method of the same name that calls getOrangeInput and yields
        // OrangeInputBean instead.
        return RetrofitManagerMine.createApi().getInputPrice(params).compose(RxSchedulers.applySchedulers());
    }
}
