/*
 * Groups several unrelated two-argument callbacks into one Function2, picked by kind, with payload
 * holding the object each callback works on. The composable cases take a Composer and change
 * flags, read from or draw the payload, and return Unit or a String. Case 11 runs a saver function
 * and checks that each resulting item can be saved. The default case adds a changed set to the
 * pending notifications of an observable, using a compare-and-set loop, and may hand it a
 * JobRunner. Neither field changes after construction.
 */
package app.poker.ui2;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import app.core2.AnalyticsTracker;
import app.imagedecode.JobRunner;
import app.welvaro.PreflopChartSource;
import app.session.model.PokerAIPlayer;
import app.session.model.PokerAIStreamHeroDraws;
import app.session.model.PokerAIStreamHeroStrength;
import app.session.model.PokerAIStreamPotMetrics;
import app.session.model.SessionTrackerReportReadStreamResult;
import app.sessiontracker2.SessionTrackerReportUi;

import com.zalnemex.pokerx.data.model.PokerAIHeroDrawsResult;
import com.zalnemex.pokerx.data.model.PokerAIHeroStrengthResult;
import com.zalnemex.pokerx.data.model.PokerAIPotMetricsResult;

import u1.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Dispatches on kind. Each case casts payload to one fixed type, so a payload that does not match
 * its kind throws ClassCastException.
 */
public final class ComposableDispatch implements Function2 {
    /**
     * Any kind without a case of its own goes to the default branch, which treats payload as
     * y2.u_2.
     */
    public final int kind;
    public final Object payload;

    /**
     * The first argument is not stored. Both constructors set only kind and payload.
     */
    public ComposableDispatch(int unused, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 7: {
                d_2 range = (d_2) payload;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                // Cases 7 to 9 return a String instead of Unit, reading it between a c0 call and a
                // matching q(false).
                $composer.startReplaceGroup(666084174);
                // The string is taken from field b of the payload inside the replace group and
                // returned as it is.
                String entry = range.b;
                $composer.endReplaceGroup();
                return entry;
            }
            case 11: {
                Function2 saver = (Function2) payload;
                x2.a_2 scope = (x2.a_2) composer;
                // Every non-null item must pass scope.e.b, or an IllegalArgumentException names
                // its index. The check is skipped when scope.e is null.
                List items = (List) saver.invoke(scope, changed);
                int len = items.size();
                for (int i = 0; i < len; i++) {
                    Object item = items.get(i);
                    if (item != null && scope.e != null && !scope.e.b(item)) {
                        throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                    }
                }
                List result;
                // An empty list yields null. A non-empty list is copied into a new ArrayList, so
                // later changes to items do not reach the result.
                if (items.isEmpty()) {
                    result = null;
                } else {
                    ArrayList copy = new ArrayList();
                    copy.addAll(items);
                    result = copy;
                }
                return result;
            }
            case 12: {
                i2.u9_2 content = (i2.u9_2) payload;
                Composer $composer = (Composer) composer;
                int $dirty = (Integer) changed;
                // The first argument is false only when the low two bits of $dirty equal 2, and
                // bit 0 is passed as the second. For example, $dirty 2 gives false and 0, while 3
                // gives true and 1.
                if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    i2.s9_2.j(content, null, null, 0, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SessionTrackerReportReadStreamResult result = (SessionTrackerReportReadStreamResult) payload;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                // The flags passed to showReadStatus come from m2.k_2.G(1), not from changed,
                // which is only cast.
                int flags = m2.k_2.G(1);
                SessionTrackerReportUi.showReadStatus(result, $composer, flags);
                return Unit.INSTANCE;
            }
            default:
                // Pending notifications are kept in observable.b. Its value goes from null, to one
                // set, to a list of sets as further changes arrive before they are consumed.
                y2.u_2 observable = (y2.u_2) payload;
                Set items = (Set) composer;
                y2.f_2 snapshot = (y2.f_2) changed;
                AtomicReference ref = observable.b;
                // ref and atomic are the same AtomicReference. One reads the pending value and the
                // other performs the swap.
                AtomicReference atomic = ref;
                Object prev;
                Object next;
                // merges the changed set into the pending ones and retries until the swap succeeds
                while (true) {
                    prev = ref.get();
                    // A null pending value becomes this set, a Set becomes a two-element list of
                    // sets, and a List gets this set appended. Any other value is reported and
                    // null is returned.
                    if (prev == null) {
                        next = items;
                    } else if (prev instanceof Set) {
                        // For example, a pending set s1 and an incoming set s2 give the
                        // two-element list [s1, s2].
                        next = kotlin.collections.x_2.i(new Set[]{(Set) prev, items});
                    } else if (prev instanceof List) {
                        next = CollectionsKt.T((Collection) prev, kotlin.collections.w_2.c(items));
                    } else {
                        // On this path the error is reported through m2.v_2.b and
                        // AnalyticsTracker.b. Nothing is swapped, so the incoming set is dropped.
                        m2.v_2.b("Unexpected notification");
                        AnalyticsTracker.b();
                        return null;
                    }
                    // The swap is retried with the same next only while the reference still holds
                    // prev. Once it changes, the outer loop reads it again and rebuilds next.
                    while (true) {
                        if (atomic.compareAndSet(prev, next)) {
                            // Only a successful swap reaches this point. observable.c() then
                            // decides whether a JobRunner is handed to observable.a.
                            if (observable.c()) {
                                observable.a.invoke(new JobRunner(observable, 26));
                            }
                            return Unit.INSTANCE;
                        }
                        if (atomic.get() != prev) {
                            break;
                        }
                    }
                }
        }
    }

    /**
     * The second constructor takes the payload first and the kind second, and sets the same two
     * fields.
     */
    public ComposableDispatch(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
