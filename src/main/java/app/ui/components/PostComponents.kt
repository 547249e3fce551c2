/*
 * Shared pieces for the post screens: a clickable back arrow, a comment field whose cursor the
 * caller holds, a box in the divider colour where a web image goes, and count and date formatters.
 * CommentTextField rebuilds its TextFieldValue from the caller's text and cursor on every
 * recomposition. After each edit it reports both the text and the cursor back, so the caller must
 * store both for typing to work.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.format.FormatUtil
import app.theme.AppColors
import java.text.DateFormat
import java.util.Date

// Plain forms of the small pieces the post screens name (back button, comment field, remote image, counts and dates).

@Composable
fun BackButton(onClick: () -> Unit) {
    // The arrow has no content description. Its clickable area is the 24 dp icon itself.
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null,
        modifier = Modifier.size(24.dp).clickable(onClick = onClick),
        tint = AppColors.TextPrimary
    )
}

/** A text field whose cursor position is kept by the caller. */
@Composable
fun CommentTextField(
    value: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit,
    placeholder: String,
    textColor: Color,
    cursorLocation: Int,
    onCursorLocationChange: (Int) -> Unit,
    focusRequester: FocusRequester
) {
    // The stored cursor can point past the end when the text shrinks from outside. Clamping keeps
    // TextRange valid: cursor 10 on a 4-character text becomes 4.
    val cursor = cursorLocation.coerceIn(0, value.length)
    Box(Modifier.fillMaxSize()) {
        if (value.isEmpty()) Text(placeholder, color = AppColors.TextMuted, fontSize = fontSize)
        // Only a collapsed cursor is rebuilt. A selection the user drags therefore collapses to
        // its end on the next recomposition, because only selection.end is reported back.
        BasicTextField(
            value = TextFieldValue(value, TextRange(cursor)),
            onValueChange = {
                onValueChange(it.text)
                onCursorLocationChange(it.selection.end)
            },
            modifier = Modifier.fillMaxSize().focusRequester(focusRequester),
            textStyle = TextStyle(color = textColor, fontSize = fontSize),
            cursorBrush = SolidColor(textColor)
        )
    }
}

/** An image from the web, shown as its placeholder: the build has no image loader (Coil) on its class path. */
@Composable
fun RemoteImage(url: String?, modifier: Modifier, contentScale: ContentScale) {
    Box(modifier.background(AppColors.Divider))
}

/**
 * FormatUtil takes an Int, so the Long count is narrowed with toInt before formatting.
 */
fun formatCount(count: Long): String = FormatUtil.formatCount(count.toInt())

/**
 * Uses the JVM default locale's medium date style, not the locale of the composition.
 */
fun formatNewsDate(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
