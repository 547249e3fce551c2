/*
 * Each invoke casts its first argument to Composer and calls ButtonRenderer.render with the stored
 * fields in constructor order. The Integer argument is unboxed and then ignored. All fields are
 * final and set only by the constructor, so every replay passes identical values.
 */
package app.poker.ui;

import androidx.compose.ui.Modifier;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.color.TextInfo;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of ButtonRenderer.render so the call can be replayed on recomposition
 * with the same values.
 */
public final class ParamBinder implements Function2 {
    public final ContentSlot bundle;
    public final Modifier theme;
    public final float size;
    public final TextInfo shape;
    /**
     * start and end are two longs passed through untouched as render's fifth and sixth arguments.
     */
    public final long start;
    public final long end;
    public final float elevation;
    public final float tonalElevation;
    public final ComposableLambda colors;
    /**
     * These flags are stored, unlike the trailing int in ListController, and invoke ORs 1 into
     * them; for example, 6 becomes 7.
     */
    public final int changed;

    public ParamBinder(ContentSlot contentSlot, Modifier modifier2, float f, TextInfo textInfo, long j, long j2, float f2, float f3, ComposableLambda composableLambda, int i) {
        this.bundle = contentSlot;
        this.theme = modifier2;
        this.size = f;
        this.shape = textInfo;
        this.start = j;
        this.end = j2;
        this.elevation = f2;
        this.tonalElevation = f3;
        this.colors = composableLambda;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed | 1 keeps the caller's flags but forces recomposition of this call.
        ButtonRenderer.render(this.bundle, this.theme, this.size, this.shape, this.start, this.end, this.elevation, this.tonalElevation, this.colors, (Composer) obj, ComposeUpdater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
