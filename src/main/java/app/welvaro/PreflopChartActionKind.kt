/*
 * Lists the preflop actions a chart can hold, each serialized by a short lowercase code. It
 * separates raising actions from passive ones and gives each action a display label, localized for
 * some and raw for others.
 */
package app.welvaro

import android.content.Context
import com.zalnemex.pokerx.R
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class PreflopChartActionKind(val code: String) {
    @SerialName("fold") FOLD("fold"),
    @SerialName("check") CHECK("check"),
    @SerialName("call") CALL("call"),
    @SerialName("open") OPEN("open"),
    @SerialName("3bet") THREE_BET("3bet"),
    @SerialName("4bet") FOUR_BET("4bet"),
    @SerialName("5bet") FIVE_BET("5bet"),
    @SerialName("6bet") SIX_BET("6bet"),
    @SerialName("7bet") SEVEN_BET("7bet"),
    @SerialName("8bet") EIGHT_BET("8bet"),
    @SerialName("9bet") NINE_BET("9bet"),
    @SerialName("allin") ALLIN("allin");

    /**
     * Anything other than fold, check or call counts as aggressive, so OPEN through ALLIN all
     * return true; a new passive kind must be excluded here too.
     */
    val isAggressive: Boolean get() = this != FOLD && this != CHECK && this != CALL

    /**
     * Fold, check, call and all-in read localized strings from the context; every raise level
     * falls back to its code, so THREE_BET shows as "3bet".
     */
    fun label(context: Context): String = when (this) {
        FOLD -> context.getString(R.string.PokerAIModel_ActionFold)
        CHECK -> context.getString(R.string.PokerAIModel_ActionCheck)
        CALL -> context.getString(R.string.PokerAIModel_ActionCall)
        ALLIN -> context.getString(R.string.PokerAIModel_ActionAllin)
        else -> code
    }
}
