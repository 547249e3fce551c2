/*
 * Lists the kinds of venue a session can be tied to, currently only a casino, each with a stored
 * key and a label.
 */
package app.welvaro

import android.content.Context
import com.zalnemex.pokerx.R
import kotlinx.serialization.Serializable

/**
 * Kind of place a session was played at.
 * Serialized by constant name; key is the value the server and the stored rows use.
 */
@Serializable
enum class LocationType(val key: String, private val labelRes: Int) {
    /**
     * This is the only entry, so the Java-visible entries list has one element.
     */
    CASINO("casino", R.string.SessionTrackerFilters_ValueCasino);

    /** The value as the filters show it. */
    fun label(context: Context): String = context.getString(labelRes)

    /** The entries as a field, as SessionFilterLambda (Java) reads them. */
    companion object { @JvmField val entries: List<LocationType> = values().asList() }
}
