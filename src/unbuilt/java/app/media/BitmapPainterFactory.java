/*
 * Wraps a cached bitmap result in a BitmapPainter sized from its bitmap and tagged with a quality
 * value.
 */
package app.media;

import androidx.compose.ui.graphics.painter.BitmapPainter;

import app.painter.CacheResult;

public abstract class BitmapPainterFactory {
    public static BitmapPainter createBitmapPainter(CacheResult painterBitmapResult, int quality) {
        // Width fills the upper 32 bits and height the lower 32, e.g. 100x50 gives (100L<<32)|50.
        BitmapPainter painter = new BitmapPainter(painterBitmapResult, ((long) painterBitmapResult.bitmap.getWidth() << 32) | (painterBitmapResult.bitmap.getHeight() & 0xFFFFFFFFL));
        painter.Z = quality;
        return painter;
    }
}
