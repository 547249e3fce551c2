/*
 * Enumerates seven session-length buckets, from under two hours to over twelve, each pairing a
 * stored key with a string resource resolved on demand.
 */
package app.welvaro

import android.content.Context
import com.zalnemex.pokerx.R
import kotlinx.serialization.Serializable

/**
 * Session filter on the session length.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class DurationRange(val key: String, private val labelRes: Int) {
    /**
     * The serialized form uses the constant name, not key, so renaming a constant changes
     * serialized data while the key stays the same.
     */
    UNDER_2H("under_2h", R.string.SessionTrackerFilters_ValueUnder2h),
    FROM_2H_TO_4H("2h_4h", R.string.SessionTrackerFilters_Value2hTo4h),
    FROM_4H_TO_6H("4h_6h", R.string.SessionTrackerFilters_Value4hTo6h),
    FROM_6H_TO_8H("6h_8h", R.string.SessionTrackerFilters_Value6hTo8h),
    FROM_8H_TO_10H("8h_10h", R.string.SessionTrackerFilters_Value8hTo10h),
    FROM_10H_TO_12H("10h_12h", R.string.SessionTrackerFilters_Value10hTo12h),
    /**
     * Declaration order, shortest first, is the order the entries list gives the filters.
     */
    OVER_12H("over_12h", R.string.SessionTrackerFilters_ValueOver12h);

    /** The value as the filters show it. */
    fun label(context: Context): String = context.getString(labelRes)

    /** The entries as a field, as SessionFilterLambda (Java) reads them. */
    companion object { @JvmField val entries: List<DurationRange> = values().asList() }
}
