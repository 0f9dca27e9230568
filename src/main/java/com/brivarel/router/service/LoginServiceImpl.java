/*
 * Login-state service registered under the common login-service route. Both methods read the
 * stored user through the context kept by init and answer through the given LoginCallBack.
 * loginChecked also starts a login prompt when the user is missing or logged out, while canLogin
 * only reports the state.
 */
package com.brivarel.router.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.baselib.bean.UserBean;
import com.example.baselib.utils.utils.AppSettingUtils;
import com.example.baselib.utils.utils.Constant;
import com.example.baselib.utils.utils.SPUtils;
import com.brivarel.router.RouterManager;
import com.brivarel.router.RouterPath;

import org.greenrobot.eventbus.EventBus;

@Route(path = RouterPath.CommonService.LOGINSERVICE)
public class LoginServiceImpl implements LoginService {

    /**
     * Set by init; both methods pass it to SPUtils.getUser, so init must run first.
     */
    private Context mContext;

    @Override
    public void loginChecked(com.brivarel.router.service.LoginCallBack LoginCallBack) {
        UserBean userBean = SPUtils.getUser(mContext);
        // Copies id and token into app settings for any stored user, even one not logged in,
        // unlike canLogin, which copies them only when logged in.
        if (userBean != null) {
            AppSettingUtils.getInstance().setUserId(userBean.getId());
            AppSettingUtils.getInstance().setToken(userBean.getToken());
        }

        if (userBean != null && userBean.isLogin()) {
            LoginCallBack.alreadyLogin(JSON.toJSONString(userBean));
        } else {
            // noLogin is reported before the prompt starts, and this method sends no further
            // callback once login finishes.
            LoginCallBack.noLogin();
            if (Constant.canOneClickLogin) {
                Message message = Message.obtain();
                message.what = 11;
                EventBus.getDefault().post(message);
            } else {
                // No target page is known here, so an empty Bundle and an empty path are passed.
                RouterManager.getInstance().checkLogin(new Bundle(), "");
            }
        }
    }

    @Override
    public void canLogin(com.brivarel.router.service.LoginCallBack LoginCallBack) {
        UserBean userBean = SPUtils.getUser(mContext);
        if (userBean != null && userBean.isLogin()) {
            AppSettingUtils.getInstance().setUserId(userBean.getId());
            AppSettingUtils.getInstance().setToken(userBean.getToken());
            LoginCallBack.alreadyLogin(JSON.toJSONString(userBean));
        } else {
            LoginCallBack.noLogin();
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
