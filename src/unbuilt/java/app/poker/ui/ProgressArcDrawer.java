/*
 * Draws a circular progress indicator into a DrawScope. The progress state gives the sweep, a gap
 * length is turned into degrees of the circle, and the canvas is rotated by the sum of two other
 * animated states. A track arc and then a progress arc are drawn, and the canvas is saved first
 * and restored on both normal return and exception.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import animation.AnimatedValue;
import app.viewmodel.AnimationCleanup;
import androidx.compose.runtime.State;
import draw.DrawScope;
import draw.StrokeSpec;
import app.work.RequestBodyConverter;

public final class ProgressArcDrawer implements Function1 {
    public final State progress;
    /**
     * When nonzero, gapAngle is added to startAngle as long as the drawing is not taller than it
     * is wide.
     */
    public final int clockwise;
    public final float startAngle;
    public final float gapAngle;
    public final State trailProgress;
    public final State baseProgress;
    public final long trackColor;
    public final StrokeSpec stroke;
    public final long color;

    public ProgressArcDrawer(AnimatedValue progress, int clockwise, float startAngle, float gapAngle, AnimatedValue trailProgress, AnimatedValue baseProgress, long trackColor, StrokeSpec stroke, long color) {
        this.progress = progress;
        this.clockwise = clockwise;
        this.startAngle = startAngle;
        this.gapAngle = gapAngle;
        this.trailProgress = trailProgress;
        this.baseProgress = baseProgress;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long trackArcColor = this.trackColor;
        StrokeSpec strokeSpec = this.stroke;
        long arcColor = this.color;
        DrawScope drawScope = (DrawScope) obj;
        // A progress of 0.25 gives a sweep of 90 degrees.
        float sweep = ((Number) this.progress.getValue()).floatValue() * 360.0f;
        float gap = this.startAngle;
        // Height and width are packed in the low and high 32 bits of the size
        if (this.clockwise != 0 && !(Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.size() >> 32)))) {
            gap += this.gapAngle;
        }
        // Converts the gap length into degrees on a circle whose diameter is the width in dp: a
        // gap of 4 on a width of 100 gives 4 / 314.16 × 360 ≈ 4.58.
        float gapSweep = (gap / ((float) (drawScope.toDp(Float.intBitsToFloat((int) (drawScope.size() >> 32))) * 3.141592653589793d))) * 360.0f;
        // The rotation adds both animated values, so either one turns the whole indicator.
        float rotation = ((Number) this.trailProgress.getValue()).floatValue() + ((Number) this.baseProgress.getValue()).floatValue();
        long center = drawScope.center();
        RequestBodyConverter drawContext = drawScope.drawContext();
        long previousSize = drawContext.getSize();
        // Saved before the rotation so that restore can undo it.
        drawContext.canvas().save();
        try {
            ((io.sentry.logger.d_2) drawContext.transform).C(rotation, center);
            // Each gap is capped at the sweep. With sweep 90 and gap 10, this arc starts at 100
            // and spans 360 − 90 − 20 = 250, drawn in trackColor.
            ProgressIndicatorKt.drawIndicatorArc(drawScope, Math.min(sweep, gapSweep) + sweep, 360.0f - sweep - (2 * Math.min(sweep, gapSweep)), trackArcColor, strokeSpec);
            // The progress sweep itself, drawn in color starting from 0.
            ProgressIndicatorKt.drawIndicatorArc(drawScope, 0.0f, sweep, arcColor, strokeSpec);
            AnimationCleanup.restore(drawContext, previousSize);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            AnimationCleanup.restore(drawContext, previousSize);
            throw th;
        }
    }
}
