/*
 * Holds the two in-the-money filter choices with the lowercase keys stored for them.
 */
package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Session filter on in-the-money finishes.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class ItmFilter(val key: String) {
    ITM("itm"),
    NOT_ITM("not_itm");
}
