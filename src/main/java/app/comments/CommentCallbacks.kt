/*
 * Bundles the post author's id with pin and unpin callbacks for comments. authorId and
 * postAuthorId both read field a, while pin and unpin only call b and c with the given comment.
 */
package app.comments

import com.zalnemex.pokerx.data.model.PostCommentResult

/**
 * What the post's author may do with the comments under it: pin and unpin. The comment menu
 * (`app.ui.profile.CommentItemContent`) and its Java click lambdas name it `CommentCallbacks`
 * with the fields a (the post author), b (pin), c (unpin); the post details screen names it
 * `CommentOwnerActions`.
 */
class CommentCallbacks(
    @JvmField val a: String,
    @JvmField val b: (PostCommentResult) -> Unit,
    @JvmField val c: (PostCommentResult) -> Unit,
) {
    val authorId: String get() = a
    val postAuthorId: String get() = a

    fun pin(comment: PostCommentResult) = b(comment)

    fun unpin(comment: PostCommentResult) = c(comment)
}

/**
 * The alias makes both names refer to one class, so values pass between them with no conversion.
 */
typealias CommentOwnerActions = CommentCallbacks
