package app.welvaro

import kotlinx.serialization.Serializable

/**
 * Session filter on the date range; CUSTOM uses the filter's own start and end dates.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class GameTypeFilter(val key: String) {
    LAST_7_DAYS("last_7_days"),
    LAST_30_DAYS("last_30_days"),
    LAST_90_DAYS("last_90_days"),
    THIS_WEEK("this_week"),
    THIS_MONTH("this_month"),
    THIS_YEAR("this_year"),
    LAST_WEEK("last_week"),
    LAST_MONTH("last_month"),
    LAST_YEAR("last_year"),
    ALL_TIME("all_time"),
    CUSTOM("custom");
}
