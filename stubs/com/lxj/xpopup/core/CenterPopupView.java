/*
 * Small replacement for the XPopup library: a popup whose layout (getImplLayoutId) is shown
 * centred in a dialog; onCreate runs once the layout is in place.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends FrameLayout {

    private Dialog dialog;
    private boolean autoOpenSoftInput;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public void setAutoOpenSoftInput(boolean open) {
        autoOpenSoftInput = open;
    }

    public CenterPopupView show() {
        // Each call inflates the layout again and runs onCreate again, unlike XPopup, which builds
        // the content and calls onCreate only on the first show.
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // most of the screen's width, so that titles and hints show whole
        dialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnDismissListener(d -> onDismiss());
        onCreate();
        dialog.show();
        EditText input = firstInput(this);
        if (autoOpenSoftInput && input != null) {
            input.requestFocus();
            inputMethod().showSoftInput(input, 0);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Hides the keyboard, then closes the popup. */
    public void dismissOrHideSoftInput() {
        inputMethod().hideSoftInputFromWindow(getWindowToken(), 0);
        dismiss();
    }

    private InputMethodManager inputMethod() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText firstInput(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstInput(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
