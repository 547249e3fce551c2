/*
 * Turns a fixed integer id into one behaviour against a shared MainViewModel. Most ids cast the
 * single argument and update view-model state, while id 3 builds the whole navigation graph.
 * NavActionHandler is itself a function from Any? to Any?, so one instance can be passed wherever
 * such a lambda is expected, and the id set at construction picks the branch on every call. The
 * graph builder creates one ComposableRoute per AppRoute destination. It pairs each route with a
 * content lambda holding the same view model and its own index, attaches any deep links and adds
 * the route to the builder it is given. The view model is the only state these branches share,
 * read and written through its members and .value holders.
 */
package app.tournament.ui

import app.chat.ItemType
import u2.ComposableLambdas
import app.main.MainViewModel
import app.posts.CommentState
import app.provider.DefaultProviders
import provider.ActionLambda as RouteActionLambda
import app.provider.RouteContentLambda
import app.provider.ScreenKey
import app.render.ComposableRoute
import app.render.NavRegistry
import app.support.DeepLinkUri
import app.support.RouteGraphBuilder
import app.support.addDeepLink
import app.support.addRoute
import app.support.navigatorFor
import app.support.navigatorProvider
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.TournamentResult
import com.zalnemex.pokerx.data.model.UserItem
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.ui.navigation.AppRoute
import kotlin.reflect.typeOf

/**
 * Both fields are exposed as plain JVM fields without getters. Because id never changes, a given
 * instance always runs the same branch. Each branch expects its own argument type, so whoever
 * builds an instance must pair the id with the matching value, or the cast at the top of that
 * branch throws.
 */
