/*
 * Pointer input handler that runs a gesture detector over the given PointerInputScope. It feeds
 * events to a GestureTransformCollector built from onGesture, the three float states and offset.
 */
package app.ui.profile;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableFloatState;
import coroutine.ActivitiesViewModel;
import kotlin.coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final Function1 onGesture;
    public final MutableFloatState state1;
    public final MutableFloatState state2;
    public final MutableFloatState state3;
    public final long offset;

    public PointerGestureHandler(Function1 onGesture, MutableFloatState state1, MutableFloatState state2, MutableFloatState state3, long offset) {
        this.onGesture = onGesture;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.offset = offset;
    }

    @Override
    public final Object invoke(PointerInputScope matchViewModel, Continuation continuation) {
        // A new collector is built on each invocation but shares the same three float states, so
        // values written during one pass are still there for the next.
        Object obj = ActivitiesViewModel.detectGestures(matchViewModel, new GestureTransformCollector(this.onGesture, this.state1, this.state2, this.state3, this.offset, null), continuation);
        // If detectGestures suspends, the suspended marker is returned so the caller's coroutine
        // suspends too; any other result is replaced by Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
