package i2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

import uistub.Mangled;

/** Stand-in under the shrunk name i2.x_2 (androidx.compose.material3.ButtonDefaults). */
public final class x_2 {
    private static final MethodHandle BUTTON_COLORS = Mangled.findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
            ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /** ContentPadding. */
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    private x_2() {
    }

    /** buttonColors(containerColor), the other colours left at their defaults. */
    public static ButtonColors a(long containerColor, Composer composer) {
        try {
            // Only the container colour can be chosen; the other three colours are always left to
            // the library's defaults.
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer,
                    0, 14);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
