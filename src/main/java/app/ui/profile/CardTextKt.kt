/*
 * Turns text with bracketed card tokens such as "[Ah]" into inline drawable images, after
 * optionally choosing a longer text and cutting it to a length limit with a trailing label. One
 * annotated string is built per composition, and two side collections record each image's inline
 * content and its character range. Without image ranges the string goes to a single Text.
 * Otherwise a text measurer lays it out under the same width and line limits, and each measured
 * line is drawn as its own one-line Text, so lines holding an image can get a taller line height.
 */
package app.ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.zalnemex.pokerx.R

import app.theme.AppColors

import kotlin.math.max

/**
 * Group 1 captures the rank (2-9, T, J, Q, K, A) and suit (s, h, d, c, x) between the brackets, so
 * "[Ah]" yields "Ah", while "[1h]" or a lone "[A" stays plain text.
 */
private val cardTokenPattern = Regex("""\[([2-9TJQKA][shdcx])]""")

@Composable
fun CardTextView(
  text: String,
  fullText: String?,
  preferFull: Boolean,
  fontSize: TextUnit,
  fontWeight: FontWeight,
  color: Color,
  fullFontSize: TextUnit,
  maxWidth: Dp?,
  bottomExtraPx: TextUnit,
  maxLines: Int?,
  maxTextLength: Int?,
  modifier: Modifier = Modifier,
) {
  // The full text is used only when it is preferred, non-empty and different from text; a null or
  // empty fullText falls back to text.
  val selectedText = if (preferFull && !fullText.isNullOrEmpty() && fullText != text) fullText else text
  // A 14-character string with a limit of 10 keeps 10 characters plus "... ". A cut through a
  // token leaves its remains as plain text.
  val finalText = if (maxTextLength != null && selectedText.length > maxTextLength) {
    (selectedText.take(maxTextLength) + "... ") to true
  } else {
    selectedText to false
  }

  val finalDisplayText = finalText.first
  val isTruncated = finalText.second

  val resources = LocalResources.current
  val packageName = LocalContext.current.packageName
  val showMoreLabel = stringResource(R.string.CardTextView_TextShowMore)
  // Both collections are rebuilt on every composition and filled as a side effect of the builder
  // below; placeholders alone decides which rendering path runs.
  val inlineContent = mutableMapOf<String, InlineTextContent>()
  val placeholders = mutableListOf<AnnotatedString.Range<Placeholder>>()
  // Images are 70% of fullFontSize wide and fullFontSize tall, so 20sp gives a 14sp by 20sp slot.
  val iconSizeSp = (fullFontSize.value * 0.7f).sp

  val annotated = buildAnnotatedString {
    val baseStyle = SpanStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)

    var currentIndex = 0
    cardTokenPattern.findAll(finalDisplayText).forEach { matchResult ->
      val token = matchResult.groupValues[1]

      // Add text before the card image
      if (currentIndex < matchResult.range.first) {
        withStyle(baseStyle) {
          append(finalDisplayText.substring(currentIndex, matchResult.range.first))
        }
      }

      // Token "Ah" looks up drawable "card_ah"; getIdentifier returns 0 when no such drawable
      // exists.
      val cardResId = resources.getIdentifier(
        "card_${token.lowercase()}",
        "drawable",
        packageName,
      )

      if (cardResId != 0) {
        val cardId = "card-$token"
        // Build a placeholder that scales with fullFontSize rather than the outer style
        val placeholder = Placeholder(
          width = iconSizeSp,
          height = fullFontSize,
          placeholderVerticalAlign = PlaceholderVerticalAlign.Center
        )

        // Define the actual image content for the placeholder
        inlineContent[cardId] = InlineTextContent(placeholder) {
          Image(
            painter = painterResource(id = cardResId),
            contentDescription = token,
            modifier = Modifier.fillMaxSize(),
          )
        }

        // Hair spaces on both sides of the placeholder
        withStyle(baseStyle) {
          append("\u200A") // Hair space
        }
        // The range covers the alternate text "[$token]", four characters for "[Ah]", and is what
        // the measurer reserves the placeholder size for.
        val placeholderStart = this.length
        appendInlineContent(cardId, "[$token]")
        val placeholderEnd = this.length
        placeholders.add(
          AnnotatedString.Range(
            item = placeholder,
            start = placeholderStart,
            end = placeholderEnd
          )
        )
        withStyle(baseStyle) {
          append("\u200A") // Hair space
        }
      } else {
        // Without a drawable the token stays as text, drawn in white whatever color is passed.
        withStyle(baseStyle.copy(color = Color.White)) {
          append("[$token]")
        }
      }
      currentIndex = matchResult.range.last + 1
    }
    if (currentIndex < finalDisplayText.length) {
      withStyle(baseStyle) {
        append(finalDisplayText.substring(currentIndex))
      }
    }
    if (isTruncated) {
      withStyle(baseStyle.copy(color = AppColors.Gold)) {
        append(showMoreLabel)
      }
    }
  }

  // bottomExtraPx is added by its raw value as sp, so 14sp with 4 gives 18sp.
  val totalLineHeightSp = (fontSize.value + bottomExtraPx.value).sp

  val finalModifier = if (maxWidth != null) modifier.widthIn(max = maxWidth) else modifier
  val finalMaxLines = maxLines ?: Int.MAX_VALUE

  if (placeholders.isEmpty()) {
    Text(
      text = annotated,
      modifier = finalModifier,
      color = color,
      fontSize = fontSize,
      fontWeight = fontWeight,
      lineHeight = totalLineHeightSp,
      overflow = TextOverflow.Ellipsis,
      maxLines = finalMaxLines,
      inlineContent = inlineContent,
    )
  } else {
    // Lines holding a card image get at least the card height
    val cardLineHeightSp = max(fontSize.value + bottomExtraPx.value, fullFontSize.value).sp
    // Trimming both sides keeps each one-line Text from gaining extra space above or below the
    // centred glyphs.
    val lineHeightStyle = LineHeightStyle(
      alignment = LineHeightStyle.Alignment.Center,
      trim = LineHeightStyle.Trim.Both
    )
    val textMeasurer = rememberTextMeasurer()
    val measureStyle = TextStyle(
      color = color,
      fontSize = fontSize,
      fontWeight = fontWeight,
      lineHeight = totalLineHeightSp,
      lineHeightStyle = lineHeightStyle,
    )
    val density = LocalDensity.current
    // Without maxWidth the width is unbounded, so lines break only at newlines in the text.
    val maxWidthPx = if (maxWidth != null) with(density) { maxWidth.roundToPx() } else Int.MAX_VALUE
    val layout = textMeasurer.measure(
      text = annotated,
      style = measureStyle,
      overflow = TextOverflow.Ellipsis,
      softWrap = true,
      maxLines = finalMaxLines,
      placeholders = placeholders,
      constraints = Constraints(maxWidth = maxWidthPx),
    )
    // Each image's start offset is mapped to the measured line holding it, and offsets outside the
    // measured text are dropped. The resulting set marks the lines that need the card height.
    val placeholderLines = placeholders.mapNotNull { range ->
      if (range.start < layout.layoutInput.text.length) {
        layout.multiParagraph.getLineForOffset(range.start)
      } else {
        null
      }
    }.toSet()

    // Each measured line is drawn as its own single-line text
    Column(modifier = finalModifier) {
      val lineCount = layout.multiParagraph.lineCount
      for (line in 0 until lineCount) {
        // On an overflowing last line, the rest of the string is taken, so this one-line Text
        // draws the ellipsis itself.
        val lineEnd = if (line == lineCount - 1 && layout.hasVisualOverflow) {
          annotated.length
        } else {
          // visibleEnd leaves trailing whitespace and the line break out of the slice.
          layout.multiParagraph.getLineEnd(line, visibleEnd = true)
        }
        // subSequence keeps span styles and inline-content annotations inside the range, so images
        // in this slice still resolve through inlineContent.
        Text(
          text = annotated.subSequence(layout.getLineStart(line), lineEnd),
          color = color,
          fontSize = fontSize,
          fontWeight = fontWeight,
          lineHeight = if (line in placeholderLines) cardLineHeightSp else totalLineHeightSp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          inlineContent = inlineContent,
          style = TextStyle(lineHeightStyle = lineHeightStyle),
        )
      }
    }
  }
}
