/*
 * Turns raw input into SelectionCallbacks calls, with the branch fixed by the mode given at
 * construction. The expected type of the raw argument depends on that mode: JobHandle for modes 0
 * and 1, AnimationResult otherwise. A mismatched mode and argument fail on the cast.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards pointer events to a selection callback. Modes 0 and 1 report a drag
 * delta and release the event; any other mode reports the start of a drag.
 */
public final class SelectionDragListener implements Function1 {
    public final app.dispatch2.SelectionCallbacks callback;
    public final int mode;

    public SelectionDragListener(app.dispatch2.SelectionCallbacks callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object raw) {
        switch (mode) {
            case 0: {
                app.jobs.JobHandle handle = (app.jobs.JobHandle) raw;
                // Modes 0 and 1 run identical code, passing false to readOffset in both.
                long offset = app.jobs.JobUtils.readOffset(handle, false);
                callback.onDrag(offset);
                // Released only after onDrag returns. If onDrag throws, the handle is not
                // released.
                handle.release();
                return Unit.INSTANCE;
            }
            case 1: {
                app.jobs.JobHandle handle = (app.jobs.JobHandle) raw;
                long offset = app.jobs.JobUtils.readOffset(handle, false);
                callback.onDrag(offset);
                handle.release();
                return Unit.INSTANCE;
            }
            default: {
                long offset = ((app.animation.AnimationResult) raw).value;
                // The kind comes from the static CardItemData.kind, not from the event, so every
                // start in this mode reports the same kind.
                app.viewmodel.MiscHelper kind = CardItemData.kind;
                callback.onStart(offset, kind);
                return Unit.INSTANCE;
            }
        }
    }
}
