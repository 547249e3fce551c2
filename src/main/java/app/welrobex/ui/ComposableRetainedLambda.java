/*
 * Re-runs one of sixteen WelroBexComposables functions on a shared WelroBexViewModel4, chosen by
 * the operation number fixed at construction. Every branch has the same shape: it sets the low bit
 * of the stored changed value, converts the result through ComposeUpdater.updateChangedFlags, and
 * passes the state, the Composer and those flags to its composable.
 */
package app.welrobex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;

public final class ComposableRetainedLambda implements Function2 {
    /**
     * Values 0 to 14 each name one composable. Any other value, including negatives and 15 or
     * more, reaches showCardPickerButton, so a new composable needs its own case placed before
     * default.
     */
    public final int operation;
    public final WelroBexViewModel4 state;
    /**
     * Stored once and reused on every run, with 1 ORed in each time. For example, a stored 6 is
     * sent as 7, and a stored 7 stays 7.
     */
    public final int changed;

    /**
     * Takes changed before operation, which is not the field order, so callers passing arguments
     * by position must give the operation last.
     */
    public ComposableRetainedLambda(WelroBexViewModel4 state, int changed, int operation) {
        this.operation = operation;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int operation = this.operation;
        // The Integer argument is checked to be non-null, but its value is never used; the stored
        // changed value takes its place.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (operation) {
            case 0:
                {
                    // Case 0 shows the pattern that every other case repeats, with only the called
                    // function changed. The state object is handed on as it is.
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawAmountGrid(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawActionGroup(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawHeader(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawPot(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawExpandableView(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawBetActionContent(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawExpandableSection(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.showTableLayout(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawPreHandContent(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawHand(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawHandActions(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawUseStarDate(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.showTitle(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.drawActionButtonRows(state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    WelroBexComposables.renderHandCardSection(state, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    // The default branch is also the one that value 15, the number after the
                    // listed cases, reaches.
                    WelroBexComposables.showCardPickerButton(state, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
