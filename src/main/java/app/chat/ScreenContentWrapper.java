/*
 * Re-invokes SearchScreensKt.searchContent with every argument captured at construction, so the
 * composer can rerun the search screen body by itself. It carries the active tab, the post and
 * user lists with their expand, empty and has-more flags, plus padding, subtitle, view model and
 * the retry, load-more and data callbacks.
 */
package app.chat;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.main.MainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final SearchTab $activeTab;
    public final String $channel;
    public final int $$changed;
    public final Function2 $data;
    public final boolean $emptyPostsState;
    public final boolean $emptyUsersState;
    public final boolean $expandPosts;
    public final boolean $expandUsers;
    public final boolean $hasMorePosts;
    public final boolean $hasMoreUsers;
    public final Function1 $kind;
    public final Function0 $onLoadMore;
    public final Function0 $onRetry;
    public final float $padding;
    public final List $posts;
    public final MainViewModel $screen;
    public final String $subtitle;
    public final List $users;

    /**
     * The first int, i, is not stored; only i2 becomes $$changed. function0 is kept as $onRetry
     * and function03 as $onLoadMore.
     */
    public ScreenContentWrapper(SearchTab searchTab, Function1 function1, String str, List list, List list2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, float f, String str2, MainViewModel mainViewModel, Function0 function0, Function0 function03, Function2 function2, int i, int i2) {
        this.$activeTab = searchTab;
        this.$kind = function1;
        this.$channel = str;
        this.$posts = list;
        this.$users = list2;
        this.$expandPosts = z;
        this.$emptyPostsState = z2;
        this.$hasMorePosts = z3;
        this.$expandUsers = z4;
        this.$emptyUsersState = z5;
        this.$hasMoreUsers = z6;
        this.$padding = f;
        this.$subtitle = str2;
        this.$screen = mainViewModel;
        this.$onRetry = function0;
        this.$onLoadMore = function03;
        this.$data = function2;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The first flags word is always built from 1 and ignores $$changed, which feeds only the
        // second word.
        SearchScreensKt.searchContent(this.$activeTab, this.$kind, this.$channel, this.$posts, this.$users, this.$expandPosts, this.$emptyPostsState, this.$hasMorePosts, this.$expandUsers, this.$emptyUsersState, this.$hasMoreUsers, this.$padding, this.$subtitle, this.$screen, this.$onRetry, this.$onLoadMore, this.$data, composer, ComposeUpdater.updateChangedFlags(1), ComposeUpdater.updateChangedFlags(this.$$changed));
        return Unit.INSTANCE;
    }
}
