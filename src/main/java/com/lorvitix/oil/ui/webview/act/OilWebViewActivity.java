/*
 * Shows a web page inside OilCycWebView and keeps the title bar in step with the page. initView
 * parses redirectInfo as a JSON object, registers a navigation bridge that page scripts can reach
 * as "czb", and loads the redirectUrl after appending user parameters. The page title is pushed
 * into the title bar captured in getCommonTitleBar. Back steps through web history, while the
 * close icon exits at once.
 */
package com.lorvitix.oil.ui.webview.act;

import com.lorvitix.oil.router.OilRouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.webview.czb.WebPageNavigationJsObject;
import com.lorvitix.oil.ui.webview.ui.OilCycWebView;

@Route(path = OilRouter.OIL_WEBVIEW)
public class OilWebViewActivity extends BaseTitleMVPActivity<OilWebViewPresenter>
        implements OilCycWebView.OnPageLoadTitleListener, OilWebViewContract.View {


    @BindView(R.id.ys_webView)
    OilCycWebView ysWebView;
    private WebPageNavigationJsObject webPageNavigationJsObject;

    /**
     * Set from the launching Intent by the ARouter injector, the same way redirectInfo is.
     */
    String JsInterface;

    private String h5Url;

    TitleBar mCommonTitleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_ys_webview;
    }

    @Override
    protected void initInjector() {
        mPresenter = new OilWebViewPresenter();
    }

    /**
     * redirectInfo must already hold a JSON object with a redirectUrl key when this runs; the
     * bridge is registered before loadUrl so it exists for the first page load.
     */
    @Override
    protected void initView() {
        mPresenter.initActivity(this);
        mJsonObject = JSON.parseObject(redirectInfo);
        ysWebView.setOnPageLoadTitleListener(this);
        webPageNavigationJsObject = new WebPageNavigationJsObject(this);
        ysWebView.setWebPageNavigationJsObject(webPageNavigationJsObject);
        ysWebView.addJavascriptInterface(webPageNavigationJsObject, "czb");
        loadUrl(mJsonObject.getString("redirectUrl"));
    }

    public String redirectInfo;
    private JSONObject mJsonObject;

    private void loadUrl(String h5Url) {
        if (!TextUtils.isEmpty(h5Url)) {
            if (!h5Url.contains("mid=")) {
                h5Url = h5Url + (h5Url.contains("?") ? "&" : "?") + "mid=" + TokenUtils.getInstance().getUserId();
            }
            if (!h5Url.contains("token=")) {
                h5Url = h5Url + (h5Url.contains("?") ? "&" : "?") + "token=" + TokenUtils.getInstance().getToken();
            }
            if (!h5Url.contains("reCode=")) {
                h5Url = h5Url + (h5Url.contains("?") ? "&" : "?") + "reCode=" + SPUtils.getUser(LibApp.getInstance()).getReCode();
            }
            if (!h5Url.contains("app_status=")) {
                h5Url = h5Url + (h5Url.contains("?") ? "&" : "?") + "app_status=" + "1";
            }
        }
        this.h5Url = h5Url;
        // An empty or null URL shows an error toast and closes the screen instead of loading.
        if (!TextUtils.isEmpty(this.h5Url)) {
            ysWebView.loadUrl(this.h5Url);
        } else {
            ToastUtils.showInCenter(this, "页面加载错误");
            finish();
        }
        initShare();
    }

    @Override
    public void onGetPageTitle(String pageTitle) {
        // mCommonTitleBar is only assigned in getCommonTitleBar.
        mCommonTitleBar.setTitle(pageTitle);
    }

    @Override
    public void onPageLoading(String pageTitle) {

    }

    @Override
    public void onPageFinished(String pageTitle) {

    }

    @Override
    public void getCommonTitleBar(TitleBar commonTitleBar) {
        this.mCommonTitleBar = commonTitleBar;
        mCommonTitleBar.setLeftCloseImageSrc(R.mipmap.icon_web_icon_close);
        mCommonTitleBar.setLeftCloseImageListener(view -> {
            finish();
        });
    }

    /**
     * Unlike the close icon, this goes back a page while the web view has history and only
     * finishes when there is none.
     */
    @Override
    public void onClick(View view) {
        canFinish();
    }

    private void canFinish() {
        if (ysWebView.canGoBack()) {
            ysWebView.goBack(); //后退
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check and the nulling make repeated teardown harmless. The view is detached
        // from its parent before destroy so the destroyed view does not stay in the layout.
        if (ysWebView != null) {
            ysWebView.clearHistory();
            ((ViewGroup) ysWebView.getParent()).removeView(ysWebView);
            ysWebView.destroy();
            ysWebView = null;
        }
        super.onDestroy();
    }

    private void initShare() {

    }

}
