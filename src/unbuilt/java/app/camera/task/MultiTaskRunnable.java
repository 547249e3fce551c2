/*
 * Bundles many unrelated one-shot jobs into a single Runnable so callers can post them to
 * executors or handlers. The constructor stores a target and a kind. run casts target to the type
 * that kind expects and does that job once, so a mismatched pair fails with ClassCastException.
 * Kinds 0 to 28 each have a case, and any other kind takes the default branch. Kind 0 is the
 * listener that camera control updates attach to their submitted futures.
 */
package app.camera.task;

import app.ui.PendingWork;

import app.platform.OwnerView;

import app.routing.DeferredAction;

import android.app.Activity;
import android.os.Trace;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.ui.PlayerView;

import app.camera.core.PreviewUseCase;
import app.camera.core.ImageProcessor;
import app.camera.core.ProcessResult;

import app.camera.control.CameraFeatureControl;

import app.futures.FutureCompleter;
import app.futures.CancellableFuture;

import app.handler.WorkHandler;

import app.codeless.CodelessState;
import app.codeless.ViewIndexer;
import app.codeless.ViewScanTask;
import app.codeless.ViewUtils;

import app.guard.CrashGuard;
import app.viewutil.ViewFinder;
import app.sensitive.SensitiveViews;

import app.capture.ContentCaptureEvent;
import app.capture.ContentCaptureEventType;
import app.capture.ContentCaptureTracker;

import app.files.FileSelector;
import app.selector.SelectionCallback;
import app.selector.SelectionCallbackImpl;
import app.errors.SelectorException;

import app.activity.ActivityTask;
import app.activity.PendingRunner;

import app.session.SessionKeyStore;
import app.metadata.KeyValueStore;
import app.metadata.MetadataWriter;
import app.crash.KeysPersister;

import app.work.WorkTask;
import app.io.FileUtils;

import com.revenuecat.purchases.amazon.AmazonBilling;
import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;

import app.tasks.ResultDelivery;
import app.tasks.Results;
import app.tasks.TaskRunner;

import app.audio.AudioController;
import app.audio.AudioOutput;

import io.sentry.c4;
import io.sentry.u4_2;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import app.detect.StateWatcher;

import app.camera.session.CameraSession;
import app.camera.session.SessionCallback;

import app.collection.IntSet;

