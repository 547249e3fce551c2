package app.poker.ui2;

import i1.w_2;
import java.util.List;
import kotlin.Unit;
import app.actions.b1_2;
import app.actions.u_2;
import app.actions.z2_2;
import app.session.model.PokerAIPlayer;
import wk.n_2;

/**
 * Content lambda for the seat table that reads several state holders and passes the measured
 * container size to PokerTableSeats.
 */
public final class SectionContentLambda implements n_2 {
    public final boolean expanded;
    public final int maxLines;
    public final int minLines;
    public final b1_2 valuesState;
    public final z2_2 pagesState;
    public final z2_2 titleState;
    public final z2_2 itemsState;
    public final z2_2 selectedState;

    public SectionContentLambda(boolean expanded, int maxLines, int minLines, b1_2 valuesState,
                     b1_2 pagesState, b1_2 titleState, b1_2 itemsState,
                     b1_2 selectedState) {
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
        u_2 comp = (u_2) o2;
        int changed = ((Number) o3).intValue();
        container.getClass();
        // When the caller has not said whether the container changed, this asks the composer: 4
        // means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= comp.g(container) ? 4 : 2;
        }
        // the body is skipped only when nothing it reads has changed
        boolean shouldRunBody = (changed & 19) != 18;
        boolean shouldExecute = comp.U(changed & 1, shouldRunBody);
        if (shouldExecute) {
            float width = container.c();
            float height = container.b();
            List values = (List) valuesState.getValue();
            List pages = (List) pagesState.getValue();
            PokerAIPlayer playerState = (PokerAIPlayer) titleState.getValue();
            // When no player is selected, the id passed on is null.
            String playerId = playerState != null ? playerState.id : null;
            List items = (List) itemsState.getValue();
            boolean selected = ((Boolean) selectedState.getValue()).booleanValue();
            ActionPanel.PokerTableSeats(width, height, values, pages, playerId,
                    expanded, items, selected, maxLines, minLines,
                    comp, 0);
        } else {
            // On a skip the composer is told to reuse the previous output.
            comp.X();
        }
        return Unit.a;
    }
}
