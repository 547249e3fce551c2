/*
 * Static helpers that return freshly allocated Object arrays with a two-slot pair inserted or
 * removed, or one slot removed, at a given index, plus a helper that pulls a 5-bit field out of an
 * int.
 */
package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconCache {
    public static ImageVector cachedIconHolder;

    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        // The result is two slots longer and the new pair lands at i and i+1, so i must lie
        // between 0 and objArr.length.
        Object[] result = new Object[objArr.length + 2];
        kotlin.collections.u_2.g(0, i, 6, objArr, result);
        kotlin.collections.u_2.c(i + 2, i, objArr.length, objArr, result);
        result[i] = obj;
        result[i + 1] = obj2;
        return result;
    }

    public static final Object[] removePair(Object[] objArr, int i) {
        Object[] result = new Object[objArr.length - 2];
        kotlin.collections.u_2.g(0, i, 6, objArr, result);
        kotlin.collections.u_2.c(i, i + 2, objArr.length, objArr, result);
        return result;
    }

    public static final Object[] removeAt(Object[] array, int i) {
        Object[] result = new Object[array.length - 1];
        kotlin.collections.u_2.g(0, i, 6, array, result);
        kotlin.collections.u_2.c(i, i + 1, array.length, array, result);
        return result;
    }

    public static final int extractBits(int i, int i2) {
        // Shifts right by i2 and keeps the low five bits, so the result is 0 to 31; e.g. i=96,
        // i2=5 gives 3.
        return (i >> i2) & 31;
    }
}
