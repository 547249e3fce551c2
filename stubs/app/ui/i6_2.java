/*
 * Passes ids, and copied format arguments, to Compose's stringResource with changed 0.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Stand-in under the shrunk name app.ui.i6_2 (compose-ui's StringResources_androidKt): stringResource(id). */
public final class i6_2 {
    private i6_2() {
    }

    public static String a(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String b(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, java.util.Arrays.copyOf(formatArgs, formatArgs.length), composer, 0);
    }
}
