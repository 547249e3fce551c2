package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Kind of place a session was played at.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class LocationType(val key: String) {
    CASINO("casino");
}
