package ne;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Stand-in under the shrunk name ne.i6_2 (androidx.compose.ui.res.StringResources_androidKt). */
public final class i6_2 {
    private i6_2() {
    }

    /** stringResource(id). */
    public static String a(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String b(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
