/*
 * Passes a picked date on to onDateChanged only when its calendar day differs from the shown
 * date's.
 */
package app.viewmodel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An R8 group of date callbacks (in no file; written from its call): kind 17 is the date field's change
 * (app.ui.DateFieldComposable hands it to DatePickerDialog.show): a picked day other than the shown [date] goes on to
 * [onDateChanged].
 */
class DateChangeCallback(private val kind: Int, private val date: Date, private val onDateChanged: (Date) -> Unit) : (Date) -> Unit {
    override fun invoke(picked: Date) {
        // Both dates are formatted as yyyyMMdd in the default time zone, so 09:00 and 18:00 on one
        // day compare equal and no callback runs.
        val day = SimpleDateFormat("yyyyMMdd", Locale.US)
        if (day.format(picked) != day.format(date)) onDateChanged(picked)
    }
}
