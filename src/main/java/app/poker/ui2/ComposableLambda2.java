/*
 * Replays ActionPanel.showDialog with ten captured arguments and two flag values each time invoke
 * runs with a Composer, and always returns Unit.
 */
package app.poker.ui2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.actions.k_2;
import androidx.compose.runtime.Composer;

public final class ComposableLambda2 implements Function2 {
    public final String title;
    public final long durationMs;
    public final long startMs;
    public final boolean enabled;
    public final Modifier colors;
    public final String subtitle;
    public final androidx.compose.ui.graphics.vector.ImageVector startStyle;
    public final androidx.compose.ui.graphics.vector.ImageVector endStyle;
    public final float fraction;
    public final Function0 onClick;
    /**
     * Gets its low bit set and goes through k_2.G before reaching showDialog, so 6 reaches k_2.G
     * as 7 and 7 stays 7.
     */
    public final int flags;
    /**
     * Handed to showDialog as its last argument with no change, unlike flags.
     */
    public final int extraFlags;

    public ComposableLambda2(String title, long durationMs, long startMs, boolean enabled,
                            Modifier colors, String subtitle, androidx.compose.ui.graphics.vector.ImageVector startStyle,
                            androidx.compose.ui.graphics.vector.ImageVector endStyle, float fraction, Function0 onClick,
                            int flags, int extraFlags) {
        this.title = title;
        this.durationMs = durationMs;
        this.startMs = startMs;
        this.enabled = enabled;
        this.colors = colors;
        this.subtitle = subtitle;
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.fraction = fraction;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        ((Number) o2).intValue();
        // The argument order must follow showDialog's parameters exactly: durationMs and startMs
        // are both longs, and the two ImageVector values and the two Strings could be swapped
        // without a compile error. The second invoke argument must be a Number or the cast throws.
        ActionPanel.showDialog(title, durationMs, startMs, enabled, colors,
            subtitle, startStyle, endStyle, fraction, onClick,
            (Composer) o, k_2.G(flags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
