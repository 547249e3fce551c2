/*
 * Adapts two composable calls to one two-argument function that takes a Composer and an Integer.
 * The constructor used sets kind, and invoke switches on it to forward the stored fields either to
 * ThresholdContinuation.item or to InactiveIconFactory.draw. The flags constructor argument is not
 * kept; each branch passes its own fixed changed value through updateChangedFlags.
 */
package app.poker.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.media.AnimationListener;
import androidx.compose.runtime.internal.ComposableLambda;

public final class MultiModeLambda implements Function2 {
    /**
     * first, second and third hold different types for each kind and are cast back in invoke.
     */
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final Object third;
    public final boolean enabled;
    public final long color;
    /**
     * The first constructor sets 0 and the second sets 1; only 0 is tested, so any other value
     * takes the draw branch.
     */
    public final int kind;

    public MultiModeLambda(ComposableLambda first, Modifier modifier, OpenTransition bounds, boolean enabled, long color, ComposableLambda second, int flags) {
        this.kind = 0;
        this.first = first;
        this.modifier = modifier;
        this.third = bounds;
        this.enabled = enabled;
        this.color = color;
        this.second = second;
    }

    public MultiModeLambda(InactiveIconFactory first, AnimationListener second, Modifier modifier, IndicatorColors third, boolean enabled, long color, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.enabled = enabled;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o_zero) {
        switch (this.kind) {
            case 0: {
                ComposableLambda icon = (ComposableLambda) this.first;
                OpenTransition bounds = (OpenTransition) this.third;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer = (Composer) o;
                ((Integer) o_zero).getClass();
                int flags = ComposeUpdater.updateChangedFlags(221191);
                ThresholdContinuation.item(icon, this.modifier, bounds, this.enabled, this.color, content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                InactiveIconFactory factory = (InactiveIconFactory) this.first;
                AnimationListener listener = (AnimationListener) this.second;
                IndicatorColors colors = (IndicatorColors) this.third;
                Composer composer = (Composer) o;
                ((Integer) o_zero).getClass();
                int flags = ComposeUpdater.updateChangedFlags(196609);
                factory.draw(listener, this.modifier, colors, this.enabled, this.color, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
