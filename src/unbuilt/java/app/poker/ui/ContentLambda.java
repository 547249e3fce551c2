/*
 * Holds a TournamentContent, a DialState and a flag word so they can be replayed later as a
 * composable call. invoke casts its first argument to the Composer, reads and discards the second,
 * and calls one DialRenderer function with the stored values.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * One class backs three composable bodies, chosen by kind: 0 renders main, 1 renders details, and
 * any other value renders summary.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final TournamentContent content;
    public final DialState state;
    /**
     * This is the caller's changed-flag word. It is stored unchanged and only gets bit 0x1 added
     * at call time.
     */
    public final int flags;

    public ContentLambda(final TournamentContent content, final DialState state, final int flags, final int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.flags = flags;
    }

    /**
     * The second argument must be a non-null Number or the cast throws. Its value never reaches
     * the renderer, which gets the stored flags instead.
     */
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // Every branch forces bit 0x1 into the flags before updateChangedFlags, whatever
                // the caller passed.
                DialRenderer.renderSummary(this.content, this.state, composer, app.actions.ComposeUpdater.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                ((Number)o2).intValue();
                DialRenderer.renderDetails(this.content, this.state, composer2, app.actions.ComposeUpdater.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer3 = (Composer)o;
                ((Number)o2).intValue();
                DialRenderer.renderMain(this.content, this.state, composer3, app.actions.ComposeUpdater.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
