package com.brivarel.router.moduleService;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.brivarel.router.callback.LocationCallBack;

/**
 * 该接口提供各个组件间通信方法定义
 * 该接口用于通信方法新增功能使用
 */
public interface IModuleService extends IProvider {
    /**
     * 路由跳转到指定页面
     *
     * @param cls 路由目标
     */
    default void nativeOpen(String cls) {

    }

    ;

    /**
     * 路由跳转到指定页面
     *
     * @param cls 路由目标
     * @param ids 所携带的某具体类型ID
     */
    default void nativeOpenIds(String cls, String ids) {

    }

    ;

    /**
     * 获取经纬度接口
     *
     * @param locationCallBack
     */
    default void nativeLocation(LocationCallBack locationCallBack) {

    }

    ;

    /**
     * Like the other defaults here, this does nothing unless a provider overrides it, and the
     * caller gets no signal either way.
     */
    default void commonLogin(Bundle bundle, String path) {

    }

}
