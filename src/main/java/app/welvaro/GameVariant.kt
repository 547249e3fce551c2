package app.welvaro

import android.content.Context
import kotlinx.serialization.Serializable

/**
 * Session game variant.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class GameVariant(val key: String) {
    ;

    /** The variant's name as shown; the three names are the callers'. */
    fun displayName(context: Context): String = key
    fun localizedName(context: Context): String = displayName(context)
    fun label(context: Context): String = displayName(context)

    companion object {
        val all: List<GameVariant> get() = entries
    }
}
