package provider

import androidx.navigation.toRoute
import animation.NavEntryScope
import app.chat.ActivitiesScreen
import app.chat.BookmarksScreenKt
import app.chat.CommentDetailsScreen
import chat.ByCommentId
import app.chat.ByCommentResult
import app.chat.ByCommentResultAndPostResult
import app.chat.ConversationScreen
import app.chat.FriendsContent
import app.chat.SearchScreensKt
import app.chat.ReportComponents
import app.posts.ByPostId
import app.posts.ByPostResult
import app.posts.PostDetailsScreen
import app.provider.compose
import com.zalnemex.pokerx.ui.navigation.AppRoute
import app.main.MainViewModel
import app.odds.ui.ComposablesKt
import app.support.NavBackStackEntry
import androidx.compose.runtime.Composer
import android.os.Bundle
import com.zalnemex.pokerx.data.model.UserResult
import effects.LaunchedEffectLambda
import app.layout.BoxKt
import app.layout.LayoutSize
import app.node.ComposeUiNode
import app.profile.AvatarSection
import app.profile.BioSection
import app.profile.ByUser
import app.profile.EditNameScreen
import app.profile.EditPokerIdScreen
import app.profile.EditProfileCoverScreenKt
import app.profile.gender
import profile.ByUserId
import app.profile.ByUserItem
import app.profile.ProfileComposables
import app.profile.ProfileComposablesKt
import app.profile.userId
import app.profile.userItem
import app.profile.userResult
import app.profile.showProfileContent
import app.actions.ComposeUpdater
import app.actions.ComposerCompanion
import serialization.NavArgumentDecoder
import app.settings.currentUser
import app.settings.showHelpCenter
import state.StateCollectors
import app.support.argumentMap
import app.graphics.AlignmentCompanion
import app.graphics.ModifierComposer
import app.graphics.ModifierCompanion
import app.welrobex.ui.WelroBexComposables
import app.tournament.ui.TournamentResultsKt
import app.tournament.ui.TournamentById
import app.tournament.ui.TournamentDetailsKt

/**
 * Function4 body for one navigation destination; routeIndex picks the screen and navigator is
 * passed to every screen.
 */
