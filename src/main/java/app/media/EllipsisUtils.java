/*
 * Measures how far an ellipsized line of an Android Layout overflows its box.
 * getEllipsisOffsetStart handles left-to-right lines that start left of zero, and
 * getEllipsisOffsetEnd handles right-to-left lines that end past the width. Any other line yields
 * 0, and isUtf8CharStart classifies single bytes.
 */
package app.media;

import android.graphics.Paint;
import android.text.Layout;

import app.text.layout.LayoutThreadLocals;

public abstract class EllipsisUtils {
    public static final float getEllipsisOffsetStart(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal threadLocal = LayoutThreadLocals.threadLocal;

        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(line);
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float measureText = paint.measureText("\u2026") + primaryHorizontal;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);

            // The kept part is the text up to the ellipsis plus the ellipsis glyph. With width
            // 100, lineLeft -10 and an ellipsis at x 70 that is 6 wide, the kept part is 86, so
            // this returns 10 + 14 = 24, or 10 + 7 = 17 when centered.
            return Math.abs(lineLeft) + (paragraphAlignment == Layout.Alignment.ALIGN_CENTER ? (layout.getWidth() - measureText) / 2.0f : (float) layout.getWidth() - measureText);
        }
        return 0.0f;
    }

    public static final float getEllipsisOffsetEnd(Layout layout, int line, Paint paint) {
        ThreadLocal threadLocal = LayoutThreadLocals.threadLocal;

        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == -1 && layout.getWidth() < layout.getLineRight(line)) {
            int lineStart = layout.getLineStart(line);
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
            float lineRight = layout.getLineRight(line) - primaryHorizontal;

            float measureText = paint.measureText("\u2026") + lineRight;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);

            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER)
            {
                // Mirrors the start case and is usually negative. With width 100, lineRight 110
                // and an ellipsis at x 40 that is 6 wide, the kept part is 76, so this gives -10 -
                // 12 = -22 here and -10 - 24 = -34 below.
                return (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - measureText) / 2.0f;
            }
            else
            {
                return (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - measureText);
            }
        }
        return 0.0f;
    }

    // True for ASCII and UTF-8 lead bytes, false for continuation bytes
    public static boolean isUtf8CharStart(byte b) {
        // Signed comparison: 0x41 (65) and 0xC3 (-61) pass, while 0x80 (-128) and 0xBF (-65) fail.
        return b > -65;
    }
}
