/*
 * Keeps the click handler and flags of one SessionTrackerInfoKt.TopBar call and makes that same
 * call again whenever it is invoked.
 */
package composables;

import androidx.compose.runtime.Composer;
import app.sessiontracker2.SessionTrackerInfoKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * An R8 restart group the first commit's SessionTrackerInfoKt.TopBar registers (in no file; written from that call, with only
 * the kind it uses): kind 5 recomposes the tracker info page's top bar with the same click.
 */
public final class TopBarLambda implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public TopBarLambda(Function0 onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The raw Function2 hands in Objects, so composer is cast back to Composer. The lowest bit
        // of changed is set before k_2.G receives it.
        SessionTrackerInfoKt.TopBar(onClick, (Composer) composer, m2.k_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}
