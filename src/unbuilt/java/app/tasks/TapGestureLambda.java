/*
 * One Function1 with two behaviours chosen by which constructor built it. The shared fields change
 * meaning with kind. For kind 0, first and second are the cache and gradient and flag asks for
 * mirroring. For kind 1, first and second are the tap and event callbacks and flag is the
 * double-press setting. In both kinds onCheck is called only when invoke runs, not at
 * construction.
 */
package app.tasks;

import app.poker.ui.TapDetector;
import app.poker.ui.TapEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 draws a cached shape when {@code onCheck} allows it, mirrored
 * horizontally when {@code flag} is set. Kind 1 builds a {@link TapDetector}
 * for a tap event.
 */
public final class TapGestureLambda implements Function1 {
    public final Function0 onCheck;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    /**
     * Sets kind 1. Only this constructor can reach the default branch.
     */
    public TapGestureLambda(boolean doublePressEnabled,
            Function0 onCheck,
            Function0 onTap,
            Function1 onEvent) {
        this.kind = 1;
        this.flag = doublePressEnabled;
        this.onCheck = onCheck;
        this.first = onTap;
        this.second = onEvent;
    }

    /**
     * Sets kind 0. Here the boolean is the mirroring flag that invoke reads.
     */
    public TapGestureLambda(Function0 onCheck,
            boolean doclear,
            app.drawing.CacheResult cache,
            app.drawing.GradientSpec gradient) {
        this.kind = 0;
        this.onCheck = onCheck;
        this.flag = doclear;
        this.first = cache;
        this.second = gradient;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                app.drawing.CacheResult cache = (app.drawing.CacheResult) first;
                app.drawing.GradientSpec gradient = (app.drawing.GradientSpec) second;
                app.scope.DrawScope drawScope = (app.scope.DrawScope) arg;
                // Runs before the canvas is read from the scope.
                drawScope.prepare();
                app.canvas.CanvasContext graphicsCanvas = drawScope.canvas;
                Unit result;
                // Checked on each draw. When it is false nothing is drawn, but Unit is still
                // returned.
                if ((Boolean) onCheck.invoke()) {
                    if (flag) {
                        long pivotTime = graphicsCanvas.measureStart();
                        app.work.RequestBodyConverter ctx = graphicsCanvas.converter;
                        // Saved so the finally block can hand it back with the context.
                        long oldM = ctx.readPosition();
                        // The lock is taken before the try, so a failure in acquire skips the
                        // finally block.
                        ctx.getLock().acquire();
                        try {
                            io.sentry.logger.d_2 delegate = (io.sentry.logger.d_2) ctx.delegate;
                            // Called with -1, 1 and the pivot from measureStart, inside the locked
                            // section and before the draw.
                            delegate.D(-1.0F, 1.0F, pivotTime);
                            graphicsCanvas.draw(cache, gradient);
                        } finally {
                            // Runs even when drawing throws, passing the saved position back.
                            app.viewmodel.AnimationCleanup.release(ctx, oldM);
                        }
                    } else {
                        graphicsCanvas.draw(cache, gradient);
                    }
                    result = Unit.INSTANCE;
                } else {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                Function0 onTapAfterGivingCheck = (Function0) first;
                Function1 cls = (Function1) second;
                TapEvent event = (TapEvent) arg;
                // A new detector is built for each event. The flag, onCheck and both callbacks are
                // passed along unchanged.
                return new TapDetector(
                        flag, onCheck, onTapAfterGivingCheck, event, cls);
            }
        }
    }
}
