/*
 * Draws the single-line number field for the code the email and phone pages ask for. The field
 * runs through composeSlot, so it can be called with a plain Composer. A null text shows as empty,
 * and each edit goes straight to onValueChange, so the caller owns the text.
 */
package app.settings

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import app.theme.AppColors

// The email and phone pages' code field, whose lowered copy (LabeledTextFieldComposable) waits: written from
// its calls in its plainest form.
object AccountCodeField {
    /** The code [text] the user types, a number field; [count] keeps the lowered call's shape. */
    @JvmStatic
    fun textField(text: String?, onValueChange: Function1<String, Unit>, modifier: Modifier, count: Int, composer: Composer, changed: Int) =
        composeSlot(composer) {
            // Only text, onValueChange and modifier shape the field. The primary colour and the 20
            // sp size are fixed.
            BasicTextField(
                value = text.orEmpty(),
                onValueChange = onValueChange,
                modifier = modifier,
                textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 20.sp),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
}
