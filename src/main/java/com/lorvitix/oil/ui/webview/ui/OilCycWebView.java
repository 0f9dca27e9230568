/*
 * Sets up a WebView with JavaScript and DOM storage turned on, and forwards page events to one
 * optional listener. Page start and page finish report the view's current title, and the chrome
 * client reports each title the page sends. Setting a new listener replaces the earlier one. With
 * no listener set, events are dropped.
 */
package com.lorvitix.oil.ui.webview.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvitix.oil.ui.webview.czb.WebPageNavigationJsObject;

/**
 * 开启 JS 的 WebView，把页面标题、加载中、加载完成告诉监听者
 */
public class OilCycWebView extends WebView {

    private OnPageLoadTitleListener listener;
    private WebPageNavigationJsObject webPageNavigationJsObject;

    /**
     * Only the constructor used for XML inflation is declared.
     */
    public OilCycWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // These null checks let page events arrive before any listener is set, or with
                // none at all.
                if (listener != null) {
                    listener.onPageLoading(view.getTitle());
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished(view.getTitle());
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title comes straight from the page, not from getTitle.
                if (listener != null) {
                    listener.onGetPageTitle(title);
                }
            }
        });
    }

    /**
     * Only one listener is kept; a later call replaces the earlier listener.
     */
    public void setOnPageLoadTitleListener(OnPageLoadTitleListener listener) {
        this.listener = listener;
    }

    public void setWebPageNavigationJsObject(WebPageNavigationJsObject webPageNavigationJsObject) {
        this.webPageNavigationJsObject = webPageNavigationJsObject;
    }

    /**
     * onGetPageTitle receives the title the page reports. onPageLoading and onPageFinished receive
     * whatever getTitle returns at that moment.
     */
    public interface OnPageLoadTitleListener {
        void onGetPageTitle(String pageTitle);

        void onPageLoading(String pageTitle);

        void onPageFinished(String pageTitle);
    }
}
