/*
 * Unpacks an offset and a size, each a long holding two floats (x or width in the high 32 bits, y
 * or height in the low), into a rectangle from (x, y) to (x + width, y + height).
 */
package app.ui;

import app.geometry.Rect2;

public abstract class RectUtils {
    public static final Rect2 rectFromOffsetAndSize(long offset, long size) {
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float x = Float.intBitsToFloat(xBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + x;
        float y = Float.intBitsToFloat(yBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + y;
        return new Rect2(left, top, right, bottom);
    }
}
