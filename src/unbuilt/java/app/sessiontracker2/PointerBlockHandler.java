/*
 * Bridges a pointer-input handler to tap detection. When invoked with a pointer scope and
 * continuation, it starts detectTapGestures with a PointerInputBlock that wraps the stored block
 * and a variant number chosen from caseIndex. It then returns either the suspension marker or
 * Unit.
 */
package app.sessiontracker2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutine.TapGestureDetector;
import f3.PointerBlock;
import kotlin.coroutines.Continuation;
import nk.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

/**
 * Installs tap detection for the block; caseIndex picks which PointerInputBlock variant handles
 * the taps.
 */
public final class PointerBlockHandler implements PointerInputEventHandler {
    /**
     * Any value other than 0 or 1, negatives included, selects variant 2 through the default
     * branch.
     */
    public final int caseIndex;
    public final PointerBlock block;

    /**
     * Both fields are final, so each invocation starts the same variant for the same block.
     */
    public PointerBlockHandler(PointerBlock block, int caseIndex) {
        this.caseIndex = caseIndex;
        this.block = block;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // The branches differ only in the variant passed to PointerInputBlock; the scope and
        // continuation are forwarded as received.
        switch (caseIndex) {
            case 0: {
                Object result = TapGestureDetector.detectTapGestures(scope, null, null, new PointerInputBlock(block, 0), continuation, 7);
                // A suspended result is passed through unchanged; any completed result is reported
                // as Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = TapGestureDetector.detectTapGestures(scope, null, null, new PointerInputBlock(block, 1), continuation, 7);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = TapGestureDetector.detectTapGestures(scope, null, null, new PointerInputBlock(block, 2), continuation, 7);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
