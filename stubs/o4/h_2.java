package o4;

import androidx.compose.ui.text.font.FontStyle;

import java.lang.invoke.MethodHandle;

import uistub.Mangled;

/** Stand-in under the shrunk name o4.h_2 (androidx.compose.ui.text.font.FontStyle): boxing its int value. */
public final class h_2 {
    private static final MethodHandle BOX = Mangled.find(FontStyle.class, "box-impl", FontStyle.class, int.class);

    private h_2() {
    }

    /** The boxed FontStyle of value (1 = Italic). */
    public static FontStyle a(int value) {
        try {
            return (FontStyle) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
