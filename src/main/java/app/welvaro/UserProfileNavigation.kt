/*
 * Maps each recommended action to its serial name and a string resource. The serial name doubles
 * as the lookup key.
 */
package app.welvaro

import android.content.Context
import com.zalnemex.pokerx.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The poker-AI action of a recommendation or an analysed action, labelled by PokerAIModel_Action*. */
@Serializable
enum class UserProfileNavigation(val labelRes: Int) {
    @SerialName("fold") FOLD(R.string.PokerAIModel_ActionFold),
    @SerialName("check") CHECK(R.string.PokerAIModel_ActionCheck),
    @SerialName("call") CALL(R.string.PokerAIModel_ActionCall),
    @SerialName("bet") BET(R.string.PokerAIModel_ActionBet),
    @SerialName("raise") RAISE(R.string.PokerAIModel_ActionRaise),
    @SerialName("allin") ALLIN(R.string.PokerAIModel_ActionAllin);

    /**
     * Resolves the resource on each call, using whatever locale the given context carries.
     */
    fun label(context: Context): String = context.getString(labelRes)

    /** The API value, as the enum is serialized. */
    val code: String get() = serializer().descriptor.getElementName(ordinal)

    /**
     * findByKey compares with code, which is read from the serializer descriptor, so allin finds
     * ALLIN and ALLIN in capitals finds nothing.
     */
    companion object {
        /** The action whose API value is [key] (the hand details' analysis); null for another key. */
        fun findByKey(key: String): UserProfileNavigation? = entries.firstOrNull { it.code == key }
    }
}
