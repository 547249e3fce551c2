/*
 * Sorts objects by a kind chosen at construction. Most kinds cast both arguments to one type and
 * compare a single field through ComparableUtils.compareNullable. Kind 9 ranks prefetch tasks by
 * several fields in turn. Kind 17 ranks action entries by FormatUtil's position index for their
 * kind. Kinds 9 and 17 return directly, and the others leave through one shared return.
 */
package app.sessionstats;

import app.format.FormatUtil;
import app.preflop.chart.ActionEntry;
import app.util.order.ComparableUtils;

import com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult;
import com.zalnemex.pokerx.data.model.request.PokerAIScenarioAnalysisRequest;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

import formatting.DateStyle;
import kotlin.text.StringsKt;

/**
 * A single comparator that picks its ordering by kind; LONG_ORDER compares Long values
 * numerically.
 */
public final class KindComparator implements Comparator {
    public static final KindComparator LONG_ORDER = new KindComparator(11);
    /**
     * Set once in the constructor, and compare switches on it for every pair.
     */
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compareNullable;
        switch (this.kind) {
            case 3:
                // A ClassCastException is thrown if the objects do not fit the type expected by
                // this kind.
                compareNullable = ComparableUtils.compareNullable(((io.sentry.android.replay.k_2) obj).b, ((io.sentry.android.replay.k_2) obj2).b);
                break;
            case 4:
                // Same pattern as kind 3 over another type's field, and null handling is left to
                // compareNullable.
                compareNullable = ComparableUtils.compareNullable(((io.sentry.rrweb.b) obj).e, ((io.sentry.rrweb.b) obj2).e);
                break;
            case 7:
                ((elements.Element) obj2).getClass();
                Integer num = 2;
                ((elements.Element) obj).getClass();
                // Kinds 7 and 8 check the argument types and then treat every pair as equal, which
                // keeps the input order in a stable sort.
                compareNullable = ComparableUtils.compareNullable(num, num);
                break;
            case 8:
                ((items.Item) obj2).getClass();
                Integer num2 = 0;
                ((items.Item) obj).getClass();
                compareNullable = ComparableUtils.compareNullable(num2, num2);
                break;
            case 9:
                // tasks with a view come first, then immediate ones, then higher velocity, then shorter distance
                prefetch.PrefetchTask firstTask = (prefetch.PrefetchTask) obj;
                prefetch.PrefetchTask secondTask = (prefetch.PrefetchTask) obj2;
                // True when exactly one task has a recycler view. For example, a null view on the
                // first task and a non-null one on the second gives 1, so the first sorts later.
                // For velocities 5 and 3 on the first and second task, 3 - 5 = -2 puts the first
                // task ahead.
                boolean viewMismatch = (firstTask.recyclerView == null) != (secondTask.recyclerView == null);
                // Velocity is compared in descending order and distance in ascending order;
                // subtraction can overflow for values that are far apart.
                return viewMismatch ? firstTask.recyclerView == null ? 1 : -1 : firstTask.immediate != secondTask.immediate ? !firstTask.immediate ? 1 : -1 : secondTask.viewVelocity - firstTask.viewVelocity != 0 ? secondTask.viewVelocity - firstTask.viewVelocity : firstTask.distanceToItem - secondTask.distanceToItem == 0 ? 0 : firstTask.distanceToItem - secondTask.distanceToItem;
            case 10:
                // Ranks are compared in their natural order through compareNullable.
                compareNullable = ComparableUtils.compareNullable(((ranking.RankedValue) obj).rank, ((ranking.RankedValue) obj2).rank);
                break;
            case 14:
                compareNullable = ComparableUtils.compareNullable(((ordering.OrderedEntry) obj).order, ((ordering.OrderedEntry) obj2).order);
                break;
            case 15:
                compareNullable = ComparableUtils.compareNullable(((ordering.OrderedGroup) obj).order, ((ordering.OrderedGroup) obj2).order);
                break;
            case 16:
                compareNullable = ComparableUtils.compareNullable(((PokerAIScenarioAnalysisRequest) obj).actionIndex, ((PokerAIScenarioAnalysisRequest) obj2).actionIndex);
                break;
            case 17: {
                DateStyle dateStyle = FormatUtil.transliterator;
                // Action entries are ordered by the position index of their kind.
                return ComparableUtils.compareNullable(FormatUtil.getPositionIndex(((ActionEntry) obj).kind), FormatUtil.getPositionIndex(((ActionEntry) obj2).kind));
            }
        }
        // Shared exit for every kind that assigns compareNullable.
        return compareNullable;
    }
}
