/*
 * Holds a post author's ID with callbacks that take a comment ID to pin or unpin it.
 */
package comments

data class CommentPinSetting(
    val postUserID: String,
    val onPinComment: (String) -> Unit,
    val onUnpinComment: (String) -> Unit
)
