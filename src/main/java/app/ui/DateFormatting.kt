/*
 * Turns a stored yyyy-MM-dd date, possibly followed by a time, into the locale's medium date text,
 * and returns an empty string for null or empty input.
 */
package app.ui

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The account page's date-of-birth row (AccountFieldLambda) shows the stored date through this; no file holds it.
 * Written from its call: the stored yyyy-MM-dd date in the locale's medium form, as the date-of-birth page shows it.
 */
object DateFormatting {
    @JvmStatic
    fun formatDate(date: String?): String {
        if (date.isNullOrEmpty()) return ""
        val parsed = try {
            // take(10) keeps only the date part, so 1990-04-12T08:00:00Z parses as 1990-04-12.
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.take(10))
        } catch (e: ParseException) {
            // Unparseable text falls through to the elvis and is returned unchanged.
            null
        } ?: return date
        // Parsing and formatting both use the device's zone, so the day is not shifted.
        return DateFormat.getDateInstance(DateFormat.MEDIUM, DateFormatter.currentLocale())
            .apply { calendar = GregorianCalendar() }.format(parsed)
    }
}
