/*
 * Binds the ys_webView view into the activity's ysWebView field. The one-argument constructor
 * searches from the window's decor view, and unbind nulls the field once, throwing on any later
 * call.
 */
package com.lorvitix.oil.ui.webview.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.webview.ui.OilCycWebView;

public class OilWebViewActivity_ViewBinding implements Unbinder {
    private OilWebViewActivity target;

    public OilWebViewActivity_ViewBinding(OilWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OilWebViewActivity_ViewBinding(OilWebViewActivity target, View source) {
        this.target = target;

        target.ysWebView = Utils.findRequiredViewAsType(source, R.id.ys_webView, "field 'ysWebView'", OilCycWebView.class);
    }

    @Override
    public void unbind() {
        OilWebViewActivity target = this.target;
        // The target is cleared before the field, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ysWebView = null;
    }
}
