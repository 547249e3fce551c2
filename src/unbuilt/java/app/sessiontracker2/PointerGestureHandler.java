/*
 * Serves as a Compose pointer-input handler. Each invocation starts GestureDetection.detect with a
 * BarSelectionHandler built from the current scope plus the offsets, pointer list and state holder
 * fixed at construction. When detect returns, the handler passes its result back to the caller.
 */
package app.sessiontracker2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import gestures.GestureDetection;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.StateHolder;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final float offsetX;
    public final float offsetY;
    public final List pointers;
    public final StateHolder content;

    public PointerGestureHandler(float offsetX, float offsetY, List pointers, StateHolder content) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.pointers = pointers;
        this.content = content;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // A new BarSelectionHandler is made on every invocation, so it always holds the scope
        // passed in this time.
        Object obj = GestureDetection.detect(pointerInputScope, null, null,
                new BarSelectionHandler(pointerInputScope, offsetX, offsetY, pointers, content), continuation, 7);
        // The suspend marker must go back up the call chain so the caller is resumed later; any
        // other result means detection finished, and Unit is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
