/*
 * Saves a small bitmap through SaveImageUtils, then checks where the file lands and that a media
 * scan is broadcast for it. It also loads a PNG from the cache directory into text through
 * SpanTextUtils and checks where the image span sits.
 */
package com.example.baselib.utils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.widget.TextView;

import com.telvitia.tzw.AppTest;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

/** Saving an image to the gallery, and text with an image beside it. */
public class ImageUtilsTest extends AppTest {

    @Test
    public void savedImageLandsInPicturesAndIsScanned() {
        AtomicReference<String> saved = new AtomicReference<>();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The saved path arrives through the callback.
        SaveImageUtils.toSave(app(), bitmap, "poster.jpg", saved::set);

        File file = new File(saved.get());
        assertEquals("poster.jpg", file.getName());
        // The file goes into a folder named test under Pictures.
        assertEquals("test", file.getParentFile().getName());
        assertEquals("Pictures", file.getParentFile().getParentFile().getName());
        assertTrue(file.length() > 0);
        // The first broadcast is the media-scan request for the same path.
        Intent scan = shadowOf(app()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(file.getAbsolutePath(), scan.getData().getPath());
    }

    @Test
    public void imageSpanGoesBeforeOrAfterTheText() throws Exception {
        File png = new File(app().getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TextView left = new TextView(app());
        TextView right = new TextView(app());
        SpanTextUtils.setLeftImage("加油", png.getAbsolutePath(), left);
        SpanTextUtils.setRightImage("加油", png.getAbsolutePath(), right);
        // The images load asynchronously, so the views are polled until both hold Spanned text.
        waitFor("both images", () -> left.getText() instanceof Spanned && right.getText() instanceof Spanned);

        Spanned leftText = (Spanned) left.getText();
        // A leading space is added to carry the left image, whose span starts at index 0.
        assertEquals(" 加油", leftText.toString());
        assertEquals(0, leftText.getSpanStart(leftText.getSpans(0, leftText.length(), MyImageSpan.class)[0]));
        Spanned rightText = (Spanned) right.getText();
        // On the right the span starts at 2, just after the two characters of text.
        assertEquals(2, rightText.getSpanStart(rightText.getSpans(0, rightText.length(), MyImageSpan.class)[0]));
    }
}
