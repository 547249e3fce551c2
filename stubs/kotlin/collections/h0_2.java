package kotlin.collections;

import java.util.Map;

/** Stand-in under the shrunk name kotlin.collections.h0_2 (see ../shared/names D-libs): {@code d} is EmptyMap, emptyMap(). */
public final class h0_2 {
    private h0_2() {
    }

    public static final Map d = MapsKt.emptyMap();
}
