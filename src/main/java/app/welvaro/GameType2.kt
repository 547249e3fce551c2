/*
 * Separates cash games from tournaments and carries the lowercase key stored for each.
 */
package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Session game format (cash game or tournament).
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class GameType2(val key: String) {
    CASH("cash"),
    TOURNAMENT("tournament");

    /** [key] under the name the poker AI reads. */
    val code: String get() = key

    companion object {
        /**
         * Read through a getter, listing CASH before TOURNAMENT.
         */
        val all: List<GameType2> get() = entries
    }
}
