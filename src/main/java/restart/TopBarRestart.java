package restart;

import androidx.compose.runtime.Composer;
import app.ui2.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ScreenComposablesKt.TopBar's restart (kind 1), in no file; written from its call: the same call again. */
public final class TopBarRestart implements Function2 {
    private final Function0 onMenuClick;
    private final int activityBadge;
    private final int chipBadge;
    private final Function0 onActivityClick;
    private final Function0 onChipClick;
    private final int changed;

    public TopBarRestart(Function0 onMenuClick, int activityBadge, int chipBadge, Function0 onActivityClick, Function0 onChipClick,
                         int changed, int kind) {
        this.onMenuClick = onMenuClick;
        this.activityBadge = activityBadge;
        this.chipBadge = chipBadge;
        this.onActivityClick = onActivityClick;
        this.onChipClick = onChipClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ScreenComposablesKt.TopBar(onMenuClick, activityBadge, chipBadge, onActivityClick, onChipClick, (Composer) composer,
                m2.k_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}
