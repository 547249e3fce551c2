package provider

import androidx.compose.ui.Modifier
import android.os.Bundle
import animation.NavEntryScope
import app.chat.ActivitiesScreenKt
import app.chat.CommentDetailsScreen
import app.chat.ConversationScreensKt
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
import app.profile.EditProfileCountryKt
import app.profile.ProfileComposables
import app.profile.ProfileComposablesKt
import app.profile.ProfileScreenKt
import app.actions.ComposeUpdater
import androidx.compose.runtime.Composer
import app.actions.ComposerCompanion
import serialization.NavArgumentDecoder
import app.settings.InfoScreensKt
import state.StateCollectors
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

            14 -> EditProfileCountryKt.EditCountryScreen(navigator, null, composer, 0)

        }
        return Unit
    }
}
