/*
 * Provides one shared pointer-input handler for places that must supply a handler but should react
 * to no gestures. It holds no state, so the single instance can be passed anywhere.
 */
package app.ui.composables;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

public final class NoOpPointerInputHandler implements PointerInputEventHandler {
    public static final NoOpPointerInputHandler instance = new NoOpPointerInputHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Handles no pointer input and returns at once.
        return Unit.INSTANCE;
    }
}
