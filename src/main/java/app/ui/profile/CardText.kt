package app.ui.profile

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import units.DpValue

/**
 * A card's body text, which no file holds, written from its calls (its restart lambda ComposableContent; the comment
 * card of piece .4 hands it a comment, its translation and the translation toggle): the second text when asked for
 * and not empty, else the first, in the given size, weight, line height, letter spacing and colour, within the given
 * line counts; a width, when given, bounds it.
 */
@Composable
@JvmName("renderCardText")
fun renderCardText(
    text: String, translated: String?, showTranslated: Boolean, fontSize: TextUnit, fontWeight: FontWeight?, lineHeight: TextUnit,
    letterSpacing: TextUnit, width: DpValue?, color: Color, maxLines: Int?, minLines: Int?, modifier: Modifier = Modifier,
) = Text(
    if (showTranslated && !translated.isNullOrEmpty()) translated else text,
    if (width == null) modifier else modifier.width(width.value.dp),
    color = color, fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing, lineHeight = lineHeight,
    maxLines = maxLines ?: Int.MAX_VALUE, minLines = minLines ?: 1,
)
