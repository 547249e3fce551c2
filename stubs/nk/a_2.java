// Stand-in holder under the shrunk name of kotlin's CoroutineSingletons (names map D-libs: nk.a_2), so the lowered
// coroutine code's `nk.a_2.COROUTINE_SUSPENDED` reads the real marker.
package nk;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    /** The marker a suspending call returns when it suspends. */
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
