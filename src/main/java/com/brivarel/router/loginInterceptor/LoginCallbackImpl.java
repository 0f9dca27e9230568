/*
 * Global ARouter navigation callback: a lost route is only logged, and an interrupted navigation
 * becomes a login prompt. With one-click login enabled it posts an EventBus Message whose what is
 * 11; otherwise it passes the interrupted path and its extras to RouterManager.checkLogin.
 */
package com.brivarel.router.loginInterceptor;

import android.os.Bundle;
import android.os.Message;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.example.baselib.utils.utils.Constant;
import com.example.baselib.utils.utils.LogUtil;
import com.brivarel.router.RouterManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义全局降级策略，需要实现 NavigationCallback 接口
 */
public class LoginCallbackImpl implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {
        // 这里执行降级策略
        LogUtil.Log("路由查找失败");
    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {
        String path = postcard.getPath();
        Bundle mBundle = postcard.getExtras();
        // Same branch as in LoginInterceptor, so an interruption from either place starts login
        // the same way.
        if (Constant.canOneClickLogin) {
            Message message = Message.obtain();
            message.what = 11;
            EventBus.getDefault().post(message);
        } else {
            RouterManager.getInstance().checkLogin(mBundle, path);
        }
    }
}
