/*
 * Holds a pressed flag as a TransitionState and runs suspend blocks through the given TaskMutex.
 * Each run pairs the block with a lambda that carries an ApiSuspendTask.
 */
package app.poker.ui;

import app.callbacks.DispatcherType;
import app.callbacks.TaskMutex;
import app.concurrency.CancellableContinuation;
import app.coroutine.ApiCallSuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.tasks.ApiSuspendTask;
import app.viewmodel.TransitionState;
import coroutines.SuspendLambda;

import kotlin.Unit;

public final class ExecutionLock {
    public final TaskMutex gestureDetector;
    public final TransitionState pressedState;
    public CancellableContinuation job;

    public ExecutionLock(TaskMutex gestureDetector) {
        this.gestureDetector = gestureDetector;
        this.pressedState = new TransitionState(false);
    }

    public final void resetPressed() {
        this.pressedState.targetState.setValue(false);
    }

    public final boolean isPressed() {
        // Reads pressed while either the current or the target state is true. After resetPressed,
        // the flag still reads pressed until the transition settles.
        return ((Boolean) this.pressedState.currentState.getValue()) || ((Boolean) this.pressedState.targetState.getValue());
    }

    public final Object handlePointerInput(DispatcherType dispatchers, SuspendLambda block) {
        ApiSuspendTask apiCallTask = new ApiSuspendTask(this, null, 6);
        Object result = gestureDetector.mutate(dispatchers, new ApiCallSuspendLambda(this, apiCallTask, dispatchers, null, 1), block);
        // A suspension is passed straight back to the caller. Any completed result is replaced by
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
