package checks;

/** Stand-in for the readable name checks.ResultHelper: kotlin.ResultKt.throwOnFailure, as coroutine bodies call it. */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
