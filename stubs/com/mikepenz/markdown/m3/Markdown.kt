// Stand-in for com.mikepenz multiplatform-markdown-renderer-m3 (not served on Maven Central):
// shows the document as plain text in the body style.
package com.mikepenz.markdown.m3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class MarkdownTypography(val text: TextStyle)

/**
 * Every style but text is dropped, so headings, code and quotes render alike; the library styles
 * each.
 */
fun markdownTypography(
    h1: TextStyle, h2: TextStyle, h3: TextStyle, h4: TextStyle, h5: TextStyle, h6: TextStyle,
    text: TextStyle, code: TextStyle, quote: TextStyle, paragraph: TextStyle, ordered: TextStyle = text,
    inlineCode: TextStyle = code,
) = MarkdownTypography(text)

@Composable
fun Markdown(content: String, typography: MarkdownTypography, modifier: Modifier = Modifier) {
    Text(content, modifier = modifier, style = typography.text)
}

// The document handed in as a remembered state (rememberMarkdownState), as the session report's rich text does.
@Composable
fun Markdown(
    markdownState: com.mikepenz.markdown.model.MarkdownState,
    typography: MarkdownTypography,
    modifier: Modifier = Modifier,
) = Markdown(markdownState.content, typography, modifier)
