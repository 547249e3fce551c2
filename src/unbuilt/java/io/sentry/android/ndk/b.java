/*
 * Bundles many small deferred tasks into one Runnable, where an integer kind picks which branch
 * run() executes against a target object and an argument object. The constructor only stores the
 * three values, and run() casts the target and argument to the types its branch expects. The
 * branches hand user and trace data to a native scope, write values to a file cache, prepare
 * camera surfaces, apply a pending playback state update, refresh stored items and record app
 * events. Several branches catch failures and log or report them instead of letting them leave
 * run().
 */
package io.sentry.android.ndk;

import app.viewmodel.d3_2;

import app.delegates.r1_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import b0.h_2;
import b0.l1_2;

import c7.p0_2;
import c7.r0_2;

import d9.y_2;

import f7.k_2;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.n0_2;
import io.sentry.android.replay.capture.f_2;
import io.sentry.android.replay.util.e_2;
import io.sentry.n6_2;
import io.sentry.ndk.NativeScope;
import io.sentry.protocol.i0_2;
import io.sentry.protocol.v_2;

import j7.t0_2;
import j7.u_2;
import j7.w_2;
import j7.x0_2;
import j7.x_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;

import le.t_2;

import mb.b0_2;
import mb.c0_2;

import n0.i_2;

import nb.j_2;
import nb.s_2;

import oh.n_2;

import app.camera.task2.z;

import uc.r_2;

import xa.g_2;

public final class b implements Runnable {
  /**
   * Argument for the chosen branch: the second value its code reads, such as the user, the span
   * context or the file name payload.
   */
  public final Object i;
  /**
   * Branch selector fixed at construction; kinds 0 to 28 have their own case and any other value
   * falls to the default consumer branch.
   */
  public final int d;
  /**
   * Target for the chosen branch, usually the object whose state or method the branch uses; a
   * mismatched pairing of kind and target fails with a ClassCastException at the cast.
   */
  public final Object e;

  public b(final int kind, final Object target, final Object argument) {
    this.d = kind;
    this.e = target;
    this.i = argument;
  }

