/*
 * Fetches RulesBean data for one id through getRulesList, composed with
 * RxSchedulers.applySchedulers().
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.thirdPartRights.bean.RulesBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.PreferentRuleContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class PreferentRuleModel extends BaseModel implements PreferentRuleContract.IModel {
    @Override
    public Observable<BaseBean<RulesBean>> getRulesDataFormNet(String mOilId) {
        // mOilId is the only argument; no parameter map is sent, as in OilHelpListModel.
        return RetrofitManagerMine.createApi().getRulesList(mOilId).compose(RxSchedulers.applySchedulers());
    }
}
