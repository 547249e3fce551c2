/*
 * Turns a composable call taking a Composer and changed flags into one of two filter buttons, each
 * given the same label, both long values and the click callback. Kind 0 draws the tournament
 * filter action button; any other kind draws the session tracker FilterButton.
 */
package app.tournament.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.sessiontracker2.SessionTrackerScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int kind;
    public final String label;
    public final long firstValue;
    public final long secondValue;
    public final Function0 onClick;

    public LabelContent(String str, long j, long j2, Function0 function0, int i, int kind) {
        this.kind = kind;
        this.label = str;
        this.firstValue = j;
        this.secondValue = j2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int changed;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (this.kind) {
            case 0:
                // Both branches pass flags derived from the same constant, so only kind decides
                // which screen's button appears.
                changed = ComposeUpdater.updateChangedFlags(433);
                TournamentFilterScreenKt.filterActionButton(this.label, this.firstValue, this.secondValue, this.onClick, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = ComposeUpdater.updateChangedFlags(433);
                SessionTrackerScreens.FilterButton(this.label, this.firstValue, this.secondValue, this.onClick, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
