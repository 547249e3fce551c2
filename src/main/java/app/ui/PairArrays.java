/*
 * Copies flat arrays that hold keys and values in alternating slots. Each copy is a new array, two
 * slots longer with a pair inserted at an even index or two shorter with one removed, and the
 * input is left as it was.
 */
package app.ui;

public abstract class PairArrays {
    public static final Object[] insertPair(Object[] array, int insertionPoint, Object key, Object value) {
        Object[] result = new Object[array.length + 2];
        kotlin.collections.ArraysKt.copyInto(array, result, 0, 0, insertionPoint);
        kotlin.collections.ArraysKt.copyInto(array, result, insertionPoint + 2, insertionPoint, array.length);
        result[insertionPoint] = key;
        result[insertionPoint + 1] = value;
        return result;
    }

    public static final Object[] removePair(Object[] array, int removalPoint) {
        Object[] result = new Object[array.length - 2];
        kotlin.collections.ArraysKt.copyInto(array, result, 0, 0, removalPoint);
        kotlin.collections.ArraysKt.copyInto(array, result, removalPoint, removalPoint + 2, array.length);
        return result;
    }

    public static final int bitFieldAt(int value, int bitOffset) {
        // Shifts, then masks with 0x1f, so the result is always 0 to 31; e.g. value 0x3E0 at
        // offset 5 gives 31.
        return value >> bitOffset & 0x1f;
    }
}
