/*
 * Passes a table's players, actions, selection and flags to a table composable, reading them from
 * Compose states each time it runs. Variant 0 calls HandDetailsKt.tableLayout with a
 * WelroBexAction, and every other variant calls PreflopChartComposablesKt.PokerTable with a
 * PokerAIAction. Each run folds the scope's change into the dirty bits, then lets the Composer
 * choose between drawing at the scope's width and height and skipping the group.
 */
package app.welrobex.ui;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.animation.ContentSlotHolder;
import app.functions.ComposableFunction3;
import app.preflop.chart.PreflopChartComposablesKt;
import app.session.model.WelroBexAction;
import app.session.model.WelroBexPlayer;
import app.session.model.PokerAIAction;
import app.session.model.PokerAIPlayer;

public final class ComposableLambdaWithValues implements ComposableFunction3 {
    /**
     * Only 0 is tested, so every other value, negatives included, selects the PokerTable branch.
     */
    public final int variant;
    /**
     * This is cast to WelroBexAction or PokerAIAction inside invoke, so an action of the wrong
     * kind fails with ClassCastException only when the lambda runs.
     */
    public final Object action;
    public final int firstIndex;
    public final int secondIndex;
    /**
     * Held as a MutableState, but like the other states it is only read here, through getValue.
     */
    public final MutableState playersState;
    public final State actionsState;
    public final State selectionState;
    public final State playerState;
    public final State flagState;

    /**
     * The meaning of each state depends on variant: for 0, selectionState holds an index and
     * playerState a WelroBexPlayer; otherwise selectionState holds a PokerAIPlayer and
     * playerState a Boolean.
     */
    public ComposableLambdaWithValues(Object action, int firstIndex, int secondIndex, MutableState playersState, MutableState actionsState, MutableState selectionState, MutableState playerState, MutableState flagState, int variant) {
        this.variant = variant;
        this.action = action;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.playersState = playersState;
        this.actionsState = actionsState;
        this.selectionState = selectionState;
        this.playerState = playerState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    WelroBexAction recorderAction = (WelroBexAction) this.action;
                    ContentSlotHolder scope = (ContentSlotHolder) p0;
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    scope.getClass();
                    // Records whether the scope changed unless the caller already did
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(scope) ? 4 : 2;
                    }
                    // For example, an incoming dirty of 0 with an unchanged scope becomes 2, and 2
                    // & 19 is 2, so shouldExecute gets true. An incoming 16 with an unchanged
                    // scope becomes 18, and 18 & 19 is 18, so shouldExecute gets false with low
                    // bit 0 and the Composer decides.
                    if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                        // The states are read here rather than at construction, so each run sees
                        // the latest values. A null selection throws NullPointerException on
                        // intValue.
                        HandDetailsKt.tableLayout(scope.width(), scope.height(), (List) playersState.getValue(), (List) actionsState.getValue(),
                                ((Number) selectionState.getValue()).intValue(), (WelroBexPlayer) playerState.getValue(), recorderAction,
                                (Boolean) flagState.getValue(), firstIndex, secondIndex, composer, 0);
                    } else {
                        // Skipping keeps what the group drew on its last run, so the table stays
                        // as it was until a run whose inputs changed.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PokerAIAction aiAction = (PokerAIAction) this.action;
                    ContentSlotHolder scope = (ContentSlotHolder) p0;
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    scope.getClass();
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                        PreflopChartComposablesKt.PokerTable(scope.width(), scope.height(), (List) playersState.getValue(), (List) actionsState.getValue(),
                                (PokerAIPlayer) selectionState.getValue(), aiAction, (Boolean) playerState.getValue(),
                                (Boolean) flagState.getValue(), firstIndex, secondIndex, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
