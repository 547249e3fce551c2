/*
 * Provides one shared pointer input handler. Its invoke returns Unit at once, so attaching it
 * starts no gesture handling and never suspends.
 */
package app.poker.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
