/*
 * Lists the recorder's actions, each with a lowercase API string and a localized label that falls
 * back to that string.
 */
package app.welvaro

import android.content.Context
import com.zalnemex.pokerx.R

/**
 * A hand recorder action; [apiValue] is how WelroBexViewModel4 writes it into the saved hand's
 * actions. Written from its callers.
 */
enum class ActionType {
    FOLD,
    CHECK,
    CALL,
    BET,
    RAISE,
    ALLIN_CALL,
    ALLIN_RAISE,
    MISSED_BB,
    STRADDLE_3BET;

    /**
     * The value is derived from the constant name, so renaming a constant changes what is saved:
     * ALLIN_CALL is written as allin_call.
     */
    val apiValue: String get() = name.lowercase()

    /** The action's name at a seat's bet (HandDetailsKt's playerBadges, HeaderComposable). */
    fun label(context: Context): String = when (this) {
        FOLD -> context.getString(R.string.WelroBexModel_ActionFold)
        CHECK -> context.getString(R.string.WelroBexModel_ActionCheck)
        CALL -> context.getString(R.string.WelroBexModel_ActionCall)
        // BET and RAISE reuse the bet sheet's titles as their labels.
        BET -> context.getString(R.string.WelroBexAddHand_BetSheetTitleBet)
        RAISE -> context.getString(R.string.WelroBexAddHand_BetSheetTitleRaise)
        // Both all-in kinds share one label. MISSED_BB and STRADDLE_3BET reach the else and show
        // their API value, such as missed_bb.
        ALLIN_CALL, ALLIN_RAISE -> context.getString(R.string.PokerAIModel_ActionAllin)
        else -> apiValue
    }
}
