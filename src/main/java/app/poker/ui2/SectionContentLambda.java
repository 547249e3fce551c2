/*
 * Renders ActionPanel.PokerTableSeats inside a container scope, feeding it two float values from
 * the container, the current contents of five state holders and three captured settings. invoke
 * follows a change-flags protocol: it records whether the container changed, then either reads
 * every state and calls PokerTableSeats, or tells the Composer to skip the group.
 */
package app.poker.ui2;

import i1.w_2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.session.model.PokerAIPlayer;
import kotlin.jvm.functions.Function3;

public final class SectionContentLambda implements Function3 {
    public final boolean expanded;
    public final int maxLines;
    public final int minLines;
    /**
     * The states are read only in the run branch, at call time, so the latest values are used.
     * titleState must hold a PokerAIPlayer or null, and selectedState a non-null Boolean, or the
     * cast or unboxing fails.
     */
    public final MutableState valuesState;
    public final State pagesState;
    public final State titleState;
    public final State itemsState;
    public final State selectedState;

    public SectionContentLambda(boolean expanded, int maxLines, int minLines, MutableState valuesState,
                     MutableState pagesState, MutableState titleState, MutableState itemsState,
                     MutableState selectedState) {
        this.expanded = expanded;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.valuesState = valuesState;
        this.pagesState = pagesState;
        this.titleState = titleState;
        this.itemsState = itemsState;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        w_2 container = (w_2) o;
        Composer comp = (Composer) o2;
        int changed = ((Number) o3).intValue();
        container.getClass();
        // If the caller left bits 2 and 4 clear, this call works out the container bit itself: 4
        // when the Composer reports the container changed, 2 when not.
        if ((changed & 6) == 0) {
            changed |= comp.changed(container) ? 4 : 2;
        }
        // the body is skipped only when nothing it reads has changed
        boolean shouldRunBody = (changed & 19) != 18;
        // Worked case: changed 16 with an unchanged container becomes 18, and 18 & 19 is 18, so
        // shouldRunBody is false; had the container changed, 16 | 4 = 20 and 20 & 19 is 16, so the
        // body runs.
        boolean shouldExecute = comp.shouldExecute(shouldRunBody, changed & 1);
        if (shouldExecute) {
            float width = container.c();
            float height = container.b();
            List values = (List) valuesState.getValue();
            List pages = (List) pagesState.getValue();
            PokerAIPlayer playerState = (PokerAIPlayer) titleState.getValue();
            // A missing player becomes a null id rather than an exception.
            String playerId = playerState != null ? playerState.getId() : null;
            List items = (List) itemsState.getValue();
            boolean selected = ((Boolean) selectedState.getValue()).booleanValue();
            // The last argument is always 0, so PokerTableSeats gets no change bits from this
            // lambda.
            ActionPanel.PokerTableSeats(width, height, values, pages, playerId,
                    expanded, items, selected, maxLines, minLines,
                    comp, 0);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
