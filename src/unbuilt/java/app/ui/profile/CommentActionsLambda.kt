/*
 * Builds one of three dropdown menus (comment, reply or post) from one shared set of fields; each
 * constructor fixes variant and fills those fields with different kinds of values. invoke reads
 * variant, casts the fields back to the types that constructor stored, and always emits a Copy
 * entry first. Owners then get Delete (and Edit for posts) while the target is not removed, and
 * other users get Report unless the author's type is "official". Each entry's click lambda is
 * remembered in the composer and rebuilt when its inputs change, and each branch opens replace
 * groups with fixed keys.
 */
package app.ui.profile

import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import app.callbacks.ActionDispatcher
import app.callbacks.CommentActionHandler
import app.comments.CommentScope
import app.menuactions.ResultAction
import app.postmenu.PostMenuCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Dropdown menu entries for a comment or a post; variant picks which menu is built.
class CommentActionsLambda : wk.n_2 {
    /**
     * variant is 0, 1 or 2, as set by the three constructors; invoke treats any value other than 0
     * or 1 as the post menu.
     */
    val variant: Int
    /**
     * primaryAction holds the copy handler: a Function1 for variant 0, a CommentActionHandler for
     * 1 and an ActionDispatcher for 2, each cast back in invoke.
     */
    val primaryAction: jk.f_2
    /**
     * payload is the onDeleted callback for variant 0 but the PostResult for variants 1 and 2.
     */
    val payload: Any?
    val isOwner: Boolean
    /**
     * secondaryAction is the report handler for variants 0 and 1 and the edit handler for variant
     * 2.
     */
    val secondaryAction: Function1<*, *>
    /**
     * onDelete feeds the delete entry of every variant, and only owners ever see that entry.
     */
    val onDelete: Function2<*, *, *>
    /**
     * menuState goes into every variant's delete action and, in variant 0, into the copy and
     * report actions as well.
     */
    val menuState: MutableState<Any?>
    /**
     * subject is the PostCommentResult for variants 0 and 1 and the report dispatcher for variant
     * 2; actionContext is the CommentScope for 0 and the expanded state for 1 and 2.
     */
    val subject: Any?
    val actionContext: Any?

    constructor(onCopy: ActionDispatcher, result: PostResult, isOwner: Boolean, onEdit: ActionDispatcher, onDelete: Function2<*, *, *>, menuState: MutableState<Any?>, onReport: ActionDispatcher, expanded: MutableState<Any?>) {
        // Post menu: there is no comment, so result becomes payload and onReport is stored in
        // subject.
        variant = 2
        primaryAction = onCopy
        payload = result
        this.isOwner = isOwner
        secondaryAction = onEdit
        this.onDelete = onDelete
        this.menuState = menuState
        subject = onReport
        actionContext = expanded
    }

