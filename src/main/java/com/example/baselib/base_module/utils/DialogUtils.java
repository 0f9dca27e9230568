/*
 * Keeps at most one DialogView at a time. Every loading variant goes through create, which first
 * dismisses and forgets the previous dialog, then builds a new one with the configured cancelable
 * flag; show then displays it and returns it. cancelLoading dismisses whatever is current.
 */
package com.example.baselib.base_module.utils;

import android.content.Context;
import android.widget.TextView;

import com.example.baselib.R;
import com.example.baselib.base_module.view.DialogView;

/**
 * 显示并记住一个弹窗
 */
public class DialogUtils {

    private final Context context;
    private final boolean cancelable;
    private DialogView dialogView;

    public DialogUtils(Context context) {
        // The one-argument form makes dialogs cancelable, so the back key can close them.
        this(context, true);
    }

    public DialogUtils(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public DialogView loading(String text) {
        DialogView view = create(R.layout.base_dialog_loading);
        ((TextView) view.findViewById(R.id.base_loading_text)).setText(text);
        return show(view);
    }

    public DialogView loading(int layoutId) {
        return show(create(layoutId));
    }

    public DialogView loading(int layoutId, DialogView.DialogViewListener listener) {
        DialogView view = create(layoutId);
        // The listener receives the inflated content view before show(), so it can fill in the
        // views before the dialog appears.
        listener.onView(view.getContentView());
        return show(view);
    }

    public void cancelLoading() {
        // The null check makes a second call in a row do nothing.
        if (dialogView != null) {
            dialogView.dismiss();
            dialogView = null;
        }
    }

    private DialogView create(int layoutId) {
        // Dismissing the earlier dialog first keeps a single dialog on screen and lets dialogView
        // always name the newest one.
        cancelLoading();
        dialogView = new DialogView(context, layoutId);
        dialogView.setCancelable(cancelable);
        return dialogView;
    }

    private DialogView show(DialogView view) {
        view.show();
        return view;
    }
}
