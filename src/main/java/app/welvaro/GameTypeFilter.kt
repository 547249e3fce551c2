package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Session filter on the date range; CUSTOM uses the filter's own start and end dates.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class GameTypeFilter(val key: String) {
    CUSTOM("custom");
}
