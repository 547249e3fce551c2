/*
 * Restart callback for one tournament picker row. It keeps the tournament, its selected flag, the
 * click handler and the changed flags, and when invoked it calls SelectableTournamentRow again
 * with those values and the composer it is given. The fields are final, so an instance always
 * replays the arguments it was built with.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.sessiontracker2.TournamentPickerScreenKt;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * An R8 restart group the first commit's TournamentPickerScreenKt.SelectableTournamentRow registers (in no file; written from
 * that call, with only the kind it uses): kind 8 recomposes the tournament picker's row with the same arguments.
 */
public final class SelectionRowLambda implements Function2 {
    public final SessionTrackerTournamentModel model;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public SelectionRowLambda(SessionTrackerTournamentModel model, boolean selected, Function0 onClick, int changed, int kind) {
        this.model = model;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The low bit of the stored changed flags is set before they pass through k_2.G. The
        // second argument is not read.
        TournamentPickerScreenKt.SelectableTournamentRow(model, selected, onClick, (Composer) composer, m2.k_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}
