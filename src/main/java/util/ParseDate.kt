package util

import app.format.FormatUtil
import java.util.Date

/** A server time, parsed as the app parses them (FormatUtil.parseDate); null when it is none. Written from its call (PostSessionDuration). */
fun parseDate(value: String): Date? = FormatUtil.parseDate(value)
