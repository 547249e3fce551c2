package j1;

/**
 * Stand-in under the shrunk name j1.a_2, foundation-layout's outlined throw helper
 * (androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException).
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
