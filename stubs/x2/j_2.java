package x2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** Stand-in under the shrunk name x2.j_2: Compose's rememberSaveable(inputs, init). */
public final class j_2 {
    private j_2() {
    }

    public static Object c(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }
}
