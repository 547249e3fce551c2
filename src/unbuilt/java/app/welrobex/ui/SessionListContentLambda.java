/*
 * A Function2 that Compose calls with a composer and changed flags to draw a composable over the
 * captured items list. The operation value selects the target: 2, 3, 4, 5, 7, 8 and 9 each call
 * one fixed function with flags from updateChangedFlags. Every other value, including the 10 set
 * by the one-argument constructor, runs the default branch, which checks the incoming flags and
 * either draws the about dialog or skips.
 */
package app.welrobex.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.poker.ui2.ActionPanel;
import app.poker.ui2.ActionPanels;
import app.preflop.chart.PreflopChartComposablesKt;
import app.preflop.chart.PreflopChartComposablesKt2;
import app.sessiontracker2.SessionTrackerReportUi;
import app.sessiontracker2.SessionTrackerScreens;

/**
 * Re-invokes a list-taking composable chosen by operation; the single-argument constructor fixes
 * operation at 10, the default branch.
 */
public final class SessionListContentLambda implements Function2 {
    public final int operation;
    /**
     * Passed unchanged to whichever target the operation selects; nothing here reads or alters it.
     */
    public final List items;

    public SessionListContentLambda(List items) {
        this.operation = 10;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int operation = this.operation;
        Composer composer = (Composer) p0;
        // Unboxed as an Integer; a null or non-Integer value throws.
        Integer changed = (Integer) p1;
        switch (operation) {
            case 2:
                {
                    // This only throws for a null changed value; the caller's flags are otherwise
                    // ignored in cases 2 to 9.
                    changed.getClass();
                    // The flags are a constant derived from 1, not from the caller's value, so
                    // these branches cannot skip on their own.
                    int flags = ComposeUpdater.updateChangedFlags(1);
                    PreflopChartComposablesKt2.showLoadingState(items, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changed.getClass();
                    int flags = ComposeUpdater.updateChangedFlags(1);
                    PreflopChartComposablesKt.showLoadingItems(items, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changed.getClass();
                    int flags = ComposeUpdater.updateChangedFlags(1);
                    PreflopChartComposablesKt.drawActionList(items, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    changed.getClass();
                    // This operation alone passes the flag 7 where all the others pass 1.
                    int flags = ComposeUpdater.updateChangedFlags(7);
                    ActionPanel.getLanguage(items, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    changed.getClass();
                    int flags = ComposeUpdater.updateChangedFlags(1);
                    SessionTrackerReportUi.renderMessagesSection(items, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    changed.getClass();
                    int flags = ComposeUpdater.updateChangedFlags(1);
                    SessionTrackerReportUi.displayHandContainer(items, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    changed.getClass();
                    int flags = ComposeUpdater.updateChangedFlags(1);
                    SessionTrackerScreens.displayAboutDialog(items, composer, flags);
                    return Unit.INSTANCE;
                }
            // Reached for operation 10 and for any value without a case, such as 1 or 6.
            default:
                {
                    // Only this branch respects the caller's flags and can skip drawing when
                    // nothing changed.
                    int it = changed;
                    // Examples: changed = 2 gives (false, 0), which allows a skip; changed = 0
                    // gives (true, 0); changed = 1 gives (true, 1), which forces execution.
                    if (composer.shouldExecute((it & 3) != 2, it & 1)) {
                        // Calls the same dialog as case 9, but with flag 0 and only when the skip
                        // check fails.
                        SessionTrackerScreens.displayAboutDialog(items, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The changed argument is accepted but not kept.
     */
    public SessionListContentLambda(int changed, int operation, List items) {
        // There is no range check, so any value without a case falls into the default branch.
        this.operation = operation;
        this.items = items;
    }
}
