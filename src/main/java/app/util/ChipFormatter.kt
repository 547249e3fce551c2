/*
 * Exposes formatChips under the name ChipFormatter.format, passing the amount through unchanged.
 */
package app.util

import format.formatChips

/** The chip amount a hand row shows (its pot), as the poker AI writes amounts. Written from its call (HandResultCard). */
object ChipFormatter {
    fun format(value: Double): String = formatChips(value)
}
