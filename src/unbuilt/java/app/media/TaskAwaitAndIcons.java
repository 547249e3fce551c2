/*
 * Lets a coroutine wait for a Task2. For a finished task, awaitTask answers at once: it returns
 * the result, throws the task's exception, or throws a CancellationException. Otherwise it wraps
 * the caller's intercepted continuation in a cancellable one and registers a Subscriber holding it
 * as the task's completion listener. sneakyThrow lets the task's checked exception escape a method
 * that declares none.
 */
package app.media;

import app.continuations.CancellableContinuation;
import app.executors.TaskExecutors;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import app.intrinsics.CoroutineIntrinsics;
import app.intrinsics.CoroutineSingletons;
import app.listeners.Subscriber;
import app.state.ResumeContinuation;
import app.tasks.Task2;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import java.util.concurrent.CancellationException;

public abstract class TaskAwaitAndIcons {

    /**
     * Returns a completed task's outcome without suspending. Otherwise it registers a listener on
     * the DIRECT executor and returns the continuation's result.
     */
    public static final Object awaitTask(Task2 task, ResumeContinuation frame) {
        if (task.isComplete()) {
            // Checked before cancelled, so a failed task throws its own exception rather than a
            // CancellationException.
            Exception nonCancellationException = task.getException();
            if (nonCancellationException != null) {
                // The exception is thrown as is, not wrapped, so callers catch the task's own
                // exception type.
                throw sneakyThrow(nonCancellationException);
            }
            if (task.cancelled) {
                throw new CancellationException("Task " + task + " was cancelled normally.");
            }
            return task.getResult();
        }
        CancellableContinuation continuation = new CancellableContinuation(1, CoroutineIntrinsics.intercepted(frame));
        continuation.initCancellability();
        CancellableContinuation cancellableContinuation = continuation;
        // A listener is added only on this path; a task that is already complete returned earlier
        // and gets no listener.
        task.addOnCompleteListener(TaskExecutors.DIRECT, new Subscriber(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }


    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type only lets callers write throw. This method never returns.
        throw (T) thrown;
    }

}
