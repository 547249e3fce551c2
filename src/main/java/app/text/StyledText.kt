/*
 * Draws the given string with Material3 Text, passing the size, weight, colour, line height and
 * alignment straight through.
 */
package app.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A text in the given style (HandDetailsKt.HandNotes' notes), in no file; written from its call in the plainest form:
 * [text] in [fontSize], [fontWeight], [color] and [lineHeight] (the space between paragraphs is left to the line height).
 */
@Composable
fun StyledText(
    text: String, modifier: Modifier?, selectable: Boolean, fontSize: TextUnit, fontWeight: FontWeight, color: Color,
    lineHeight: TextUnit, textAlign: TextAlign?, paragraphSpacing: TextUnit, maxLines: Int?, onClick: (() -> Unit)?,
) {
    // A null modifier becomes the plain Modifier and a null maxLines becomes Int.MAX_VALUE, so by
    // default the text has no line limit; a null textAlign passes through as is.
    Text(text, modifier ?: Modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight,
        textAlign = textAlign, maxLines = maxLines ?: Int.MAX_VALUE)
}
