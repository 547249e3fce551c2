/*
 * Holds the two rebuy filter choices, each with a stored key and a label resolved from a string
 * resource.
 */
package app.welvaro

import android.content.Context
import com.zalnemex.pokerx.R
import kotlinx.serialization.Serializable

/**
 * Session filter on rebuys.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class RebuyFilter(val key: String, private val labelRes: Int) {
    WITH_REBUYS("with_rebuys", R.string.SessionTrackerFilters_ValueWithRebuys),
    /**
     * Has its own string resource, resolved on each label call.
     */
    WITHOUT_REBUYS("without_rebuys", R.string.SessionTrackerFilters_ValueWithoutRebuys);

    /** The value as the filters show it. */
    fun label(context: Context): String = context.getString(labelRes)
}
