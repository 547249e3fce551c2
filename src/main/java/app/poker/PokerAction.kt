package app.poker

import android.content.Context
import app.welvaro.UserProfileNavigation

/** The poker AI's action as an analysis' scenario card (AnalysisScenarioCard, piece .8) names it: a recommendation's action. */
typealias PokerAction = UserProfileNavigation

/** The action of an API key; null for another key. */
fun UserProfileNavigation.Companion.find(key: String): UserProfileNavigation? = findByKey(key)

/** The action's name as the app shows it. */
fun UserProfileNavigation.localize(context: Context): String = label(context)