  @Override
  public final void run() {
    switch (this.d) {
      case 0:
        final c_2 observer = (c_2) this.e;
        final i0_2 user = (i0_2) this.i;

        final NativeScope nativescope = observer.b_2;
        final String id = user.e;
        final String email = user.d;
        final String username = user.v;
        final String ipAddress = user.i;
        // getClass() throws a NullPointerException here if the scope is null, because the native
        // call after it is static and would not check the instance.
        nativescope.getClass();
        NativeScope.nativeSetUser(id, email, username, ipAddress);
        return;
      case 1:
        final c_2 traceObserver = (c_2) this.e;
        final n6_2 spanContext = (n6_2) this.i;

        final NativeScope nativescope1 = traceObserver.b_2;
        // Both identifiers are turned into strings with toString() so the native layer receives
        // plain text.
        final String traceId = spanContext.d.toString();
        final String spanId = spanContext.e.toString();
        nativescope1.getClass();
        NativeScope.nativeSetTrace(traceId, spanId);
        return;
      case 2:
        final File file = (File) this.e;
        final f_2 captureStrategy = (f_2) this.i;
        // The file is handed to g_2.a before k(-1) is called on the capture strategy, so that
        // order is kept.
        g_2.a(file);
        captureStrategy.k(-1);
        return;
      case 3:
        final io.sentry.android.core.a_2 finalizeTask = (io.sentry.android.core.a_2) this.e;
        final SentryOptions sentryoptions = (SentryOptions) this.i;

        try {
          // Failures are logged at ERROR through the options' logger rather than thrown, so the
          // thread running this task keeps going.
          finalizeTask.run();
        } catch (Throwable throwable) {
          sentryoptions
              .getLogger()
              .f(
                  SentryLevel.ERROR,
                  "Failed to execute task ReplayIntegration.finalize_previous_replay",
                  throwable);
        }
        return;
      case 4:
        final Runnable runnable = (Runnable) this.e;
        final io.sentry.android.replay.util.d_2 replayExecutor =
            (io.sentry.android.replay.util.d_2) this.i;
        try {
          runnable.run();
        } catch (Throwable throwable1) {
          // The message names the task only when the runnable is an e_2 carrying a name in d;
          // otherwise the fixed prefix is logged alone.
          replayExecutor.e
              .getLogger()
              .f(
                  SentryLevel.ERROR,
                  "Failed to execute task "
                      .concat(runnable instanceof e_2 ? ((e_2) runnable).d : ""),
                  throwable1);
        }
        return;
      case 5:
        final io.sentry.cache.e_2 userCache = (io.sentry.cache.e_2) this.e;
        userCache.d((i0_2) this.i, "user.json");
        return;
      case 6:
        final io.sentry.cache.e_2 tagsCache = (io.sentry.cache.e_2) this.e;
        tagsCache.d((Map) this.i, "tags.json");
        return;
      case 7:
        final io.sentry.cache.e_2 cache = (io.sentry.cache.e_2) this.e;
        final io.sentry.e_2 breadcrumb = (io.sentry.e_2) this.i;
        try {
          // Lets the IOException handler below compile.
          if (false) {
            // The IOException handler below logs through the cache's options instead of
            // propagating.
            throw (IOException) null;
          }
          ((io.sentry.cache.tape.f_2) cache.b.a()).M(breadcrumb);
        } catch (IOException exception) {
          cache.a.getLogger().f(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", exception);
        }
        return;
      case 8:
        final io.sentry.cache.e_2 replayCache = (io.sentry.cache.e_2) this.e;
        replayCache.d((v_2) this.i, "replay.json");
        return;
      case 9:
        final io.sentry.cache.e_2 transactionCache = (io.sentry.cache.e_2) this.e;
        final String transaction = (String) this.i;
        // A null transaction calls a("transaction.json") on the cache instead of writing, while a
        // non-null one is written under that name.
        if (transaction == null) {
          transactionCache.a("transaction.json");
        } else {
          transactionCache.d(transaction, "transaction.json");
        }
        return;
      case 10:
        final io.sentry.cache.e_2 serializationCache = (io.sentry.cache.e_2) this.e;
        final Runnable runnable1 = (Runnable) this.i;
        try {
          // Like the other wrapped tasks, any Throwable is logged as a serialization failure and
          // not rethrown.
          runnable1.run();
        } catch (Throwable throwable2) {
          serializationCache.a
              .getLogger()
              .f(SentryLevel.ERROR, "Serialization task failed", throwable2);
        }
        return;
      case 11:
        final io.sentry.cache.e_2 contextsCache = (io.sentry.cache.e_2) this.e;
        contextsCache.d((io.sentry.protocol.c_2) this.i, "contexts.json");
        return;
      case 12:
        final x_2 cameraState = (x_2) this.e;
        final y_2 viewModel = (y_2) this.i;

        boolean shouldMaskPlayback = true;
        // The pending count H drops by c; the rest runs only once every pending update has been
        // counted, for example H of 2 minus c of 2 reaches 0.
        cameraState.H -= viewModel.c;
        if (viewModel.d) {
          cameraState.I = viewModel.e;
          cameraState.J = true;
        }
        if (cameraState.H == 0) {
          r0_2 newTimeline = ((t0_2) viewModel.f).a;
          // When the old timeline had entries and the new one is empty, h0 is reset to -1 and i0
          // to 0.
          if (!cameraState.g0.a.p() && newTimeline.p()) {
            cameraState.h0 = -1;
            cameraState.i0 = 0;
          }
          if (!newTimeline.p()) {
            final List list = Arrays.asList(((x0_2) newTimeline).h);
            // k_2.h checks that the new timeline supplies exactly one entry per item in o, since
            // each item at index i takes the entry at the same index.
            k_2.h(list.size() == cameraState.o.size());
            for (int i = 0; i < list.size(); i++) {
              ((w_2) cameraState.o.get(i)).b = (r0_2) list.get(i);
            }
          }
          final long newPositionUs;
          if (cameraState.J) {
            // If both b and d match the current state's b and s, the position is not masked.
            if (((t0_2) viewModel.f).b.equals(cameraState.g0.b)
                && ((t0_2) viewModel.f).d == cameraState.g0.s) {
              shouldMaskPlayback = false;
            }
            if (shouldMaskPlayback) {
              // An empty timeline, or b.b() being true, keeps d unchanged; otherwise g fills the
              // shared period p0_2 for the period uid and its e offset is added, for example d of
              // 500 plus e of 1000 gives 1500.
              if (newTimeline.p() || ((t0_2) viewModel.f).b.b()) {
                newPositionUs = ((t0_2) viewModel.f).d;
              } else {
                t0_2 f = (t0_2) viewModel.f;
                Object periodUid = f.b.a;
                final p0_2 period = cameraState.n;
                newTimeline.g(periodUid, period);
                newPositionUs = f.d + period.e;
              }
            } else {
              newPositionUs = -9223372036854775807L;
            }
          } else {
            shouldMaskPlayback = false;
            newPositionUs = -9223372036854775807L;
          }
          // J is cleared before L is called so the next batch starts with no pending position.
          cameraState.J = false;
          cameraState.L(
              (t0_2) viewModel.f,
              1,
              shouldMaskPlayback,
              cameraState.I,
              newPositionUs,
              -1,
              false);
        }
        return;
      case 13:
        final l0.c_2 nativecamera = (l0.c_2) this.e;
        final l0.k_2 textureEntry = (l0.k_2) this.i;

        // The texture entry creates the Surface on the camera's executor with a callback tagged 1;
        // the surface is passed to d.n and stored in Z keyed by the entry.
        final Surface surface =
            textureEntry.i(nativecamera.i, new h0.d_2(1, nativecamera, textureEntry));
        nativecamera.d.n(surface);
        nativecamera.Z.put(textureEntry, surface);
        return;
      case 14:
        final l0.c_2 nativecamera1 = (l0.c_2) this.e;
        final l1_2 request = (l1_2) this.i;

        // i0 counts requests handled by this branch.
        nativecamera1.i0++;
        final d3_2 solidshader = nativecamera1.d;
        i_2.d((AtomicBoolean) solidshader.i, true);
        i_2.c((Thread) solidshader.w);
        final int texture = solidshader.e;
        final SurfaceTexture surfacetexture = new SurfaceTexture(texture);
        final Size size = request.b;
        // The buffer size is set from the request's size before the Surface wraps the texture, so
        // the surface handed out matches the request.
        surfacetexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        final Surface surface1 = new Surface(surfacetexture);
        final f0.c_2 cameraExecutor = nativecamera1.i;
        // The b callback is registered before the surface is provided through a; the l0.b callback
        // there receives the texture and surface objects created here.
        request.b(cameraExecutor, new a0.e_2(21, nativecamera1, request));
        request.a(surface1, cameraExecutor, new l0.b(nativecamera1, request, surfacetexture, surface1));
        // Frames from the new texture are delivered to the camera object itself on the handler in
        // v.
        surfacetexture.setOnFrameAvailableListener(
            nativecamera1, nativecamera1.v);
        return;
      case 15:
        final l0.k_2 entry = (l0.k_2) this.e;
        ((n5.a_2) ((AtomicReference) this.i).get()).accept(new h_2(entry));
        return;
      case 16:
        final r1_2 listenerHolder = (r1_2) this.e;
        final j7.f_2 lock = (j7.f_2) this.i;

        // Waits until no other thread holds the lock.
        synchronized (lock) {
        }
        final u_2 cameraDevice = (u_2) listenerHolder.i;
        // flagValue only reads f7.y_2.a and is not used later in this branch.
        int flagValue = f7.y_2.a;
        k7.g_2 collector = cameraDevice.d.r;
        // Sends code 1013 with a k7.b(10) payload through the collector, addressed by the result
        // of H on the collector's v.w value.
        collector.K(
            collector.H((z) collector.v.w),
            1013,
            new k7.b(10));
        return;
      case 17:
        final io.sentry.logger.d_2 handlerOwner = (io.sentry.logger.d_2) this.e;
        final l7.i_2 event = (l7.i_2) this.i;

        final r1_2 dispatcher = ((l7.z) handlerOwner.e).D1;
        final Handler handler = (Handler) dispatcher.e;
        // With no handler the event is dropped; otherwise it is posted to that handler wrapped in
        // an l7.h_2 with tag 2.
        if (handler != null) {
          handler.post(new l7.h_2(dispatcher, event, 2));
        }
        return;
      case 18:
        final lg.c_2 splashScreen = (lg.c_2) this.e;
        final CountDownLatch countDownLatch = (CountDownLatch) this.i;
        try {
          uc.k_2 prioritizedContext =
              splashScreen.h.a.b(rc.c_2.HIGHEST);
          r_2.a().d.c(prioritizedContext, 1);
        } catch (Exception e) {
          // Best effort; the latch is released either way.
        }
        // The latch is counted down after the try, so a waiting thread is released whether or not
        // the prioritized call threw an Exception.
        countDownLatch.countDown();
        return;
      case 19:
        final m0.e_2 processor = (m0.e_2) this.e;
        final l1_2 surfaceRequest = (l1_2) this.i;

        // w counts surface requests handled by this processor.
        processor.w++;
        final m0.c_2 renderer = processor.d;
        final boolean phantom = surfaceRequest.e;
        final Size size1 = surfaceRequest.b;
        i_2.d((AtomicBoolean) renderer.i, true);
        i_2.c((Thread) renderer.w);
        // Phantom requests draw on texture n0_3 and are kept in i0 without a frame listener; other
        // requests use o0, are kept in j0 and get frame callbacks on handler v.
        final int textureId = phantom ? renderer.n0_3 : renderer.o0;
        final SurfaceTexture surfacetexture1 = new SurfaceTexture(textureId);
        surfacetexture1.setDefaultBufferSize(size1.getWidth(), size1.getHeight());
        final Surface surface2 = new Surface(surfacetexture1);
        surfaceRequest.a(surface2, processor.i, new m0.d_2(processor, surfacetexture1, surface2));
        if (phantom) {
          processor.i0 = surfacetexture1;
        } else {
          processor.j0 = surfacetexture1;
          surfacetexture1.setOnFrameAvailableListener(processor, processor.v);
        }
        return;
      case 20:
        final m0.e_2 nativecamera2 = (m0.e_2) this.e;
        final l0.k_2 textureEntry1 = (l0.k_2) this.i;
        // Same as kind 13 but for the m0.e_2 processor, with the callback tagged 2.
        final Surface surface3 =
            textureEntry1.i(nativecamera2.i, new h0.d_2(2, nativecamera2, textureEntry1));
        nativecamera2.d.n(surface3);
        nativecamera2.Z.put(textureEntry1, surface3);
        return;
      case 21:
        ArrayList pendingCallbacks = (ArrayList) this.e;
        b0_2 batch = (b0_2) this.i;
        // Each queued callback gets its paired result first, before any refresh entries in the
        // batch are applied.
        for (Pair callbackPair : (ArrayList<Pair>) pendingCallbacks) {
          final mb.v_2 callback = (mb.v_2) callbackPair.first;
          final Object result = callbackPair.second;
          callback.a((c0_2) result);
        }
        for (mb.d_2 refresh : (ArrayList<mb.d_2>) batch.v) {
          mb.e_2 refreshResult = refresh.a;
          mb.a_2 previous = refresh.b;
          AtomicBoolean useUpdatedSets = refresh.c;
          Set firstSet = refresh.d;
          Set secondSet = refresh.e;
          Set thirdSet = refresh.f;
          AtomicBoolean inProgress = refresh.g.d;

          String updatedValue = (String) refreshResult.c;
          int expirySeconds = refreshResult.a;
          Long secondaryExpirySeconds = (Long) refreshResult.e;
          String updatedLabel = (String) refreshResult.d;

          // The finally block sets the entry's in-progress flag back to false even when continue
          // skips the update, so a skipped entry is never left marked busy.
          try {
            final mh.a_2 sdkState = mb.g_2.f;
            mb.a_2 current = sdkState.j().c;
            if (current == null) {
              continue;
            }
            String currentId = null;
            current = sdkState.j().c;
            if (current != null) {
              currentId = current.i0;
            }
            if (currentId != previous.i0) {
              continue;
            }

            // A new item is built only if the updated sets are to be used, a new value arrived, or
            // a itself is nonzero.
            if (useUpdatedSets.get() || updatedValue != null || expirySeconds != 0) {
              Date creationDate = previous.d;
              // A nonzero a is an absolute count of seconds: a of 1000 gives Date(1000000 ms);
              // otherwise a nonzero b is added to the current time, so b of 3600 gives now plus
              // one hour; with both zero the previous date is kept. Multiplying by 1000L widens to
              // long first, so large values do not overflow int.
              if (refreshResult.a != 0) {
                creationDate = new Date(refreshResult.a * 1000L);
              } else if (refreshResult.b != 0) {
                creationDate = new Date(new Date().getTime() + refreshResult.b * 1000L);
              }

              current =
                  new mb.a_2(
                      updatedValue != null ? updatedValue : previous.w,
                      previous.Z,
                      previous.i0,
                      useUpdatedSets.get() ? firstSet : previous.e,
                      useUpdatedSets.get() ? secondSet : previous.i,
                      useUpdatedSets.get() ? thirdSet : previous.v,
                      previous.X,
                      creationDate,
                      new Date(),
                      secondaryExpirySeconds != null ? new Date(secondaryExpirySeconds * 1000L) : previous.j0,
                      updatedLabel != null ? updatedLabel : previous.k0);
              // The rebuilt item replaces the stored one through c with true as its second
              // argument.
              sdkState.j().c(current, true);
            }
          } finally {
            inProgress.set(false);
          }
        }
        return;
      case 22:
        nb.b post = (nb.b) this.e;
        final nb.e_2 appEvent = (nb.e_2) this.i;
        // Returns at once when this class is in kc.a_2's set; any failure inside is reported to
        // kc.a_2 under nb.i_2 instead of being thrown.
        if (kc.a_2.a.contains(nb.i_2.class)) {
          return;
        }
        try {
          post.getClass();
          mb.b store = nb.i_2.a;
          // The event is added under the store's lock, and only if q returns a state for this
          // post.
          synchronized (store) {
            s_2 state = store.q(post);
            if (state != null) state.a(appEvent);
          }
          String appKey = nb.k_2.c;
          // Unless t_2.m() is 2, more than 100 stored entries calls d(5) at once, for example at
          // 101; otherwise one delayed run of d is scheduled 15 seconds ahead, only when c shows
          // none is pending.
          if (t_2.m() != 2 && nb.i_2.a.p() > 100) {
            nb.i_2.d(5);
          } else if (nb.i_2.c == null) {
            nb.i_2.c = nb.i_2.b_2.schedule(nb.i_2.d, 15L, TimeUnit.SECONDS);
          }
        } catch (Throwable throwable) {
          kc.a_2.a(throwable, nb.i_2.class);
        }
        return;
      case 23:
        nb.b post1 = (nb.b) this.e;
        final s_2 eventState = (s_2) this.i;
        if (kc.a_2.a.contains(nb.i_2.class)) {
          return;
        }
        try {
          // Passes the post and its state to j_2.c, with the same kc.a_2 gate and error reporting
          // as kind 22.
          j_2.c(post1, eventState);
          return;
        } catch (Throwable throwable) {
          kc.a_2.a(throwable, nb.i_2.class);
        }
        return;
      case 24:
        Context context = (Context) this.e;
        final nb.k_2 eventsLogger = (nb.k_2) this.i;
        final Bundle bundle = new Bundle();
        int bitmask = 0;

        final String[] libraries =
            new String[] {
              "com.facebook.core.Core",
              "com.facebook.login.Login",
              "com.facebook.share.Share",
              "com.facebook.places.Places",
              "com.facebook.messenger.Messenger",
              "com.facebook.applinks.AppLinks",
              "com.facebook.marketing.Marketing",
              "com.facebook.gamingservices.GamingServices",
              "com.facebook.all.All",
              "com.android.billingclient.api.BillingClient",
              "com.android.vending.billing.IInAppBillingService"
            };
        // keys is parallel to libraries: the key at index i is set when the class at index i
        // loads.
        final String[] keys =
            new String[] {
              "core_lib_included",
              "login_lib_included",
              "share_lib_included",
              "places_lib_included",
              "messenger_lib_included",
              "applinks_lib_included",
              "marketing_lib_included",
              "gamingservices_lib_included",
              "all_lib_included",
              "billing_client_lib_included",
              "billing_service_lib_included"
            };

        for (int i = 0; i < libraries.length; i++) {
          final String library = libraries[i];
          final String key = keys[i];
          try {
            Class.forName(library);
            bundle.putInt(key, 1);
            // Bit i marks the class at index i as present; if only the first and third load,
            // bitmask is 1 | 4 = 5.
            bitmask |= 1 << i;
          } catch (ClassNotFoundException e) {
            // Library not present.
          }
        }
        final SharedPreferences preferences =
            context.getSharedPreferences(
                "com.facebook.sdk.appEventPreferences", 0);

        // The saved mask defaults to 0, so when no listed class is present on a first run nothing
        // is saved or logged.
        final int savedBitmask = preferences.getInt("kitsBitmask", 0);
        // The mask is saved and the initialize event logged with the bundle only when the set of
        // present classes differs from the saved one.
        if (savedBitmask != bitmask) {
          preferences.edit().putInt("kitsBitmask", bitmask).apply();
          eventsLogger.g("fb_sdk_initialize", bundle);
        }
        return;
      case 25:
        final View rootView = (View) this.e;
        final ob.d_2 tracker = (ob.d_2) this.i;
        if (kc.a_2.a.contains(ob.d_2.class)) {
          return;
        }
        try {
          // Only EditText views are passed to the tracker; other views are ignored.
          if (rootView instanceof EditText) {
            tracker.b(rootView);
          }
          return;
        } catch (Throwable throwable) {
          kc.a_2.a(throwable, ob.d_2.class);
        }
        return;
      case 26:
        final Runnable runnable2 = (Runnable) this.e;
        final n_2 completion = (n_2) this.i;
        try {
          // completion.a() runs even if the task throws, and the exception still leaves run()
          // afterwards.
          runnable2.run();
        }
        finally {
          completion.a();
        }
        return;
      case 27:
        Integer recordSize = (Integer) this.e;
        List recordContent = (List) this.i;
        // Returns when recordSize is in set a or is missing from set b, so only sizes listed in b
        // alone are handled.
        if (CollectionsKt.contains(pb.i_2.a, recordSize)
            || !CollectionsKt.contains(pb.i_2.b, recordSize)) return;
        // Counter e counts prepends: while it is below 5 the content is added at the front and e
        // grows; on the sixth call, with e at 5, the list is cleared and e reset to 0.
        if (pb.i_2.e >= 5) {
          pb.i_2.b().clear();
          pb.i_2.e = 0;
        } else {
          pb.i_2.b().addAll(0, recordContent);
          pb.i_2.e++;
        }
        return;
      case 28:
        String message = (String) this.e;
        q6.i_2 exception = (q6.i_2) this.i;
        // The violation is logged first, then the exception is thrown out of run(), ending this
        // task with it.
        n0_2.d(
            "FragmentStrictMode",
            "Policy violation with PENALTY_DEATH in ".concat(message),
            exception);
        throw exception;
      default:
        // Any other kind passes the argument unchanged to the target's accept.
        final f7.c_2 consumer = (f7.c_2) this.e;
        consumer.accept(this.i);
        return;
    }
  }
}
