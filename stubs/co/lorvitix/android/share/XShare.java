/*
 * Small replacement for the maker's share library: a bottom share dialog with the options the
 * bean turns on (WeChat friends, moments, poster); a tap closes it and calls the listener.
 */
package co.lorvitix.android.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import co.lorvitix.android.share.bean.XShareBean;
import co.lorvitix.android.share.listener.impl.SimpleShareDialogClickListenerImpl;

public class XShare {

    private static final XShare instance = new XShare();

    private Activity activity;
    private XShareBean config;
    private SimpleShareDialogClickListenerImpl listener;
    private int columnNum;
    private Dialog dialog;

    public static XShare getInstance() {
        return instance;
    }

    public XShare init(Activity activity) {
        this.activity = activity;
        return this;
    }

    public XShare setConfig(XShareBean config) {
        this.config = config;
        return this;
    }

    public XShare setListener(SimpleShareDialogClickListenerImpl listener) {
        this.listener = listener;
        return this;
    }

    public XShare setColumnNum(int columnNum) {
        this.columnNum = columnNum;
        return this;
    }

    public XShare build() {
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(columnNum);
        dialog = new Dialog(activity);
        if (config.isShowWX) {
            grid.addView(option("微信好友", listener::onDialogWXClick));
        }
        if (config.isShowWXCircle) {
            grid.addView(option("朋友圈", listener::onDialogWXCircleClick));
        }
        if (config.isShowSharePoster) {
            grid.addView(option("分享海报", listener::onDialogSharePosterClick));
        }
        dialog.setContentView(grid);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return this;
    }

    private TextView option(String text, Runnable action) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setPadding(40, 40, 40, 40);
        view.setOnClickListener(v -> {
            dialog.dismiss();
            action.run();
        });
        return view;
    }

    public void showDialog() {
        dialog.show();
    }
}
