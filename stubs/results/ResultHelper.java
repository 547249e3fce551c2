package results;

/** Shrunk name of the Kotlin standard library's Result helpers (kotlin.ResultKt), called by the app's coroutine lambdas. */
public final class ResultHelper {
    private ResultHelper() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
