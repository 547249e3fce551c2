/*
 * Builds navigation click handlers. Invoking one runs a stored action and then sends a fixed route
 * object to MainViewModel.navigate. The route is chosen only by variant, so one class serves every
 * menu entry listed, and each instance always goes to the same destination.
 */
package app.ui.profile;

import app.main.MainViewModel;

import com.zalnemex.pokerx.ui.navigation.AppRoute$Activities;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Bookmarks;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Conversations;
import com.zalnemex.pokerx.ui.navigation.AppRoute$DiscoverFriends;
import com.zalnemex.pokerx.ui.navigation.AppRoute$WelroBex;
import com.zalnemex.pokerx.ui.navigation.AppRoute$HelpCenter;
import com.zalnemex.pokerx.ui.navigation.AppRoute$OddsCalculator;
import com.zalnemex.pokerx.ui.navigation.AppRoute$PokerAI;
import com.zalnemex.pokerx.ui.navigation.AppRoute$PreflopChart;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SessionTracker;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteNavigationAction implements Function0 {
    public final int variant;
    /**
     * Called first in every branch, before navigation, so it must be non-null for every variant.
     */
    public final Function0 action;
    /**
     * Receives the route singleton. The class keeps no other mutable state.
     */
    public final MainViewModel navigator;

    /**
     * The variant is the last constructor argument but decides everything invoke does, and it
     * stays fixed for the life of the instance.
     */
    public RouteNavigationAction(Function0 action, MainViewModel navigator, int variant) {
        this.variant = variant;
        this.action = action;
        this.navigator = navigator;
    }

    /**
     * Returns Unit in every branch. Callers get no indication of which route was taken.
     */
    @Override
    public final Object invoke() {
        // Variants 0 to 9 map to fixed routes in this order: SessionTracker, PreflopChart,
        // PokerAI, OddsCalculator, WelroBex, Bookmarks, Activities, Conversations, HelpCenter,
        // Settings. Any other value, negatives included, opens DiscoverFriends.
        switch (variant) {
            case 0: {
                // The call order is the same in every branch: the action runs first, then navigate
                // is called with the route's INSTANCE singleton.
                this.action.invoke();
                // Routes are singleton objects, so no arguments travel with them. The destination
                // screen gets only the route itself.
                var routeSessionTracker = AppRoute$SessionTracker.INSTANCE;
                this.navigator.navigate(routeSessionTracker);
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                var routePreflopChart = AppRoute$PreflopChart.INSTANCE;
                this.navigator.navigate(routePreflopChart);
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                var routePokerAI = AppRoute$PokerAI.INSTANCE;
                this.navigator.navigate(routePokerAI);
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                var routeOddsCalculator = AppRoute$OddsCalculator.INSTANCE;
                this.navigator.navigate(routeOddsCalculator);
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.invoke();
                var routeWelroBex = AppRoute$WelroBex.INSTANCE;
                this.navigator.navigate(routeWelroBex);
                return Unit.INSTANCE;
            }
            case 5: {
                this.action.invoke();
                var routeBookmarks = AppRoute$Bookmarks.INSTANCE;
                this.navigator.navigate(routeBookmarks);
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.invoke();
                var routeActivities = AppRoute$Activities.INSTANCE;
                this.navigator.navigate(routeActivities);
                return Unit.INSTANCE;
            }
            case 7: {
                this.action.invoke();
                var routeConversations = AppRoute$Conversations.INSTANCE;
                this.navigator.navigate(routeConversations);
                return Unit.INSTANCE;
            }
            case 8: {
                this.action.invoke();
                var routeHelpCenter = AppRoute$HelpCenter.INSTANCE;
                this.navigator.navigate(routeHelpCenter);
                return Unit.INSTANCE;
            }
            case 9: {
                this.action.invoke();
                var routeSettings = AppRoute$Settings.INSTANCE;
                this.navigator.navigate(routeSettings);
                return Unit.INSTANCE;
            }
            // For example, variant 10 and variant -1 both reach this branch and open
            // DiscoverFriends.
            default: {
                this.action.invoke();
                var routeDiscoverFriends = AppRoute$DiscoverFriends.INSTANCE;
                this.navigator.navigate(routeDiscoverFriends);
                return Unit.INSTANCE;
            }
        }
    }
}
