/*
 * Re-runs one of four session detail composables against the same SessionDetailsViewModel when
 * Compose calls this lambda again. The id picks the widget, changedBits carries the caller's
 * change flags, and the Composer arrives as the first argument.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Recomposition entry that re-invokes one session details widget chosen by id. The default case
 * repeats case 3.
 */
public final class SessionScreenRecomposer implements Function2 {
    public final int id;
    public final SessionDetailsViewModel state;
    public final int changedBits;

    /**
     * The constructor takes its arguments as state, changedBits, id, which differs from the field
     * order, so callers must pass the id last.
     */
    public SessionScreenRecomposer(SessionDetailsViewModel state, int changedBits, int id) {
        this.id = id;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 is never read; only the Composer in p0 and the fields decide what runs.
        int id = this.id;
        Composer composer = (Composer) p0;
        // Every branch passes the same state and the same adjusted change value, and only the
        // widget called differs.
        switch (id) {
            case 0: {
                // OR-ing 1 forces the re-invoked widget to recompose instead of skipping.
                int changed = m2.k_2.G(changedBits | 1);
                SessionDetailsComposables.ButtonWidget(state, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = m2.k_2.G(changedBits | 1);
                SessionDetailsComposables.ChartWidget(state, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = m2.k_2.G(changedBits | 1);
                SessionDetailsComposables.LeaderboardWidget(state, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = m2.k_2.G(changedBits | 1);
                SessionDetailsComposables.SessionDetailsSection(state, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = m2.k_2.G(changedBits | 1);
                SessionDetailsComposables.SessionDetailsSection(state, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
