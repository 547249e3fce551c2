/*
 * Composable callback that forwards its captured flags, interaction source, theme and shape to
 * c6_2.a.a whenever the composer decides to run, and otherwise skips the group.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SheetActionLambda implements Function2 {
    public final androidx.compose.foundation.interaction.MutableInteractionSource $enabled;
    public final androidx.compose.ui.graphics.Shape $eventView;
    public final boolean $host;
    public final l8_2 $theme;
    public final boolean $view;

    public SheetActionLambda(boolean z, boolean z2, androidx.compose.foundation.interaction.MutableInteractionSource enabled, l8_2 theme, androidx.compose.ui.graphics.Shape eventView) {
        this.$host = z;
        this.$view = z2;
        this.$enabled = enabled;
        this.$theme = theme;
        this.$eventView = eventView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The null and the two 0.0f values fill the fourth, seventh and eighth positions, and
            // the two trailing ints are constant flag arguments.
            c6_2.a.a(this.$host, this.$view, this.$enabled, null, this.$theme, this.$eventView, 0.0f, 0.0f, composer, 100663296, 200);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
