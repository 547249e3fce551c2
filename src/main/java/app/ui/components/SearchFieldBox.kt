/*
 * Puts app.ui's search field inside a Box that takes the caller's modifier and centres the field
 * vertically at the start. The inner field gets none of the caller's size or padding. The IME
 * action is fixed to Search, and its callback is empty.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The search field the country code picker (WelroBexComposables.renderCountryCodePicker) calls: app.ui's search
 * field laid in the caller's modifier; it filters as the user types, so the keyboard's action does nothing more.
 */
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
    modifier: Modifier,
) {
    Box(modifier, contentAlignment = Alignment.CenterStart) {
        app.ui.SearchTextField(value, onValueChange, fontSize, placeholder, placeholderColor, textColor, leadingIcon, iconSize, ImeAction.Search) {}
    }
}
