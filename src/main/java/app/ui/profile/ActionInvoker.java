/*
 * Adapts a two-argument composable call into one of two UI renderings, chosen by the kind value
 * fixed at construction. invoke casts the first argument to the Compose Composer and checks that
 * the second is an Integer. It then forwards the stored icon, animation flag, duration and
 * completion callback, with a changed value from m2.k_2.G(1).
 */
package app.ui.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionInvoker implements Function2 {
    public final int kind;
    public final long duration;
    public final Function0<Unit> onDone;
    public final boolean animated;
    public final androidx.compose.ui.graphics.vector.ImageVector listContext;

    public ActionInvoker(int i, int kind, long duration, Function0<Unit> onDone, androidx.compose.ui.graphics.vector.ImageVector listContext, boolean animated) {
        this.kind = kind;
        this.listContext = listContext;
        this.animated = animated;
        this.duration = duration;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Kind 0 renders SelectableChip; every other kind, including negatives, falls through to
        // showUnreadBadge.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = m2.k_2.G(1);
                WelroBexComposables.SelectableChip(this.listContext, this.animated, this.duration, this.onDone, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed2 = m2.k_2.G(1);
                ComposeWidgets.showUnreadBadge(this.listContext, this.animated, this.duration, this.onDone, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
