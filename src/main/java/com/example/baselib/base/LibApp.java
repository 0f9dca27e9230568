/*
 * Application base that keeps a static handle to itself and registers CommonActivityManager, so
 * the current activity is tracked from start-up. The static block sets the default header and
 * footer for SmartRefreshLayout lists.
 */
package com.example.baselib.base;

import com.example.baselib.utils.utils.CommonActivityManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 应用基类：保存全局实例，并跟踪当前页面
 */
public class LibApp extends BaseApplication {

    private static LibApp instance;

    static {
        // 未单独设置时，列表刷新用的头部与底部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        // These defaults are set when the class is loaded, so they are in place before any refresh
        // layout is built; a layout with its own header or footer set does not use them.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static LibApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // instance is assigned before super.onCreate(), so getInstance() already returns this
        // application while the base class's onCreate runs.
        instance = this;
        super.onCreate();
        // This registration is what feeds getCurrentActivity(), which YsPayUtil uses to pick the
        // activity for its sheet.
        registerActivityLifecycleCallbacks(CommonActivityManager.getInstance());
    }
}
