package app.welrobex.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.poker.ui2.ActionPanel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of four drawing composables, chosen by kind, with the same rectangle.
 */
public final class RectScopeLambda implements Function2 {
    public final int kind;
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    /**
     * The changed argument is not stored; every branch passes the fixed value 3511 to
     * updateChangedFlags.
     */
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
                // Every branch uses the fixed flag value 3511, so the constructor's changed
                // argument has no effect on these calls.
                int frameFlags = ComposeUpdater.updateChangedFlags(3511);
                WelroBexComposables.drawCardFrame(this.left, this.top, this.width, this.height, frameComposer, frameFlags);
                return Unit.INSTANCE;
            case 1:
                Composer slotComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int slotFlags = ComposeUpdater.updateChangedFlags(3511);
                HandDetailsKt.emptyCardSlot(this.left, this.top, this.width, this.height, slotComposer, slotFlags);
                return Unit.INSTANCE;
            // Kind 2 and the default (ActionPanel.divider and the poker AI's HandDetailsKt.drawDivider, in no file) wait in src/unbuilt.
            default:
            case 2:
                throw new IllegalStateException("RectScopeLambda " + this.kind + " is not built");
        }
    }
}
