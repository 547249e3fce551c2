/*
 * Accumulates per-index filter state for one appId and builds a result from it. applyFilter merges
 * a FilterResult into outcome and presence BitSets, a map of the largest timestamp per index, and
 * a map of timestamp lists per index. Deduplication of those lists depends on a config flag read
 * from the owner's host. buildFilterResult reads that state, sorting each list in place, and
 * builds the result for an audienceId. The first constructor starts empty with enabled true, while
 * the second restores earlier state with enabled false.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.h5;
import com.google.android.gms.internal.measurement.o7_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.support.FilterResult;

public final class FilterState {
    /**
     * Only its host is read, in applyFilter, where it is cast to LazyItemRenderer, so a non-null
     * host of another type throws ClassCastException there.
     */
    public final ActivityLambda owner;
    public final String appId;
    /**
     * Within this class it is assigned only by the second constructor; while it is null,
     * buildFilterResult leaves it out of the result.
     */
    public com.google.android.gms.internal.measurement.m3_2 consentState;
    public final boolean enabled;
    /**
     * Both BitSets are indexed by filter id: booleanFilters keeps the last reported outcome and
     * booleanPresence the last reported presence flag.
     */
    public final BitSet booleanFilters;
    public final BitSet booleanPresence;
    public final x0.e_2 latestTimestamps;
    /**
     * Keyed by filter index and holding list timestamps divided by 1000. Both constructors create
     * this map fresh rather than taking one from a caller.
     */
    public final x0.e_2 timestampLists;

    public FilterState(ActivityLambda owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        this.enabled = true;
        this.booleanFilters = new BitSet();
        this.booleanPresence = new BitSet();
        this.latestTimestamps = new x0.e_2(0);
        this.timestampLists = new x0.e_2(0);
    }

    /**
     * The BitSets and the latestTimestamps map are kept by reference, so later applyFilter calls
     * change the caller's own objects. Each entry of initialTimestamps, by contrast, is copied
     * into a one-element list in a new map.
     */
    public FilterState(ActivityLambda owner, String appId, com.google.android.gms.internal.measurement.m3_2 consentState, BitSet booleanFilters, BitSet booleanPresence, x0.e_2 latestTimestamps, x0.e_2 initialTimestamps) {
        this.owner = owner;
        this.appId = appId;
        this.booleanFilters = booleanFilters;
        this.booleanPresence = booleanPresence;
        this.latestTimestamps = latestTimestamps;
        this.timestampLists = new x0.e_2(0);
        // For example, initialTimestamps {3: 40, 7: 55} yields timestampLists {3: [40], 7: [55]}.
        Iterator it = ((x0.b) initialTimestamps.keySet()).iterator();
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) initialTimestamps.get(num));
            this.timestampLists.put(num, arrayList);
        }
        this.enabled = false;
        this.consentState = consentState;
    }

    /**
     * Each part of the result is optional: a null presence, outcome, timestamp or list timestamp
     * leaves the matching state untouched, so one call may update any subset of it.
     */
    public final void applyFilter(FilterResult result) {
        int index = result.filterId();
        // Presence takes the reported value, so a reported false clears the bit.
        if (((Boolean) result.presence) != null) {
            this.booleanPresence.set(index, ((Boolean) result.presence).booleanValue());
        }
        Boolean bool = (Boolean) result.outcome;
        if (bool != null) {
            this.booleanFilters.set(index, bool.booleanValue());
        }
        // Keeps the per-index maximum after integer division by 1000. With 5 stored, 7999 becomes
        // 7 and replaces it, while 5999 becomes 5, only ties, and is not stored.
        if (((Long) result.timestamp) != null) {
            Integer key = Integer.valueOf(index);
            x0.n0_2 timestamps = this.latestTimestamps;
            Long l = (Long) timestamps.get(key);
            long longValue = ((Long) result.timestamp).longValue() / 1000;
            if (l == null || longValue > l.longValue()) {
                timestamps.put(key, Long.valueOf(longValue));
            }
        }
        // The list for this index is created on first use and put into the map at once, so the
        // clears and adds below act on the stored list itself.
        if (((Long) result.listTimestamp) != null) {
            Integer key = Integer.valueOf(index);
            x0.n0_2 lists = this.timestampLists;
            List list = (List) lists.get(key);
            if (list == null) {
                list = new ArrayList();
                lists.put(key, list);
            }
            if (result.clearsList()) {
                list.clear();
            }
            o7_2.a();
            LazyItemRenderer lazyItemRenderer = (LazyItemRenderer) this.owner.host;
            // With DEDUPE_TIMESTAMPS on for this appId, clearsDedupedList also empties the list;
            // with the flag off, that request is ignored.
            if (lazyItemRenderer.config.isEnabled(this.appId, ChatLaunchBlock.DEDUPE_TIMESTAMPS) && result.clearsDedupedList()) {
                list.clear();
            }
            o7_2.a();
            // The flag is read again here. When it is on, a value already in the list is not added
            // twice, so [4] plus 4999 stays [4]. When it is off, control falls through and
            // duplicates are appended, giving [4, 4].
            if (lazyItemRenderer.config.isEnabled(this.appId, ChatLaunchBlock.DEDUPE_TIMESTAMPS)) {
                Long l2 = (Long) result.listTimestamp;
                long longValue2 = l2.longValue() / 1000;
                if (!list.contains(Long.valueOf(longValue2))) {
                    list.add(Long.valueOf(longValue2));
                    return;
                }
                return;
            }
            list.add(Long.valueOf(((Long) result.listTimestamp).longValue() / 1000));
        }
    }

    /**
     * Builds the result for audienceId from the current state without resetting it. Its one change
     * to that state is that each timestamp list is sorted in place.
     */
    public final com.google.android.gms.internal.measurement.t2_2 buildFilterResult(int audienceId) {
        h5 resultBuilder = com.google.android.gms.internal.measurement.t2_2.v();
        resultBuilder.b();
        ((com.google.android.gms.internal.measurement.t2_2) resultBuilder.e).w(audienceId);
        resultBuilder.b();
        ((com.google.android.gms.internal.measurement.t2_2) resultBuilder.e).z(this.enabled);
        com.google.android.gms.internal.measurement.m3_2 state = this.consentState;
        if (state != null) {
            resultBuilder.b();
            ((com.google.android.gms.internal.measurement.t2_2) resultBuilder.e).y(state);
        }
        h5 stateBuilder = com.google.android.gms.internal.measurement.m3_2.w();
        ArrayList filterBits = DataUtils.toLongList(this.booleanFilters);
        stateBuilder.b();
        ((com.google.android.gms.internal.measurement.m3_2) stateBuilder.e).A(filterBits);
        ArrayList presenceBits = DataUtils.toLongList(this.booleanPresence);
        stateBuilder.b();
        ((com.google.android.gms.internal.measurement.m3_2) stateBuilder.e).y(presenceBits);
        x0.e_2 timestamps = this.latestTimestamps;
        ArrayList timestampEntries = null;
        if (timestamps != null) {
            timestampEntries = new ArrayList(timestamps.i);
            Iterator it = ((x0.b) timestamps.keySet()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Integer num = (Integer) it.next();
                int intValue = num.intValue();
                Long l = (Long) timestamps.get(num);
                // Entries whose stored value is null are skipped, so only indexes with a timestamp
                // produce an entry.
                if (l != null) {
                    h5 timestampBuilder = com.google.android.gms.internal.measurement.z2_2.s();
                    timestampBuilder.b();
                    ((com.google.android.gms.internal.measurement.z2_2) timestampBuilder.e).t(intValue);
                    long longValue = l.longValue();
                    timestampBuilder.b();
                    ((com.google.android.gms.internal.measurement.z2_2) timestampBuilder.e).u(longValue);
                    timestampEntries.add((com.google.android.gms.internal.measurement.z2_2) timestampBuilder.d());
                }
            }
        }
        if (timestampEntries != null) {
            stateBuilder.b();
            ((com.google.android.gms.internal.measurement.m3_2) stateBuilder.e).C(timestampEntries);
        }
        x0.e_2 lists = this.timestampLists;
        // timestampLists is final and assigned a new map in both constructors, so this default is
        // always replaced; adding to the immutable empty list would throw.
        List listEntries = Collections.EMPTY_LIST;
        if (lists != null) {
            listEntries = new ArrayList(lists.i);
            Iterator it2 = ((x0.b) lists.keySet()).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Integer num = (Integer) it2.next();
                h5 listBuilder = com.google.android.gms.internal.measurement.o3_2.t();
                int intValue2 = num.intValue();
                listBuilder.b();
                ((com.google.android.gms.internal.measurement.o3_2) listBuilder.e).u(intValue2);
                List list = (List) lists.get(num);
                if (list != null) {
                    // The stored list itself is sorted, so after a build the state holds [9, 2, 5]
                    // as [2, 5, 9].
                    Collections.sort(list);
                    listBuilder.b();
                    ((com.google.android.gms.internal.measurement.o3_2) listBuilder.e).v(list);
                }
                // Every key yields an entry, which carries only its index when the stored list is
                // null.
                listEntries.add((com.google.android.gms.internal.measurement.o3_2) listBuilder.d());
            }
        }
        stateBuilder.b();
        ((com.google.android.gms.internal.measurement.m3_2) stateBuilder.e).E(listEntries);
        resultBuilder.b();
        ((com.google.android.gms.internal.measurement.t2_2) resultBuilder.e).x((com.google.android.gms.internal.measurement.m3_2) stateBuilder.d());
        return (com.google.android.gms.internal.measurement.t2_2) resultBuilder.d();
    }
}