// Runs one of several small tasks on its target, chosen by kind.
public final class MultiTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public MultiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                CameraControlState ctrl = (CameraControlState) this.target;
                // Completes the waiting completer with null and clears it, so a later deactivation
                // or options change finds nothing to fail; if it is already null, nothing happens.
                if (ctrl.callback != null) {
                    ctrl.callback.set(null);
                    ctrl.callback = null;
                }
                return;
            }
            case 5: {
                ImageProcessor ctrl = (ImageProcessor) this.target;
                // pendingTask is cleared and pendingResult taken under ctrl.lock, and the field is
                // nulled before deliver, so each stored result is delivered by this path only
                // once; deliver also runs while the lock is held.
                synchronized (ctrl.lock) {
                    ctrl.pendingTask = null;
                    ProcessResult result = ctrl.pendingResult;
                    if (result != null) {
                        ctrl.pendingResult = null;
                        ctrl.deliver(result);
                    }
                }
                return;
            }
            case 6: {
                ((PreviewUseCase) this.target).refresh();
                return;
            }
            case 7: {
                ((CameraFeatureControl) this.target).release();
                return;
            }
            case 3: {
                PendingWork ctrl = (PendingWork) this.target;
                ((WorkHandler) ctrl.handler).enqueue(new DeferredAction(ctrl, 1));
                return;
            }
            case 2: {
                SelectionCallback callback = ((FileSelector) this.target).getCallback();
                // The selection callback is failed with this SelectorException instead of being
                // left waiting for a result.
                SelectorException error = new SelectorException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 3);
                ((SelectionCallbackImpl) callback).fail(error);
                return;
            }
            case 8: {
                ContentCaptureTracker structure = (ContentCaptureTracker) this.target;
                boolean enabled = structure.isEnabled();
                AndroidComposeView view = structure.view;
                // When the tracker is disabled the whole check is skipped, leaving previousIds,
                // the snapshot and checkPending as they were.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        view.s(true);
                        IntSet set = structure.previousIds;
                        int[] data = set.elements;
                        long[] metadata = set.metadata;
                        // metadata holds one control byte per slot, eight per long; lastGroup is
                        // the index of the last long scanned, and metadata with fewer than two
                        // longs is not scanned at all.
                        int lastGroup = metadata.length - 2;
                        // Ids of the previous set that are no longer present are reported as disappeared.
                        if (lastGroup >= 0) {
                            int m = 0;
                            while (true) {
                                long slots = metadata[m];
                                // The test holds only when every byte in the group has its high
                                // bit set and its low bit clear, so groups without a full slot are
                                // skipped.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Before the last group, ~(m - lastGroup) is non-negative and
                                    // the shift gives 0, so 8 slots are read; at the last group it
                                    // is -1, the shift gives 1 and 7 slots are read. With
                                    // lastGroup 2, m = 0 and 1 read 8 slots and m = 2 reads 7.
                                    int slotCount = 8 - (~(m - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A byte below 128 has its high bit clear and marks a full
                                        // slot, whose id is at data[m * 8 + slot].
                                        if ((0xffL & slots) < 128L) {
                                            int id = data[(m << 3) + slot];
                                            if (!structure.currentNodes().contains(id)) {
                                                // Each id missing from the current nodes adds one
                                                // disappear event and sends one signal to
                                                // changeSignals.
                                                structure.events.add(new ContentCaptureEvent(id, structure.timestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                structure.changeSignals.signal(Unit.INSTANCE);
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group reads fewer than 8 slots, so the loop
                                    // ends there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (m == lastGroup) {
                                    break;
                                }
                                m++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are computed against previousRoot after the disappear
                            // pass.
                            structure.sendAppearEvents(view.getSemanticsOwner().a(), structure.previousRoot);
                        }
                        finally {
                            Trace.endSection();
                        }
                        // The current nodes and snapshot become the new baseline and checkPending
                        // is cleared only after both passes, so a throw inside leaves the old
                        // baseline and the flag as they were.
                        structure.updateNodes(structure.currentNodes());
                        structure.updateSnapshot();
                        structure.checkPending = false;
                    }
                    finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 9: {
                ViewScanTask task = (ViewScanTask) this.target;
                // Returns at once when CrashGuard has disabled this task class.
                if (CrashGuard.disabledClasses.contains(ViewScanTask.class)) {
                    return;
                }
                try {
                    final Reference activityOrAppContext = task.activityRef;
                    // The reference is read twice; the scan runs only if both the root view and
                    // the activity are non-null.
                    final View rootView = ViewFinder.getRootView((Activity) activityOrAppContext.get());
                    final Activity activity = (Activity) activityOrAppContext.get();
                    if (rootView != null && activity != null) {
                        for (final View view : (ArrayList<View>) ViewUtils.collectViews(rootView)) {
                            // Sensitive views and views whose text is empty or longer than 300
                            // characters are skipped; each remaining view is attached to the
                            // indexer with the activity's local class name.
                            if (SensitiveViews.isSensitive(view)) {
                                continue;
                            }
                            final String text = ViewUtils.getText(view);
                            if (text.length() <= 0 || text.length() > 300) {
                                continue;
                            }
                            final HashSet tracked = CodelessState.viewKeys;
                            final String localClassName = activity.getLocalClassName();
                            ViewIndexer.attach(view, rootView, localClassName);
                        }
                    }
                    return;
                }
                catch (Exception ex) {
                    return;
                }
                catch (Throwable t) {
                    CrashGuard.handle(t, ViewScanTask.class);
                    return;
                }
            }
            case 25: {
                SessionKeyStore taskKey = (SessionKeyStore) this.target;
                String key = null;
                boolean update = false;
                // The mark is read and cleared while holding the reference's monitor, so two runs
                // cannot both write the same pending value; the write itself happens outside the
                // lock.
                synchronized ((AtomicMarkableReference) taskKey.pendingValue) {
                    if (((AtomicMarkableReference) taskKey.pendingValue).isMarked()) {
                        key = (String) ((AtomicMarkableReference) taskKey.pendingValue).getReference();
                        ((AtomicMarkableReference) taskKey.pendingValue).set(key, false);
                        update = true;
                    }
                }
                if (update) {
                    ((MetadataWriter) taskKey.writer).writeValue((String) taskKey.sessionId, key);
                }
                return;
            }
            case 26: {
                KeysPersister taskKey = (KeysPersister) this.target;
                Map capturedStrings = null;
                ((AtomicReference) taskKey.pendingTask).set(null);
                synchronized (taskKey) {
                    if (((AtomicMarkableReference) taskKey.keys).isMarked()) {
                        KeyValueStore strings = (KeyValueStore) ((AtomicMarkableReference) taskKey.keys).getReference();
                        synchronized (strings) {
                            // The entries are copied under the store's own lock and wrapped as
                            // unmodifiable, so the writer works on a fixed copy even if the store
                            // keeps changing.
                            capturedStrings = Collections.unmodifiableMap(new HashMap(strings.entries));
                        }
                        AtomicMarkableReference keys = (AtomicMarkableReference) taskKey.keys;
                        keys.set((KeyValueStore) keys.getReference(), false);
                    }
                }
                // Nothing is written when the keys were not marked.
                if (capturedStrings != null) {
                    SessionKeyStore owner = (SessionKeyStore) taskKey.owner;
                    ((MetadataWriter) owner.writer).writeKeys((String) owner.sessionId, capturedStrings, taskKey.internal);
                }
                return;
            }
            case 4: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry registry = owner.X;
                // ON_PAUSE is dispatched only when e is 0, and that branch sets i. ON_STOP then
                // needs d to be 0 and i true, so a run where e is not 0 can still stop only if an
                // earlier run set i. v is set only after ON_STOP.
                if (owner.e == 0) {
                    owner.i = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.d == 0 && owner.i) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.v = true;
                }
                return;
            }
            case 17: {
                ActivityTask.execute((ActivityTask) this.target);
                return;
            }
            case 18: {
                TaskRunner.runPending((TaskRunner) this.target);
                return;
            }
            case 20: {
                ((ScheduledFuture) this.target).cancel(true);
                return;
            }
            case 15: {
                ((CancellableFuture) this.target).cancel(true);
                return;
            }
            case 21: {
                ((FutureCompleter) this.target).set(null);
                return;
            }
            case 16: {
                PendingRunner barrier = (PendingRunner) this.target;
                Runnable timeout = barrier.pending;
                // The pending runnable runs at most once per assignment, because it is cleared
                // after running; if it throws, the field keeps its value.
                if (timeout != null) {
                    timeout.run();
                    barrier.pending = null;
                }
                return;
            }
            case 19: {
                ResultDelivery assigned = (ResultDelivery) this.target;
                // Completes the delivery target with the stored value wrapped by Results.wrap.
                assigned.target.complete(Results.wrap(assigned.value));
                return;
            }
            case 23: {
                ((AudioOutput) this.target).reset();
                return;
            }
            case 11: {
                Dispatcher.b((Throwable) this.target);
                return;
            }
            case 10: {
                AmazonBilling.a((AmazonBilling) this.target);
                return;
            }
            case 12: {
                SimulatedStoreBillingWrapper.a((SimulatedStoreBillingWrapper) this.target);
                return;
            }
            case 22: {
                ((AudioController) this.target).update(false);
                return;
            }
            case 1: {
                OwnerView owner = (OwnerView) this.target;
                Trace.beginSection("measureAndLayout");
                try {
                    // Layout runs before the semantics check; each finally closes its trace
                    // section even when a step throws, and layoutScheduled is reset only when both
                    // steps return normally.
                    owner.layoutDelegate.measureAndLayout(true);
                }
                finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    owner.checkSemantics();
                }
                finally {
                    Trace.endSection();
                }
                owner.layoutScheduled = false;
                return;
            }
            case 14: {
                StateWatcher detector = (StateWatcher) this.target;
                // Restarts the session only when it is in state 9; otherwise the run does nothing.
                if (((CameraSession) detector.target).state == 9) {
                    ((CameraSession) detector.target).restart();
                }
                return;
            }
            case 13: {
                SessionCallback callback = (SessionCallback) this.target;
                // refresh(false) runs only while the session is in state 4.
                if (callback.session.state == 4) {
                    callback.session.refresh(false);
                }
                return;
            }
            case 24: {
                ((PlayerView) this.target).invalidate();
                return;
            }
            case 27: {
                WorkTask.execute((WorkTask) this.target);
                return;
            }
            case 28: {
                // listFiles returns null when the path is not a directory or cannot be read, and
                // then nothing is deleted.
                File[] files = ((File) this.target).listFiles();
                if (files != null) {
                    int length = files.length;
                    for (int index = 0; index < length; index++) {
                        File file = files[index];
                        // An entry is deleted when its modification time, in milliseconds, is more
                        // than 300000 (five minutes) below c4.f; entries are not filtered by type.
                        if (file.lastModified() < c4.f - 300000L) {
                            FileUtils.delete(file);
                        }
                    }
                }
                return;
            }
            default: {
                u4_2 executorHolder = (u4_2) this.target;
                // attempts counts scheduled tasks from 0 through 39 before purge runs.
                int attempts = 0;
                // Schedules and cancels 40 far-future tasks, then purges the queue.
                while (true) {
                    ScheduledThreadPoolExecutor executor = executorHolder.a;
                    try {
                        if (attempts < 40) {
                            // The 365-day delay keeps each task from running before cancel(true)
                            // removes it.
                            executor.schedule(executorHolder.c, 365L, TimeUnit.DAYS).cancel(true);
                            attempts++;
                            continue;
                        }
                        executor.purge();
                    }
                    catch (RejectedExecutionException ignored) {
                    }
                    return;
                }
            }
        }
    }
}
