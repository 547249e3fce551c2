package kotlin.collections;

import java.util.List;

/** Stand-in under the shrunk name kotlin.collections.g0_2: {@code d} is EmptyList, emptyList() (beside h0_2's EmptyMap). */
public final class g0_2 {
    private g0_2() {
    }

    public static final List d = CollectionsKt.emptyList();
}
