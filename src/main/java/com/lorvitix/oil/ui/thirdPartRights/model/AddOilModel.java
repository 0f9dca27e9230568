/*
 * Supplies four requests: the main oil list, orange oil data, share data and version data. Each
 * method forwards its arguments to one request method on the object returned by
 * RetrofitManagerMine.createApi(). It then passes the resulting Observable through
 * compose(RxSchedulers.applySchedulers()). The class keeps no fields, so the calls are independent
 * and may come in any order.
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.VersionBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.AddOilContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class AddOilModel extends BaseModel implements AddOilContract.IModel {
    @Override
    public Observable<BaseBean<OilList>> getOilDataFormNet(String mPath, Map<String, Object> params) {
        // mPath is sent as its own first argument to getOilListMain, ahead of the params map, so
        // the request depends on that path value as well as on the map.
        return RetrofitManagerMine.createApi().getOilListMain(mPath,params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<OrangeOilList>> getOrangeOilFromNet(Map<String, Object> params) {
        // The payload type is BaseBean<OrangeOilList>, not the BaseBean<OilList> returned above,
        // so callers read a different shape here.
        return RetrofitManagerMine.createApi().getOrangeOilData(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<OilShareBean.DataBean>> getOilShareDataFormNet(Map<String, Object> params) {
        return RetrofitManagerMine.createApi().getOilShareData(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<VersionBean>> getOilVersionFormNet(Map<String, Object> params) {
        return RetrofitManagerMine.createApi().getOilVersion(params).compose(RxSchedulers.applySchedulers());
    }
}
