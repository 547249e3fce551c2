package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui2.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ScreenComposablesKt.BadgedIconButton's restart (kind 2), in no file; written from its call: the same call again. */
public final class BadgeIconRestart implements Function2 {
    private final ImageVector icon;
    private final float iconSize;
    private final Alignment alignment;
    private final Function0 onClick;
    private final int badgeCount;
    private final int changed;
    private final int defaults;

    public BadgeIconRestart(ImageVector icon, float iconSize, Alignment alignment, Function0 onClick, int badgeCount, int changed,
                            int defaults, int kind) {
        this.icon = icon;
        this.iconSize = iconSize;
        this.alignment = alignment;
        this.onClick = onClick;
        this.badgeCount = badgeCount;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ScreenComposablesKt.BadgedIconButton(icon, iconSize, alignment, onClick, badgeCount, (Composer) composer,
                m2.k_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
