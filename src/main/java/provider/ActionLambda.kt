package provider

import androidx.navigation.toRoute
import animation.NavEntryScope
import app.chat.ActivitiesScreen
import app.chat.CommentDetailsScreen
import app.chat.ConversationScreen
import app.posts.ByPostId
import app.posts.ByPostResult
import app.posts.PostDetailsScreen
import app.provider.compose
import com.zalnemex.pokerx.ui.navigation.AppRoute
import app.main.MainViewModel
import app.support.NavBackStackEntry
import androidx.compose.runtime.Composer
import app.welrobex.ui.WelroBexComposables

/**
 * Function4 body for one navigation destination; routeIndex picks the screen and navigator is
 * passed to every screen.
 */
class ActionLambda(
    @JvmField val navigator: MainViewModel,
    @JvmField val routeIndex: Int,
) : Function4<NavEntryScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        entryScope: NavEntryScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        compositionKey: Int
    ) {
        // The main graph's RouteActionLambda (NavActionHandler id 3), route by route: 0 OddsCalculator,
        // 1 WelroBex, 2 Tournaments, 3 WelroBexWithSelectedHandID, 4-6 UserProfileBy*, 7 UserFollows,
        // 8-15 EditProfile*, 16-17 PostDetailsBy*, 18-19 CommentDetailsBy*, 20 TournamentDetailsByID,
        // 21 CommentDetailsByCommentResultAndPostResult, 22 Search, 23 DiscoverFriends, 24 Activities,
        // 25 Conversations, 26 Chat, 27 Bookmarks, 28 Report, 29 HelpCenter (else). Each case waits in
        // src/unbuilt/java/provider/ActionLambda.kt until its screen builds, and moves here in order.
        when (routeIndex) {
            1 -> compose(composer) { WelroBexComposables.WelroBexScreen(navigator, null, null) }
            3 -> {
                val route = backStackEntry.toRoute<AppRoute.WelroBexWithSelectedHandID>()
                compose(composer) { WelroBexComposables.WelroBexScreen(navigator, route.selectedHandID, null) }
            }

            16 -> {
                val route = backStackEntry.toRoute<AppRoute.PostDetailsByID>()
                // Post details loaded by id, while case 17 passes an already-loaded post result.
                val source = ByPostId(route.postID)
                compose(composer) { PostDetailsScreen(navigator, source) }
            }

            17 -> {
                val route = backStackEntry.toRoute<AppRoute.PostDetailsByPostResult>()
                val source = ByPostResult(route.post)
                compose(composer) { PostDetailsScreen(navigator, source) }
            }

            24 -> compose(composer) { ActivitiesScreen(navigator) }

            25 -> compose(composer) { ConversationScreen(navigator) }

            26 -> compose(composer) { CommentDetailsScreen.ConversationsScreen(navigator) }
        }
        return Unit
    }
}
