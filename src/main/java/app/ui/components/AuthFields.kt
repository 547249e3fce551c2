/*
 * Stateless text inputs for the auth screens: a single-line field, a multi-line area, a numeric
 * outlined code field, a year/month/day editor, and the composition's first locale. Each field
 * shows only the value it is given and reports edits through its callback, so a keystroke appears
 * only once the caller stores the new text and passes it back. The date editor never changes the
 * Date it receives; on each edit it builds a fresh Calendar from that date and hands back a new
 * Date.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The auth screens' input fields, in the shortest form their callers imply.

@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit,
    placeholder: String,
    placeholderColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    isPassword: Boolean = false
) {
    // The placeholder and the field share one Box that centres them vertically at the start, so
    // the hint sits where the first typed character will appear. The field is drawn after the
    // hint, so it lies on top.
    Box(modifier, contentAlignment = Alignment.CenterStart) {
        if (value.isEmpty()) Text(placeholder, color = placeholderColor, fontSize = fontSize)
        // A password field always gets the Password keyboard and dot masking, whatever
        // keyboardType was passed. Otherwise the given keyboardType is used and the text is shown
        // as typed.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            textStyle = TextStyle(color = textColor, fontSize = fontSize),
            keyboardOptions = KeyboardOptions(keyboardType = if (isPassword) KeyboardType.Password else keyboardType),
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            singleLine = true
        )
    }
}

@Composable
fun TextArea(
    value: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit,
    placeholder: String,
    placeholderColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier
) {
    // Unlike InputField, this Box sets no alignment and the field is not single-line, so the hint
    // sits at the top start and the text wraps and grows line by line.
    Box(modifier) {
        if (value.isEmpty()) Text(placeholder, color = placeholderColor, fontSize = fontSize)
        BasicTextField(value = value, onValueChange = onValueChange, textStyle = TextStyle(color = textColor, fontSize = fontSize))
    }
}

@Composable
fun OtpInputField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    // Only the keyboard type points the user to digits. onValueChange receives whatever text the
    // field produces.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true
    )
}

@Composable
fun DatePickerWheel(date: Date, onDateChange: (Date) -> Unit, modifier: Modifier = Modifier) {
    // One field each for year, month and day; a changed number moves the date to it.
    val calendar = Calendar.getInstance().apply { time = date }
    androidx.compose.foundation.layout.Row(modifier) {
        // All three numbers come from one Calendar. Calendar months start at 0, so one is added
        // for display: month index 2 shows as 3.
        listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH).forEach { field ->
            val shown = calendar.get(field) + if (field == Calendar.MONTH) 1 else 0
            BasicTextField(
                value = shown.toString(),
                onValueChange = { text ->
                    text.toIntOrNull()?.let {
                        // Starting again from date, not from the shared calendar, leaves the other
                        // two fields as they were. Typing 12 in the month field sets MONTH to 11.
                        // Text that is not a whole number, such as an emptied field, is ignored
                        // and the date stays the same. Calendar is lenient by default, so day 31
                        // in a 30-day month rolls into the next month.
                        val next = Calendar.getInstance().apply { time = date }
                        next.set(field, it - if (field == Calendar.MONTH) 1 else 0)
                        onDateChange(next.time)
                    }
                },
                modifier = Modifier.weight(1f),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
    }
}

/**
 * Returns the first entry of the configuration's locale list. It is read through
 * LocalConfiguration, so callers recompose when the configuration changes.
 */
@Composable
fun currentLocale(): Locale = LocalConfiguration.current.locales[0]
