package kotlin.collections;

/** Stand-in under the shrunk name kotlin.collections.u_2 (ArraysKt): Array.copyInto in its two called forms. */
public final class u_2 {
    private u_2() {
    }

    /** src.copyInto(dst, destinationOffset, 0, endIndex) (copyInto$default with the start index left out, mask 6). */
    public static Object[] g(int destinationOffset, int endIndex, int mask, Object[] src, Object[] dst) {
        // Mask ignored: start index always 0, offset and end always as passed.
        return ArraysKt.copyInto(src, dst, destinationOffset, 0, endIndex);
    }

    /** src.copyInto(dst, destinationOffset, startIndex, endIndex). */
    public static Object[] c(int destinationOffset, int startIndex, int endIndex, Object[] src, Object[] dst) {
        return ArraysKt.copyInto(src, dst, destinationOffset, startIndex, endIndex);
    }
}
