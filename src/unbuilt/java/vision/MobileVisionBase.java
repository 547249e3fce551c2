/*
 * Base for closeable components backed by a shared ModelTask. The constructor takes a reference on
 * the task and starts a no-op run on the given executor, with any failure logged through
 * ModelPreloader. close later releases the wrapper's resources and queues a follow-up job on the
 * same task queue and executor.
 */
package vision;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.s_2;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import common.Preconditions;

import crypto2.ObjectWrapper;

import dispatch.IndexedRunnable;

import logging.TagLogger;

import runtime.ModelTask;

import tasks.TaskSource;

public abstract class MobileVisionBase implements Closeable, s_2 {
    public static final TagLogger LOGGER = new TagLogger(2, "MobileVisionBase", "");
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final ModelTask taskRunner;
    public final ObjectWrapper releaser;
    public final Executor executor;

    public MobileVisionBase(ModelTask task, Executor executor) {
        this.taskRunner = task;
        ObjectWrapper objectWrapper = new ObjectWrapper(6);
        this.releaser = objectWrapper;
        this.executor = executor;
        // The count is raised before any run is queued, so the check in close that it is above
        // zero holds.
        task.refCount.incrementAndGet();
        task.run(executor, NoOpCallable.INSTANCE, (ObjectWrapper) objectWrapper.delegate).addOnFailureListener(ModelPreloader.failureListener);
    }

    @Override
    @f0_2(n_2.ON_DESTROY)
    public synchronized void close() {
        // getAndSet makes close idempotent: only the first call releases and submits, and later
        // calls return at once.
        if (this.closed.getAndSet(true)) {
            return;
        }
        this.releaser.releaseResources();
        ModelTask task = this.taskRunner;
        Executor executor = this.executor;
        Preconditions.checkState(task.refCount.get() > 0);
        TaskSource taskSource = new TaskSource();
        task.taskQueue.submit(new IndexedRunnable(17, task, taskSource), executor);
    }
}
