/*
 * Function1 that fills a LazyListScope from values captured during composition. When the list has
 * entries or showEmpty is false, it passes statusTextLambda to k1.g_2.p and gives lazyListScope.q
 * the list size, an ItemFactory, a ListItemAccessor and a SessionRowContent lambda for each index.
 * It then passes a ListSectionContent lambda built from showHeader, showFooter, the list and the
 * view model. Otherwise it passes only an AuthContentComposable bound to the tab state. Nothing is
 * kept between calls.
 */
package app.profile;

import app.auth.AuthContentComposable;
import app.lists.ItemFactory;
import app.main.MainViewModel;
import app.sessiontracker2.SessionRowContent;
import app.tournament.ui.ListItemAccessor;
import app.tournament.ui.ListSectionContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class TabContentCallback implements Function1 {
    public final List items;
    public final boolean showEmpty;
    public final MutableState tabState;
    /**
     * Despite its name, this field holds the ProfileFollowViewModel, and profile holds the
     * MainViewModel.
     */
    public final ProfileFollowViewModel selectedTab;
    public final String title;
    public final MainViewModel profile;
    public final boolean showHeader;
    public final boolean showFooter;

    public TabContentCallback(List list, boolean showEmpty, MutableState mutableState, ProfileFollowViewModel profileFollowViewModel, String title, MainViewModel mainViewModel, boolean showHeader, boolean showFooter) {
        this.items = list;
        this.showEmpty = showEmpty;
        this.tabState = mutableState;
        this.selectedTab = profileFollowViewModel;
        this.title = title;
        this.profile = mainViewModel;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // getClass() makes a null scope fail here with NullPointerException.
        lazyListScope.getClass();

        List list = this.items;
        // For example, an empty list with showEmpty true takes the else branch. An empty list with
        // showEmpty false still takes this branch, and size 0 is passed to q.
        if (!list.isEmpty() || !this.showEmpty) {
            k1.g_2.p(lazyListScope, null, ProfileScreenKt.statusTextLambda, 3);
            // The list goes to SessionRowContent twice, together with the view model, the user id
            // string and the main view model, as variant 4.
            lazyListScope.q(
                    list.size(),
                    new ItemFactory(19, new p9.z(2), list),
                    new ListItemAccessor(12, list),
                    new u2.c_2(new SessionRowContent(list, this.selectedTab, this.title, this.profile, list, 4), true, 802480018)
            );
            k1.g_2.p(lazyListScope, null, new u2.c_2(new ListSectionContent(this.showHeader, list, this.selectedTab, this.showFooter, 1), true, -1359751861), 3);
        } else {
            // AuthContentComposable variant 2 receives the MutableState itself, not its current
            // value.
            AuthContentComposable authContentComposable = new AuthContentComposable(this.tabState, 2);
            k1.g_2.p(lazyListScope, null, new u2.c_2(authContentComposable, true, -1998397493), 3);
        }
        return Unit.INSTANCE;
    }
}
