/*
 * Draws the edit pages' text fields from packed values: a colour is a Long where 0 means the
 * theme's, and the font size is a packed text unit. TextInputField.render gives a one-line field
 * when maxLines is 1, and q8_2.a always gives a multi-line one. Both draw through field, which
 * puts the placeholder under a basic text field.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.provider.compose
import app.theme.AppColors

// The edit pages' text fields, called from the lowered Java of EditNameScreen and EditPokerIdScreen
// (TextInputField, one line) and BioSection (q8_2, several lines). No file holds them; written from
// those calls in the plainest form: the value, its change callback, the font size (a packed sp), the
// placeholder shown while the value is empty, the colours (0 = the theme's) and the modifier.

private fun color(value: Long, default: Color) = if (value == 0L) default else Color(value.toULong())

private fun field(
    composer: Composer, value: String, onValueChange: Function1<*, *>, fontSize: Long, placeholder: String,
    textColor: Long, placeholderColor: Long, singleLine: Boolean, modifier: Modifier,
) = compose(composer) {
    // Only the low 32 bits are read as the size's float bits, so a packed 16.sp gives 16f; the
    // unit in the high bits is dropped and sp always applies.
    val size = Float.fromBits(fontSize.toInt()).sp
    // A one-line field is centred vertically, while a multi-line one keeps text and placeholder at
    // the top start.
    Box(modifier, contentAlignment = if (singleLine) Alignment.CenterStart else Alignment.TopStart) {
        // Composed before the field, so the field draws over it; a placeholderColor of 0 falls
        // back to secondaryText.
        if (value.isEmpty()) Text(placeholder, color = color(placeholderColor, AppColors.secondaryText), fontSize = size)
        @Suppress("UNCHECKED_CAST")
        BasicTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            textStyle = TextStyle(color = color(textColor, AppColors.primaryText), fontSize = size),
            singleLine = singleLine,
        )
    }
}

object TextInputField {
    /**
     * Any maxLines other than exactly 1, including 0, gives the multi-line layout.
     */
    @JvmStatic
    fun render(
        value: String, onValueChange: Function1<*, *>, fontSize: Long, placeholder: String, textColor: Long,
        placeholderColor: Long, maxLines: Int, readOnly: Boolean, keyboardOptions: Any?, keyboardActions: Any?,
        visualTransformation: Any?, minLines: Int, interactionSource: Any?, modifier: Modifier, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = field(composer, value, onValueChange, fontSize, placeholder, textColor, placeholderColor, maxLines == 1, modifier)
}

object q8_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, fontSize: Long, placeholder: String, textColor: Long,
        placeholderColor: Long, maxLength: Int, keyboardOptions: Any?, keyboardActions: Any?, interactionSource: Any?,
        modifier: Modifier, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = field(composer, value, onValueChange, fontSize, placeholder, textColor, placeholderColor, false, modifier)
}
