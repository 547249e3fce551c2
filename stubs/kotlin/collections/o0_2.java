package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

/**
 * Stand-in under the shrunk name kotlin.collections.o0_2 (MapsKt): {@code f} is mapOf(vararg pairs).
 */
public final class o0_2 {
    private o0_2() {
    }

    public static <K, V> Map<K, V> f(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
