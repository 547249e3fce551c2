/*
 * Runs one of several UI actions chosen by kind, casting the four untyped captured values to the
 * types that kind expects; a value of the wrong type makes its cast throw ClassCastException. Kind
 * 4 toggles a string's slot in a map, kinds 5 and 8 close a dialog and then forward data, and kind
 * 7 flips a comment's like state at once before reporting it.
 */
package app.viewmodel

import java.util.LinkedHashMap
import app.chat.ReportViewModel
import androidx.compose.runtime.MutableState
import app.tournament.ui.ScreenContentLambda2
import app.ui.profile.CommentResultCallback
import app.coroutine.MutableStateFunction
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult

/**
 * Acción sin argumentos que agrupa varias lambdas; [kind] elige cuál se ejecuta
 * con los cuatro valores capturados.
 */
class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Function0<Any?> {

    /** The one-value form the report screen's Submit is made with. */
    constructor(first: Any?, kind: Int) : this(first, null, null, null, kind)

    public override fun invoke(): Any? {
        // No else branch, so any other kind does nothing and still returns Unit.
        when (kind) {
            4 -> {
                val value = first as String
                val current = second as Map<*, *>
                val candidates = third as List<*>
                val onChange = fourth as (Map<*, *>) -> Unit
                // Example: current {a="x", b=null}, candidates [a, b]. For "x", key a is found and
                // removed, giving {b=null}; for "y", b is the first free candidate, giving {a="x",
                // b="y"}.
                val existingKey = current.entries.find { it.value == value }?.key
                // A copy, so current is never mutated and onChange gets a new map even when
                // nothing changed.
                val updated = LinkedHashMap<Any?, Any?>(current)
                if (existingKey == null) {
                    // A candidate missing from the map also counts as free, because get returns
                    // null for it.
                    val freeValue = candidates.find { current[it] == null }
                    freeValue?.let { updated[freeValue] = value }
                } else {
                    updated.remove(existingKey)
                }
                onChange(updated)
            }
            5 -> {
                val onOpen = first as ScreenContentLambda2
                val comment = second as PostCommentResult
                val post = third as PostResult
                val dialog = fourth as MutableState<Boolean>
                // The dialog flag is cleared before onOpen runs.
                dialog.value = false
                onOpen(comment, post)
            }
            7 -> {
                val comment = first as PostCommentResult
                val onUpdate = second as (PostCommentResult) -> Unit
                val onLike = third as (String, CommentResultCallback) -> Unit
                val onUnlike = fourth as (String, CommentResultCallback) -> Unit
                val isL = comment.isLiked
                val id = comment.id
                val disL = comment.likesCount

                // Example: likesCount 5 and not liked becomes liked with 6 before onLike runs; the
                // original comment is passed to the callback with 0 for like and 1 for unlike.
                if (!isL) {
                    val cm = comment.copy(isLiked = true, likesCount = disL + 1)
                    onUpdate(cm)
                    onLike(id, CommentResultCallback(onUpdate, comment, 0))
                } else {
                    val cm = comment.copy(isLiked = false, likesCount = disL - 1)
                    onUpdate(cm)
                    onUnlike(id, CommentResultCallback(onUpdate, comment, 1))
                }
            }
            8 -> {
                val onAction = first as (String, MutableStateFunction) -> Unit
                val post = second as PostResult
                val dialog = third as MutableState<Boolean>
                val target = fourth as MutableState<Boolean>
                dialog.value = false
                // The post's id and the target state go to onAction only after the dialog is
                // closed.
                onAction(post.id, MutableStateFunction(target, 10))
            }
            // The report screen's Submit (LambdaDispatcher 22 makes it with the view model alone).
            28 -> (first as ReportViewModel).submit()
            // The other kinds and the else (a date picker) wait in src/unbuilt.
        }
        return Unit
    }
}
