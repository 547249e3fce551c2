package provider

import androidx.compose.ui.Modifier
import android.os.Bundle
import animation.NavEntryScope
import app.chat.ActivitiesScreenKt
import app.chat.BookmarksScreenKt
import chat.ByCommentId
import app.chat.ByCommentResult
import app.chat.ByCommentResultAndPostResult
import app.chat.CommentDetailsScreen
import app.chat.ConversationScreensKt
import app.chat.ReportComponents
import app.chat.SearchScreensKt
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.ui.navigation.AppRoute
import effects.LaunchedEffectLambda
import app.welrobex.ui.WelroBexComposables
import app.layout.BoxKt
import app.layout.LayoutSize
import app.main.MainViewModel
import app.support.NavBackStackEntry
import app.node.ComposeUiNode
import app.odds.ui.ComposablesKt
import app.posts.ByPostId
import app.posts.ByPostResult
import app.posts.PostDetailsScreenKt
import app.profile.AvatarSection
import app.profile.BioSection
import app.profile.ByUser
import profile.ByUserId
import app.profile.ByUserItem
import app.profile.EditNameScreen
import app.profile.EditPokerIdScreen
import app.profile.EditProfileCountryKt
import app.profile.EditProfileCoverScreen
import app.profile.GenderSection
import app.profile.ProfileComposables
import app.profile.ProfileComposablesKt
import app.profile.ProfileScreenKt
import app.actions.ComposeUpdater
import androidx.compose.runtime.Composer
import app.actions.ComposerCompanion
import serialization.NavArgumentDecoder
import app.settings.InfoScreensKt
import state.StateCollectors
import app.tournament.ui.TournamentById
import app.tournament.ui.TournamentDetailsKt
import app.tournament.ui.TournamentResultsKt
import app.graphics.AlignmentCompanion
import app.graphics.ModifierComposer
import app.graphics.ModifierCompanion

/**
 * Function4 body for one navigation destination; routeIndex picks the screen and navigator is
 * passed to every screen.
 */
// The waiting half of ActionLambda (src/main/java/provider/ActionLambda.kt): every case waits here until its
// screen builds; the area that brings the screen in moves the case across, in order.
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
        // Each index maps to one destination; any index outside 0..28 falls through to the info
        // screen.
        when (routeIndex) {
            0 -> ComposablesKt.OddsScreen(navigator, null, composer, 0)

            // Trailing ints are Compose flags: the last one marks which defaulted parameters were
            // left out, so 6 omits both nulls here while 4 below omits only the third.
            2 -> TournamentResultsKt.TournamentResultsScreen(navigator, null, composer, 0)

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

            7 -> ProfileScreenKt.EditProfileScreen(navigator, null, composer, 0)

            8 -> ProfileComposables.ProfileOptionsScreen(navigator, null, composer, 0)

            9 -> AvatarSection.EditAvatarScreen(navigator, null, composer, 0)

            10 -> EditProfileCoverScreen.EditCoverScreen(navigator, null, composer, 0)

            11 -> EditNameScreen.EditNameScreen(navigator, null, composer, 0)

            12 -> EditPokerIdScreen.EditPokerIdScreen(navigator, null, composer, 0)

            13 -> BioSection.EditBioScreen(navigator, null, composer, 0)

            14 -> EditProfileCountryKt.EditCountryScreen(navigator, null, composer, 0)

            15 -> GenderSection.EditGenderScreen(navigator, null, composer, 0)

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
                CommentDetailsScreen.CommentDetails(navigator, source, null, composer, 0)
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
                CommentDetailsScreen.CommentDetails(navigator, source, null, composer, 0)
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
                val source = TournamentById(route.tournamentId)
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
                CommentDetailsScreen.CommentDetails(navigator, source, null, composer, 0)
            }

            22 -> SearchScreensKt.SearchScreen(navigator, null, composer, 0)

            23 -> CommentDetailsScreen.ChatScreen(navigator, null, composer, 0)

            27 -> BookmarksScreenKt.BookmarksScreen(navigator, null, composer, 0)

            28 -> ReportComponents.ReportScreen(navigator, null, composer, 0)

            else -> InfoScreensKt.InfoScreen(navigator, null, composer, 0)
        }
        return Unit
    }
}
