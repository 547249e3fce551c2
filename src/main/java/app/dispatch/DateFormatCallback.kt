/*
 * Formats the captured date in whatever pattern the caller passes, always using Locale.US so the
 * output does not follow the device locale. A new formatter is made on every call, so no
 * SimpleDateFormat instance is shared.
 */
package app.dispatch

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An R8 group of callbacks over a date (in no file; written from its call): kind 9 is the date field's text, [date]
 * in the pattern the picker asks for (app.ui.DateFieldComposable hands it to DatePickerDialog.show).
 */
class DateFormatCallback(private val date: Date, private val kind: Int) : (String) -> String {
    override fun invoke(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(date)
}
