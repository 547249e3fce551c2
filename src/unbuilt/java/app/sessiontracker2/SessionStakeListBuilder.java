/*
 * Builds lazy list content in up to three sections: an optional lead entry when expandedState is
 * true, an optional block built from itemsState, then one row per listState element. Every section
 * shares the same stake model and the same onChange and onDelete callbacks, so all rows report
 * through the same pair.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;

import java.util.List;

import k1.g_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import u2.c_2;
import app.tournament.ui.FilterItemsContent;
import app.tournament.ui.ListItemAccessor;
import app.tournament.ui.SessionTrackerLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionStakeListBuilder implements Function1 {
    public final boolean compact;
    public final boolean expandedState;
    public final State itemsState;
    public final MutableState listState;
    public final Function1 onChange;
    public final Function0 onDelete;
    public final SessionTrackerViewModel4 stakeModel;
    public final SessionTrackerStakeModel totalState;
    public final MutableState useMeters;

    public SessionStakeListBuilder(boolean z, boolean z2, SessionTrackerStakeModel sessionTrackerStakeModel, Function1 function1, Function0 function0, MutableState mutableState, MutableState state, MutableState mutableState2, SessionTrackerViewModel4 sessionTrackerViewModel4) {
        this.expandedState = z;
        this.compact = z2;
        this.totalState = sessionTrackerStakeModel;
        this.onChange = function1;
        this.onDelete = function0;
        this.useMeters = mutableState;
        this.itemsState = state;
        this.listState = mutableState2;
        this.stakeModel = sessionTrackerViewModel4;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        boolean z = this.expandedState;
        SessionTrackerStakeModel sessionTrackerStakeModel = this.totalState;
        Function1 function1 = this.onChange;
        Function0 function0 = this.onDelete;
        // When expandedState is true, a single lead entry is added from a kind-17
        // SessionTrackerLambda around the current stake, and the middle block below is skipped.
        if (z) {
            SessionTrackerLambda sessionTrackerLambda = new SessionTrackerLambda(sessionTrackerStakeModel, function1, function0, 17);
            g_2.p(lazyListScope, null, new c_2(sessionTrackerLambda, true, -1317114141), 3);
        }
        boolean z2 = this.compact;
        // The middle block needs four things at once: not expanded, not compact, useMeters false
        // and a non-empty itemsState list. With expandedState false and compact true it is
        // skipped. With both false, useMeters false and three items, it adds a leading entry,
        // three rows and a trailing entry.
        if (!z && !z2 && !((Boolean) this.useMeters.getValue()).booleanValue() && !((List) this.itemsState.getValue()).isEmpty()) {
            g_2.p(lazyListScope, null, SessionTrackerScreens.lambdaR, 3);
            // Each State's value must be a List, or the cast throws.
            List list = (List) this.itemsState.getValue();
            lazyListScope.q(list.size(), new IndexedListMapper(new TrackerFieldMapper(24), list, 3), new ListItemAccessor(24, list), new c_2(new FilterItemsContent(list, sessionTrackerStakeModel, function1, function0, 2), true, 802480018));
            g_2.p(lazyListScope, null, SessionTrackerScreens.LocalSelectedColor, 3);
        }
        // This last block always runs; for an empty list, q is called with a size of zero, and
        // compact is handed to each row.
        List list2 = (List) this.listState.getValue();
        lazyListScope.q(list2.size(), new IndexedListMapper(new TrackerFieldMapper(25), list2, 4), new ListItemAccessor(25, list2), new c_2(new SessionItemContent(list2, z2, this.stakeModel, sessionTrackerStakeModel, function1, function0, 1), true, 802480018));
        return Unit.INSTANCE;
    }
}
