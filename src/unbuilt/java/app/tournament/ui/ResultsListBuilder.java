/*
 * Fills a lazy list scope with the rows of a results screen, reading the current values of several
 * State holders while it builds. When expanded is set, it first adds the pending items, the
 * remaining items if there are any, and two fixed rows. It then adds a header slot and a post card
 * under the rules below, then either a loading placeholder or the list rows with a description. A
 * footer, which is always present, comes last. Click and toggle actions are built once per
 * invocation from the main view model and the feed view model, and the rows that need them share
 * them.
 */
package app.tournament.ui;

import androidx.compose.runtime.State;
import app.callbacks.ScreenRenderer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.dispatch.UiLambda;
import app.items.ItemFactory;
import app.lists.LazyListScope;
import app.main.MainViewModel;
import app.poker.ui.DispatchFunction;
import app.welvaro.DiscoverTournamentCardSetting;
import app.welvaro.FeaturedNewsCardSetting;
import app.welvaro.NewsCardSetting;

import com.zalnemex.pokerx.data.model.PostResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ResultsListBuilder implements Function1 {
    public final boolean expanded;
    public final ArrayList pendingItems;
    public final List items;
    public final DiscoverTournamentCardSetting headerState;
    public final DiscoverTournamentCardSetting footerState;
    public final FeaturedNewsCardSetting errorState;
    public final NewsCardSetting pageState;
    public final MainViewModel presenter;
    /**
     * These holders are cast on read: resultState to PostResult, listState to List and the other
     * three to Boolean; a Boolean holder whose value is null throws NullPointerException when
     * unboxed.
     */
    public final State resultState;
    public final State listState;
    public final State loadingState;
    public final State busyState;
    public final State flagState;
    public final TournamentFeedViewModel selectionState;

    public ResultsListBuilder(boolean expanded, ArrayList pendingItems, List items, DiscoverTournamentCardSetting discoverCardSettings, DiscoverTournamentCardSetting pageContainerData, FeaturedNewsCardSetting tournamentDeckModal, NewsCardSetting carouselItems, MainViewModel presenter, State isPokerX, State requestState, State useHeader, State result, State rankingFilter, TournamentFeedViewModel authViewModel) {
        this.expanded = expanded;
        this.pendingItems = pendingItems;
        this.items = items;
        this.headerState = discoverCardSettings;
        this.footerState = pageContainerData;
        this.errorState = tournamentDeckModal;
        this.pageState = carouselItems;
        this.presenter = presenter;
        this.resultState = isPokerX;
        this.listState = requestState;
        this.loadingState = useHeader;
        this.busyState = result;
        this.flagState = rankingFilter;
        this.selectionState = authViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        if (this.expanded) {
            TournamentListRoute route = new TournamentListRoute(this.presenter, 1);
            BracketViewModel bracket = new BracketViewModel(this.presenter, 2);
            ScreenRenderer keyRenderer = new ScreenRenderer(16);
            ArrayList pending = this.pendingItems;
            int size = pending.size();
            // The count is taken from pendingItems at this moment and passed as a plain int along
            // with the list itself.
            scope.items(size, new ItemFactory(2, keyRenderer, pending), new ItemAccessor(0, pending), ComposableLambdaKt.composableLambdaInstance(2039820996, true, new SelectionItemsBuilder(pending, this.headerState, route, 1)));
            Collection current = this.items;
            // The remaining-items section is skipped entirely when items is empty, so no
            // zero-count block is added.
            if (!current.isEmpty()) {
                ArrayList currentList = CollectionsKt.B(current);
                scope.items(currentList.size(), null, new ItemAccessor(1, currentList), ComposableLambdaKt.composableLambdaInstance(2039820996, true, new FilterItemsContent(currentList, pending, this.footerState, route, 0)));
            }
            UiLambda uiLambda = new UiLambda(bracket, 4);
            LazyListScope.item(scope, null, ComposableLambdaKt.composableLambdaInstance(-746581693, true, uiLambda), 3);
            LazyListScope.item(scope, null, ActionLambda.CachedComposableLambda, 3);
        }
        PostResult postResult = (PostResult) this.resultState.getValue();
        List list = (List) this.listState.getValue();
        boolean loading = ((Boolean) this.loadingState.getValue()).booleanValue();
        boolean busy = ((Boolean) this.busyState.getValue()).booleanValue();
        boolean flag = ((Boolean) this.flagState.getValue()).booleanValue();
        TournamentListRoute onShareClick = new TournamentListRoute(this.presenter, 0);
        ToggleStateAction toggle = new ToggleStateAction(this.selectionState, 0);
        // The header slot appears when there are rows or a load is running: 3 rows without loading
        // shows it, no rows while loading shows it, and no rows without loading hides it.
        if (!list.isEmpty() || loading) {
            LazyListScope.item(scope, null, ActionLambda.HeaderSlot, 3);
        }
        // A post card is shown only for a present result whose deletedAt is null.
        if (postResult != null && postResult.deletedAt == null) {
            LazyListScope.item(scope, null, ComposableLambdaKt.composableLambdaInstance(-938293209, true, new SessionTrackerLambda(postResult, this.errorState, onShareClick, 0)), 3);
        }
        // An empty list during loading shows the placeholder slot instead of rows. Otherwise the
        // rows are added, where zero rows add nothing, and the description follows only when there
        // is at least one row. So 3 rows without loading gives header, 3 rows, description and
        // footer, while 0 rows without loading gives only the footer, plus the post card if one is
        // present.
        if (list.isEmpty() && loading) {
            LazyListScope.item(scope, null, ActionLambda.DEFAULT_SLOT, 3);
        } else {
            scope.items(list.size(), new ItemFactory(1, new DispatchFunction(10), list), new ListItemAccessor(0, list), ComposableLambdaKt.composableLambdaInstance(802480018, true, new SelectionItemsBuilder(list, this.pageState, onShareClick, 0)));
            if (!list.isEmpty()) {
                DescriptionSection description = new DescriptionSection(0, toggle, busy, flag);
                LazyListScope.item(scope, null, ComposableLambdaKt.composableLambdaInstance(625691234, true, description), 3);
            }
        }
        LazyListScope.item(scope, null, ActionLambda.FooterSlot, 3);
        return Unit.INSTANCE;
    }
}
