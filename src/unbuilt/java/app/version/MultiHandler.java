/*
 * Packs many unrelated callback roles into one class: kind, fixed by the constructor, decides what
 * object value holds, and each method casts value to the type it needs, so only the methods
 * matching a handler's kind run without a ClassCastException. Roles include thin queries over an
 * android.text.Layout, building Sentry exceptions from a throwable's suppressed and cause chain,
 * turning analytics events into breadcrumbs, writing binder calls, completing futures, reading the
 * install referrer, cancelling or resuming a store of continuations, and checking a stack of scope
 * numbers. onResult is the one method shown that replaces value after construction, and doing so
 * arms onEvent.
 */
package app.version;

import alignment.OffsetCalculator;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;

import appevents.EventSender;

import assertions.Assertions;

import audio.AudioAttributesV32;
import audio.AudioConfig;

import audiocompat.AudioAttributesV29;

import binder.HolderStub;
import binder.ParcelUtil;
import binder.ProxyBinder;
import binder.ResultReceiver;

import breadcrumbs.BreadcrumbSource;

import calls.Callback;

import client.ServiceClient;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.tasks.Task;

import completion.Completer;
import completion.FutureCallback;

import context.AppContexts;

import continuations.CancellableContinuation;
import continuations.Canceller;

import app.coroutine.BringIntoViewEntry;

import diagnostics.Diagnostics;

import app.events.EventReceiver;

import extensions.AbstractExtension;

import futures.CompleterResolver;
import futures.FutureChain;
import futures.ListFuture;

import geometry.Anchor;
import geometry.Bounds;
import geometry.LayoutDirection;

import id.ChipStackEntry;

import io.sentry.android.core.m0_2;
import io.sentry.android.core.n0_2;
import io.sentry.android.replay.util.i_2;
import io.sentry.exception.ExceptionMechanismException;
import io.sentry.protocol.Mechanism;
import io.sentry.protocol.SentryException;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.util.e_2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import media.Preconditions;
import media.TaskUtils;

import numbers.MathUtils;

import org.json.JSONException;
import org.json.JSONObject;

import owners.ExtensionOwner;

import payloads.Payload;

import pipeline.Emitter;
import pipeline.Observer;

import platform.Flags;

import positioning.ButtonKeys;

import remote.CardIdData;
import remote.ParcelCodec;
import remote.ResultStub;
import remote.ServiceStub;

import reports.BreadcrumbTask;
import reports.ClassificationHolder;
import reports.ReportController;
import reports.ReportSender;
import reports.SessionTracker;

import results.ResultFactory;
import results.ResultHolder;

import runtime.ManagedValuesStore;
import runtime.TextLayout;

import safety.CrashGuard;

import settings.AppSettings;

import stacktrace.StackTraceParser;

import store.ArrayStore;

import viewmodel.CarouselLambda;
import viewmodel.FetchMessagesBlock;
import viewmodel.PointerInputBlock;

/** Multi-purpose handler whose behaviour depends on {@link #kind}. */
public final class MultiHandler implements CarouselLambda, TextLayout, EventReceiver, BreadcrumbSource, CompleterResolver, ButtonKeys, Emitter, InstallReferrerStateListener, FutureCallback, Callback, i_2 {

  /**
   * Shared static slot, volatile so a reference written by one thread is seen by other threads
   * without locking.
   */
  public static volatile MultiHandler instance;
  /**
   * Chooses both the constructor's setup of value and the branch taken in setResult and accept; it
   * never changes after construction.
   */
  public final int kind;
  /**
   * Kind-specific state that each method casts to its own expected type, for example an
   * AtomicInteger of 0 for kind 14.
   */
  public Object value;