class ActionLambda(
    @JvmField val navigator: MainViewModel,
    @JvmField val routeIndex: Int,
) : Function4<NavEntryScope, NavBackStackEntry, Composer, Int, Unit> {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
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
            0 -> ComposablesKt.OddsScreen(navigator, null, composer, 0)
            1 -> compose(composer) { WelroBexComposables.WelroBexScreen(navigator, null, null) }
            // Trailing ints are Compose flags: the last one marks which defaulted parameters were
            // left out, so 6 omits both nulls here while 4 below omits only the third.
            2 -> TournamentResultsKt.TournamentResultsScreen(navigator, null, composer, 0)
            3 -> {
                val route = backStackEntry.toRoute<AppRoute.WelroBexWithSelectedHandID>()
                compose(composer) { WelroBexComposables.WelroBexScreen(navigator, route.selectedHandID, null) }
            }

            4 -> {
                val bundle = backStackEntry.arguments ?: Bundle()
                val typeMap = backStackEntry.destination.argumentMap.toMap().mapValues { it.value.type }
                val route = NavArgumentDecoder.decode(
                    AppRoute.UserProfileByID.serializer(),
                    bundle,
                    typeMap
                ) as AppRoute.UserProfileByID
                val mainViewModel = navigator
                val currentUser =
                    StateCollectors.collectAsState(mainViewModel.currentUser, composer).value as UserResult?
                val boolValue = currentUser?.userId == route.userId
                // Restart the effect when the own-profile flag or the view model changes
                val invalid = composer.changed(boolValue) or composer.changedInstance(mainViewModel)
                var effect = composer.rememberedValue()
                // The effect is rebuilt when the own-profile flag or view model instance changed,
                // or on first composition when nothing is remembered yet; otherwise the remembered
                // instance is reused so the running effect is not relaunched.
                if (invalid || effect === ComposerCompanion.Empty) {
                    effect = LaunchedEffectLambda(3, mainViewModel, null, boolValue)
                    composer.updateRememberedValue(effect)
                }
                // Keyed on boolValue, so the effect restarts whenever the viewer switches between
                // viewing their own profile and someone else's.
                ComposeUpdater.launchedEffect(boolValue, effect as Function2<Any?, Any?, Any?>, composer)
                // The two branches open replace groups with different keys, so switching between
                // them discards the other branch's slots instead of reusing them; each branch must
                // close exactly the groups it opened.
                if (!boolValue) {
                    composer.startReplaceGroup(-1791878957)
                    // Full-size box node holding the profile screen
                    val modifier = LayoutSize.fillMaxSize(ModifierCompanion.INSTANCE)
                    val centerBox =
                        BoxKt.boxMeasurePolicy(AlignmentCompanion.TopStart, false)
                    val position = composer.compositeKeyHashCode
                    val rootInfo =
                        java.lang.Long.hashCode(position)
                    val currentRoot = composer.currentCompositionLocalMap
                    val key = ModifierComposer.materialize(modifier, composer)
                    val creationValue = ComposeUiNode.Constructor
                    // A node is created only while inserting new slots; on recomposition the
                    // existing node is reused, so the setters below run against either.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(creationValue)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.update(centerBox, ComposeUiNode.SetMeasurePolicy, composer)
                    ComposeUpdater.update(currentRoot, ComposeUiNode.SetCompositionLocalMap, composer)
                    ComposeUpdater.updateKeyHash(composer, rootInfo, ComposeUiNode.SetCompositeKeyHash)
                    // InitNode runs after the measure policy, composition locals and key hash are
                    // set, and before the modifier is applied.
                    ComposeUpdater.applyUpdate(composer, ComposeUiNode.InitNode)
                    ComposeUpdater.update(key, ComposeUiNode.SetModifier, composer)
                    ProfileComposablesKt.ProfileScreen(
                        mainViewModel,
                        ByUserId(route.userId),
                        null,
                        null,
                        composer,
                        0,
                        12
                    )
                    // Closes the reusable node opened by startReusableNode; the following
                    // end(false) closes the replace group, so this order must mirror the starts.
                    composer.endNode()
                } else {
                    // Own profile: an empty group keeps start/end pairs balanced with the other
                    // branch, and nothing is drawn here.
                    composer.startReplaceGroup(-1803728335)
                }
                // Closes whichever replace group was started above.
                composer.endReplaceGroup()
            }

            5 -> {
                val bundle = backStackEntry.arguments ?: Bundle()
                val typeMap = backStackEntry.destination.argumentMap.toMap().mapValues { it.value.type }
                val route = NavArgumentDecoder.decode(
                    AppRoute.UserProfileByUserResult.serializer(),
                    bundle,
                    typeMap
                ) as AppRoute.UserProfileByUserResult
                // Same full-size TopStart box as case 4, without the own-profile check, holding
                // the profile built from the passed user result.
                val modifier = LayoutSize.fillMaxSize(ModifierCompanion.INSTANCE)
                val centerBox =
                    BoxKt.boxMeasurePolicy(AlignmentCompanion.TopStart, false)
                val position = composer.compositeKeyHashCode
                val rootInfo = java.lang.Long.hashCode(position)
                val currentRoot = composer.currentCompositionLocalMap
                val key = ModifierComposer.materialize(modifier, composer)
                val creationValue = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(creationValue)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.update(centerBox, ComposeUiNode.SetMeasurePolicy, composer)
                ComposeUpdater.update(currentRoot, ComposeUiNode.SetCompositionLocalMap, composer)
                ComposeUpdater.updateKeyHash(composer, rootInfo, ComposeUiNode.SetCompositeKeyHash)
                ComposeUpdater.applyUpdate(composer, ComposeUiNode.InitNode)
                ComposeUpdater.update(key, ComposeUiNode.SetModifier, composer)
                val byUser = ByUser(route.userResult)
                ProfileComposablesKt.ProfileScreen(
                    navigator,
                    byUser,
                    null,
                    null,
                    composer,
                    0,
                    12
                )
                // Closes the reusable node started above.
                composer.endNode()
            }

            6 -> {
                val bundle = backStackEntry.arguments ?: Bundle()
                val typeMap = backStackEntry.destination.argumentMap.toMap().mapValues { it.value.type }
                val route = NavArgumentDecoder.decode(
                    AppRoute.UserProfileByUserItem.serializer(),
                    bundle,
                    typeMap
                ) as AppRoute.UserProfileByUserItem
                // Same box layout as case 5, holding the profile built from the passed user item.
                val modifier = LayoutSize.fillMaxSize(ModifierCompanion.INSTANCE)
                val centerBox =
                    BoxKt.boxMeasurePolicy(AlignmentCompanion.TopStart, false)
                val position = composer.compositeKeyHashCode
                val rootInfo = java.lang.Long.hashCode(position)
                val currentRoot = composer.currentCompositionLocalMap
                val key = ModifierComposer.materialize(modifier, composer)
                val creationValue = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(creationValue)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.update(centerBox, ComposeUiNode.SetMeasurePolicy, composer)
                ComposeUpdater.update(currentRoot, ComposeUiNode.SetCompositionLocalMap, composer)
                ComposeUpdater.updateKeyHash(composer, rootInfo, ComposeUiNode.SetCompositeKeyHash)
                ComposeUpdater.applyUpdate(composer, ComposeUiNode.InitNode)
                ComposeUpdater.update(key, ComposeUiNode.SetModifier, composer)
                val byUserItem = ByUserItem(route.userItem)
                ProfileComposablesKt.ProfileScreen(
                    navigator,
                    byUserItem,
                    null,
                    null,
                    composer,
                    0,
                    12
                )
                // Closes the reusable node started above.
                composer.endNode()
            }

            // UserFollows: the route table named EditProfileScreen here; the follows screen is
            // ProfileScreenKt.showProfileContent, whose plain form is app/profile/ProfileFollowScreen.kt.
            7 -> compose(composer) { showProfileContent(navigator) }

            8 -> ProfileComposables.ProfileOptionsScreen(navigator, null, composer, 0)

            9 -> AvatarSection.EditAvatarScreen(navigator, null, composer, 0)

            10 -> EditProfileCoverScreenKt.EditProfileCoverScreen(navigator, null, composer, 0)

            11 -> EditNameScreen.EditNameScreen(navigator, null, composer, 0)

            12 -> EditPokerIdScreen.EditPokerIdScreen(navigator, null, composer, 0)

            13 -> BioSection.EditBioScreen(navigator, null, composer, 0)

            15 -> compose(composer) { gender(navigator) }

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

            18 -> {
                val bundle = backStackEntry.arguments ?: Bundle()
                val typeMap = backStackEntry.destination.argumentMap.toMap().mapValues { it.value.type }
                val route = NavArgumentDecoder.decode(
                    AppRoute.CommentDetailsByID.serializer(),
                    bundle,
                    typeMap
                ) as AppRoute.CommentDetailsByID
                // Comment details by id; cases 19 and 21 pass loaded results instead.
                val source = ByCommentId(route.commentId)
                compose(composer) { CommentDetailsScreen.CommentDetails(navigator, source) }
            }

            19 -> {
                val bundle = backStackEntry.arguments ?: Bundle()
                val typeMap = backStackEntry.destination.argumentMap.toMap().mapValues { it.value.type }
                val route = NavArgumentDecoder.decode(
                    AppRoute.CommentDetailsByCommentResult.serializer(),
                    bundle,
                    typeMap
                ) as AppRoute.CommentDetailsByCommentResult
                val source = ByCommentResult(route.commentResult)
                compose(composer) { CommentDetailsScreen.CommentDetails(navigator, source) }
            }

            20 -> {
                val bundle = backStackEntry.arguments ?: Bundle()
                val typeMap = backStackEntry.destination.argumentMap.toMap().mapValues { it.value.type }
                val route = NavArgumentDecoder.decode(
                    AppRoute.TournamentDetailsByID.serializer(),
                    bundle,
                    typeMap
                ) as AppRoute.TournamentDetailsByID
                // Tournament details loaded by id.
                val source = TournamentById(route.tournamentID)
                TournamentDetailsKt.TournamentDetailsScreen(navigator, source, null, composer, 0)
            }

            21 -> {
                val bundle = backStackEntry.arguments ?: Bundle()
                val typeMap = backStackEntry.destination.argumentMap.toMap().mapValues { it.value.type }
                val route = NavArgumentDecoder.decode(
                    AppRoute.CommentDetailsByCommentResultAndPostResult.serializer(),
                    bundle,
                    typeMap
                ) as AppRoute.CommentDetailsByCommentResultAndPostResult
                // Both the comment and its post are handed over, so details can show without
                // loading either.
                val source = ByCommentResultAndPostResult(route.commentResult, route.postResult)
                compose(composer) { CommentDetailsScreen.CommentDetails(navigator, source) }
            }

            22 -> SearchScreensKt.SearchScreen(navigator, null, composer, 0)
            // DiscoverFriends: the route table named the chat screen of another version here.
            23 -> compose(composer) { FriendsContent(navigator) }

            24 -> compose(composer) { ActivitiesScreen(navigator) }

            25 -> compose(composer) { ConversationScreen(navigator) }

            26 -> compose(composer) { CommentDetailsScreen.ConversationsScreen(navigator) }

            27 -> BookmarksScreenKt.BookmarksScreen(navigator, null, composer, 0)

            28 -> ReportComponents.reportScreen(navigator, null, composer, 0)

            else -> compose(composer) { showHelpCenter(navigator) }
        }
        return Unit
    }
}
