/*
 * Shared entry point for login redirects. checkLogin fetches a login service through ARouter on
 * first use, caches it in iModuleService, and passes it the bundle and follow-up path.
 */
package com.brivarel.router;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivarel.router.moduleService.IModuleService;

/**
 * 路由总调度
 */
public class RouterManager {

    private Context mContext;
    IModuleService iModuleService;
    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    private RouterManager() {
    }

    private static final RouterManager ourInstance = new RouterManager();

    public static RouterManager getInstance() {
        return ourInstance;
    }


    /***
     * 统一的跳转登录
     * @param afterPath 跳转事件
     * @param afterBundle bundle
     */
    public void checkLogin(Bundle afterBundle,String afterPath){
        if(iModuleService==null){
            // Whatever is registered at APP_LOGIN must implement IModuleService, or this cast
            // throws. If navigation() returns null, the field stays null, so the next line fails
            // and the next call tries the lookup again.
            iModuleService=(IModuleService)ARouter.getInstance().build(RouterPath.CommonService.APP_LOGIN).navigation();
        }
        iModuleService.commonLogin(afterBundle,afterPath);
    }
}
