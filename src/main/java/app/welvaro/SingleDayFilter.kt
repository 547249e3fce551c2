/*
 * Splits events into single-day and multi-day for the session filters, storing single_day or
 * multi_day.
 */
package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Session filter on single-day or multi-day events.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class SingleDayFilter(val key: String) {
    SINGLE_DAY("single_day"),
    MULTI_DAY("multi_day");
}
