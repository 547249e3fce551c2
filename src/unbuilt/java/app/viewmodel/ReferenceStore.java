package app.viewmodel;

import java.util.concurrent.atomic.AtomicReference;

import coroutines.Completion;
import kotlin.jvm.functions.Function1;
import scopes.CoroutineScopes;
import sync.MutexFactory;
import sync.MutexLock;

/**
 * Holds the current state reference and a lock, and runs blocks inside a
 * coroutine scope.
 */
public final class ReferenceStore {

    public final AtomicReference stateRef = new AtomicReference(null);
    public final MutexLock scope = MutexFactory.newMutex();

    /**
     * The local priority is never passed on; the block runs in a child scope whose completion
     * resumes the caller's continuation.
     */
    public static Object runWithDefaultContext(ReferenceStore store, Function1 block, Completion completion) {
        MutationPriority priority = MutationPriority.Default;
        return CoroutineScopes.coroutineScope(new ScopedBlock(store, block, null), completion);
    }
}
