/*
 * Maps the names the recorded hand's card reads onto fields of WelroBexHandResult, IconSize and
 * WelroBexHandCardSetting. Raw numbers become Dp, packed colour values become Color, and packed
 * float bits become sp. AppText passes its positional text settings to Material3 Text, with a null
 * style becoming TextStyle.Default and a null overflow becoming TextOverflow.Clip.
 */
package app.ui.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.welvaro.WelroBexHandCardSetting
import com.zalnemex.pokerx.data.model.WelroBexHandResult

// Names the recorded hand's card (WelroBexComposables.HandResultContent and its rows) reads and no file holds, written
// from its calls over the built model, setting and sizes.

/** The hand's own cards: the hero's. */
val WelroBexHandResult.handCards: List<String> get() = heroCards

// A card of the size: the icon's width, the container's height (1.4 times it, a card's shape), the border's corner.
val IconSize.width: Dp get() = iconSize.dp
val IconSize.height: Dp get() = containerSize.dp
val IconSize.cornerRadius: Dp get() = borderWidth.dp

// The setting's packed values (its sizes in dp, its sizes in sp and its colours, as the Java class holds them).
val WelroBexHandCardSetting.borderWidth: Dp get() = strokeWidth.dp
/**
 * The colour fields are passed to Color as a ULong, so they are read as Compose's packed colour
 * value rather than as an ARGB Int.
 */
val WelroBexHandCardSetting.borderColor: Color get() = Color(strokeColor.toULong())
val WelroBexHandCardSetting.background: Color get() = Color(backgroundColor.toULong())
val WelroBexHandCardSetting.padding: Dp get() = cardPadding.dp
val WelroBexHandCardSetting.corner: Dp get() = cornerRadius.dp
/**
 * Only the low 32 bits of subtitleFontSize are read, as the bits of a float, so a setting holding
 * the bits of 14f gives 14 sp.
 */
val WelroBexHandCardSetting.fontSize: TextUnit get() = Float.fromBits(subtitleFontSize.toInt()).sp

/** The app's text, in the order its callers hand the style: text, style, wrap, size, weight, colour, line height, align, spacing, lines, overflow, modifier. */
@Composable
fun AppText(text: String, style: TextStyle?, softWrap: Boolean, fontSize: TextUnit, fontWeight: FontWeight?, color: Color, lineHeight: TextUnit,
            textAlign: TextAlign?, letterSpacing: TextUnit, maxLines: Int, overflow: TextOverflow?, modifier: Modifier) =
    Text(text, modifier, color, fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing, textAlign = textAlign, lineHeight = lineHeight,
        overflow = overflow ?: TextOverflow.Clip, softWrap = softWrap, maxLines = maxLines, style = style ?: TextStyle.Default)
