/*
 * Composes the screen of one main-graph destination, chosen by the fixed route index this object
 * was built with, and hands every screen the main view model as its navigator. Routes that carry
 * data are first rebuilt from the back-stack entry with toRoute, and their values are handed to
 * the screen either as a source object or as a plain argument. Screens written as ordinary
 * composables are reached through compose, which calls them with the composer that invoke
 * received. The remaining screens take that composer directly.
 */
package app.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import animation.NavEntryScope
import app.main.MainViewModel
import app.preflop.chart.PreflopChartComposablesKt
import app.main.renderUpdateScreen
import app.settings.showAboutUs
import app.settings.showApplyInfluencer
import app.settings.showCommunityGuidelines
import app.settings.showLanguageSettings
import app.settings.showPrivacyPolicy
import app.settings.showTermsOfUse
import app.settings.SettingsScreenKt
import app.settings.AccountSettingsContent
import app.settings.AccountEmailScreen
import app.settings.PhoneSettingsContent
import app.settings.SubscriptionScreensKt
import app.settings.AccountPasswordScreenKt
import app.settings.AccountSettingsScreens
import app.settings.NotificationSettingsKt
import app.settings.PrivacySettingsKt
import app.poker.ui2.PokerAiHandsScreen
import androidx.navigation.toRoute
import com.zalnemex.pokerx.ui.navigation.AppRoute
import app.sessiontracker2.sessionTrackerScreen
import androidx.hilt.navigation.compose.hiltViewModel
import app.support.NavBackStackEntry
import app.tournament.ui.ByIdAndEventId
import app.tournament.ui.ByTournamentResult
import app.tournament.ui.TournamentDetailsKt

/**
 * Function4 body for one navigation destination of the main graph (NavActionHandler id 3), in
 * ActionLambda's form; routeIndex picks the screen and navigator is passed to every screen.
 */
class RouteContentLambda(
    @JvmField val navigator: MainViewModel,
    @JvmField val routeIndex: Int,
) : Function4<NavEntryScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Runs on every composition of the destination, so the route arguments are decoded again from
     * backStackEntry each time.
     */
    override fun invoke(
        entryScope: NavEntryScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        compositionKey: Int
    ) {
        // The graph's RouteContentLambda indices: 0 Settings, 1 TournamentDetailsByTournamentResult,
        // 2 SettingsAccount, 3 SettingsAccountPhone, 4 SettingsAccountEmail, 5 SettingsAccountPassword,
        // 6 SettingsAccountDateOfBirth, 7 SettingsLanguage, 8 SettingsNotifications, 9 SettingsPrivacy,
        // 10 SettingsSubscription, 11 ApplyInfluencer, 12 AboutUs, 13 TermsOfUse, 14 CommunityGuidelines,
        // 15 PrivacyPolicy, 16 TournamentDetailsByIDAndEventID, 17 PokerAI, 18 Main,
        // 19 PokerAIWithSelectedHandID, 20 PreflopChart, 21 SessionTracker. Every case builds.
        when (routeIndex) {
            0 -> SettingsScreenKt.SettingsScreen(navigator, null, composer, 0)
            1 -> {
                // toRoute rebuilds the route from the entry's arguments alone, so the tournament
                // result comes back as a whole object.
                val route = backStackEntry.toRoute<AppRoute.TournamentDetailsByTournamentResult>()
                // The details by an already loaded result (case 20 of ActionLambda passes TournamentById).
                TournamentDetailsKt.TournamentDetailsScreen(navigator, ByTournamentResult(route.tournament), null, composer, 0)
            }
            2 -> AccountSettingsContent.accountSettingsScreen(navigator, null, composer, 0)
            3 -> PhoneSettingsContent.PhoneSettingsScreen(navigator, null, composer, 0)
            4 -> AccountEmailScreen.screenContent(navigator, null, composer, 0) // SettingsAccountEmail
            5 -> AccountPasswordScreenKt.AccountPasswordScreen(navigator, null, composer, 0)
            6 -> AccountSettingsScreens.DateOfBirthScreen(navigator, null, composer, 0)
            // compose runs the screen with the composer handed to invoke, and the lambda captures
            // the navigator.
            7 -> compose(composer) { showLanguageSettings(navigator) }
            8 -> NotificationSettingsKt.NotificationSettingsScreen(navigator, null, composer, 0)
            9 -> PrivacySettingsKt.PrivacySettingsScreen(navigator, null, composer, 0)
            10 -> SubscriptionScreensKt.SubscriptionScreen(navigator, null, composer, 0)
            11 -> compose(composer) { showApplyInfluencer(navigator) }
            12 -> compose(composer) { showAboutUs(navigator) }
            13 -> compose(composer) { showTermsOfUse(navigator) }
            14 -> compose(composer) { showCommunityGuidelines(navigator) }
            15 -> compose(composer) { showPrivacyPolicy(navigator) }
            16 -> {
                // The route carries only the two ids, and both are handed on together in one
                // ByIdAndEventId.
                val route = backStackEntry.toRoute<AppRoute.TournamentDetailsByIDAndEventID>()
                // The details loaded by the tournament's id, opening the event of route.eventID (its load effect,
                // app.dispatch.StateUpdateLambda 3, opens the event details, TournamentDetailsKt's EventDetails).
                TournamentDetailsKt.TournamentDetailsScreen(navigator, ByIdAndEventId(route.tournamentID, route.eventID), null, composer, 0)
            }
            // PokerAI: the poker AI screen of app/poker/ui2 (PokerAiScreenKt.PokerAiScreen, HandDetailsKt.PokerAiHandsScreen), no hand selected.
            17 -> compose(composer) { PokerAiHandsScreen(navigator) }
            18 -> compose(composer) { renderUpdateScreen(navigator) }
            // PokerAI with route.selectedHandId: the poker AI screen opening that hand.
            19 -> compose(composer) { PokerAiHandsScreen(navigator, backStackEntry.toRoute<AppRoute.PokerAIWithSelectedHandID>().selectedHandID) }
            // PreflopChartScreen takes the composer itself, as the settings screens above do, so
            // it does not go through compose.
            20 -> PreflopChartComposablesKt.PreflopChartScreen(navigator, null, composer, 0)
            // hiltViewModel() is called inside the composed content, so it takes the view model
            // from the current view-model store owner, which for a navigation destination is its
            // back-stack entry.
            21 -> compose(composer) { sessionTrackerScreen(navigator, hiltViewModel()) }
        }
        // The when above has no else, so an index outside 0 to 21 composes nothing and throws
        // nothing.
        return Unit
    }
}

/** Composes [content] with the composer this table's invoke is handed (a composable lambda is a (Composer, Int) function). */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}
