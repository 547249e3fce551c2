// Stand-in for com.mikepenz multiplatform-markdown-renderer's parsed-document state (the session report's rich text
// builds one per text): this stand-in keeps the document's text, which Markdown shows in the body style.
package com.mikepenz.markdown.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class MarkdownState(val content: String)

@Composable
fun rememberMarkdownState(content: String): MarkdownState = remember(content) { MarkdownState(content) }
