/*
 * Supplies the discover-friends search with material icons, a string lookup that passes format
 * arguments through, and a one-line search field. The field draws its icon, an 8 dp gap and a text
 * field that fills the rest of the row. The placeholder is composed only while the value is empty.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonSearch
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// The search field, icons and string lookup the discover-friends search (CommentDetailsScreen.4) names
// and no file holds, in their plainest form (the icons are material's).

val SearchIcon: ImageVector get() = Icons.Filled.Search

val NoResultsIcon: ImageVector get() = Icons.Filled.PersonSearch

/**
 * The vararg is spread into stringResource, so localizedString(id, name) fills the string's first
 * format argument.
 */
@Composable
fun localizedString(id: Int, vararg args: Any): String = stringResource(id, *args)

/** A one-line text field with a leading icon and a placeholder while empty; the keyboard's action runs [onImeAction]. */
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit,
    placeholder: String,
    placeholderColor: Color,
    textColor: Color,
    leadingIcon: ImageVector,
    iconSize: Dp,
    imeAction: ImeAction,
    onImeAction: () -> Unit,
) {
    // fillMaxWidth on the row plus weight on the field stretches the field across the space left
    // over.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Tinted with the placeholder colour, not the text colour.
        Icon(leadingIcon, contentDescription = null, tint = placeholderColor, modifier = Modifier.size(iconSize))
        Spacer(Modifier.width(8.dp))
        // KeyboardActions built from one lambda runs it for whichever action the keyboard shows,
        // so onImeAction fires for any imeAction given. The decorationBox must call field every
        // time, even while the placeholder shows.
        BasicTextField(
            value, onValueChange, Modifier.weight(1f), singleLine = true,
            textStyle = TextStyle(color = textColor, fontSize = fontSize), cursorBrush = SolidColor(textColor),
            keyboardOptions = KeyboardOptions(imeAction = imeAction), keyboardActions = KeyboardActions { onImeAction() },
            decorationBox = { field -> if (value.isEmpty()) Text(placeholder, color = placeholderColor, fontSize = fontSize); field() },
        )
    }
}
