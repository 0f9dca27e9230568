/*
 * Checks IToast on the application context. The text given to setText appears in the view's
 * xtoast_msg TextView. setBackground(0) falls back to the library's xtoast_bg drawable, and any
 * other id is used as given, here the app's face drawable.
 */
package com.tornenor.lib.toast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The custom toast's text and background. */
@RunWith(RobolectricTestRunner.class)
public class IToastTest {

    @Test
    public void showsItsTextOnTheDefaultOrGivenBackground() {
        IToast toast = new IToast(RuntimeEnvironment.getApplication());
        toast.setText("已复制");
        TextView message = toast.getView().findViewById(R.id.xtoast_msg);
        assertEquals("已复制", message.getText().toString());

        // 0 stands for no background, which must give the default xtoast_bg rather than leave the
        // view bare.
        toast.setBackground(0);
        assertEquals(R.drawable.xtoast_bg, shadowOf(message.getBackground()).getCreatedFromResId());
        toast.setBackground(com.telvitia.tzw.R.drawable.face);
        assertEquals(com.telvitia.tzw.R.drawable.face, shadowOf(message.getBackground()).getCreatedFromResId());
    }
}