class NavActionHandler(
    @JvmField val viewModel: MainViewModel,
    @JvmField val id: Int,
) : (Any?) -> Any? {

    // Runs the action selected by [id] against the shared view model.
    override fun invoke(o: Any?): Any? {
        // Every branch first casts o with an as cast, so a null or wrongly typed argument throws
        // before any view-model state is touched. The branches are not in numeric order (14 sits
        // after 5), which has no effect because each constant appears only once. All branches
        // return Unit, the graph-building one included, so callers never get data back.
        when (id) {
            0 -> {
                // Ids 0, 6, 12, 15 and 17 all pass the cast PostResult to showPostDetails.
                // Changing one of these branches therefore affects only the instances created with
                // that id.
                val result = o as PostResult
                viewModel.showPostDetails(result)
                return Unit
            }
            1 -> {
                val result = o as TournamentResult
                // Wraps the whole TournamentResult object in the route rather than an id.
                // buildNavGraph registers TournamentDetailsByTournamentResult with a
                // TournamentResult entry in its type map, so the two places must agree on the
                // carried type.
                viewModel.navigateTo(AppRoute.TournamentDetailsByTournamentResult(result))
                return Unit
            }
            2 -> {
                val screenKey = o as ScreenKey
                // Only the screen key's value is replaced; this branch makes no navigation call of
                // its own.
                viewModel.screenKey.value = screenKey
                return Unit
            }
            // Id 3 hands the raw argument to buildNavGraph, which requires a RouteGraphBuilder.
            3 -> return buildNavGraph(o)
            4 -> {
                // The Boolean only decides whether posts reload after the reset. With true, the
                // branch runs clearState, hides the post menu, clears its target, then calls
                // refreshPosts. With false, it stops after the clearing steps.
                val refresh = o as Boolean
                viewModel.clearState()
                // Visibility is switched off before the target is nulled, the reverse of branch
                // 14, so within this sequence the menu is never marked visible while its target is
                // null.
                viewModel.postMenuVisible.value = false
                viewModel.postMenuTarget.value = null
                if (refresh) {
                    viewModel.refreshPosts()
                }
                return Unit
            }
            5 -> {
                val refresh = o as Boolean
                // Same shape as branch 4 but for the confirm dialog and without clearState, so
                // only the dialog's own two values are reset before the optional refresh.
                viewModel.confirmDialogVisible.value = false
                viewModel.confirmDialogTarget.value = null
                if (refresh) {
                    viewModel.refreshPosts()
                }
                return Unit
            }
            14 -> {
                val result = o as PostResult
                // The target is stored before the menu is made visible. At no step of this branch
                // is the menu visible without a post to act on.
                viewModel.postMenuTarget.value = result
                viewModel.postMenuVisible.value = true
                return Unit
            }
            6 -> {
                val result = o as PostResult
                viewModel.showPostDetails(result)
                return Unit
            }
            7 -> {
                val result = o as PostResult
                // A report takes the item kind plus its id rather than the whole object. Ids 7, 9,
                // 13, 16 and 18 all report a post this way, using result.id.
                viewModel.showReport(ItemType.Post, result.id)
                return Unit
            }
            8 -> {
                val result = o as PostCommentResult
                // Comment reports use commentId, not a post id. Ids 8, 10 and 19 share this path
                // with ItemType.Comment.
                viewModel.showReport(ItemType.Comment, result.commentId)
                return Unit
            }
            9 -> {
                val result = o as PostResult
                viewModel.showReport(ItemType.Post, result.id)
                return Unit
            }
            10 -> {
                val result = o as PostCommentResult
                viewModel.showReport(ItemType.Comment, result.commentId)
                return Unit
            }
            11 -> {
                val commentState = o as CommentState
                // The CommentState is stored in feedSort exactly as received; this branch does not
                // check which state it is.
                viewModel.feedSort.value = commentState
                return Unit
            }
            12 -> {
                val result = o as PostResult
                viewModel.showPostDetails(result)
                return Unit
            }
            13 -> {
                val result = o as PostResult
                viewModel.showReport(ItemType.Post, result.id)
                return Unit
            }
            15 -> {
                val result = o as PostResult
                viewModel.showPostDetails(result)
                return Unit
            }
            16 -> {
                val result = o as PostResult
                viewModel.showReport(ItemType.Post, result.id)
                return Unit
            }
            17 -> {
                val result = o as PostResult
                viewModel.showPostDetails(result)
                return Unit
            }
            18 -> {
                val result = o as PostResult
                viewModel.showReport(ItemType.Post, result.id)
                return Unit
            }
            19 -> {
                val result = o as PostCommentResult
                viewModel.showReport(ItemType.Comment, result.commentId)
                return Unit
            }
            else -> {
                // Every id not listed above lands here, including negative values and anything
                // from 20 upward, and the argument must be a Throwable. Any other value throws on
                // this cast.
                val error = o as Throwable
                // State is cleared first and the message set afterwards. Any reset clearState
                // performs therefore cannot remove the message written two lines below.
                viewModel.clearState()
                val message = error.message
                // A Throwable's message may be null, so it is replaced with an empty string before
                // setErrorMessage is called.
                viewModel.setErrorMessage(message ?: "")
                return Unit
            }
        }
    }

    // Registers every screen destination, with its argument types and deep links.
    private fun buildNavGraph(o: Any?): Any? {
        // This cast is the only check on the argument, and every route below is added to this same
        // builder in the order written. Each destination follows one recipe. It looks up a
        // navigator for NavRegistry from the builder's provider and uses the AppRoute class as the
        // destination. It takes a map from argument types to providers and a lambda from
        // ComposableLambdas.lambdaInstance wrapping the view model and an index.
        val navGraphBuilder = o as RouteGraphBuilder

        // Main uses RouteContentLambda with index 18. The two lambda classes each keep their own
        // set of indexes: 20 appears once in each, for the tournament details and preflop chart
        // routes. An index is therefore only meaningful together with its class.
        val mainRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.Main::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(924867680, RouteContentLambda(viewModel, 18)),
        )
        // The list is empty, so this loop attaches no deep link. Routes that do have links use the
        // same loop over a one-element list.
        for (deepLink in emptyList<DeepLinkUri>()) mainRoute.addDeepLink(deepLink)
        // Links are attached before the route is handed to addRoute, and every destination in this
        // method keeps that order.
        navGraphBuilder.addRoute(mainRoute)

        val tournamentsRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.Tournaments::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(1654453897, RouteActionLambda(viewModel, 2)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) tournamentsRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(tournamentsRoute)

        // The pattern has a single placeholder, tournamentID, as its last path segment.
        val tournamentDetailsLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/tournaments/{tournamentID}"))
        val tournamentDetailsRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.TournamentDetailsByID::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-617013848, RouteActionLambda(viewModel, 20)),
        )
        for (deepLink in tournamentDetailsLinks) tournamentDetailsRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(tournamentDetailsRoute)

        // This is the first route with a non-empty type map. It pairs typeOf<TournamentResult>()
        // with the provider from DefaultProviders.tournamentNavType(). Branch 1 of invoke
        // navigates here with the whole result object.
        val tournamentResultRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.TournamentDetailsByTournamentResult::class,
            mapOf(typeOf<TournamentResult>() to DefaultProviders.tournamentNavType()),
            ComposableLambdas.lambdaInstance(1406485703, RouteContentLambda(viewModel, 1)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) tournamentResultRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(tournamentResultRoute)

        // Two placeholders, tournamentID then eventID, extend the tournament details pattern above
        // with an events segment.
        val tournamentEventLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/tournaments/{tournamentID}/events/{eventID}"))
        val tournamentEventRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.TournamentDetailsByIDAndEventID::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-864982042, RouteContentLambda(viewModel, 16)),
        )
        for (deepLink in tournamentEventLinks) tournamentEventRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(tournamentEventRoute)

        // A fixed pattern with no placeholder. The next route's pattern is this one plus a
        // selectedHandID segment.
        val pokerAiLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/ai-coach"))
        val pokerAiRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.PokerAI::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(1158517509, RouteContentLambda(viewModel, 17)),
        )
        for (deepLink in pokerAiLinks) pokerAiRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(pokerAiRoute)

        // Same base path as the previous route with one extra selectedHandID segment, giving the
        // hand-specific PokerAI route its own link.
        val pokerAiHandLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/ai-coach/{selectedHandID}"))
        val pokerAiHandRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.PokerAIWithSelectedHandID::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1112950236, RouteContentLambda(viewModel, 19)),
        )
        for (deepLink in pokerAiHandLinks) pokerAiHandRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(pokerAiHandRoute)

        // The preflop chart, session tracker and odds calculator routes each get a fixed pattern
        // with no placeholders.
        val preflopChartLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/preflop-chart"))
        val preflopChartRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.PreflopChart::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(910549315, RouteContentLambda(viewModel, 20)),
        )
        for (deepLink in preflopChartLinks) preflopChartRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(preflopChartRoute)

        val sessionTrackerLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/session-tracker"))
        val sessionTrackerRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.SessionTracker::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1360918430, RouteContentLambda(viewModel, 21)),
        )
        for (deepLink in sessionTrackerLinks) sessionTrackerRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(sessionTrackerRoute)

        val oddsCalculatorLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/odds-calculator"))
        // From here the routes switch to RouteActionLambda. The indexes run 0, 1, 3 and then
        // upward, because 2 is already used by the Tournaments route.
        val oddsCalculatorRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.OddsCalculator::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(662581121, RouteActionLambda(viewModel, 0)),
        )
        for (deepLink in oddsCalculatorLinks) oddsCalculatorRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(oddsCalculatorRoute)

        val welroBexLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/hand-recorder"))
        val welroBexRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.WelroBex::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-2140844045, RouteActionLambda(viewModel, 1)),
        )
        for (deepLink in welroBexLinks) welroBexRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(welroBexRoute)

        // As with the PokerAI pair, the hand-specific WelroBex pattern is the base WelroBex
        // pattern plus a selectedHandID segment.
        val welroBexHandLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/hand-recorder/{selectedHandID}"))
        val welroBexHandRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.WelroBexWithSelectedHandID::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-117344494, RouteActionLambda(viewModel, 3)),
        )
        for (deepLink in welroBexHandLinks) welroBexHandRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(welroBexHandRoute)

        // UserProfileByID gets a link with a userID placeholder, while the two object-carrying
        // profile routes that follow get none.
        val userProfileLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/users/{userID}"))
        val userProfileRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.UserProfileByID::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(1906155057, RouteActionLambda(viewModel, 4)),
        )
        for (deepLink in userProfileLinks) userProfileRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(userProfileRoute)

        // UserResult is paired with DefaultProviders.nullOwner here, and UserItem with
        // defaultRouter in the next route. Each profile route that carries an object therefore has
        // its own single type entry.
        val userResultRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.UserProfileByUserResult::class,
            mapOf(typeOf<UserResult>() to DefaultProviders.nullOwner),
            ComposableLambdas.lambdaInstance(-365312688, RouteActionLambda(viewModel, 5)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) userResultRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(userResultRoute)

        val userItemRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.UserProfileByUserItem::class,
            mapOf(typeOf<UserItem>() to DefaultProviders.defaultRouter),
            ComposableLambdas.lambdaInstance(1658186863, RouteActionLambda(viewModel, 6)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) userItemRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(userItemRoute)

        // From UserFollows through EditProfileGender, the RouteActionLambda indexes run 7 to 15 in
        // order, one per route, and none of these routes has deep links.
        val userFollowsRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.UserFollows::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-613280882, RouteActionLambda(viewModel, 7)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) userFollowsRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(userFollowsRoute)

        val editProfileRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.EditProfile::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(1410218669, RouteActionLambda(viewModel, 8)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) editProfileRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(editProfileRoute)

        val editAvatarRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.EditProfileAvatar::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-861249076, RouteActionLambda(viewModel, 9)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) editAvatarRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(editAvatarRoute)

        val editCoverRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.EditProfileCover::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(1162250475, RouteActionLambda(viewModel, 10)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) editCoverRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(editCoverRoute)

        val editNameRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.EditProfileName::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1109217270, RouteActionLambda(viewModel, 11)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) editNameRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(editNameRoute)

        val editPokerXIdRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.EditProfilePokerXID::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(458099892, RouteActionLambda(viewModel, 12)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) editPokerXIdRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(editPokerXIdRoute)

        val editBioRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.EditProfileBio::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1813367853, RouteActionLambda(viewModel, 13)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) editBioRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(editBioRoute)

        val editCountryRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.EditProfileCountry::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(210131698, RouteActionLambda(viewModel, 14)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) editCountryRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(editCountryRoute)

        val editGenderRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.EditProfileGender::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-2061336047, RouteActionLambda(viewModel, 15)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) editGenderRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(editGenderRoute)

        // The pattern's only placeholder is postID. Its object-carrying counterpart below has no
        // link.
        val postDetailsLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/posts/{postID}"))
        val postDetailsRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.PostDetailsByID::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-37836496, RouteActionLambda(viewModel, 16)),
        )
        for (deepLink in postDetailsLinks) postDetailsRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(postDetailsRoute)

        // PostResult is paired with DefaultProviders.defaultScope. The combined comment-and-post
        // route further down reuses that same provider for PostResult.
        val postResultRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.PostDetailsByPostResult::class,
            mapOf(typeOf<PostResult>() to DefaultProviders.defaultScope),
            ComposableLambdas.lambdaInstance(1985663055, RouteActionLambda(viewModel, 17)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) postResultRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(postResultRoute)

        val commentDetailsLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/comments/{commentID}"))
        val commentDetailsRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.CommentDetailsByID::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-285804690, RouteActionLambda(viewModel, 18)),
        )
        for (deepLink in commentDetailsLinks) commentDetailsRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(commentDetailsRoute)

        // Read once and reused by both routes that carry a PostCommentResult. The single-comment
        // and comment-plus-post routes therefore pair that type with the same value.
        val commentNavType = DefaultProviders.defaultHandler
        val commentResultRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.CommentDetailsByCommentResult::class,
            mapOf(typeOf<PostCommentResult>() to commentNavType),
            ComposableLambdas.lambdaInstance(1737694861, RouteActionLambda(viewModel, 19)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) commentResultRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(commentResultRoute)

        // The only route in this graph whose map has two entries, one for each object type it
        // carries. Its PostResult entry matches the one used by PostDetailsByPostResult.
        val commentAndPostRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.CommentDetailsByCommentResultAndPostResult::class,
            mapOf(
                typeOf<PostCommentResult>() to commentNavType,
                typeOf<PostResult>() to DefaultProviders.defaultScope,
            ),
            ComposableLambdas.lambdaInstance(-533772884, RouteActionLambda(viewModel, 21)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) commentAndPostRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(commentAndPostRoute)

        // Search through HelpCenter take RouteActionLambda indexes 22 to 29 in order, and none of
        // them has deep links.
        val searchRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.Search::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(1489726667, RouteActionLambda(viewModel, 22)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) searchRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(searchRoute)

        val discoverFriendsRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.DiscoverFriends::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1237923467, RouteActionLambda(viewModel, 23)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) discoverFriendsRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(discoverFriendsRoute)

        val activitiesRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.Activities::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(785576084, RouteActionLambda(viewModel, 24)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) activitiesRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(activitiesRoute)

        val conversationsRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.Conversations::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1485891661, RouteActionLambda(viewModel, 25)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) conversationsRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(conversationsRoute)

        val chatRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.Chat::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(537607890, RouteActionLambda(viewModel, 26)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) chatRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(chatRoute)

        val bookmarksRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.Bookmarks::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1733859855, RouteActionLambda(viewModel, 27)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) bookmarksRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(bookmarksRoute)

        val reportRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.Report::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(289639696, RouteActionLambda(viewModel, 28)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) reportRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(reportRoute)

        val helpCenterRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.HelpCenter::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1981828049, RouteActionLambda(viewModel, 29)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) helpCenterRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(helpCenterRoute)

        // From Settings onward the routes use RouteContentLambda again, with index 0 here and then
        // 2 to 15 in order. Index 1 is already taken by the TournamentResult route above.
        val settingsRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.Settings::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(41671502, RouteContentLambda(viewModel, 0)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) settingsRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(settingsRoute)

        val settingsAccountRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.SettingsAccount::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(2065171053, RouteContentLambda(viewModel, 2)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) settingsAccountRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(settingsAccountRoute)

        val settingsPhoneRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.SettingsAccountPhone::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-206296692, RouteContentLambda(viewModel, 3)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) settingsPhoneRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(settingsPhoneRoute)

        val settingsEmailRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.SettingsAccountEmail::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(1361020470, RouteContentLambda(viewModel, 4)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) settingsEmailRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(settingsEmailRoute)

        val settingsPasswordRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.SettingsAccountPassword::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-910447275, RouteContentLambda(viewModel, 5)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) settingsPasswordRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(settingsPasswordRoute)

        val settingsDateOfBirthRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.SettingsAccountDateOfBirth::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(1113052276, RouteContentLambda(viewModel, 6)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) settingsDateOfBirthRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(settingsDateOfBirthRoute)

        val settingsLanguageRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.SettingsLanguage::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1158415469, RouteContentLambda(viewModel, 7)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) settingsLanguageRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(settingsLanguageRoute)

        val settingsNotificationsRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.SettingsNotifications::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(865084082, RouteContentLambda(viewModel, 8)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) settingsNotificationsRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(settingsNotificationsRoute)

        val settingsPrivacyRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.SettingsPrivacy::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1406383663, RouteContentLambda(viewModel, 9)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) settingsPrivacyRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(settingsPrivacyRoute)

        // The subscription route is the only settings route with a deep link, and its pattern is a
        // fixed path with no placeholders.
        val subscriptionLinks = listOf(DeepLinkUri("https://www.cardroom.example/links/subscriptions/success"))
        val subscriptionRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.SettingsSubscription::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(617115888, RouteContentLambda(viewModel, 10)),
        )
        for (deepLink in subscriptionLinks) subscriptionRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(subscriptionRoute)

        val applyInfluencerRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.ApplyInfluencer::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1654351857, RouteContentLambda(viewModel, 11)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) applyInfluencerRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(applyInfluencerRoute)

        val aboutUsRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.AboutUs::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(369147694, RouteContentLambda(viewModel, 12)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) aboutUsRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(aboutUsRoute)

        val termsOfUseRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.TermsOfUse::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-1902320051, RouteContentLambda(viewModel, 13)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) termsOfUseRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(termsOfUseRoute)

        val communityGuidelinesRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.CommunityGuidelines::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(-335002889, RouteContentLambda(viewModel, 14)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) communityGuidelinesRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(communityGuidelinesRoute)

        val privacyPolicyRoute = ComposableRoute(
            navGraphBuilder.navigatorProvider.navigatorFor(NavRegistry::class.java),
            AppRoute.PrivacyPolicy::class,
            emptyMap(),
            ComposableLambdas.lambdaInstance(1688496662, RouteContentLambda(viewModel, 15)),
        )
        for (deepLink in emptyList<DeepLinkUri>()) privacyPolicyRoute.addDeepLink(deepLink)
        navGraphBuilder.addRoute(privacyPolicyRoute)

        // This Unit is what invoke returns for id 3.
        return Unit
    }
}
