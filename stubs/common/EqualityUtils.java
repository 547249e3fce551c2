package common;

/** Holder for the readable name common.EqualityUtils: Kotlin's null-safe equality (kotlin.jvm.internal.Intrinsics.areEqual), which ValueKey.equals calls. */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
