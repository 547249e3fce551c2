/*
 * Provides a single Comparator whose ordering rule is fixed by an integer kind given at
 * construction, covering files, records, keys, lists and plain values. Each call to compare casts
 * both arguments to the type that kind expects, so callers must pass matching elements. Several
 * kinds sort in descending order by swapping the operands. Kind 24 builds further instances with
 * kinds 26 and 27 to pick each list's largest spec and to break ties.
 */
package app.sort

import app.actions.OrderedItem
import app.anr.ComparisonFailure
import app.crash.CrashGuard
import app.keyed.KeyedItem
import app.media.MediaFormat2
import app.misc.IndexedItem
import app.misc.NamedValue
import app.model.NamedEntry
import app.names.NameLength
import app.order.ComparatorChain
import app.order.ComparatorFactory
import app.order.SortOrder
import app.params.ParamKey
import app.records.TimestampedRecord
import app.score.ScoredItem
import app.storage.SizedRecord
import app.table.ColumnDefaults
import app.table.ColumnSpec
import app.table.SortKey
import app.table.SortableRow
import app.table.Versioned
import io.sentry.android.core.anr.a_2
import io.sentry.g1_2
import java.io.File
import java.util.Collections

/**
 * Comparator whose ordering rule is chosen by [kind].
 */
