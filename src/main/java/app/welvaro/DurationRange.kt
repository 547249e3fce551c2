package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Session filter on the session length.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class DurationRange(val key: String) {
    UNDER_2H("under_2h"),
    FROM_2H_TO_4H("2h_4h"),
    FROM_4H_TO_6H("4h_6h"),
    FROM_6H_TO_8H("6h_8h"),
    FROM_8H_TO_10H("8h_10h"),
    FROM_10H_TO_12H("10h_12h"),
    OVER_12H("over_12h");
}
