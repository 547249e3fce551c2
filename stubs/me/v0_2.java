package me;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Stand-in under the shrunk name me.v0_2: foundation's LazyColumn, every argument but the modifier and content at its default. */
public final class v0_2 {
    private v0_2() {
    }

    public static void b(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, content, composer, changed & 0xe, 510);
    }
}
