/*
 * Shows a single-line text field seeded with the formatted date and reports a Date each time the
 * text becomes a complete valid date. The typed text lives only in remembered state. onDateChange
 * fires on every edit that qualifies, not once.
 */
package app.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date picker that app.ui.DateFieldComposable (the date-of-birth page's field) shows, in no file; written from its
 * call in its plainest working form: the date as yyyy-MM-dd text ([dateText] gives it in that pattern), and once the
 * text typed is a whole valid date it goes to [onDateChange].
 */
object DatePickerDialog {
    const val PATTERN = "yyyy-MM-dd"

    @JvmStatic
    @Composable
    fun show(onDateChange: (Date) -> Unit, modifier: Modifier = Modifier, dateText: (String) -> String) {
        // The seed text is computed only on first composition. A later change to dateText does not
        // replace what the user has typed.
        var text by remember { mutableStateOf(dateText(PATTERN)) }
        Box(modifier.padding(16.dp)) {
            BasicTextField(text, { typed ->
                text = typed
                // Non-lenient parsing makes an impossible day, such as the thirtieth of the second
                // month, fail instead of rolling into the next month. runCatching turns a
                // ParseException into null.
                val parsed = runCatching { SimpleDateFormat(PATTERN, Locale.US).apply { isLenient = false }.parse(typed) }.getOrNull()
                // SimpleDateFormat accepts shorter numeric fields and ignores trailing text. The
                // check against PATTERN.length, which is 10, is what requires the full form. A
                // text with a single-digit month and day may parse, but it is 8 characters long
                // and is not reported.
                if (parsed != null && typed.length == PATTERN.length) onDateChange(parsed)
            }, textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 16.sp), singleLine = true)
        }
    }
}
