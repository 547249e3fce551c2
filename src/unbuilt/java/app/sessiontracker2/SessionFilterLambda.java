/*
 * Supplies composable bodies for the session filter screen, with every case sharing one filter
 * state, one FilterCallbacks and one context. The three-argument constructor always yields the
 * flow-row case, which lays the chips out in a padded flow row and builds the chip content through
 * a remembered SessionTrackerLambda of kind 14 made from those same three values.
 */
package app.sessiontracker2;

import androidx.compose.ui.Modifier;
import android.content.Context;

import app.graphics.ModifierCompanion;
import app.layout.Arrangement;
import app.layout.LayoutModifiers;
import app.tournament.ui.SessionTrackerLambda;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import u2.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One composable body per filter section, chosen by caseIndex: 0 game type, 1 duration, 2 the
 * flow-row wrapper, 3 game variant, anything else location type.
 */
public final class SessionFilterLambda implements Function2 {
    public final int caseIndex;
    public final State filterState;
    /**
     * Handed unchanged to the chip content, so calls from the chips go to the caller's callbacks.
     */
    public final FilterCallbacks listener;
    public final Context context;

    /**
     * This constructor always builds the flow-row case (2); the four-argument constructor picks
     * any other section.
     */
    public SessionFilterLambda(Context context, MutableState filterState, FilterCallbacks listener) {
        this.caseIndex = 2;
        this.filterState = filterState;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        Object emptyMarker = ComposerCompanion.EMPTY;
        String text = null;
        // This class only reads the state and passes it on; it never writes the filters itself.
        State filterState = this.filterState;
        FilterCallbacks listener = this.listener;
        Context context = this.context;
        boolean falseValue = false;
        switch (caseIndex) {
            case 2: {
                Composer composer = (Composer) composerObj;
                // Unboxing needs a non-null Integer; for example, flags 6 give (6 & 3) == 2, so
                // shouldExecute gets false and the row may be skipped.
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : falseValue, intValue & 1)) {
                    // The same 10 spacing is used for horizontal and vertical gaps between chips
                    // and for the bottom padding of the row.
                    float padding = 10;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical start = Arrangement.spacedBy(padding);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical end = Arrangement.spacedBy(padding);
                    // Child content is remembered under a fixed key so the inner lambda is not
                    // recreated on every recomposition.
                    LayoutModifiers.flowRow(LayoutModifiers.padding(ModifierCompanion.Default, 0.0f, 0.0f, 0.0f, padding, 7), start, end, null, 0, 0, ComposableLambdas.rememberLambda(1444804480, new SessionTrackerLambda(filterState, listener, context, 14), composer), composer, 1573302, 56);
                } else {
                    // Skipping leaves the previous row and its remembered chip lambda in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 0, 1, 3 and the default are built (src/main/java).
        }
    }
}
