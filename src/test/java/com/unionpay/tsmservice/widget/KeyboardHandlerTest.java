/*
 * Feeds Message codes straight to the Handler callback UPSaftyKeyboard$1 on a bare UPSaftyKeyboard
 * and checks the listeners and fields it touches. With listeners set, code 0 is expected to call
 * the show listener and code 1 the hide listener, clearing showing. Code 2 passes arg1 to the
 * editor listener and stores it as editorIndex. Handled codes return true, while an unknown code
 * such as 7 returns false and calls nothing.
 */
package com.unionpay.tsmservice.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The safety keyboard's message handling. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardHandlerTest {

    @Test
    public void showHideAndEditorMessagesReachTheirListeners() {
        List<String> calls = new ArrayList<>();
        UPSaftyKeyboard keyboard = new UPSaftyKeyboard();
        UPSaftyKeyboard$1 callback = new UPSaftyKeyboard$1(keyboard);

        // with no listeners the codes are still consumed, and the editor index stays
        assertTrue(callback.handleMessage(Message.obtain(null, 2, 4, 0)));
        assertEquals(0, keyboard.editorIndex);

        keyboard.setOnShowListener(() -> calls.add("show"));
        keyboard.setOnHideListener(() -> calls.add("hide"));
        keyboard.setOnEditorChangedListener(index -> calls.add("editor " + index));
        // showing is set true beforehand, so the hide message's effect shows up as a change to
        // false.
        keyboard.showing = true;
        assertTrue(callback.handleMessage(Message.obtain(null, 0)));
        assertTrue(callback.handleMessage(Message.obtain(null, 2, 3, 0)));
        assertTrue(callback.handleMessage(Message.obtain(null, 1)));
        // The listeners are expected to fire once each, in the order the messages were handled,
        // and code 2 passes arg1 3 through.
        assertEquals(List.of("show", "editor 3", "hide"), calls);
        assertEquals(3, keyboard.editorIndex);
        assertFalse(keyboard.showing);

        assertFalse(callback.handleMessage(Message.obtain(null, 7)));
        // Still 3: code 7 reached no listener.
        assertEquals(3, calls.size());
    }
}
