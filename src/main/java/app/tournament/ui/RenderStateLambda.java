/*
 * Composable callback that calls TournamentEventDetails.ActionButton again with the modifier,
 * icon, text, color, enabled flag and click callback it captured.
 */
package app.tournament.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RenderStateLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.graphics.vector.ImageVector $icon;
    public final String $text;
    public final long $color;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int $changed;

    public RenderStateLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, String text, long color, boolean enabled, Function0 onClick, int changed) {
        this.$modifier = modifier;
        this.$icon = icon;
        this.$text = text;
        this.$color = color;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of $changed is forced on before m2.k_2.G, so 6 becomes 7 while 7 stays 7.
        // The Integer argument is unboxed and dropped.
        TournamentEventDetails.ActionButton(this.$modifier, this.$icon, this.$text, this.$color, this.$enabled, this.$onClick, composer, m2.k_2.G(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