  public MultiHandler(int kind) {
    this.kind = kind;
    // Only kinds 4, 11, 14, 20, 25 and 27 get dedicated initial values here.
    switch (kind) {
      case 4:
        ManagedValuesStore store = new ManagedValuesStore();
        this.value = store;
        // A disposed store is left untouched; otherwise a second install is reported as an error,
        // but onInstall still runs and installed stays true.
        if (!store.disposed) {
          if (store.installed) {
            Diagnostics.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
          }
          store.onInstall();
          store.installed = true;
        }
        break;
      case 25:
        this.value = new e_2(new m0_2(7));
        break;
      case 27:
        // Capacity 16 only sizes the initial backing array; the deque still grows past it.
        this.value = new ArrayDeque<>(16);
        break;
      case 14:
        this.value = new AtomicInteger(0);
        break;
      case 20:
        this.value = new LinkedHashSet<>();
        break;
      case 11:
        // Starts with room for 16 entries; cancelRequests and resumeAll read a store like this
        // through size and content.
        this.value = new ArrayStore(new BringIntoViewEntry[16]);
        break;
      // Every unlisted kind, including kinds served only by other methods, starts with an empty
      // HashSet.
      default:
        this.value = new HashSet<>();
        break;
    }
  }

  /**
   * Adopts a caller-supplied value as is, for kinds whose state is built elsewhere.
   */
  public MultiHandler(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  /**
   * flag is ignored and value stays null, so value has to be assigned later, as onResult does,
   * before any casting method is used.
   */
  public MultiHandler(int kind, boolean flag) {
    this.kind = kind;
  }

  /**
   * Fixed kind 26 with an AtomicBoolean seeded from flag.
   */
  public MultiHandler(boolean flag) {
    this.kind = 26;
    this.value = new AtomicBoolean(flag);
  }

  /**
   * owner is not stored; only the extension becomes value.
   */
  public MultiHandler(ExtensionOwner owner, AbstractExtension extension, int kind) {
    this.kind = kind;
    this.value = extension;
  }

  /**
   * config is not read: the attributes always get content type 0, flags 0 and usage 1, plus extra
   * settings on SDK 29 and again on SDK 32 and above, checked through Flags.sdkInt.
   */
  public MultiHandler(AudioConfig config) {
    this.kind = 7;
    AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
    int sdkInt = Flags.sdkInt;
    if (sdkInt >= 29) {
      AudioAttributesV29.configure(builder);
    }
    if (sdkInt >= 32) {
      AudioAttributesV32.configure(builder);
    }
    this.value = builder.build();
  }

  /**
   * extra is accepted but not stored.
   */
  public MultiHandler(int kind, Object value, Object extra) {
    this.kind = kind;
    this.value = value;
  }

  /**
   * Builds a kind 2 table of blocks: arc i runs from points[i] to points[i + 1] over times[i] to
   * times[i + 1], so times.length - 1 arcs need that many modes and times.length point arrays.
   */
  public MultiHandler(int[] modes, float[] times, float[][] points) {
    this.kind = 2;
    int arcCount = times.length - 1;
    PointerInputBlock[][] tmpA = new PointerInputBlock[arcCount][];
    // The last direction set by modes 1 to 3; mode 3 flips it.
    int lastDirection = 1;
    int mode = 1;
    // Mode codes map 0 to 3, 1 to 1, 2 to 2, 4 to 4 and 5 to 5, and unknown codes reuse the
    // previous arc's mode. For modes {3, 3, 1, 3} the directions go 2, 1, 1, 2.
    for (int i = 0; i < arcCount; i++) {
      switch (modes[i]) {
        case 0:
          mode = 3;
          break;
        case 1:
          lastDirection = 1;
          mode = lastDirection;
          break;
        case 2:
          lastDirection = 2;
          mode = lastDirection;
          break;
        case 3:
          lastDirection = lastDirection == 1 ? 2 : 1;
          mode = lastDirection;
          break;
        case 4:
          mode = 4;
          break;
        case 5:
          mode = 5;
          break;
        default:
          break;
      }
      float[] startPoint = points[i];
      float[] endPoint = points[i + 1];
      float startTime = times[i];
      float endTime = times[i + 1];
      // One block per x,y pair, so a point array of 4 values gives 2 blocks.
      tmpA[i] = new PointerInputBlock[startPoint.length / 2 + startPoint.length % 2];
      for (int j = 0; j < tmpA[i].length; j++) {
        // Each block pairs the j-th coordinate pair of the start and end points with this arc's
        // mode and time span.
        tmpA[i][j] = new PointerInputBlock(mode, startTime, endTime, startPoint[j * 2], startPoint[j * 2 + 1], endPoint[j * 2], endPoint[j * 2 + 1]);
      }
    }
    this.value = tmpA;
  }

  /**
   * Builds one SentryException. className loses its package prefix, so
   * java.lang.IllegalStateException becomes IllegalStateException with module java.lang, while a
   * class without a package keeps its full name and gets a null module.
   */
  public static SentryException createSentryException(Throwable throwable, Mechanism mechanism, Long threadId, List frames, boolean snapshot) {
    Package exceptionPackage = throwable.getClass().getPackage();
    String className = throwable.getClass().getName();
    SentryException exception = new SentryException();
    String message = throwable.getMessage();
    if (exceptionPackage != null) {
      String packageName = exceptionPackage.getName();
      className = className.replace(packageName + ".", "");
    }
    String module = exceptionPackage != null ? exceptionPackage.getName() : null;
    // A null or empty frame list leaves the exception without a stack trace, and snapshot then has
    // no effect.
    if (frames != null && !frames.isEmpty()) {
      SentryStackTrace stackTrace = new SentryStackTrace(frames);
      if (snapshot) {
        stackTrace.i = true;
      }
      exception.w = stackTrace;
    }
    exception.v = threadId;
    exception.d = className;
    exception.X = mechanism;
    exception.i = module;
    exception.e = message;
    return exception;
  }

  /**
   * Produces {"name": name, "parameters": {...}} with one entry per bundle key, and lets
   * JSONException from JSONObject.put propagate to the caller.
   */
  public static String serializeEvent(String name, Bundle bundle) throws JSONException {
    JSONObject event = new JSONObject();
    JSONObject parameters = new JSONObject();
    for (String key : bundle.keySet()) {
      parameters.put(key, bundle.get(key));
    }
    event.put("name", name);
    event.put("parameters", parameters);
    return event.toString();
  }

  @Override
  public Object setResult(Completer completer) {
    // Kind 16 wraps a FutureChain and any other kind a ListFuture; either way the completer can be
    // attached once, and the returned string is only a descriptive label.
    switch (kind) {
      case 16:
        FutureChain chain = (FutureChain) value;
        // A second call finds completer already set and fails the state check before anything is
        // overwritten.
        Preconditions.checkState("The result can only set once!", chain.completer == null);
        chain.completer = completer;
        StringBuilder chainName = new StringBuilder("FutureChain[");
        chainName.append(chain);
        chainName.append("]");
        return chainName.toString();
      default:
        ListFuture listFuture = (ListFuture) value;
        Preconditions.checkState("The result can only set once!", listFuture.completer == null);
        listFuture.completer = completer;
        StringBuilder futureName = new StringBuilder("ListFuture[");
        futureName.append(this);
        futureName.append("]");
        return futureName.toString();
    }
  }

  @Override
  public void onEvent(String name, Bundle bundle) {
    // value stays null until onResult stores a holder, so events arriving earlier are dropped.
    ClassificationHolder holder = (ClassificationHolder) value;
    if (holder != null) {
      try {
        // The $A$: prefix comes before the JSON. The breadcrumb is stamped with milliseconds since
        // the tracker's startTime and is written on the tracker's worker executor, not on the
        // caller's thread.
        String message = "$A$:" + serializeEvent(name, bundle);
        SessionTracker tracker = holder.tracker;
        long elapsed = System.currentTimeMillis() - tracker.startTime;
        BreadcrumbTask task = new BreadcrumbTask(tracker, elapsed, message, 0);
        tracker.worker.executor.submit(task);
      } catch (JSONException e) {
        n0_2.s("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }

  @Override
  public void onResult(ClassificationHolder holder) {
    // Storing the holder is what lets onEvent start forwarding events; the debug line is written
    // only when level 3 is loggable for the tag.
    this.value = holder;
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }
  }

  @Override
  public void accept(Object client, Object source) {
    // Both branches send one binder transaction carrying a callback binder that wraps the
    // Observer, then the typed value: kind 19 uses code 2 with a ChipStackEntry, and other kinds
    // use code 13 with a Payload.
    switch (kind) {
      case 19: {
        ServiceClient serviceClient = (ServiceStub) client;
        Observer completion = (Observer) source;
        ResultStub callback = new ResultStub(completion, 0);
        x_2 service = (CardIdData) serviceClient.getService();
        ChipStackEntry entry = (ChipStackEntry) value;
        Parcel parcel = service.d();
        int codecVersion = ParcelCodec.classVersion;
        // A Parcel is read back in write order, so the callback binder must stay ahead of the
        // typed value.
        parcel.writeStrongBinder(callback);
        ParcelCodec.writeTyped(parcel, entry);
        service.F(parcel, 2);
        break;
      }
      default: {
        ServiceClient serviceClient = (HolderStub) client;
        Observer completion = (Observer) source;
        ResultReceiver receiver = new ResultReceiver(completion, 2);
        ProxyBinder proxy = (ProxyBinder) serviceClient.getService();
        Payload payload = (Payload) value;
        Parcel parcel = proxy.newParcel();
        int codecVersion = ParcelUtil.classVersion;
        parcel.writeStrongBinder(receiver);
        ParcelUtil.writeTyped(parcel, payload);
        proxy.call(parcel, 13);
        break;
      }
    }
  }

  /**
   * b, c, e, g, h, k and m are direct pass-throughs to the android.text.Layout held in value.
   */
  @Override
  public int b(int line) {
    return ((Layout) value).getLineTop(line);
  }

  @Override
  public float c(int line, int offset) {
    // line is ignored; the x position comes from the character offset alone.
    return ((Layout) value).getPrimaryHorizontal(offset);
  }

  @Override
  public long computeSelectionOffset(Anchor anchor, long windowSize, LayoutDirection direction, long contentSize) {
    // value is a Function0 that is invoked on every call. Each packed long holds x in its high 32
    // bits and y in its low 32 bits.
    Bounds bounds = (Bounds) ((Function0) value).invoke();
    long offset = bounds.packedValue;
    boolean leftToRight = direction == LayoutDirection.Ltr;
    // Only x honours the layout direction, while y is always computed with true. For example,
    // anchor.left 10 plus an offset x of 5 passes 15.
    int x = OffsetCalculator.computeOffset(leftToRight, anchor.left + (int) (offset >> 32), (int) (contentSize >> 32), (int) (windowSize >> 32));
    int y = OffsetCalculator.computeOffset(true, anchor.top + (int) (offset & 4294967295L), (int) (contentSize & 4294967295L), (int) (windowSize & 4294967295L));
    // The mask keeps a negative y from sign-extending over x: x 3 and y -1 pack to
    // 0x00000003FFFFFFFF.
    return (((long) x) << 32) | (((long) y) & 4294967295L);
  }

  @Override
  public int e(int line) {
    return ((Layout) value).getLineBottom(line);
  }

  public void cancelRequests(CancellationException cause) {
    // Continuations are copied out first so that store changes during cancel cannot disturb the
    // loop; afterwards size must be 0, or Assertions.fail is called.
    ArrayStore store = (ArrayStore) value;
    int count = store.size;
    Canceller[] cancellers = new Canceller[count];
    for (int i = 0; i < count; i++) {
      cancellers[i] = ((BringIntoViewEntry) store.content[i]).continuation;
    }
    for (int i = 0; i < count; i++) {
      cancellers[i].cancel(cause);
    }
    if (store.size != 0) {
      Assertions.fail("uncancelled requests present");
    }
  }

  @Override
  public int g(int line) {
    return ((Layout) value).getLineStart(line);
  }

  @Override
  public FetchMessagesBlock get(int index) {
    // index is ignored, and the same block is returned for every index.
    return (FetchMessagesBlock) value;
  }

  @Override
  public int h() {
    return ((Layout) value).getLineCount();
  }

  /**
   * Walks throwable, its suppressed throwables and its cause chain, adding one SentryException per
   * throwable to the front of exceptions, so later causes end up nearer the head.
   */
  public void collectExceptions(Throwable throwable, AtomicInteger counter, HashSet visited, ArrayDeque exceptions, String mechanismType) {
    int parentId = counter.get();
    Throwable current = throwable;
    String type = mechanismType;
    // visited.add returns false for a throwable already seen, which stops cause cycles and
    // repeats.
    while (current != null && visited.add(current)) {
      // Only the first throwable can carry mechanismType; each cause after it gets chained.
      if (type == null) {
        type = "chained";
      }
      Mechanism mechanism;
      Thread thread;
      boolean snapshot = false;
      // A wrapper contributes its own mechanism, thread and snapshot flag, and the wrapped
      // throwable is recorded in its place.
      if (current instanceof ExceptionMechanismException) {
        ExceptionMechanismException mechanismException = (ExceptionMechanismException) current;
        Mechanism wrappedMechanism = mechanismException.d;
        Throwable wrapped = mechanismException.e;
        thread = mechanismException.i;
        current = wrapped;
        mechanism = wrappedMechanism;
        snapshot = mechanismException.v;
      } else {
        mechanism = new Mechanism();
        thread = Thread.currentThread();
      }
      // True only when mechanism.v is Boolean.FALSE; a null value counts as false.
      boolean unhandled = Boolean.FALSE.equals(mechanism.v);
      ArrayList frames = ((StackTraceParser) value).parse(current.getStackTrace(), unhandled);
      exceptions.addFirst(createSentryException(current, mechanism, thread != null ? Long.valueOf(thread.getId()) : null, frames, snapshot));
      // A type already set on the mechanism, as a wrapper may provide, wins over the chain type.
      if (mechanism.d == null) {
        mechanism.d = type;
      }
      // Ids link the entries. With counter at -1, the top throwable gets Z 0 and no i0, and its
      // cause gets i0 0 and Z 1. A suppressed throwable gets the holder's Z as its i0.
      if (counter.get() >= 0) {
        mechanism.i0 = parentId;
      }
      parentId = counter.incrementAndGet();
      mechanism.Z = parentId;
      Throwable[] suppressed = current.getSuppressed();
      if (suppressed != null && suppressed.length > 0) {
        for (Throwable suppressedThrowable : suppressed) {
          collectExceptions(suppressedThrowable, counter, visited, exceptions, "suppressed");
        }
      }
      // type is cleared so that the cause falls back to chained.
      current = current.getCause();
      type = null;
    }
  }

  /** Returns the color of the longest foreground color span, made fully opaque. */
  @Override
  public Integer j() {
    Layout layout = (Layout) value;
    // Text that is not Spanned yields null.
    if (layout.getText() instanceof Spanned) {
      Spanned text = (Spanned) layout.getText();
      ForegroundColorSpan[] spans = text.getSpans(0, layout.getText().length(), ForegroundColorSpan.class);
      // Starting at Integer.MIN_VALUE lets the first attached span win even at length 0, and ties
      // keep the earlier span because the test is strict.
      int longestLength = Integer.MIN_VALUE;
      Integer color = null;
      for (ForegroundColorSpan span : spans) {
        int spanStart = ((Spanned) layout.getText()).getSpanStart(span);
        int spanEnd = ((Spanned) layout.getText()).getSpanEnd(span);
        // Spans that report -1 as start or end are skipped.
        if (spanStart != -1 && spanEnd != -1) {
          int length = spanEnd - spanStart;
          if (length > longestLength) {
            color = span.getForegroundColor();
            longestLength = length;
          }
        }
      }
      if (color != null) {
        // Forces alpha to 255, so 0x00336699 becomes 0xFF336699.
        return color | 0xff000000;
      }
    }
    return null;
  }

  @Override
  public int k(int line) {
    return ((Layout) value).getLineVisibleEnd(line);
  }

  @Override
  public int m(int line) {
    return ((Layout) value).getEllipsisCount(line);
  }

  @Override
  public Task sendReports(Object settingsObject) {
    AppSettings settings = (AppSettings) settingsObject;
    ReportSender sender = ((ReportController) value).sender;
    // Null settings give an already completed task with a null result, and no reports are sent.
    if (settings == null) {
      n0_2.s("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
      return TaskUtils.forResult(null);
    } else {
      // The returned task finishes once both the pending-report send and the coordinator's send on
      // the workers' executor finish.
      return TaskUtils.whenAll(Arrays.asList(new Task[]{ReportSender.sendPending(sender), sender.coordinator.sendReports(null, sender.workers.executor)}));
    }
  }

  public void notifyVisibility(View view, int visibility, boolean visible) {
    // Below API 27 nothing is notified.
    if (Build.VERSION.SDK_INT >= 27) {
      ((AutofillManager) value).notifyViewVisibilityChanged(view, visibility, visible);
    }
  }

  @Override
  public void onFailure(Throwable error) {
    Completer completer = (Completer) value;
    // Only a timeout fails the completer; any other error completes it with an empty list.
    if (error instanceof TimeoutException) {
      completer.setException(error);
    } else {
      completer.set(Collections.EMPTY_LIST);
    }
  }

  /**
   * A disconnect is ignored, and nothing here reconnects.
   */
  @Override
  public void onInstallReferrerServiceDisconnected() {
  }

  @Override
  public void onInstallReferrerSetupFinished(int responseCode) {
    InstallReferrerClient referrerClient = (InstallReferrerClient) value;
    // Returns at once for a handler that CrashGuard has marked as crashing.
    if (CrashGuard.crashingObjects.contains(this)) {
      return;
    }
    try {
      // Response 0 is a successful connection and 2 means the feature is unsupported; both mark
      // the referrer as updated, while other codes only close the connection.
      switch (responseCode) {
        case 0:
          try {
            ReferrerDetails details = referrerClient.getInstallReferrer();
            String referrer = details.getInstallReferrer();
            // The referrer is stored only when it passes one of the two StringsKt.y checks;
            // is_referrer_updated is written either way.
            if (referrer != null && (StringsKt.y(referrer, "fb", false) || StringsKt.y(referrer, "facebook", false))) {
              String logTag = EventSender.logTag;
              AppContexts.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", referrer).apply();
            }
            AppContexts.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
          } catch (RemoteException e) {
            return;
          }
          break;
        case 2:
          AppContexts.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
          break;
      }
      // Failures while closing are swallowed so they never reach CrashGuard.
      try {
        referrerClient.endConnection();
      } catch (Exception e) {
      }
    } catch (Throwable t) {
      // Any other throwable is handed to CrashGuard together with this handler.
      CrashGuard.handleThrowable(t, this);
    }
  }

  @Override
  public void onSuccess(Object result) {
    List list = (List) result;
    // The completer receives a new ArrayList, not the caller's list.
    ArrayList copy = new ArrayList<>(list);
    ((Completer) value).set(copy);
  }

  public void resumeAll() {
    ArrayStore store = (ArrayStore) value;
    // Resumes each continuation from range.d through range.e inclusive with Unit, then empties the
    // store; when d is above e, nothing is resumed.
    kotlin.ranges.a_2 range = MathUtils.range(0, store.size);
    int index = range.d;
    int last = range.e;
    if (index <= last) {
      while (true) {
        CancellableContinuation continuation = ((BringIntoViewEntry) store.content[index]).continuation;
        Unit unit = Unit.INSTANCE;
        ResultFactory factory = ResultHolder.companion;
        continuation.resumeWith(unit);
        if (index == last) {
          break;
        }
        index++;
      }
    }
    store.clear();
  }

  public void assertEmpty() throws IOException {
    ArrayDeque scopes = (ArrayDeque) value;
    // A non-empty stack means a data item was left open, and the message gives the depth and the
    // top scope.
    if (!scopes.isEmpty()) {
      StringBuilder message = new StringBuilder("data item not completed, stackSize: ");
      message.append(scopes.size());
      message.append(" scope: ");
      message.append(currentScope());
      throw new IOException(message.toString());
    }
  }

  /** Throws only when the current scope is -1 or -2 and differs from the expected one. */
  public void expectScope(long expected) throws IOException {
    // For example, scope 5 with expected 3 passes, scope -1 with expected -2 throws, and an empty
    // stack reads as 0 and passes.
    long scope = currentScope();
    if (scope == expected || (scope != -1 && scope != -2)) {
      return;
    }
    StringBuilder message = new StringBuilder("expected non-string scope or scope ");
    message.append(expected);
    message.append(" but found ");
    message.append(scope);
    throw new IOException(message.toString());
  }

  public long currentScope() {
    ArrayDeque scopes = (ArrayDeque) value;
    // An empty stack reads as scope 0; otherwise the head of the deque, as a Long, is the current
    // scope.
    if (scopes.isEmpty()) {
      return 0;
    }
    return (Long) scopes.peek();
  }
}
