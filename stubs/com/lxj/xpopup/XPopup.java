/*
 * Small replacement for the XPopup library (served only from JitPack, not from a registry here):
 * a builder that shows a custom popup.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean autoOpenSoftInput;

        public Builder(Context context) {
            this.context = context;
        }

        /** Focus the popup's first text field and open the keyboard when it shows. */
        public Builder autoOpenSoftInput(boolean open) {
            autoOpenSoftInput = open;
            return this;
        }

        public CenterPopupView asCustom(CenterPopupView popup) {
            popup.setAutoOpenSoftInput(autoOpenSoftInput);
            return popup;
        }
    }
}
