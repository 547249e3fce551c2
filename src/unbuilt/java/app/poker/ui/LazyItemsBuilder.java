/*
 * Lazy-list builder callback that counts the elements of the captured IntRange, then registers
 * that many items on the scope in one call, each rendered by an i3_2 built from the same range,
 * click handler, flags, function and two state objects.
 */
package app.poker.ui;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class LazyItemsBuilder implements Function1 {
    public final int $$dirty;
    public final Function1 $accountId;
    public final int $eventView;
    public final j2.x_2 $onClick;
    public final IntRange $range;
    public final q1_2 $state;
    public final o1_2 $eventState;

    public LazyItemsBuilder(IntRange intRange, j2.x_2 onClick, int i, int i2, Function1 function1, q1_2 state, o1_2 eventState) {
        this.$range = intRange;
        this.$onClick = onClick;
        this.$$dirty = i;
        this.$eventView = i2;
        this.$accountId = function1;
        this.$state = state;
        this.$eventState = eventState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        l1.g_2 lazyScope = (l1.g_2) obj;
        IntRange intRange = this.$range;
        int size;
        // Uses size() directly when the range is a Collection and otherwise walks it. For example,
        // 3..7 yields 5, and an empty range such as 5..4 yields 0 items.
        if ((Object) intRange instanceof Collection) {
            size = ((Collection) (Object) intRange).size();
        } else {
            // Counts the range's elements, failing on overflow.
            Iterator iterator = intRange.iterator();
            size = 0;
            while (((bl.c_2) iterator).i) {
                ((kotlin.collections.j0) iterator).next();
                // A negative size means the count went past Int.MAX_VALUE.
                if (++size < 0) {
                    kotlin.collections.x_2.m();
                    throw null;
                }
            }
        }
        i3_2 itemsContent = new i3_2(intRange, this.$onClick, this.$$dirty, this.$eventView, this.$accountId, this.$state, this.$eventState);
        // The same wrapped lambda is passed once for all size items.
        u2.c_2 composableLambda = new u2.c_2(itemsContent, true, 674613074);
        lazyScope.c.a(size, new l1.f_2(l1.g_2.d, l1.q_2.d, composableLambda));
        return Unit.INSTANCE;
    }
}
