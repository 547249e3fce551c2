package m2;

import androidx.compose.runtime.Composer;

/** Stand-in under the shrunk name m2.p_2 (Composer.Companion): {@code a} is Composer.Empty. */
public final class p_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private p_2() {
    }
}