    /**
     * o1 must be the Composer and o2 the Int change flags; every branch returns Unit, and a field
     * of the wrong type makes its cast throw ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val onCopy = primaryAction as Function1<*, *>
                val comment = subject as PostCommentResult
                val onDeleted = payload as Function1<*, *>
                val scope = actionContext as CommentScope
                val composer = o1 as Composer
                // Mask 0x11 keeps bits 0 and 4 of changed, and the body may be skipped only when
                // that leaves exactly 16. Example: 16 gives 16 and may skip, while 17 gives 17 and
                // runs.
                val changed = o2 as Int
                // Skip when the composer reports nothing changed.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Copy is emitted for every comment, whoever owns it and whether or not it was
                    // removed.
                    val copyLabel = PostMenuLabels.commentCopyLabel
                    val copyChanged = composer.changed(onCopy) or composer.changed(comment)
                    var copyAction = composer.rememberedValue()
                    val menuState = this.menuState
                    val empty = m2.p_2.a
                    // This lambda is built on first use or when onCopy or comment changes;
                    // menuState is passed along as is.
                    if (copyChanged || copyAction === empty) {
                        copyAction = CommentMenuAction(onCopy, comment, menuState, 0)
                        composer.updateRememberedValue(copyAction)
                    }
                    i2.r_2.b(copyLabel, copyAction as Function0<*>, null, null, null, false, null, null, composer, 6, 508)
                    // Owners get Delete only while removedAt is null, and a removed comment gets
                    // an empty group keyed 1182545789, so only Copy shows. Both paths end with two
                    // endReplaceGroup calls because the outer group 1189559291 is always open.
                    if (isOwner) {
                        composer.startReplaceGroup(1189559291)
                        if (comment.removedAt == null) {
                            composer.startReplaceGroup(1189617106)
                            val deleteLabel = PostMenuLabels.commentDeleteLabel
                            val onDelete = this.onDelete
                            // Delete is rebuilt when onDelete, comment or onDeleted changes, or
                            // when scope is a different instance.
                            val deleteChanged = composer.changed(onDelete) or composer.changed(comment) or composer.changed(onDeleted) or composer.changedInstance(scope)
                            var deleteAction = composer.rememberedValue()
                            if (deleteChanged || deleteAction === empty) {
                                // The new action is stored in the slot before use, so the next
                                // pass finds it there.
                                val action = CommentDeleteAction(onDelete, comment, menuState, onDeleted, scope, 0)
                                composer.updateRememberedValue(action)
                                deleteAction = action
                            }
                            i2.r_2.b(deleteLabel, deleteAction as Function0<*>, null, null, null, false, null, null, composer, 6, 508)
                        } else {
                            composer.startReplaceGroup(1182545789)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        // This is an exact string compare: authors whose type is "official" get no
                        // Report entry, and any other value, including another casing, gets one.
                        if (comment.user.type != "official") {
                            composer.startReplaceGroup(1190771577)
                            val reportLabel = PostMenuLabels.commentReportLabel
                            val onReport = secondaryAction
                            val reportChanged = composer.changed(onReport) or composer.changed(comment)
                            var reportAction = composer.rememberedValue()
                            if (reportChanged || reportAction === empty) {
                                // Report reuses CommentMenuAction with 1 where Copy used 0, and
                                // passes the report handler in place of onCopy.
                                reportAction = CommentMenuAction(onReport, comment, menuState, 1)
                                composer.updateRememberedValue(reportAction)
                            }
                            i2.r_2.b(reportLabel, reportAction as Function0<*>, null, null, null, false, null, null, composer, 6, 508)
                        } else {
                            // The empty-group key matches the removed-owner case, which keeps this
                            // branch at one open group before the single endReplaceGroup.
                            composer.startReplaceGroup(1182545789)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Reply menu: the fields hold a CommentActionHandler, the comment, a PostResult
                // compared by reference with changedInstance, the report dispatcher and the
                // expanded state.
                val onCopy = primaryAction as CommentActionHandler
                val comment = subject as PostCommentResult
                val result = payload as PostResult
                val onReport = secondaryAction as ActionDispatcher
                val expanded = actionContext as MutableState<Any?>
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val copyLabel = PostMenuLabels.replyCopyLabel
                    val copyChanged = composer.changed(onCopy) or composer.changed(comment) or composer.changedInstance(result)
                    var copyAction = composer.rememberedValue()
                    val empty = m2.p_2.a
                    if (copyChanged || copyAction === empty) {
                        // Copy here goes through PostMenuCallback with code 5 and receives
                        // expanded instead of menuState.
                        val action = PostMenuCallback(onCopy, comment, result, expanded, 5)
                        composer.updateRememberedValue(action)
                        copyAction = action
                    }
                    i2.r_2.b(copyLabel, copyAction as Function0<*>, null, null, null, false, null, null, composer, 6, 508)
                    if (isOwner) {
                        composer.startReplaceGroup(-394283134)
                        // The owner path follows variant 0's shape with keys -394283134 and
                        // -394225319; its empty group -401648827 is shared with the
                        // official-author case below.
                        if (comment.removedAt == null) {
                            composer.startReplaceGroup(-394225319)
                            val deleteLabel = PostMenuLabels.replyDeleteLabel
                            val onDelete = this.onDelete
                            val deleteChanged = composer.changed(onDelete) or composer.changed(comment)
                            val menuState = this.menuState
                            // Delete is rebuilt when onDelete, comment or menuState changes, and
                            // PostMenuCallback gets code 6 along with both expanded and menuState.
                            val anyChanged = deleteChanged or composer.changed(menuState)
                            var deleteAction = composer.rememberedValue()
                            if (anyChanged || deleteAction === empty) {
                                val action = PostMenuCallback(onDelete, comment, expanded, menuState, 6)
                                composer.updateRememberedValue(action)
                                deleteAction = action
                            }
                            i2.r_2.b(deleteLabel, deleteAction as Function0<*>, null, null, null, false, null, null, composer, 6, 508)
                        } else {
                            composer.startReplaceGroup(-401648827)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        if (comment.user.type != "official") {
                            composer.startReplaceGroup(-393346686)
                            val reportLabel = PostMenuLabels.replyReportLabel
                            val reportChanged = composer.changed(onReport) or composer.changed(comment)
                            var reportAction = composer.rememberedValue()
                            if (reportChanged || reportAction === empty) {
                                // Report on a reply uses ResultAction with code 13 and the
                                // expanded state.
                                reportAction = ResultAction(onReport, comment, expanded, 13)
                                composer.updateRememberedValue(reportAction)
                            }
                            i2.r_2.b(reportLabel, reportAction as Function0<*>, null, null, null, false, null, null, composer, 6, 508)
                        } else {
                            composer.startReplaceGroup(-401648827)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Post menu: onCopy, onEdit and onReport are ActionDispatchers, and result is
                // compared by reference with changedInstance throughout.
                val onCopy = primaryAction as ActionDispatcher
                val result = payload as PostResult
                val onEdit = secondaryAction as ActionDispatcher
                val onReport = subject as ActionDispatcher
                val expanded = actionContext as MutableState<Any?>
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val copyLabel = PostMenuLabels.postCopyLabel
                    val copyChanged = composer.changed(onCopy) or composer.changedInstance(result)
                    var copyAction = composer.rememberedValue()
                    val empty = m2.p_2.a
                    if (copyChanged || copyAction === empty) {
                        copyAction = ResultAction(onCopy, result, expanded, 14)
                        composer.updateRememberedValue(copyAction)
                    }
                    i2.r_2.b(copyLabel, copyAction as Function0<*>, null, null, null, false, null, null, composer, 6, 508)
                    // Owners of a post that is not removed get Edit and then Delete. A removed
                    // post gets only Copy, through the empty group 1553267836, which is shared
                    // with the official-author case.
                    if (isOwner) {
                        composer.startReplaceGroup(1562628689)
                        if (result.removedAt == null) {
                            composer.startReplaceGroup(1562683621)
                            val editLabel = PostMenuLabels.postEditLabel
                            val editChanged = composer.changed(onEdit) or composer.changedInstance(result)
                            var editAction = composer.rememberedValue()
                            if (editChanged || editAction === empty) {
                                // ResultAction takes 14 for Copy, 15 for Edit and 16 for Report on
                                // a post, while Delete uses PostMenuCallback code 8 with
                                // menuState.
                                editAction = ResultAction(onEdit, result, expanded, 15)
                                composer.updateRememberedValue(editAction)
                            }
                            i2.r_2.b(editLabel, editAction as Function0<*>, null, null, null, false, null, null, composer, 6, 508)
                            val deleteLabel = PostMenuLabels.postDeleteLabel
                            val onDelete = this.onDelete
                            val deleteChanged = composer.changed(onDelete) or composer.changedInstance(result)
                            val menuState = this.menuState
                            val anyChanged = deleteChanged or composer.changed(menuState)
                            var deleteAction = composer.rememberedValue()
                            if (anyChanged || deleteAction === empty) {
                                val action = PostMenuCallback(onDelete, result, expanded, menuState, 8)
                                composer.updateRememberedValue(action)
                                deleteAction = action
                            }
                            i2.r_2.b(deleteLabel, deleteAction as Function0<*>, null, null, null, false, null, null, composer, 6, 508)
                        } else {
                            composer.startReplaceGroup(1553267836)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        // Report on a post is hidden only when the author's user.type is exactly
                        // "official".
                        if (result.user.type != "official") {
                            composer.startReplaceGroup(1563938594)
                            val reportLabel = PostMenuLabels.postReportLabel
                            val reportChanged = composer.changed(onReport) or composer.changedInstance(result)
                            var reportAction = composer.rememberedValue()
                            if (reportChanged || reportAction === empty) {
                                reportAction = ResultAction(onReport, result, expanded, 16)
                                composer.updateRememberedValue(reportAction)
                            }
                            i2.r_2.b(reportLabel, reportAction as Function0<*>, null, null, null, false, null, null, composer, 6, 508)
                        } else {
                            composer.startReplaceGroup(1553267836)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Reply menu constructor: comment goes to subject, result to payload and onReport to
     * secondaryAction.
     */
    constructor(onCopy: CommentActionHandler, comment: PostCommentResult, result: PostResult, isOwner: Boolean, onDelete: Function2<*, *, *>, menuState: MutableState<Any?>, onReport: ActionDispatcher, expanded: MutableState<Any?>) {
        variant = 1
        primaryAction = onCopy
        subject = comment
        payload = result
        this.isOwner = isOwner
        this.onDelete = onDelete
        this.menuState = menuState
        secondaryAction = onReport
        actionContext = expanded
    }

    /**
     * Comment menu constructor: onDeleted is stored in payload and scope in actionContext, and
     * variant 0 casts each back from those fields.
     */
    constructor(onCopy: Function1<*, *>, comment: PostCommentResult, isOwner: Boolean, onDelete: Function2<*, *, *>, onDeleted: Function1<*, *>, scope: CommentScope, onReport: Function1<*, *>, menuState: MutableState<Any?>) {
        variant = 0
        primaryAction = onCopy
        subject = comment
        this.isOwner = isOwner
        this.onDelete = onDelete
        payload = onDeleted
        actionContext = scope
        secondaryAction = onReport
        this.menuState = menuState
    }
}
