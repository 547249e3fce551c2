/*
 * Lays out a search input in a row: the icon tinted with the placeholder colour, an 8 dp gap, then
 * a box holding the placeholder text and a single-line BasicTextField. The field draws its text
 * and cursor in the text colour, sets the keyboard's action key to imeAction, and routes that key
 * to onImeAction. The file's JVM name and the a export let Java call it as r8_2.a. The typed text
 * goes only through onValueChange, so the caller holds the value and must feed it back.
 */
@file:JvmName("r8_2")

package ne

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The one-line search field the search bar calls (ne.r8_2.a; no file holds it, written from its call):
 * an icon, the text or its placeholder, and the keyboard's action key running [onImeAction]. The
 * three values the call leaves at their defaults (p6 to p8) are not known and not used.
 */
@JvmName("a")
@Composable
fun searchField(
    value: String, onValueChange: (String) -> Unit, fontSize: TextUnit, placeholder: String, placeholderColor: Color,
    textColor: Color, p6: Int = 0, p7: Boolean = false, p8: Any? = null, icon: ImageVector, iconSize: w4.f_2,
    imeAction: ImeAction, onImeAction: () -> Unit, modifier: Modifier,
) {
    // fillMaxHeight lets the row take all the height its modifier allows, and both the icon and
    // the text are centred in that height.
    Row(modifier.fillMaxWidth().fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, and iconSize.d is read as a dp count.
        Icon(icon, null, Modifier.size(iconSize.d.dp), tint = placeholderColor)
        Spacer(Modifier.width(8.dp))
        // Both children use CenterStart. The Text comes before the field, so the field draws over
        // it, and since BasicTextField has no background, the placeholder shows through.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
            // The placeholder shows only while value is empty, vanishes with the first character,
            // and stays on one line.
            if (value.isEmpty()) Text(placeholder, color = placeholderColor, fontSize = fontSize, maxLines = 1)
            // onAny sends every keyboard action to onImeAction, not only the chosen imeAction.
            BasicTextField(
                value, onValueChange, Modifier.fillMaxWidth(), singleLine = true,
                textStyle = TextStyle(color = textColor, fontSize = fontSize), cursorBrush = SolidColor(textColor),
                keyboardOptions = KeyboardOptions(imeAction = imeAction),
                keyboardActions = KeyboardActions(onAny = { onImeAction() }),
            )
        }
    }
}
