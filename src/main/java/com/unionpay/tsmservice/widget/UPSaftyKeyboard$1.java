/*
 * Handles keyboard Handler messages by code: 0 notifies the show listener, 1 notifies the hide
 * listener and then calls a further keyboard method, and 2 records the editor index from arg1 and
 * reports it.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboard$1 implements Handler.Callback {
    final UPSaftyKeyboard keyboard;
    
    UPSaftyKeyboard$1(UPSaftyKeyboard keyboard) {
        this.keyboard = keyboard;
    }
    
    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
        case 0:
            if (keyboard.showListener != null)
                keyboard.showListener.onShow();
            return true;
        case 1:
            if (keyboard.hideListener != null)
                keyboard.hideListener.onHide();
            UPSaftyKeyboard.access$10900(keyboard);
            return true;
        case 2:
            if (keyboard.editorChangedListener != null) {
                // The index is stored only when a listener exists, so without one editorIndex
                // keeps its previous value.
                keyboard.editorIndex = message.arg1;
                keyboard.editorChangedListener.onEditorChanged(keyboard.editorIndex);
            }
            return true;
        }
        // Returning false for unknown codes lets the Handler fall back to its own handleMessage.
        return false;
    }
}
