/*
 * One Runnable class serves many unrelated callbacks: the constructor stores a target and an
 * integer kind, and run() casts target to the type that kind expects and performs that one action.
 * Kinds 0 to 28 each have their own case, and any other value reaches the default branch,
 * including the 29 set by the ServiceRef constructor. Callers must pair each kind with a target of
 * the matching type, because a mismatch fails with a ClassCastException only when run() executes.
 * Kind 2 drains a serial queue through drainQueue, and kind 3 loops over a task scheduler, handing
 * itself back to the executor after a failure.
 */
package app.delegates;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.analytics.AnimationHolder;
import app.async.AsyncResult;
import app.camera.CameraConfig;
import app.connection.ClientState;
import app.connection.ConnectionHandler;
import app.fragments.DialogHost;
import app.fragments.HostedFragment;
import app.fragments.TransactionRunner;
import app.fragments.ViewTransitionEnd;
import app.logging.ResultHelper;
import app.queue.CancellableTask;
import app.queue.SerialQueue;
import app.recycler.DefaultRecyclerAnimator;
import app.recycler.GroupRunner;
import app.recycler.ItemHolder;
import app.recycler.PendingAddition;
import app.recycler.PendingChange;
import app.recycler.RecyclerItemAnimator;
import app.recycler.RemoveAnimationListener;
import app.recycler.ScrollbarFader;
import app.refs.PendingHolder;
import app.requests.RequestBodyConverter;
import app.service.EventRecorder;
import app.service.ResultCode;
import app.service.ResultCodes;
import app.service.ServiceRef;
import app.service.ServiceSession;
import app.status.ConnectionStatus;
import app.tasks.ScheduledTask;
import app.tasks.TaskQueue;
import app.tasks.TaskScheduler;
import app.ui.TaskLogging;
import app.views.ViewHelpers;
import app.widgets.MenuPresenter;
import app.widgets.StatefulView;

import client.ApiClient;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.cache.EnvelopeCache;
import io.sentry.cache.IEnvelopeCache;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

// Shared runnable whose work is chosen by kind.
public final class RunnableTask implements Runnable {
    /**
     * Picks the branch of run(); it is fixed for the life of the object.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the chosen kind casts it to.
     */
    public final Object target;

    /**
     * Builds the kind-29 task, which run() sends to its default branch to refresh the ServiceRef's
     * delegate.
     */
    public RunnableTask(ServiceRef target, boolean flag) {
        kind = 29;
        this.target = target;
    }

