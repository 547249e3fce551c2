// Stand-in holder under the shrunk name of kotlinx.coroutines' SharingStarted companion (names map D-libs: nl.r0_2.a).
package nl;

import kotlinx.coroutines.flow.SharingStarted;

public final class r0_2 {
    /** SharingStarted.Eagerly. */
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}
