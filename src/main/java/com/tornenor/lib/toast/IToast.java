/*
 * Toast whose view is an inflated xtoast_layout. setText and setBackground act on its xtoast_msg
 * TextView, which is looked up on first use and cached in msgText.
 */
package com.tornenor.lib.toast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * toast类
 */

public class IToast extends Toast {

    private View rootLayout = null;

    private TextView msgText;

    public IToast(Context context) {
        super(context);
        rootLayout = View.inflate(context, R.layout.xtoast_layout, null);
        setView(rootLayout);
    }

    public void setBackground(int backgroundRes) {
        // A resource id of 0 falls back to the default xtoast_bg drawable.
        getTextView().setBackgroundResource(backgroundRes == 0 ? R.drawable.xtoast_bg : backgroundRes);
    }

    /**
     * Overridden so that text goes into the custom layout's TextView instead of the platform's
     * default message view.
     */
    @Override
    public void setText(int resId) {
        getTextView().setText(resId);
    }

    @Override
    public void setText(CharSequence s) {
        getTextView().setText(s);
    }

    private TextView getTextView() {
        if (rootLayout == null) {
            return null;
        }
        if (msgText == null) {
            msgText = rootLayout.findViewById(R.id.xtoast_msg);
        }
        return msgText;
    }

}
