/*
 * Bundles several callback and provider interfaces in one class, where the final field d, set by a
 * constructor, picks the branch taken by j, invoke and h. h builds values on demand: the device
 * model's first word, a daemon timer, or a zeroed counter map for every discard reason and data
 * category. Static helpers build a message and throw; k throws a checked IOException without
 * declaring it.
 */
package io.sentry.android.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.internal.measurement.n6_2;

import io.sentry.DataCategory;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.b4;
import io.sentry.s3_2;
import io.sentry.x0_2;
import io.sentry.clientreport.ClientReportKey;
import io.sentry.clientreport.DiscardReason;
import io.sentry.util.d_2;

import java.io.IOException;
import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import actions.ScopeAction;
import events.CaptureInput;
import events.CompletionEvent;
import events.ListenerEvent;
import functions.Mapper;
import media.ActivitiesViewModel;
import app.core2.CaptureRequests;
import playback.PlaybackFailure;
import playback.PlaybackSettings;
import player.EventFlags;
import player.PlayerEvents;
import player.PlayerListener;
import shared.DefaultProvider;

public final class m0_2
        implements io.sentry.android.core.util.a_2, d_2, b4, s3_2, Mapper, ListenerEvent, CompletionEvent
{

    /**
     * Ignores settings and fixes d at 16, which matches no case, so j, invoke and h take their
     * default paths.
     */
    public m0_2(PlaybackSettings settings) {
        this.d = 16;
    }

    /**
     * i becomes d; e.g. 7 makes h return the counter map.
     */
    public m0_2(int i) {
        this.d = i;
    }

    @Override
    public final Object apply(Object obj) {
            return new CaptureRequests((CaptureInput) obj);

    }

    @Override
    public final Object a(Context context) {

        // Any failure, including an unknown package name, yields null, so callers must handle
        // null.
        try {
                return context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public final void c(SentryOptions sentryOptions) {
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) sentryOptions;
        io.sentry.util.a_2 provider = g1_2.b_2;
    }

    @Override
    public final void j(x0_2 scope) {
        switch (this.d) {
            // Only d equal to 6 calls scope.j; every other value passes a new ScopeAction to
            // scope.M.
            case 6:
                scope.j(io.sentry.protocol.v_2.e);
                return;
            default:
                scope.M(new ScopeAction(scope, 22));
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.d) {
            // Reports the timeout to the listener as a PlaybackFailure wrapping an n6_2 cause.
            case 15:
                {
                    PlayerListener listener = (PlayerListener) obj;
                    n6_2 timeout = new n6_2("Player release timed out.");
                    listener.onPlayerError(new PlaybackFailure(2, 1003, timeout));
                    return;
                }
            case 17:
                ((PlayerListener) obj).onUpdate();
                return;
            // Cases 22 through 28 and the default only check obj: a wrong type throws
            // ClassCastException, null throws NullPointerException.
            case 22:
                ((ActivitiesViewModel) obj).getClass();
                return;
            case 23:
                ((ActivitiesViewModel) obj).getClass();
                return;
            case 24:
                ((ActivitiesViewModel) obj).getClass();
                return;
            case 25:
                ((ActivitiesViewModel) obj).getClass();
                return;
            case 26:
                ((ActivitiesViewModel) obj).getClass();
                return;
            case 27:
                ((ActivitiesViewModel) obj).getClass();
                return;
            case 28:
                ((ActivitiesViewModel) obj).getClass();
                return;
            default:
                ((ActivitiesViewModel) obj).getClass();
                return;
        }
    }

    @Override
    public final Object h() {
        switch (this.d) {
            case 1:
                try {
                    // Keeps the first space-separated word, e.g. "X1 Pro" gives "X1"; split
                    // returns at least one element.
                    return Build.MODEL.split(" ", -1)[0];

                } catch (Throwable th) {
                    SentryLevel sentryLevel = SentryLevel.DEBUG;
                    return null;
                }
            case 2:
                // A daemon timer thread does not keep the JVM running at exit.
                return new Timer(true);
            case 7:
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                // One zero counter per reason and category pair, e.g. 3 reasons and 4 categories
                // give 12 keys.
                for (DiscardReason reason : DiscardReason.values()) {
                    for (DataCategory category : DataCategory.values()) {
                        concurrentHashMap.put(new ClientReportKey(reason.getReason(), category.getCategory()), new AtomicLong(0L));
                    }
                }
                // The unmodifiable view blocks adding or removing keys, while the AtomicLong
                // values stay mutable for concurrent counting.
                return Collections.unmodifiableMap(concurrentHashMap);
            default:
                return DefaultProvider.provide();
        }
    }

    /**
     * Always throws; the StringBuilder(int) constructor treats i as capacity, so the message is o
     * followed by i2.
     */
    public static void b(int i, int i2, Object o) {
        String message = new StringBuilder(i).append(o).append(i2).toString();
        throw new IllegalArgumentException(message);
    }

    public static void d(int i, Object a, Object b, Object c, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(a).append(b).append(c).append((char) i).toString());
    }

    public static void e(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(message);
    }

    public static void g(Object obj, StringBuilder sb) {
        sb.append(obj);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    public static void i(String message) {
        throw new NoSuchElementException(message);
    }

    public static void k(Object obj, String str) {
        try {
            String message = new StringBuilder(str).append(obj).toString();
            // The IOException is caught right away and rethrown through rethrow, so k can throw it
            // without a throws clause.
            throw new IOException(message);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final int d;

    /**
     * Ignores d: every call wraps flags in PlayerEvents and passes them to the listener's
     * onEvents.
     */
    @Override
    public final void onCompleted(Object obj, EventFlags flags) {

                ((PlayerListener) obj).onEvents(new PlayerEvents(flags));

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
