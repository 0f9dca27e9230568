/*
 * Fetches OilHelpListBean data from getHelpList, composed with RxSchedulers.applySchedulers().
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilHelpListBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpListContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class OilHelpListModel extends BaseModel implements OilHelpListContract.IModel {
    @Override
    public Observable<BaseBean<OilHelpListBean>> getListDataFormNet(String id) {
        // Only the id is sent; unlike most models here, this request takes no parameter map.
        return RetrofitManagerMine.createApi().getHelpList(id).compose(RxSchedulers.applySchedulers());
    }
}
