package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Session filter on rebuys.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class RebuyFilter(val key: String) {
    WITH_REBUYS("with_rebuys"),
    WITHOUT_REBUYS("without_rebuys");
}
