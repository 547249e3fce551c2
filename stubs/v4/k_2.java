package v4;

import androidx.compose.ui.text.style.TextAlign;

import java.lang.invoke.MethodHandle;

import uistub.Mangled;

/** Stand-in under the shrunk name v4.k_2 (androidx.compose.ui.text.style.TextAlign): boxing its int value. */
public final class k_2 {
    private static final MethodHandle BOX = Mangled.find(TextAlign.class, "box-impl", TextAlign.class, int.class);

    private k_2() {
    }

    /** The boxed TextAlign of value (3 = Center). */
    public static TextAlign a(int value) {
        try {
            return (TextAlign) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
