package a3;

import androidx.compose.ui.Modifier;

/** Stand-in under the shrunk name a3.q_2 (androidx.compose.ui.Modifier.Companion): the empty Modifier. */
public final class q_2 {
    public static final Modifier.Companion b = Modifier.Companion;

    private q_2() {
    }
}
