/*
 * Fetches VillaCardBean data by passing the caller's parameter map to getVillaCardData, then
 * composing the shared RxSchedulers.applySchedulers() transformer.
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.VillaCardBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HotVillaCardContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class HotVillaCardModel extends BaseModel implements HotVillaCardContract.IModel {
    @Override
    public Observable<BaseBean<VillaCardBean>> getCardDataFormNet(Map<String, Object> params) {
        // createApi() is called on every request rather than kept in a field, so the model holds
        // no state.
        return RetrofitManagerMine.createApi().getVillaCardData(params).compose(RxSchedulers.applySchedulers());
    }
}
