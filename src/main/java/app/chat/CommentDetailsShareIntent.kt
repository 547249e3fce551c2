/*
 * Bundles a share's text, url and image url into one immutable value.
 */
package app.chat

internal data class CommentDetailsShareIntent(
    val text: String,
    val url: String,
    val imageUrl: String
)
