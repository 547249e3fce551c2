// Stand-in holder under the name the session entry view model calls kotlin.math's rounding by.
package numbers

import kotlin.math.roundToInt

object TimeFraction {
    /** kotlin.math.roundToInt. */
    fun round(value: Double): Int = value.roundToInt()
}
