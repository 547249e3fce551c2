/*
 * Single-argument callbacks for a SearchViewModel, chosen by variant: switching the search tab,
 * updating the query text and handling a user-link string. On a real tab change, the query and
 * filter text are reset to empty, the trending users are replaced with an empty list, the seen ids
 * are cleared and the loading flags are reset. The link handler first passes false to
 * userLinkLoading. It then either hands a new DiscoverFriendsLoadSuspend to the view-model scope
 * or sends a user id to actionRequests.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SearchStateUpdater implements Function1 {
    public final int variant;
    public final SearchViewModel $viewModel;

    public SearchStateUpdater(SearchViewModel searchViewModel, int i) {
        this.variant = i;
        this.$viewModel = searchViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ComposeStateHolder tab = (ComposeStateHolder) obj;
                // getClass() throws NullPointerException on a null argument, so it acts as a null
                // check before the tab is used.
                tab.getClass();
                SearchViewModel searchViewModel = this.$viewModel;
                // This is a reference comparison: selecting the tab that is already set leaves the
                // query, results and flags unchanged.
                if (searchViewModel.idType.getValue() != tab) {
                    searchViewModel.idType.k(null, tab);
                    searchViewModel.searchQuery.k(null, "");
                    searchViewModel.filterText.k(null, "");
                    searchViewModel.trendingUsers.j(kotlin.collections.EmptyList.INSTANCE);
                    searchViewModel.seenUserIds.clear();
                    searchViewModel.isLoading.k(null, Boolean.FALSE);
                    searchViewModel.isRefreshing.k(null, Boolean.FALSE);
                    // hasMore receives TRUE, while isLoading and isRefreshing receive FALSE.
                    searchViewModel.hasMore.k(null, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                String query = (String) obj;
                query.getClass();
                this.$viewModel.searchQuery.k(null, query);
                return Unit.INSTANCE;
            default:
                String it = (String) obj;
                it.getClass();
                SearchViewModel searchViewModel2 = this.$viewModel;
                searchViewModel2.userLinkLoading.k(null, Boolean.FALSE);
                // Only links of the form pokerx:user:<id> carry a user id
                if (!kotlin.text.u_2.p(it, "pokerx:user:", false)) {
                    // A link that fails the prefix test leads to DiscoverFriendsLoadSuspend
                    // variant 0, given the view-model scope.
                    kl.c0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(searchViewModel2), null, new DiscoverFriendsLoadSuspend(searchViewModel2, null, 0), 3);
                } else {
                    String userId = StringsKt.K(it, "pokerx:user:");
                    // An empty userId leads to variant 1 instead; only a non-empty id reaches
                    // actionRequests.
                    if (userId.length() == 0) {
                        kl.c0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(searchViewModel2), null, new DiscoverFriendsLoadSuspend(searchViewModel2, null, 1), 3);
                    } else {
                        searchViewModel2.actionRequests.j(userId);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
