package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Session game variant.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class GameVariant(val key: String) {
    ;

    companion object {
        val all: List<GameVariant> get() = entries
    }
}
