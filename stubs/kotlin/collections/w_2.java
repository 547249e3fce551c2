package kotlin.collections;

import java.util.List;

/** Stand-in under the shrunk name kotlin.collections.w_2 (CollectionsKt): {@code c} is listOf(element). */
public final class w_2 {
    private w_2() {
    }

    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }
}
