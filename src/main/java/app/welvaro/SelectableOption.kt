/*
 * Declares the tournament session tags with their stored keys.
 */
package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Tag that can be set on a tournament session.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class SelectableOption(val key: String) {
    /**
     * No entries are declared, so all is always empty.
     */
    ;

    companion object {
        val all: List<SelectableOption> get() = entries
    }
}
