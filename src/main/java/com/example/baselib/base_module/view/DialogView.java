/*
 * A Dialog whose content is a layout inflated once in the constructor and kept, so callers can
 * reach its views through getContentView or findViewById. It also offers shortcuts for
 * outside-touch closing and window gravity.
 */
package com.example.baselib.base_module.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 以布局为内容的弹窗
 */
public class DialogView extends Dialog {

    private final View contentView;

    public DialogView(Context context, int layoutId) {
        super(context);
        // Inflated with a null parent, so the layout root gets no layout params from a parent;
        // setContentView then installs it as the dialog's content.
        contentView = View.inflate(context, layoutId, null);
        setContentView(contentView);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * 点击外部是否关闭
     */
    public void setOutside(boolean outside) {
        setCanceledOnTouchOutside(outside);
    }

    public void setGravity(int gravity) {
        // Gravity is set on the window, so it positions the whole dialog; YsPayUtil uses BOTTOM to
        // make a bottom sheet.
        getWindow().setGravity(gravity);
    }

    public interface DialogViewListener {
        void onView(View view);
    }
}
