/*
 * Presenter for the web screen; its only state is the activity passed to initActivity.
 */
package com.lorvitix.oil.ui.webview.act;

import android.app.Activity;

import com.example.baselib.base.BasePresenter;

public class OilWebViewPresenter extends BasePresenter<OilWebViewContract.View> implements OilWebViewContract.Presenter {

    Activity activity;

    public void initActivity(Activity activity) {
        this.activity = activity;
    }
}
