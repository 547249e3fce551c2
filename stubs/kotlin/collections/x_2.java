package kotlin.collections;

import java.util.List;

/**
 * Stand-in under the shrunk name kotlin.collections.x_2 (CollectionsKt, see ../shared/names D-libs): {@code i} is
 * listOf(vararg), {@code n} throwIndexOverflow, {@code m} throwCountOverflow,
 * {@code g} indices, {@code Q} maxOrNull (Doubles).
 */
public final class x_2 {
    private x_2() {
    }

    public static <T> List<T> i(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void n() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void m() {
        CollectionsKt.throwCountOverflow();
    }
    /** indices (CollectionsKt.getIndices). */
    public static kotlin.ranges.IntRange g(java.util.Collection<?> c) {
        return CollectionsKt.getIndices(c);
    }

    /** maxOrNull over Doubles (Kotlin's maxOf: NaN wins); null when empty. */
    public static Double Q(Iterable<Double> values) {
        java.util.Iterator<Double> it = values.iterator();
        if (!it.hasNext()) {
            return null;
        }
        double max = it.next();
        while (it.hasNext()) {
            max = Math.max(max, it.next());
        }
        return max;
    }
}
