package com.brivarel.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * desc   : 通过其他组件快速判断用户登录状态
 */
public interface LoginService extends IProvider {
    /**
     * loginChecked  要求自动拉起登录界面，然后在拉起登录界面的情况下通过登录回调login_callback告诉调用者
     *
     * @param LoginCallBack
     */
    void loginChecked(LoginCallBack LoginCallBack);

    /**
     * 不要求自动拉起登录界面，只是告诉调用者如今是否处于已经登录状态
     *
     */
    void canLogin(LoginCallBack LoginCallBack);
}
