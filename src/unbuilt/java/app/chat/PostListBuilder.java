/*
 * Builds the content of a lazy list. It first hands CommentDetailsScreen.captionStyle to k1.g_2.p,
 * then either hands CommentDetailsScreen.LocalChatShapes to it or passes the post count, item
 * factory, accessor and a wrapped PostListItem to the scope's q, followed by a footer built from
 * footerState. PostListItem gets the list snapshot, size, title, callbacks, view models and the
 * live states it checks.
 */
package app.chat;

import app.main.MainViewModel;
import app.main.UpdateDialogContent;
import app.tournament.ui.ListItemAccessor;
import app.ui.lists.ItemFactory;
import app.ui.profile.ComposeLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PostListBuilder implements Function1 {
    public final State $postsState;
    public final State $emptyState;
    public final float $size;
    public final String $title;
    public final MainViewModel $viewModel;
    public final Function1 $onClick;
    public final Function1 $onAction;
    public final UserListViewModel2 $listViewModel;
    public final State $canLoadMoreState;
    public final State $footerState;

    /**
     * Constructor order maps mutableState to the posts, mutableState2 to the empty flag,
     * mutableState3 to the can-load-more flag and mutableState4 to the footer.
     */
    public PostListBuilder(MutableState mutableState, MutableState mutableState2, float f, String str, MainViewModel mainViewModel, Function1 function1, Function1 function12, UserListViewModel2 userListViewModel2, MutableState mutableState3, MutableState mutableState4) {
        this.$postsState = mutableState;
        this.$emptyState = mutableState2;
        this.$size = f;
        this.$title = str;
        this.$viewModel = mainViewModel;
        this.$onClick = function1;
        this.$onAction = function12;
        this.$listViewModel = userListViewModel2;
        this.$canLoadMoreState = mutableState3;
        this.$footerState = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        lazyListScope.getClass();
        k1.g_2.p(lazyListScope, null, CommentDetailsScreen.captionStyle, 3);
        State state = this.$postsState;
        // Both conditions are needed. An empty list with the empty flag false takes the else
        // branch, passes size 0 and still builds the footer.
        if (((List) state.getValue()).isEmpty() && ((Boolean) this.$emptyState.getValue()).booleanValue()) {
            k1.g_2.p(lazyListScope, null, CommentDetailsScreen.LocalChatShapes, 3);
        } else {
            // The list is read once and shared by ItemFactory, ListItemAccessor and PostListItem,
            // so all three see the same snapshot. PostListItem still receives the State for its
            // last-index check.
            List list = (List) state.getValue();
            ComposeLambda composeLambda = new ComposeLambda('\0', 25);
            int size = list.size();
            ItemFactory itemFactory = new ItemFactory(12, composeLambda, list);
            ListItemAccessor listItemAccessor = new ListItemAccessor(7, list);
            PostListItem postListItem = new PostListItem(list, this.$size, this.$title, this.$viewModel, this.$onClick, this.$onAction, this.$listViewModel, state, this.$canLoadMoreState);
            lazyListScope.q(size, itemFactory, listItemAccessor, new u2.c_2(postListItem, true, 2039820996));
            // footerState goes to UpdateDialogContent with id 1 and is wrapped through u2.c_2 like
            // the rows.
            UpdateDialogContent updateDialogContent = new UpdateDialogContent(this.$footerState, 1);
            k1.g_2.p(lazyListScope, null, new u2.c_2(updateDialogContent, true, 618253923), 3);
        }
        return Unit.INSTANCE;
    }
}
