package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Tournament event format of a session.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class EventFormat(val key: String) {
    MTT("mtt");

    companion object {
        val all: List<EventFormat> get() = entries
    }
}
