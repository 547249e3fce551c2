/*
 * Re-runs a player composable with a captured player object, three booleans, a Modifier and a
 * changed mask. invoke unboxes and ignores its Int argument, then calls HandDetailsKt.playerSeat
 * in this package for kind 0 or app.poker.ui2.HandDetailsKt.renderPlayerRow for any other kind.
 */
package app.welrobex.ui;
import androidx.compose.ui.Modifier;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.session.model.WelroBexPlayer;
import app.session.model.PokerAIPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsScopeLambda implements Function2 {
    public final int kind;
    /**
     * Held as Object so one class can serve both player types.
     */
    public final Object state;
    public final boolean stateFlag;
    public final boolean nameTypeFlag;
    public final boolean typeFlag;
    public final Modifier label;
    /**
     * Stored changed mask of the call being repeated; invoke sets its lowest bit before passing it
     * through ComposeUpdater.updateChangedFlags, so 4 becomes 5.
     */
    public final int value;

    public FlagsScopeLambda(Object state, boolean stateFlag, boolean nameTypeFlag, boolean typeFlag, Modifier label, int value, int kind) {
        this.kind = kind;
        this.state = state;
        this.stateFlag = stateFlag;
        this.nameTypeFlag = nameTypeFlag;
        this.typeFlag = typeFlag;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int dirty;
        switch (this.kind) {
            case 0:
                // The cast fixes the type state must have for this kind: kind 0 needs a
                // WelroBexPlayer and every other kind needs a PokerAIPlayer.
                WelroBexPlayer player = (WelroBexPlayer)this.state;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                dirty = ComposeUpdater.updateChangedFlags(this.value | 1);
                // The three booleans and the Modifier go through in constructor order.
                HandDetailsKt.playerSeat(player, this.stateFlag, this.nameTypeFlag, this.typeFlag, this.label, composer, dirty);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, including negative values.
            default:
                PokerAIPlayer item = (PokerAIPlayer)this.state;
                Composer rowComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                dirty = ComposeUpdater.updateChangedFlags(this.value | 1);
                app.poker.ui2.HandDetailsKt.renderPlayerRow(item, this.stateFlag, this.nameTypeFlag, this.typeFlag, this.label, rowComposer, dirty);
                return Unit.INSTANCE;
        }
    }
}
