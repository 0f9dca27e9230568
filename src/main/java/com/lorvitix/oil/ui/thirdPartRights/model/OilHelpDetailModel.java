/*
 * Fetches a list of OilHelpDetailBean.DataBean entries, wrapped in BaseBean, for a given id and
 * parameter map via getHelpDetail, composed with RxSchedulers.applySchedulers().
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilHelpDetailBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpDetailContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class OilHelpDetailModel extends BaseModel implements OilHelpDetailContract.IModel {
    @Override
    public Observable<BaseBean<List<OilHelpDetailBean.DataBean>>> getDetailDataFormNet(String id, Map<String, Object> params) {
        // The id is sent as its own argument ahead of params, so one map can be reused with
        // different ids.
        return RetrofitManagerMine.createApi().getHelpDetail(id, params).compose(RxSchedulers.applySchedulers());
    }
}
