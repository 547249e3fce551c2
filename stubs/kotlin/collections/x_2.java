package kotlin.collections;

import java.util.List;

/**
 * Stand-in under the shrunk name kotlin.collections.x_2 (CollectionsKt, see ../shared/names D-libs): {@code i} is
 * listOf(vararg), {@code n} throwIndexOverflow, {@code m} throwCountOverflow.
 */
public final class x_2 {
    private x_2() {
    }

    public static <T> List<T> i(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void n() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void m() {
        CollectionsKt.throwCountOverflow();
    }
}
