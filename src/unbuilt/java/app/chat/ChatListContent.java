/*
 * Builds the LazyColumn content of a chat list from Compose states and a ChatViewModel. Each
 * invoke may first add a "load_earlier" row that runs a UiLambda on the view model, then registers
 * one item per message in the current list, with key and content-type lookups over that list and a
 * ChatMessageRow as the row content.
 */
package app.chat;

import java.util.List;

import ab.ItemFactory;
import app.dispatch.UiLambda;
import app.main.MainViewModel;
import app.tournament.ui.ListItemAccessor;
import app.ui.profile.ComposeLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Lambda object for LazyColumn content
public final class ChatListContent implements Function1 {
    public final State hasMoreItems;
    public final State isLoading;
    public final ChatViewModel viewModel;
    public final MutableState items;
    public final String query;
    public final String sort;
    public final String filter;
    public final MainViewModel listState;
    public final MutableState pagingState;
    public final State errorState;

    public ChatListContent(MutableState hasMoreItems, MutableState isLoading, ChatViewModel viewModel, MutableState items, String query, String sort, String filter, MainViewModel listState, MutableState pagingState, MutableState errorState) {
        this.hasMoreItems = hasMoreItems;
        this.isLoading = isLoading;
        this.viewModel = viewModel;
        this.items = items;
        this.query = query;
        this.sort = sort;
        this.filter = filter;
        this.listState = listState;
        this.pagingState = pagingState;
        this.errorState = errorState;
    }


    @Override
    public final Object invoke(Object param) {
        androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) param;
        $this$LazyColumn.getClass();

        // Read at invoke time; a null in either state throws on unboxing.
        boolean hasMore = (Boolean) this.hasMoreItems.getValue();
        final ChatViewModel vm = this.viewModel;
        // Show the "load earlier" item while more items exist and none are loading
        if (hasMore && !(Boolean) this.isLoading.getValue()) {
            UiLambda refreshChatCallback = new UiLambda(vm, 10);
            k1.g_2.p($this$LazyColumn, "load_earlier", new u2.c_2(refreshChatCallback, true, -1252728325), 2);
        }

        MutableState list = this.items;
        // One snapshot of the list feeds the count, the key lookup, the content-type lookup and
        // the row content, so all four agree on indexes within this invoke; an empty list adds no
        // message rows.
        List messages = (List) list.getValue();
        ComposeLambda keyProvider = new ComposeLambda((char) 0, 27);
        int itemCount = messages.size();
        ItemFactory itemContentType = new ItemFactory(13, keyProvider, messages);
        ListItemAccessor itemKey = new ListItemAccessor(8, messages);
        // The row content also gets the items state itself along with the snapshot, plus the three
        // strings, the view model and the other states.
        ChatMessageRow itemContent = new ChatMessageRow(messages, this.query, this.sort, this.filter, this.viewModel, this.listState, this.items, this.pagingState, this.errorState);
        u2.c_2 itemContentLambda = new u2.c_2(itemContent, true, 2039820996);
        $this$LazyColumn.q(itemCount, itemContentType, itemKey, itemContentLambda);
        return Unit.INSTANCE;
    }
}
