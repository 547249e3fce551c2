/*
 * Stores a fixed set of arguments and, when invoked, passes them to one of two TournamentContent
 * methods along with the Composer it receives. The constructor captures every value once and never
 * changes it, so each call of invoke renders with the same inputs. The second argument of invoke
 * is ignored.
 */
package app.ui.composables;

import androidx.compose.ui.Alignment;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import app.content.ContentModifier;


import app.stream.StreamCallbackState;

import app.ui.TournamentContent;

import app.ui.lambdas.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a TournamentContent composable with the captured arguments; {@code caseId} selects the variant.
 */
public final class ForwardingLambda implements Function2 {
    /**
     * Zero selects showContent; any other value, such as 1 or -3, falls to the default branch and
     * selects showContentVariant.
     */
    public final int caseId;

    public final float weight;
    public final int firstInt;

    public final int secondInt;

    public final String text;
    public final ContentModifier palette;
    public final TextFieldState contentState;
    public final Alignment.Vertical alignment;
    public final StreamCallbackState tone;
    /**
     * Never passed on directly: invoke first sets its lowest bit, then runs the result through
     * ComposeUpdater.updateChangedFlags.
     */
    public final int changedFlags;

    public ForwardingLambda(String str, ContentModifier colorInterpolator, float f, TextFieldState textFieldState, Alignment.Vertical verticalAlignment, int i2, int i3, StreamCallbackState textAlign, int i4, int caseId) {
        this.caseId = caseId;
        this.text = str;
        this.palette = colorInterpolator;
        this.weight = f;
        this.contentState = textFieldState;
        this.alignment = verticalAlignment;
        this.firstInt = i2;
        this.secondInt = i3;
        this.tone = textAlign;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseId) {
            case 0: {
                Composer $composer = (Composer) composer;
                // For example, stored flags of 6 become 7 before they reach updateChangedFlags.
                int flags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                TournamentContent.showContent(this.text, this.palette, this.weight, this.contentState, this.alignment, this.firstInt, this.secondInt, this.tone, $composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) composer;
                int flags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                // Same arguments and flag handling as case 0; only the target method differs.
                TournamentContent.showContentVariant(this.text, this.palette, this.weight, this.contentState, this.alignment, this.firstInt, this.secondInt, this.tone, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
