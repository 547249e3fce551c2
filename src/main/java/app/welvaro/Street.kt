/*
 * Lists the five streets with their API keys, giving each a display name and finding a street
 * again from its key.
 */
package app.welvaro

import android.content.Context
import com.zalnemex.pokerx.R

/**
 * The street of a hand, for the hand recorder (as Street2) and the poker AI; [key] is the API value
 * (StreetLookup finds a street by it). Written from its callers.
 */
enum class Street(@JvmField val key: String) {
    PREFLOP("preflop"),
    FLOP("flop"),
    TURN("turn"),
    RIVER("river"),
    SHOWDOWN("showdown");

    /**
     * apiValue and code both return key unchanged.
     */
    val apiValue: String get() = key
    val code: String get() = key

    /** The street's name as an analysis shows it (AnalysisScenarioCard): the board-card labels, else its key. */
    fun localize(context: Context): String = when (this) {
        FLOP -> context.getString(R.string.PokerAIModel_BoardCardFlop)
        TURN -> context.getString(R.string.PokerAIModel_BoardCardTurn)
        // PREFLOP and SHOWDOWN have no string and fall to the else, which capitalizes the key's
        // first letter, so preflop shows as Preflop.
        RIVER -> context.getString(R.string.PokerAIModel_BoardCardRiver)
        else -> key.replaceFirstChar { it.uppercase() }
    }

    /**
     * find matches exactly, so Flop returns null while flop returns FLOP.
     */
    companion object {
        /** The street of an API key (an analysis' `street`); null for another key. */
        fun find(key: String): Street? = entries.firstOrNull { it.key == key }
    }
}

/** The hand recorder's name for [Street]. */
typealias Street2 = Street
