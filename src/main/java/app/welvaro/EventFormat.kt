/*
 * Holds the tournament event formats a session can carry, currently MTT alone, each with a stored
 * key and a label.
 */
package app.welvaro

import android.content.Context
import com.zalnemex.pokerx.R
import kotlinx.serialization.Serializable

/**
 * Tournament event format of a session.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class EventFormat(val key: String, private val labelRes: Int) {
    MTT("mtt", R.string.SessionTrackerFilters_ValueMtt);

    /** The value as the filters show it. */
    fun label(context: Context): String = context.getString(labelRes)

    companion object {
        // A getter over the built-in entries, so Java reaches it through the companion instance.
        val all: List<EventFormat> get() = entries
    }
}
