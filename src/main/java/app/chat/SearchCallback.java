/*
 * Maps a small int code to one SearchViewModel action so it can be handed out as a no-argument
 * callback: 0 and 1 call loadPosts and loadUsers with false, 2 calls setLoading(true), and 3, 5
 * and any other value call setLoading(false).
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchCallback implements Function0 {
    public final int variant;
    public final SearchViewModel viewModel;

    public SearchCallback(SearchViewModel searchViewModel, int i) {
        this.variant = i;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.loadPosts(false);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.loadUsers(false);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setLoading(true);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setLoading(false);
                return Unit.INSTANCE;
            case 4:
                SearchViewModel searchViewModel = this.viewModel;
                // Code 4 resets the history state, removes the "search_history" key from
                // preferences with apply, which writes asynchronously, then calls
                // setLoading(false).
                searchViewModel.searchHistoryState.setValue(kotlin.collections.g0_2.d);
                searchViewModel.preferences.prefs.edit().remove("search_history").apply();
                searchViewModel.setLoading(false);
                return Unit.INSTANCE;
            default:
                this.viewModel.setLoading(false);
                return Unit.INSTANCE;
        }
    }
}
