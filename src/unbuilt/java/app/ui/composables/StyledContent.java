/*
 * Captures every argument of ListComponents.scoreItem, including its two masks, and replays the
 * call when this Function2 is invoked with a Composer. All fields are final and set once in the
 * constructor. Invoke passes them on in the order scoreItem takes them and ignores the integer it
 * is given as its second argument.
 */
package app.ui.composables;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.ui.ListComponents;

import content.ContentModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import markdown.MarkdownComponents;

import androidx.compose.runtime.internal.ComposableLambda;

import score.ScoreColors;
import score.ScoreSource;

/**
 * Re-invokes scoreItem with every captured argument and forces it to recompose.
 */
public final class StyledContent implements Function2 {

    public final String label;
    public final ContentModifier modifier, contentModifier;
    /**
     * These three go to scoreItem as ordinary int arguments, not as masks; only changedFlags and
     * defaultFlags pass through updateChangedFlags.
     */
    public final int primaryFlags, secondaryFlags, tertiaryFlags;
    public final MarkdownComponents state;
    public final ScoreSource interactionSource;
    public final ScoreColors colors;
    public final Function1 onClick, onLongClick;
    public final ComposableLambda contentLambda;
    /**
     * For example, a changedFlags of 4 reaches updateChangedFlags as 4 | 1 = 5, while a
     * defaultFlags of 4 reaches it as 4.
     */
    public final int changedFlags, defaultFlags;

    public StyledContent(
            String label, ContentModifier modifier, ContentModifier contentModifier,
            int primaryFlags, int secondaryFlags, int tertiaryFlags,
            MarkdownComponents state, ScoreSource interactionSource, ScoreColors colors,
            Function1 onClick, Function1 onLongClick, ComposableLambda contentLambda,
            int changedFlags, int defaultFlags) {
        // Arguments are stored unchecked, so nulls are kept and reach scoreItem as given.
        this.label = label;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
        this.tertiaryFlags = tertiaryFlags;
        this.state = state;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.contentLambda = contentLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;

    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Only the changed mask gets the force bit; the default mask is passed through
        // updateChangedFlags without it.
        int changedValue = ComposeUpdater.updateChangedFlags(this.changedFlags | 0x01);
        int defaultValue = ComposeUpdater.updateChangedFlags(this.defaultFlags);

        // Positions matter here: modifier and contentModifier share a type, as do the three ints
        // and the two Function1 fields, so swapping any pair would still compile but would pass
        // the wrong values.
        ListComponents.scoreItem(
                this.label,
                this.modifier,
                this.contentModifier,
                this.primaryFlags,
                this.secondaryFlags,
                this.tertiaryFlags,
                this.state,
                this.interactionSource,
                this.colors,
                this.onClick,
                this.onLongClick,
                this.contentLambda,
                composer,
                changedValue,
                defaultValue
        );

        return Unit.INSTANCE;
    }
}
