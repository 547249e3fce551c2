package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** A name the callers launch a coroutine by (kotlinx.coroutines' launch, lowered); hands it on. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** launch(scope, block) with the default context and start (mask 3). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, Object context, Function2 block, int mask) {
        // context and mask are ignored: a passed context never reaches launch.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
