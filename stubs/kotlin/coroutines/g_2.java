package kotlin.coroutines;

/** Stand-in under the shrunk name kotlin.coroutines.g_2: kotlin's EmptyCoroutineContext, its instance in d. */
public final class g_2 {
    private g_2() {
    }

    public static final EmptyCoroutineContext d = EmptyCoroutineContext.INSTANCE;
}
