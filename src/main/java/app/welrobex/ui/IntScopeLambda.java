/*
 * Re-runs a composable that takes only a WelroBexPlayer: HandSummary for kind 0, playerCards for
 * any other kind.
 */
package app.welrobex.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.session.model.WelroBexPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntScopeLambda implements Function2 {
    public final int kind;
    public final WelroBexPlayer state;

    public IntScopeLambda(WelroBexPlayer state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The player is read once up front and shared by both branches; the Int argument is only
        // unboxed, which throws if it is null.
        WelroBexPlayer player = state;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int changedInner;
        switch (this.kind) {
            case 0:
                // Both kinds pass the fixed mask 1 to updateChangedFlags rather than a stored one.
                changedInner = ComposeUpdater.updateChangedFlags(1);
                WelroBexComposables.HandSummary(player, composer, changedInner);
                return Unit.INSTANCE;
            default:
                changedInner = ComposeUpdater.updateChangedFlags(1);
                HandDetailsKt.playerCards(player, composer, changedInner);
                return Unit.INSTANCE;
        }
    }
}
