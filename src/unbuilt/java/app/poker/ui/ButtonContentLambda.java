/*
 * Composable body run with a Composer and a boxed changed-flags int. When its skip test passes, it
 * wraps dateState.contentColor in a ColorAlpha, provides it through contentColorLocal, and
 * composes a TitleContent lambda under that value. The other three captured fields are only handed
 * on to TitleContent.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import app.graphics.ColorAlpha;
import androidx.compose.runtime.internal.ComposableLambda;
import u2.ComposableLambdas;
import typography.TextBlock;

/**
 * Provides the date state's content color to the title content.
 */
public final class ButtonContentLambda implements Function2 {
    public final TextBlock textStyle;
    public final DialogController onDismiss;
    public final boolean enabled;
    public final SurfaceColors dateState;

    public ButtonContentLambda(SurfaceColors dateState, TextBlock textStyle, DialogController onDismiss, boolean enabled) {
        this.dateState = dateState;
        this.textStyle = textStyle;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o_ternary_0) {
        Composer composer = (Composer)o;
        // The second argument arrives boxed, so it is cast to Number and unboxed to read the flag
        // bits.
        int $dirty = ((Number)o_ternary_0).intValue();
        // Skips when bit 0 is clear and the parameter slot reads unchanged.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            CompositionLocal contentColorLocal = ChipSortComparator.contentColorLocal;
            long contentColor = this.dateState.contentColor;
            // The title content reads its color from this local, taken from
            // dateState.contentColor.
            ProvidedValue providedColor = contentColorLocal.provides(new ColorAlpha(contentColor));
            // TitleContent is built afresh on each run, so it always captures the current
            // textStyle, onDismiss and enabled.
            ComposableLambda content = ComposableLambdas.composableLambda(-596940007, new TitleContent(this.textStyle, this.onDismiss, this.enabled), composer);
            ComposeUpdater.provide(providedColor, content, composer, 56);
        } else {
            // Skipping leaves the earlier provider and title content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