class MultiComparator(@JvmField val kind: Int) : Comparator<Any> {
    /**
     * The kind is read on every call but never changes, so one instance always applies one rule;
     * mixing element types throws ClassCastException from the casts.
     */
    override fun compare(x: Any, y: Any): Int {
        return when (kind) {
            // Ascending by the entry's priority: priorities 1 and 5 give a negative result, so the
            // 1 sorts first.
            0 -> {
                (x as ItemPriority).entry.priority.compareTo((y as ItemPriority).entry.priority)
            }
            1 -> {
                (x as TimedEntry).time.compareTo((y as TimedEntry).time)
            }
            2 -> {
                (x as NamedEntry).name.compareTo((y as NamedEntry).name)
            }
            3 -> {
                // Newest file first.
                ((y as File).lastModified()).compareTo((x as File).lastModified())
            }
            4 -> {
                (x as KeyedItem).key.compareTo((y as KeyedItem).key)
            }
            5 -> {
                val lhs = x as ParamKey
                val rhs = y as ParamKey
                // Descending priority, because rhs is compared to lhs, so priority 5 sorts before
                // 2; ties fall back to ascending name, then ascending value.
                var v: Int = rhs.priority.compareTo(lhs.priority)
                if (v == 0) {
                    v = lhs.name.compareTo(rhs.name)
                    if (v == 0) {
                        v = lhs.value.compareTo(rhs.value)
                    }
                }
                v
            }
            6 -> {
                val lhs = x as ParamKey
                val rhs = y as ParamKey
                // Unlike kind 5, every step is reversed, so weight, then name, then value all sort
                // descending.
                var v: Int = rhs.weight.compareTo(lhs.weight)
                if (v == 0) {
                    v = rhs.name.compareTo(lhs.name)
                    if (v == 0) {
                        v = rhs.value.compareTo(lhs.value)
                    }
                }
                v
            }
            7 -> {
                val lhs = x as TimestampedRecord
                val rhs = y as TimestampedRecord
                var result = 0
                // While ComparisonFailure is in CrashGuard.crashingClasses, the timestamps are not
                // read and every pair compares as 0.
                if (!CrashGuard.crashingClasses.contains(ComparisonFailure::class.java)) {
                    try {
                        val lhsTime: Long? = lhs.timestamp
                        // Two null timestamps are equal, and a null left timestamp sorts first;
                        // otherwise a null right timestamp sorts first, and two real timestamps
                        // sort newest first.
                        result = if (lhsTime != null) {
                            val rhsTime: Long? = rhs.timestamp
                            if (rhsTime != null) rhsTime.compareTo(lhsTime) else 1
                        } else {
                            if (rhs.timestamp == null) 0 else -1
                        }
                    } catch (e: Throwable) {
                        // The assignment to result comes after both timestamps are read, so a
                        // throw leaves result at its initial 0 after the throwable is handed to
                        // CrashGuard.
                        CrashGuard.handleThrowable(e, ComparisonFailure::class.java)
                    }
                }
                result
            }
            8 -> {
                val lhs = x as g1_2
                val rhs = y as g1_2
                // The same instance is equal without calling x() or t().
                if (lhs === rhs) {
                    0
                } else {
                    // The first comparison alone decides unless it ties; only then are the string
                    // forms of t().e compared lexicographically.
                    val valueComparison: Int = lhs.x().a(rhs.x())
                    if (valueComparison != 0) {
                        valueComparison
                    } else {
                        lhs.t().e.toString().compareTo(rhs.t().e.toString())
                    }
                }
            }
            // The sort key is f * (1 + b) * a: with f = 2, b = 0.5 and a = 3 the key is 9.
            9 -> {
                val lhs = x as a_2
                val rhs = y as a_2
                // Float.compareTo places NaN after every other value, so a NaN key sorts last;
                // keys 9 and 4.5 give a positive result, so the 4.5 record comes first.
                val leftValue = (lhs.f * (1f + lhs.b) * lhs.a)
                val rightValue = (rhs.f * (1f + rhs.b) * rhs.a)
                leftValue.compareTo(rightValue)
            }
            // Oldest file first, the reverse of kind 3.
            10 -> {
                (x as File).lastModified().compareTo((y as File).lastModified())
            }
            11 -> {
                val lhs = x as TimestampedRecord
                val rhs = y as TimestampedRecord
                // Same null placement and newest-first order as kind 7, but without the CrashGuard
                // check or try/catch, so an exception from reading timestamps reaches the caller.
                val lhsTime: Long? = lhs.timestamp
                if (lhsTime != null) {
                    val rhsTime: Long? = rhs.timestamp
                    if (rhsTime != null) rhsTime.compareTo(lhsTime) else 1
                } else {
                    if (rhs.timestamp == null) 0 else -1
                }
            }
            12 -> {
                val lhs = x as ByteArray
                val rhs = y as ByteArray
                // Shorter arrays sort first regardless of content; equal-length arrays compare
                // signed bytes at the first differing index, so [1, -1] against [1, 2] gives -1 -
                // 2 = -3.
                if (lhs.size == rhs.size) {
                    for (i in lhs.indices) {
                        if (lhs[i] != rhs[i]) return lhs[i].toInt() - rhs[i].toInt()
                    }
                    0
                } else {
                    lhs.size - rhs.size
                }
            }
            13 -> {
                // Reverse name order.
                val lhs = x as File
                (y as File).name.compareTo(lhs.name)
            }
            14 -> {
                val lhs = x as File
                val rhs = y as File
                // Only the first prefixLength characters of each name take part, and substring
                // throws StringIndexOutOfBoundsException when a name is shorter than that.
                val prefixLength: Int = NameLength.prefixLength
                lhs.name.substring(0, prefixLength).compareTo(rhs.name.substring(0,
                    prefixLength))
            }
            // Orders pairs by ascending span, second minus first, after toInt truncation: (2, 7)
            // has span 5 and (0, 3) span 3, giving 2, so (0, 3) sorts first.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val lhs = x as Pair<Number, Number>
                @Suppress("UNCHECKED_CAST")
                val rhs = y as Pair<Number, Number>
                (lhs.second.toInt() - lhs.first.toInt()).minus(rhs.second.toInt() - rhs.first.toInt())
            }
            16 -> {
                val lhs = x as SizedRecord
                val rhs = y as SizedRecord
                // Largest size first; a null size sorts before any non-null size, and two nulls
                // are equal.
                val lhsSize: Long? = lhs.size
                if (lhsSize != null) {
                    val rhsSize: Long? = rhs.size
                    if (rhsSize != null) rhsSize.compareTo(lhsSize) else 1
                } else {
                    if (rhs.size == null) 0 else -1
                }
            }
            17 -> {
                val lhs = x as NamedValue
                // Operands are swapped, so values sort descending; compareValues ranks null below
                // any value, so a null value goes last here.
                compareValues((y as NamedValue).value, lhs.value)
            }
            18 -> {
                // Ascending index; compareValues would place a null index first.
                compareValues((x as IndexedItem).index, (y as IndexedItem).index)
            }
            19 -> {
                compareValues((x as OrderedItem).order, (y as OrderedItem).order)
            }
            // Descending priority by subtraction: priorities 3 and 8 give 8 - 3 = 5, so the 8
            // sorts first.
            20 -> {
                val lhs = x as MediaFormat2
                (y as MediaFormat2).priority - lhs.priority
            }
            21 -> {
                // -1 sorts before every other value.
                when {
                    x as Int == -1 -> {
                        if (y as Int == -1) 0 else -1
                    }
                    // Past both -1 checks the values are subtracted, so -1 against 5 gives -1 and
                    // 3 against 5 gives -2.
                    y as Int == -1 -> 1
                    else -> x - y
                }
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val lhs = x as List<SortableRow>
                @Suppress("UNCHECKED_CAST")
                val rhs = y as List<SortableRow>
                // Only the first row of each list is compared, by rank; an empty list throws
                // IndexOutOfBoundsException.
                lhs[0].rank.compareTo(rhs[0].rank)
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val lhs = x as List<Versioned>
                @Suppress("UNCHECKED_CAST")
                val rhs = y as List<Versioned>
                // Each list is reduced to its largest element by natural ordering, then the two
                // maxima are compared with compareVersion; Collections.max throws
                // NoSuchElementException on an empty list.
                Collections.max(lhs).compareVersion(Collections.max(rhs))
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val lhs = x as List<ColumnSpec>
                @Suppress("UNCHECKED_CAST")
                val rhs = y as List<ColumnSpec>
                // The chain starts from compareSpecs on each list's largest spec under kind 26,
                // then takes the list sizes, then each list's largest spec under kind 27 compared
                // with kind 27.
                ComparatorChain.ofResult(
                    ColumnSpec.compareSpecs(
                        Collections.max(lhs, MultiComparator(26)),
                        Collections.max(rhs, MultiComparator(26))
                    )
                ).compareInts(lhs.size, rhs.size)
                    .compareWith(
                        Collections.max(lhs, MultiComparator(27)),
                        Collections.max(rhs, MultiComparator(27)),
                        MultiComparator(27)
                    ).result()
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val lhs = x as List<SortKey>
                @Suppress("UNCHECKED_CAST")
                val rhs = y as List<SortKey>
                lhs[0].compareKey(rhs[0])
            }
            26 -> {
                // Delegates entirely to ColumnSpec.compareSpecs; kind 24 uses this kind to select
                // each list's maximum.
                ColumnSpec.compareSpecs(x as ColumnSpec, y as ColumnSpec)
            }
            27 -> {
                val lhs = x as ColumnSpec
                val rhs = y as ColumnSpec
                // A left spec that is within limits and supported compares both values in
                // VALUE_ORDER; any other left spec uses the reverse, and rhs never affects this
                // choice.
                val order: SortOrder =
                    if (lhs.withinLimits && lhs.supported)
                        ColumnDefaults.VALUE_ORDER
                    else
                        ColumnDefaults.VALUE_ORDER.reverse()
                // Primary values are compared first, then secondary values, both under the single
                // order chosen from lhs.
                ComparatorFactory.START.compareWith(lhs.primaryValue,
                    rhs.primaryValue,
                    order).compareWith(lhs.secondaryValue,
                    rhs.secondaryValue,
                    order).result()
            }
            28 -> {
                // Ascending rank by subtraction: ranks 4 and 1 give 3, so rank 1 sorts first.
                val lhs = x as ScoredItem
                val rhs = y as ScoredItem
                (lhs.rank - rhs.rank)
            }
            else -> {
                // Any kind outside 0 through 28, negatives included, sorts ascending by score.
                val lhs = x as ScoredItem
                val rhs = y as ScoredItem
                lhs.score.compareTo(rhs.score)
            }
        }
    }
}
