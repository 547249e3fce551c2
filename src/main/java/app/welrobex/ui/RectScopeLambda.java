/*
 * Re-runs one of four composables that take only a rectangle given as left, top, width and height.
 * invoke unboxes and ignores its Int argument and calls drawCardFrame for kind 0, emptyCardSlot
 * for 1, ActionPanel.divider for 2 and app.poker.ui2.HandDetailsKt.drawDivider for any other
 * value.
 */
package app.welrobex.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.poker.ui2.ActionPanel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RectScopeLambda implements Function2 {
    /**
     * Selects the target composable; values outside 0 to 2 all fall to the default branch.
     */
    public final int kind;
    /**
     * The four floats are forwarded in this order to whichever function kind picks.
     */
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public RectScopeLambda(float left, float top, float width, float height, int changed, int kind) {
        this.kind = kind;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer frameComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Every kind passes the same fixed mask 3511 to updateChangedFlags, so the mask
                // does not depend on any stored state.
                int frameFlags = ComposeUpdater.updateChangedFlags(3511);
                WelroBexComposables.drawCardFrame(this.left, this.top, this.width, this.height, frameComposer, frameFlags);
                return Unit.INSTANCE;
            case 1:
                Composer slotComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int slotFlags = ComposeUpdater.updateChangedFlags(3511);
                // emptyCardSlot is the HandDetailsKt in this package; the default branch uses the
                // one in app.poker.ui2.
                HandDetailsKt.emptyCardSlot(this.left, this.top, this.width, this.height, slotComposer, slotFlags);
                return Unit.INSTANCE;
            case 2:
                Composer dividerComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int dividerFlags = ComposeUpdater.updateChangedFlags(3511);
                ActionPanel.divider(this.left, this.top, this.width, this.height, dividerComposer, dividerFlags);
                return Unit.INSTANCE;
            default:
                Composer drawComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int drawFlags = ComposeUpdater.updateChangedFlags(3511);
                app.poker.ui2.HandDetailsKt.drawDivider(this.left, this.top, this.width, this.height, drawComposer, drawFlags);
                return Unit.INSTANCE;
        }
    }
}
