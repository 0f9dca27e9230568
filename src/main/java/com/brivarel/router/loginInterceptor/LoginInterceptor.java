/*
 * ARouter interceptor at priority 1 that gates navigations on the stored user's login state. App
 * names "3" and "1" skip the check; otherwise a missing or logged-out user starts a login prompt
 * and the navigation is interrupted. init must run before process, because process reads the user
 * through the context that init stores.
 */
package com.brivarel.router.loginInterceptor;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.example.baselib.bean.UserBean;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.Constant;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.brivarel.router.RouterManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录拦截器
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
    /**
     * Set by init and null before it, so process depends on init having run.
     */
    Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Each path through process must end in exactly one callback call; the return after
        // onContinue keeps the login check from also running.
        if ("3".equals(YsHttpUtil.getInstance().getAppName()) || "1".equals(YsHttpUtil.getInstance().getAppName())) {
            callback.onContinue(postcard);
            return;
        }
        UserBean userBean = SPUtils.getUser(mContext);
        if (userBean == null || !userBean.isLogin()) {
            String path = postcard.getPath();
            Bundle mBundle = postcard.getExtras();
            // One-click login is signalled through an EventBus Message with what 11; otherwise
            // RouterManager.checkLogin receives the target path and extras.
            if (Constant.canOneClickLogin) {
                Message message = Message.obtain();
                message.what = 11;
                EventBus.getDefault().post(message);
            } else {
                RouterManager.getInstance().checkLogin(mBundle, path);
            }
            // Interrupting ends this navigation; the user reaches login only through the prompt
            // started above.
            callback.onInterrupt(null);
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
        LogUtil.Log("路由登录拦截器初始化成功");
    }
}
