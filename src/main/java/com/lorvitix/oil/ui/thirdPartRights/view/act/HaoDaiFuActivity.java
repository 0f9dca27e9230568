/*
 * Pairs this view with HaoDaiFuPresenter through HaoDaiFuContract. getLayoutId returns 0, and the
 * presenter callback HaoDaiFuData receives a DoctorBean but does nothing with it.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import com.lorvitix.oil.ui.thirdPartRights.bean.DoctorBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HaoDaiFuContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.HaoDaiFuPresenter;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

public class HaoDaiFuActivity extends BaseMvpAppCompatActivity<HaoDaiFuContract.IPresenter> implements HaoDaiFuContract.IView {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public Class<? extends HaoDaiFuContract.IPresenter> registerPresenter() {
        return HaoDaiFuPresenter.class;
    }

    @Override
    public void HaoDaiFuData(DoctorBean doctorBean) {

    }
}
