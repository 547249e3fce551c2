/*
 * Renders one of two title bar slots as a composable lambda, choosing by kind between a back
 * button and an action button that share the same click callback.
 */
package bar;

import androidx.compose.runtime.Composer;
import app.ui.MessageRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The title bar slots the odds screen hands MessageRow: kind 25 the back button (its navigation
 * callback), kind 26 the action button (share).
 */
public final class ActionLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public ActionLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skips when (changed & 3) == 2 marks the arguments unchanged and the composer allows
        // skipping.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else if (kind == 25) {
            BackButtonKt.BackButton(onClick, composer, 0);
        } else {
            MessageRow.showActionButton(onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
