// Stand-in under the readable name app.util.Bundles: androidx.core.os.bundleOf for key / value pairs given in a row
// (the screen-view events' parameters).
package app.util

import android.os.Bundle
import androidx.core.os.bundleOf

object Bundles {
    fun of(vararg keysAndValues: Any?): Bundle =
        bundleOf(*(keysAndValues.indices step 2).map { keysAndValues[it] as String to keysAndValues[it + 1] }.toTypedArray())
}
