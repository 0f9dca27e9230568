/*
 * Holds the activity it was created with, for the page's JS object.
 */
package com.lorvitix.oil.ui.webview.czb;

import android.app.Activity;

/**
 * 合作方加油页的 JS 对象 czb（页面调用的方法由合作方页面决定）
 */
public class WebPageNavigationJsObject {

    private final Activity activity;

    public WebPageNavigationJsObject(Activity activity) {
        this.activity = activity;
    }
}
