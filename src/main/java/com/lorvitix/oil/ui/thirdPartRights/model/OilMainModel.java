/*
 * Provides two requests: a main oil data fetch and the shared getOilShareData fetch. The endpoint
 * for the main fetch depends on the app name reported by YsHttpUtil. Both are composed with
 * RxSchedulers.applySchedulers(), and the class keeps no state.
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilMain;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilMainContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class OilMainModel extends BaseModel implements OilMainContract.IModel {
    @Override
    public Observable<BaseBean<OilMain>> getOilDataFormNet(Map<String, Object> params) {
        // The app name is read on every call, not cached, so a change takes effect on the next
        // request. Only the exact string "2" selects getOilMainZhiDing; any other value, including
        // null, falls through to getOilMain.
        if ("2".equals(YsHttpUtil.getInstance().getAppName())) {
            return RetrofitManagerMine.createApi().getOilMainZhiDing(params).compose(RxSchedulers.applySchedulers());
        } else {
            // Both branches return BaseBean<OilMain>, so callers need not know which endpoint
            // served the data.
            return RetrofitManagerMine.createApi().getOilMain(params).compose(RxSchedulers.applySchedulers());
        }
    }

    @Override
    public Observable<BaseBean<OilShareBean.DataBean>> getOilShareDataFormNet(Map<String, Object> params) {
        return RetrofitManagerMine.createApi().getOilShareData(params).compose(RxSchedulers.applySchedulers());
    }
}
