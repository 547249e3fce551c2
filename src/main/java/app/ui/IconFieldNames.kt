/*
 * Gives the country picker sheet a search icon and a one-line text field with an optional leading
 * icon and a placeholder shown over the field while it is empty.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Names the country picker sheet (app/ui/profile WelroBexComposables, piece .10) calls in this form and no file holds.

/** The search icon as the value the sheet hands its field: the first commit's `SearchIconKt.searchIcon()`. */
val searchIcon: ImageVector get() = SearchIconKt.searchIcon()

/**
 * The one-line text field with a leading icon the sheet calls (the lowered `app.ui.IconComposable` waits): [value]
 * in [textColor], [placeholder] in [placeholderColor] while it is empty, [leadingIcon] at [iconSize] before it.
 */
@Composable
fun IconComposable(
    value: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit,
    placeholder: String,
    placeholderColor: Color,
    textColor: Color,
    leadingIcon: ImageVector?,
    iconSize: Dp,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies to the whole row, not to the text field.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // Without an icon the 8 dp gap is left out too, so the field starts at the row's edge.
        if (leadingIcon != null) {
            // Tinted with the placeholder colour to match the hint text.
            Icon(leadingIcon, contentDescription = null, modifier = Modifier.size(iconSize), tint = placeholderColor)
            Spacer(Modifier.width(8.dp))
        }
        // Box stacks its children, so the placeholder is drawn over the field's start and goes
        // away once a character is typed.
        Box(contentAlignment = Alignment.CenterStart) {
            BasicTextField(value, onValueChange, singleLine = true, textStyle = TextStyle(color = textColor, fontSize = fontSize))
            if (value.isEmpty()) Text(placeholder, color = placeholderColor, fontSize = fontSize)
        }
    }
}
