/*
 * Forwards one composer callback to one of three composables, chosen by kind. Each call passes the
 * stored text, the content lambda and the composer to the target. The flags it passes are the
 * stored flags with bit 0 set, run through ComposeUpdater.updateChangedFlags.
 */
package app.welrobex.ui;

import common.CommonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import app.sessiontracker2.SessionTrackerComposables;

public final class ComposeSectionLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 content;
    public final int flags;

    /**
     * Arguments come as flags, kind, text, content; swapping the two ints would send the call to
     * the wrong composable.
     */
    public ComposeSectionLambda(final int flags, final int kind, final String text, final Function0 content) {
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changed) {
        final int kind = this.kind;
        final Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The changed argument is only cast and null-checked above, and its value is ignored in
        // favour of the saved flags. Kind 0 shows HandDetailsKt.messageScreen, kind 1 shows
        // CommonComposables.ErrorMessage, and every other value shows the filter chip.
        switch (kind) {
            default: {
                final int updatedFlags = ComposeUpdater.updateChangedFlags(this.flags | 0x1);
                SessionTrackerComposables.filterChip(this.text, this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int updatedFlags = ComposeUpdater.updateChangedFlags(this.flags | 0x1);
                CommonComposables.ErrorMessage(this.text, this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                final int updatedFlags = ComposeUpdater.updateChangedFlags(this.flags | 0x1);
                HandDetailsKt.messageScreen(this.text, this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
