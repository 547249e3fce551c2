/*
 * Names the session game variants, each mapped to a stored key and one string resource that three
 * label methods return alike.
 */
package app.welvaro

import android.content.Context
import com.zalnemex.pokerx.R
import kotlinx.serialization.Serializable

/**
 * Session game variant.
 * Serialized by constant name; key is the value the server and the stored rows use.
 * No file names the variants: they are the games the app deals elsewhere (the odds calculator's Hold'em, Omaha and
 * Omaha 5), each under that calculator's tab label; the key is the constant's name in lower case, as the other
 * session enums' keys are.
 */
@Serializable
enum class GameVariant(val key: String, private val labelRes: Int) {
    HOLDEM("holdem", R.string.OddsCalculator_TabHoldem),
    OMAHA("omaha", R.string.OddsCalculator_TabOmaha),
    OMAHA5("omaha5", R.string.OddsCalculator_TabOmaha5);

    /** The variant's name as shown; the three names are the callers'. */
    fun displayName(context: Context): String = context.getString(labelRes)
    /**
     * Both aliases delegate to displayName, so all three names give the same string.
     */
    fun localizedName(context: Context): String = displayName(context)
    fun label(context: Context): String = displayName(context)

    /**
     * all and the JvmField entries both list HOLDEM, OMAHA and OMAHA5 in declaration order. The
     * field is built once when the class loads.
     */
    companion object {
        val all: List<GameVariant> get() = entries
        // The entries as a field, as SessionFilterLambda (Java) reads them.
        @JvmField val entries: List<GameVariant> = values().asList()
    }
}
