/*
 * Lists the session date-range presets, from rolling day counts through calendar periods to all
 * time and a custom range, each with a stored key and a label.
 */
package app.welvaro

import android.content.Context
import com.zalnemex.pokerx.R
import kotlinx.serialization.Serializable

/**
 * Session filter on the date range; CUSTOM uses the filter's own start and end dates.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class GameTypeFilter(val key: String, private val labelRes: Int) {
    /**
     * The entries hold no dates. Each only names a choice, so the actual range is worked out by
     * whatever reads the filter.
     */
    LAST_7_DAYS("last_7_days", R.string.SessionTrackerFilters_ValueLast7Days),
    LAST_30_DAYS("last_30_days", R.string.SessionTrackerFilters_ValueLast30Days),
    LAST_90_DAYS("last_90_days", R.string.SessionTrackerFilters_ValueLast90Days),
    /**
     * The THIS_WEEK, THIS_MONTH and THIS_YEAR keys follow the constant names in lower case, as
     * every key here does.
     */
    THIS_WEEK("this_week", R.string.SessionTrackerFilters_ValueThisWeek),
    THIS_MONTH("this_month", R.string.SessionTrackerFilters_ValueThisMonth),
    THIS_YEAR("this_year", R.string.SessionTrackerFilters_ValueThisYear),
    LAST_WEEK("last_week", R.string.SessionTrackerFilters_ValueLastWeek),
    LAST_MONTH("last_month", R.string.SessionTrackerFilters_ValueLastMonth),
    LAST_YEAR("last_year", R.string.SessionTrackerFilters_ValueLastYear),
    ALL_TIME("all_time", R.string.SessionTrackerFilters_ValueAllTime),
    /**
     * Declared last, so it ends the Java-visible entries list.
     */
    CUSTOM("custom", R.string.SessionTrackerFilters_ValueCustom);

    /** The value as the filters show it. */
    fun label(context: Context): String = context.getString(labelRes)

    /** The entries as a field, as SessionFilterLambda (Java) reads them. */
    companion object { @JvmField val entries: List<GameTypeFilter> = values().asList() }
}
