/*
 * Names the three net-result filter choices (winning, losing and break even) with their stored
 * keys.
 */
package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Session filter on the net result.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class NetResultFilter(val key: String) {
    WINNING("winning"),
    LOSING("losing"),
    BREAK_EVEN("break_even");
}
