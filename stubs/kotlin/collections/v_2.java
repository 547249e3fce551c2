package kotlin.collections;

/** Stand-in under the shrunk name kotlin.collections.v_2 (ArraysKt): u is Array.getOrNull. */
public final class v_2 {
    private v_2() {
    }

    public static Object u(Object[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
