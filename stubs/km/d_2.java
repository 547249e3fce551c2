package km;

/** Stand-in under the shrunk name km.d_2 (kotlin.ResultKt): throwOnFailure. */
public final class d_2 {
    private d_2() {
    }

    public static void f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
