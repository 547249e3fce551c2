/*
 * Re-runs one of four composables that each take a String and three booleans. invoke unboxes and
 * ignores its Int argument, sets the lowest bit of the stored changed mask, passes it through
 * updateChangedFlags and forwards the fields in the same order to the function kind selects.
 */
package app.welrobex.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.poker.ui2.ActionPanel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextScopeLambda implements Function2 {
    /**
     * 0 selects PlayerNameBadge, 1 this package's HandDetailsKt.holeCards, 2
     * ActionPanel.playerSeatSlot, and any other value app.poker.ui2.HandDetailsKt.PlayerCard.
     */
    public final int kind;
    public final String text;
    /**
     * enabled, selected and readOnly are passed positionally as the second to fourth arguments;
     * swapping them in the constructor call changes what each target receives.
     */
    public final boolean enabled;
    public final boolean selected;
    public final boolean readOnly;
    public final int changed;

    public TextScopeLambda(String text, boolean enabled, boolean selected, boolean readOnly, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.readOnly = readOnly;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer badgeComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Bit 0 is forced on, so a stored changed of 8 is passed as 9.
                int badgeFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                WelroBexComposables.PlayerNameBadge(this.text, this.enabled, this.selected, this.readOnly, badgeComposer, badgeFlags);
                return Unit.INSTANCE;
            case 1:
                Composer cardsComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int cardsFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                HandDetailsKt.holeCards(this.text, this.enabled, this.selected, this.readOnly, cardsComposer, cardsFlags);
                return Unit.INSTANCE;
            case 2:
                Composer seatComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int seatFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ActionPanel.playerSeatSlot(this.text, this.enabled, this.selected, this.readOnly, seatComposer, seatFlags);
                return Unit.INSTANCE;
            // Reached for kind 3 and for any value outside 0 to 2.
            default:
                Composer cardComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int cardFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                app.poker.ui2.HandDetailsKt.PlayerCard(this.text, this.enabled, this.selected, this.readOnly, cardComposer, cardFlags);
                return Unit.INSTANCE;
        }
    }
}
