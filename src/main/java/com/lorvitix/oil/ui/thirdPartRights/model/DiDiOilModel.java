/*
 * Exposes one request, getDidiData, whose payload is a list of DiDiBean.DataBean wrapped in
 * BaseBean, returned after compose(RxSchedulers.applySchedulers()).
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.DiDiBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.DiDiOilContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class DiDiOilModel extends BaseModel implements DiDiOilContract.IModel {
    @Override
    public Observable<BaseBean<List<DiDiBean.DataBean>>> getDidiDataFormNet(Map<String, Object> params) {
        // The params map is passed through unchanged; building it is left to the caller.
        return RetrofitManagerMine.createApi().getDidiData(params).compose(RxSchedulers.applySchedulers());
    }
}
