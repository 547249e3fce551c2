package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Session filter on the session length.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class DurationRange(val key: String) {
    ;
}
