/*
 * Parses server dates through FormatUtil.parseDate and returns its nullable Date unchanged.
 */
package app.utils

import app.format.FormatUtil
import java.util.Date

/** The server's dates, parsed as FormatUtil parses them. */
object DateParser {
    fun parse(value: String): Date? = FormatUtil.parseDate(value)
}
