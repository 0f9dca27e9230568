/*
 * Declares the empty view and presenter interfaces that pair the web screen with its presenter.
 */
package com.lorvitix.oil.ui.webview.act;

import com.example.baselib.base.BaseContract;

public class OilWebViewContract {

    public interface View extends BaseContract.BaseView {
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
