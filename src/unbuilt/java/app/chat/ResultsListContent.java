/*
 * Fills a lazy list with search results: a "results_header" item showing $headerTitle always comes
 * first, then the rows of the tab picked by $activeTab's ordinal, 0 for posts and 1 for users.
 * Each tab shows either a single empty-state item or one item per result, followed by a
 * loading-more item while more are being fetched. Posts rows get $visible and users rows get
 * $viewer, and both receive the query, view model, has-more flag and load-more callback.
 */
package app.chat;

import app.tournament.ui.ListItemAccessor;
import app.keys.KeyedItems;
import androidx.compose.runtime.internal.ComposableLambda;
import app.lazy.LazyListContent;
import app.main.MainViewModel;
import app.welvaro.PostCardSetting;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ResultsListContent implements Function1 {
    public final SearchTab $activeTab;
    public final List $posts;
    public final boolean $emptyPostsState;
    public final boolean $hasMorePosts;
    public final boolean $loadingMorePosts;
    public final PostCardSetting $visible;
    public final String $query;
    public final MainViewModel $viewModel;
    public final Function0 $onLoadMorePosts;
    public final List $users;
    public final boolean $emptyUsersState;
    public final boolean $hasMoreUsers;
    public final boolean $loadingMoreUsers;
    public final Function0 $onLoadMoreUsers;
    public final Function2 $viewer;
    public final String $headerTitle;

    /**
     * Parameters come as the posts fields with the setting, query, view model and posts callback,
     * then the users fields, the viewer and the title.
     */
    public ResultsListContent(SearchTab searchTab, List list, boolean z, boolean z2, boolean z3, PostCardSetting postCardSetting, String str, MainViewModel mainViewModel, Function0 function0, List list2, boolean z4, boolean z5, boolean z6, Function0 function02, Function2 function2, String str2) {
        this.$activeTab = searchTab;
        this.$posts = list;
        this.$emptyPostsState = z;
        this.$hasMorePosts = z2;
        this.$loadingMorePosts = z3;
        this.$visible = postCardSetting;
        this.$query = str;
        this.$viewModel = mainViewModel;
        this.$onLoadMorePosts = function0;
        this.$users = list2;
        this.$emptyUsersState = z4;
        this.$hasMoreUsers = z5;
        this.$loadingMoreUsers = z6;
        this.$onLoadMoreUsers = function02;
        this.$viewer = function2;
        this.$headerTitle = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListContent content = (LazyListContent) obj;
        content.getClass();
        composables.SearchResultContent searchResultContent = new composables.SearchResultContent(this.$headerTitle, 2);
        LazyListContent.item(content, "results_header", ComposableLambdaKt.composableLambdaInstance(-1836329754, true, searchResultContent), 2);
        int ordinal = this.$activeTab.ordinal();
        String str = this.$query;
        MainViewModel mainViewModel = this.$viewModel;
        // For any other ordinal the header has already been added; the method then calls the a_2
        // method and returns null rather than Unit.
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Only the posts and users tabs exist
                me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                return null;
            }
            List list2 = this.$users;
            // The empty-state item needs both an empty list and $emptyUsersState; an empty list
            // with the flag false takes the else branch, adding zero rows and possibly the loading
            // item.
            if (list2.isEmpty() && this.$emptyUsersState) {
                LazyListContent.item(content, "empty_users", CommentDetailsScreen.emptyUsersContent, 2);
            } else {
                ContentState contentState2 = new ContentState(11);
                int size2 = list2.size();
                KeyedItems keyedItems2 = new KeyedItems(15, contentState2, list2);
                ListItemAccessor listItemAccessor2 = new ListItemAccessor(10, list2);
                ResultItemContent itemContent2 = new ResultItemContent(list2, this.$viewer, str, mainViewModel, list2, this.$hasMoreUsers, this.$onLoadMoreUsers, 1);
                // items receives the count, two per-index helpers built over the list, and the row
                // content, to which the list is passed twice.
                content.items(size2, keyedItems2, listItemAccessor2, ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent2));
                // The loading item goes after the last user row, so it appears only at the end of
                // the list and only while $loadingMoreUsers is true.
                if (this.$loadingMoreUsers) {
                    LazyListContent.item(content, "loading_more_users", CommentDetailsScreen.loadingMoreUsersContent, 2);
                }
            }
        } else {
            List list = this.$posts;
            // Posts follow the same rule: the empty item appears only when the list is empty and
            // $emptyPostsState is true.
            if (list.isEmpty() && this.$emptyPostsState) {
                LazyListContent.item(content, "empty_posts", CommentDetailsScreen.emptyPostsContent, 2);
            } else {
                ContentState contentState = new ContentState(14);
                int size = list.size();
                KeyedItems keyedItems = new KeyedItems(14, contentState, list);
                ListItemAccessor listItemAccessor = new ListItemAccessor(9, list);
                ResultItemContent itemContent = new ResultItemContent(list, this.$visible, str, mainViewModel, list, this.$hasMorePosts, this.$onLoadMorePosts, 0);
                content.items(size, keyedItems, listItemAccessor, ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
                if (this.$loadingMorePosts) {
                    LazyListContent.item(content, "loading_more_posts", CommentDetailsScreen.loadingMorePostsContent, 2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
