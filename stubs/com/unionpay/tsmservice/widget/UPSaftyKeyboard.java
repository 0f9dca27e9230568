/*
 * Neighbour of the UnionPay SDK fragment UPSaftyKeyboard$1 (the SDK is not served): the safety
 * keyboard's state and listeners. Showing, hiding and moving to another editor are posted to the
 * main thread, where UPSaftyKeyboard$1 handles them.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Looper;

public class UPSaftyKeyboard {

    OnShowListener showListener;
    OnHideListener hideListener;
    OnEditorChangedListener editorChangedListener;
    int editorIndex;

    private final Handler handler = new Handler(Looper.getMainLooper(), new UPSaftyKeyboard$1(this));
    boolean showing;

    public void setOnShowListener(OnShowListener listener) {
        showListener = listener;
    }

    public void setOnHideListener(OnHideListener listener) {
        hideListener = listener;
    }

    public void setOnEditorChangedListener(OnEditorChangedListener listener) {
        editorChangedListener = listener;
    }

    public void show() {
        showing = true;
        handler.sendEmptyMessage(0);
    }

    public void hide() {
        handler.sendEmptyMessage(1);
    }

    /** The input moved to the editor at this index. */
    public void changeEditor(int index) {
        handler.obtainMessage(2, index, 0).sendToTarget();
    }

    /** Clean-up once hidden. */
    static void access$10900(UPSaftyKeyboard keyboard) {
        keyboard.showing = false;
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorChangedListener {
        void onEditorChanged(int index);
    }
}
