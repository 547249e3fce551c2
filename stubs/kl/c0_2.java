package kl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Shrunk name of kotlinx.coroutines' top-level functions (merged); hands each called one on. */
public final class c0_2 {
    private c0_2() {
    }

    /** launch(scope, block) with the default context and start (mask 3). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job u(CoroutineScope scope, Object context, Function2 block, int mask) {
        // Context and mask are ignored; launch always gets EmptyCoroutineContext and
        // CoroutineStart.DEFAULT.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