    /**
     * Pairs any target with an explicit kind; nothing checks that the two fit together.
     */
    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Runs queued runnables until the queue is empty, then restores the interrupt flag.
    public void drainQueue() {
        // Becomes 1 once this call has claimed the queue, so the claim is made only on the first
        // pass.
        int started = 0;
        // Collects interrupt requests seen between runnables so the flag can be restored once at
        // the end.
        boolean interrupted = false;
        try {
// Each pass polls one runnable; the labeled breaks leave the loop when the queue is already
// claimed or has run empty.
loop: while (true) {
            ArrayDeque queue = ((SerialQueue) this.target).queue;
            stop: {
                idle: {
                    Runnable runnable;
                    // Claiming, polling and the switch back to idle all happen under the queue's
                    // own lock, so they cannot interleave with other code that locks the same
                    // queue.
                    synchronized (queue) {
                        if (started == 0) {
                            SerialQueue holder = (SerialQueue) this.target;
                            // State 4 is what this method sets while draining; finding it already
                            // set makes this call exit without running anything.
                            if (holder.state == 4) {
                                break stop;
                            }
                            // runCount grows once per claimed drain, not once per runnable.
                            holder.runCount += 1L;
                            holder.state = 4;
                            started = 1;
                        }
                        runnable = (Runnable) ((SerialQueue) this.target).queue.poll();
                        // An empty queue ends the drain, and state is reset to 1 while the lock is
                        // still held, so the next call does not find 4 and can claim the queue.
                        if (runnable == null) {
                            ((SerialQueue) this.target).state = 1;
                            break idle;
                        }
                    }
                    // Thread.interrupted() clears the flag before each runnable so one task's
                    // interrupt does not reach the next, while the OR keeps it for later.
                    interrupted |= Thread.interrupted();
                    try {
                        runnable.run();
                        continue;
                    } catch (RuntimeException failure) {
                        ResultHelper.logError("SequentialExecutor", "Exception while executing runnable " + runnable, failure);
                    }
                    continue;
                }
                break loop;
            }
            break loop;
        }
        // Only after the drain is the interrupt status put back on the thread, so callers still
        // see any interrupt that arrived meanwhile.
        if (interrupted) {
            Thread.currentThread().interrupt();
            return;
        }
        return;
        } catch (Throwable failure) {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw failure;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AndroidComposeView view = (AndroidComposeView) target;
                // Removes any other pending post of this runnable before acting on the stored
                // event.
                view.removeCallbacks(this);
                MotionEvent event = view.u1;
                if (event != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE; for a mouse, ACTION_UP (1) and
                    // ACTION_HOVER_EXIT (10) skip the call, while for other tools only ACTION_UP
                    // does.
                    boolean mouse = event.getToolType(0) == 3;
                    int actionMasked = event.getActionMasked();
                    if (mouse ? !(actionMasked == 10 || actionMasked == 1) : actionMasked != 1) {
                        // The second argument is 7 for hover move (7) or hover enter (9) and 2 for
                        // any other action that gets this far, e.g. ACTION_MOVE (2) passes 2.
                        view.G(event, actionMasked != 7 && actionMasked != 9 ? 2 : 7, view.v1, false);
                    }
                }
                return;
            }
            case 1: {
                RequestBodyConverter converter = (RequestBodyConverter) target;
                CancellableTask task = (CancellableTask) converter.task;
                // getAndSet(null) reads and clears the pending slot in one step, so only the first
                // caller that finds it set removes the task from the Handler.
                if (task.pending.getAndSet(null) != null) {
                    ((Handler) converter.handler).removeCallbacks(task);
                }
                return;
            }
            case 2:
                try {
                    drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((SerialQueue) target).queue) {
                        ((SerialQueue) target).state = 1;
                    }
                    throw error;
                }
            case 3: {
                // Keeps taking tasks until awaitNextTask returns null, which ends this run.
                while (true) {
                    TaskScheduler queue = (TaskScheduler) target;
                    ScheduledTask task;
                    synchronized (queue) {
                        // The next task is fetched while holding the scheduler's monitor, but the
                        // task itself runs outside it.
                        task = queue.awaitNextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskQueue info = task.queue;
                    // getClass() makes a task with a null queue fail with a NullPointerException
                    // before any logging or running.
                    info.getClass();
                    TaskScheduler executor = (TaskScheduler) target;
                    // Start time is read only when FINE logging is on; -1 marks that no start time
                    // was taken.
                    boolean loggable = TaskScheduler.logger.isLoggable(Level.FINE);
                    long nanoTime;
                    if (loggable) {
                        nanoTime = System.nanoTime();
                        TaskLogging.log(task, info, "starting");
                    } else {
                        nanoTime = -1;
                    }
                    try {
                        TaskScheduler.runTask(executor, task);
                    } catch (Throwable failure) {
                        try {
                            ((ThreadPoolExecutor) executor.backend.executor).execute(this);
                            throw failure;
                        } finally {
                            if (loggable) {
                                TaskLogging.log(task, info, "failed a run in ".concat(TaskLogging.formatDuration(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (loggable) {
                        // A successful run logs its elapsed time and the loop fetches the next
                        // task.
                        TaskLogging.log(task, info, "finished run in ".concat(TaskLogging.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            }
            case 4:
                ((AsyncResult) target).cancel(true);
                return;
            case 5: {
                PendingHolder holder = (PendingHolder) target;
                // Clears both references the holder keeps, second first, then first.
                holder.second = null;
                holder.first = null;
                return;
            }
            case 6: {
                SentryOptions options = (SentryOptions) target;
                String cacheDirPath = options.getCacheDirPath();
                // Without a cache directory there is nothing to move, so only an INFO message is
                // logged.
                if (cacheDirPath == null) {
                    options.getLogger().log(SentryLevel.INFO, "Cache dir is not set, not moving the previous session.");
                } else {
                    IEnvelopeCache envelopeDiskCache = options.getEnvelopeDiskCache();
                    // Only the EnvelopeCache implementation is handled; any other cache type is
                    // left as it is and nothing is logged.
                    if (envelopeDiskCache instanceof EnvelopeCache) {
                        Charset charset = EnvelopeCache.i0;
                        // Both session files are resolved inside the configured cache directory,
                        // session.json as source and previous_session.json as destination.
                        File sessionFile = new File(cacheDirPath, "session.json");
                        File previousSessionFile = new File(cacheDirPath, "previous_session.json");
                        EnvelopeCache cache = (EnvelopeCache) envelopeDiskCache;
                        cache.c(sessionFile, previousSessionFile);
                        cache.w.countDown();
                    }
                }
                return;
            }
            // Kinds 7, 10, 11 and 12 run the same call on the same target type, as do kinds 8 and
            // 9.
            case 7:
                ((io.sentry.android.replay.capture.a_2) target).invoke();
                return;
            case 8:
                ((PendingCallback) target).invoke();
                return;
            case 9:
                ((PendingCallback) target).invoke();
                return;
            case 10:
                ((io.sentry.android.replay.capture.a_2) target).invoke();
                return;
            case 11:
                ((io.sentry.android.replay.capture.a_2) target).invoke();
                return;
            case 12:
                ((io.sentry.android.replay.capture.a_2) target).invoke();
                return;
            case 13: {
                io.sentry.logger.e_2 logger = (io.sentry.logger.e_2) target;
                // The do-while calls c() at least once and repeats while i still holds 100 or more
                // entries.
                do {
                    logger.c();
                } while (logger.i.size() >= 100);
                io.sentry.r_2 scope = logger.X.a();
                try {
                    if (!logger.i.isEmpty()) {
                        logger.f(true, false);
                    } else {
                        logger.Y = false;
                    }
                } catch (Throwable failure) {
                    // The scope is closed on both paths; when closing fails after another failure,
                    // the close failure is attached as suppressed and the first failure is
                    // rethrown.
                    try {
                        scope.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                scope.close();
                return;
            }
            case 14: {
                CameraConfig config = (CameraConfig) target;
                do {
                    // flush() runs at least once and repeats while 1000 or more items remain in
                    // the queue.
                    config.flush();
                } while (((ConcurrentLinkedQueue) config.queue).size() >= 1000);
                // Rescheduling is checked inside a scope taken from config.lock, which is closed
                // on every path, as in kind 13.
                io.sentry.r_2 scope = ((io.sentry.util.a_2) config.lock).a();
                try {
                    if (!((ConcurrentLinkedQueue) config.queue).isEmpty()) {
                        // Any leftover items are scheduled again with false; an empty queue
                        // schedules nothing.
                        config.schedule(false);
                    }
                } catch (Throwable failure) {
                    try {
                        scope.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                scope.close();
                return;
            }
            case 15: {
                ServiceSession holder2 = (ServiceSession) target;
                EventRecorder writer = holder2.recorder;
                // Records a start, then result code 24 with the default result, and delivers that
                // same result to the session.
                writer.recordStart(0);
                ResultCode key = ResultCodes.defaultResult;
                writer.recordResult(24, key);
                holder2.deliverResult(key);
                return;
            }
            case 16: {
                StatefulView view2 = (StatefulView) target;
                // Clears pendingState first and then asks the view to refresh its drawable state.
                view2.pendingState = null;
                view2.drawableStateChanged();
                return;
            }
            case 17: {
                SearchView$SearchAutoComplete view3 = (SearchView$SearchAutoComplete) target;
                if (view3.i0) {
                    ((InputMethodManager) view3.getContext().getSystemService("input_method")).showSoftInput(view3, 0);
                    view3.i0 = false;
                }
                return;
            }
            case 18: {
                ActionMenuView menu = ((Toolbar) target).d;
                // Nothing happens unless both the toolbar's menu view and that view's presenter
                // are present.
                if (menu != null) {
                    MenuPresenter popup = menu.v0;
                    if (popup != null) {
                        popup.showMenu();
                    }
                }
                return;
            }
            case 19: {
                ScrollbarFader holder3 = (ScrollbarFader) target;
                ValueAnimator animator = holder3.animator;
                int state = holder3.animationState;
                // States 1 and 2 start the fade, with state 1 first cancelling the running
                // animator; any other state returns unchanged.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                }
                else {
                    animator.cancel();
                }
                // Moves to state 3, then animates from the current value down to 0 over 500 ms,
                // e.g. from 0.6 it runs 0.6 to 0.
                holder3.animationState = 3;
                animator.setFloatValues(new float[]{((Float) animator.getAnimatedValue()).floatValue(), 0.0F});
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 20: {
                // Starts the recycler's pending item animations in order: removals first, then
                // additions and changes, then moves.
                RecyclerView recycler = (RecyclerView) target;
                RecyclerItemAnimator itemAnimator = recycler.M0;
                if (itemAnimator != null) {
                    DefaultRecyclerAnimator anim = (DefaultRecyclerAnimator) itemAnimator;
                    long duration = anim.removeDuration;
                    ArrayList pendingRemovals = anim.pendingRemovals;
                    boolean noRemovals = pendingRemovals.isEmpty();
                    ArrayList additions = anim.pendingAdditions;
                    boolean noAdditions = additions.isEmpty();
                    ArrayList pendingChanges = anim.pendingChanges;
                    boolean noChanges = pendingChanges.isEmpty();
                    ArrayList pendingMoves = anim.pendingMoves;
                    boolean noMoves = pendingMoves.isEmpty();
                    // When all four pending lists are empty, no animation is started.
                    if (!noRemovals || !noAdditions || !noMoves || !noChanges) {
                        // Each removal is added to runningRemovals and fades to alpha 0 over
                        // removeDuration with its own listener.
                        for (ItemHolder item : (ArrayList<ItemHolder>) pendingRemovals) {
                            View itemView = item.itemView;
                            ViewPropertyAnimator propertyAnimator = itemView.animate();
                            anim.runningRemovals.add(item);
                            propertyAnimator.setDuration(duration).alpha(0.0F).setListener(new RemoveAnimationListener(anim, item, propertyAnimator, itemView)).start();
                        }
                        pendingRemovals.clear();
                        // Additions are copied into a new group so the pending list can be cleared
                        // at once; the group waits removeDuration when removals were pending and
                        // otherwise runs now.
                        if (!noAdditions) {
                            ArrayList group = new ArrayList();
                            group.addAll(additions);
                            anim.additionGroups.add(group);
                            additions.clear();
                            GroupRunner runner = new GroupRunner(anim, group, 0);
                            if (!noRemovals) {
                                View itemView = ((PendingAddition) group.get(0)).holder.itemView;
                                Field field = ViewHelpers.cachedField;
                                itemView.postOnAnimationDelayed(runner, duration);
                            } else {
                                runner.run();
                            }
                        }
                        // Changes follow the same rule as additions: a copied group, delayed by
                        // removeDuration only when removals were pending.
                        if (!noChanges) {
                            ArrayList group = new ArrayList();
                            group.addAll(pendingChanges);
                            anim.changeGroups.add(group);
                            pendingChanges.clear();
                            GroupRunner runner = new GroupRunner(anim, group, 1);
                            if (!noRemovals) {
                                View itemView = ((PendingChange) group.get(0)).holder.itemView;
                                Field field = ViewHelpers.cachedField;
                                itemView.postOnAnimationDelayed(runner, duration);
                            } else {
                                runner.run();
                            }
                        }
                        if (!noMoves) {
                            ArrayList group = new ArrayList();
                            group.addAll(pendingMoves);
                            anim.moveGroups.add(group);
                            pendingMoves.clear();
                            GroupRunner runner = new GroupRunner(anim, group, 2);
                            // Moves start at once only when nothing else was pending; otherwise
                            // they wait for removals plus the longer of the add and change
                            // durations, e.g. remove 120, add 120, change 250 gives 120 + 250 =
                            // 370 ms.
                            if (noRemovals && noAdditions && noChanges) {
                                runner.run();
                            } else {
                                long delay1 = noRemovals ? 0 : duration;
                                long delay2 = Math.max(noAdditions ? 0 : anim.addDuration, noChanges ? 0 : anim.changeDuration) + delay1;
                                View itemView = ((ItemHolder) group.get(0)).itemView;
                                Field field = ViewHelpers.cachedField;
                                itemView.postOnAnimationDelayed(runner, delay2);
                            }
                        }
                    }
                }
                recycler.j1 = false;
                return;
            }
            case 21:
                ((StaggeredGridLayoutManager) target).t0();
                return;
            case 22: {
                ViewTransitionEnd viewTransition = (ViewTransitionEnd) target;
                // Ends the container's view transition for the stored view, then completes the
                // signal.
                viewTransition.container.endViewTransition(viewTransition.view);
                viewTransition.signal.complete();
                return;
            }
            case 23:
                ((DialogHost) target).dismissListener.onDismiss(((DialogHost) target).dialog);
                return;
            case 24: {
                HostedFragment fragment = (HostedFragment) target;
                if (fragment.content != null) {
                    // Runs only for its side effect when content is set: requireState() is called,
                    // and getClass() makes a null result throw.
                    fragment.requireState().getClass();
                }
                return;
            }
            case 25:
                ((TransactionRunner) target).executePending(true);
                return;
            case 26:
                ((ClientState) target).process();
                return;
            case 27: {
                ApiClient client = ((ClientState) ((io.sentry.logger.d_2) target).e).client;
                // The message is the client's runtime class name followed by a fixed sign-out
                // reason.
                client.disconnect(client.getClass().getName() + " disconnecting because it was signed out.");
                return;
            }
            case 28:
                ((ConnectionHandler) target).listener.reportFailure(new ConnectionStatus(4, null, null));
                return;
            default:
                ((AnimationHolder) ((ServiceRef) target).delegate).refresh();
                return;
        }
    }
}
