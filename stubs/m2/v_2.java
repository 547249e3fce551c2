package m2;

import androidx.compose.runtime.PreconditionsKt;

/** Stand-in under the shrunk name m2.v_2 (androidx.compose.runtime.PreconditionsKt). */
public final class v_2 {
    private v_2() {
    }

    /** throwIllegalStateException(message). */
    public static void b(String message) {
        PreconditionsKt.throwIllegalStateException(message);
    }
}
