package app.actions;

import androidx.compose.runtime.Composer;

/** Stand-in under the shrunk name app.actions.p_2 (Composer.Companion): {@code a} is Composer.Empty. */
public final class p_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private p_2() {
    }
}
