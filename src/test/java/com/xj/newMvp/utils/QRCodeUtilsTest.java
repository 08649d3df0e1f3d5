/*
 * Checks QR images drawn at a given size: dimensions, a white border, a black finder ring, and no
 * image for empty or null text.
 */
package com.xj.newMvp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeUtilsTest {

    @Test
    public void drawsTheCodeBlackOnWhite() {
        Bitmap bitmap = QRCodeUtils.createImage("https://example.com/invite?id=42", 200, 200);
        assertEquals(200, bitmap.getWidth());
        // the quiet zone is white; the finder pattern's outer ring starts the code in the top left
        assertEquals(0xffffffff, bitmap.getPixel(0, 0));
        // Walks the diagonal from the top-left corner to the first non-white pixel; it and its
        // right neighbour must both be opaque black, so the ring is at least two pixels thick at
        // this size.
        int x = 0;
        while (bitmap.getPixel(x, x) == 0xffffffff) {
            x++;
        }
        assertEquals(0xff000000, bitmap.getPixel(x, x));
        assertEquals(0xff000000, bitmap.getPixel(x + 1, x));
    }

    @Test
    public void noImageForAnEmptyUrl() {
        assertNull(QRCodeUtils.createImage("", 100, 100));
        assertNull(QRCodeUtils.createImage(null, 100, 100));
    }
}
