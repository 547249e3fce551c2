/*
 * Renders one lazy-list item, choosing the kind of item by kind. Kind 0 works out which calendar
 * month the item index stands for and places it in a top-start layout node. Every other kind
 * renders a top-level post comment: it builds or reuses the comment's callbacks, draws the comment
 * on a background and adds a divider after it. Both branches first fold the scope and index change
 * checks into the flags and skip the body when the composer allows it. All remembered slots are
 * read in a fixed order, so the calls between group starts and ends must keep their sequence.
 */
package app.poker.ui

import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.comments.CommentViews
import app.drawing.Backgrounds
import app.feed.CommentCallbacks
import app.feed.MenuCallbacks
import app.feed.ViewModelAction
import app.foundation.BoxMeasure
import app.layout.Paddings
import app.functions.ItemContent
import app.lazy.ItemScope
import app.material.CalendarModel
import app.material.CalendarMonth
import app.material.MonthViewState
import app.graphics.Alignments
import app.graphics.ModifierRoot
import app.modifier.ModifierSupport
import app.node.NodeOps
import app.postui.PostCallbacks
import app.posts.PostCommentsViewModel
import app.references.MethodReference
import androidx.compose.runtime.Composer
import app.runtime.Composers
import app.runtime.NodeUpdates
import app.colors.ShapeDefaults
import app.support.NodeKeys
import app.text.ContentLimit
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.UserPostCommentResult
import java.time.Instant

/**
 * One item-content lambda shared by two lists; kind selects a calendar month item or a post
 * comment item, and the untyped fields are cast per branch.
 */
class PostCommentsLambda(
    val source: Any?,
    val value: Any?,
    val model: Any?,
    val holder: Any?,
    val list: Any?,
    val extra: Any?,
    val extraB: Any?,
    val extraC: Any?,
    val kind: Int,
) : ItemContent {
    /**
     * The scope, index, composer and flags arrive untyped and are cast at the start of each
     * branch, so a wrong argument type throws ClassCastException before anything is composed; both
     * branches return Unit.
     */
    override operator fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scope as ItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // For kind 0, source must hold the CalendarModel; its zone and settings are used
                // further down.
                val calendar = source as CalendarModel
                // When the caller has not already recorded whether the item scope changed (bits 1
                // and 2 clear), this asks the composer and sets 4 for changed or 2 for unchanged.
                var flags = if ((changedFlags and 6) == 0) {
                    (if (composerImpl.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    // Example: changedFlags 0 with an unchanged scope and index gives 2 or 16 =
                    // 18; masked with 0x93 this is still 18, which is not 146, so the first
                    // argument passed to shouldExecute is true.
                    changedFlags
                }
                // The same applies to the index in bits 16 and 32. Without these checks, skipping
                // would rely on stale flags.
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                // The item is skipped only when the parameters are known to be unchanged (masked
                // flags equal 146) and the composer allows skipping; otherwise the body runs.
                if (composerImpl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    var month = value as CalendarMonth
                    // Item 0 shows the given month as it is; item n is the month n months after
                    // its start, computed in the calendar's zone so the month boundary follows
                    // that zone.
                    if (itemIndex > 0) {
                        // Every item is offset from the month held in value, not from the previous
                        // item; for a month starting in January, itemIndex 3 gives an April date,
                        // which monthOf turns back into a CalendarMonth.
                        month = calendar.monthOf(
                            Instant.ofEpochMilli(month.startMillis).atZone(CalendarModel.zone).toLocalDate()
                                .plusMonths(itemIndex.toLong())
                        )
                    }
                    // The item scope supplies the modifier that is materialized below and set on
                    // the new node.
                    val modifier = ItemScope.defaultModifier(itemScope)
                    val onSelect = model as Function1<*, *>
                    val viewState = holder as MonthViewState
                    // The selected value may be null, and it is handed on to MonthContent.render
                    // as it is.
                    val selected = list as Long?
                    val style = extra as MonthStyle
                    val colors = extraB as MonthColors
                    val formatter = extraC as MonthFormatter
                    val policy = BoxMeasure.policyFor(Alignments.topStart, false)
                    // The composite key hash is stored on the node below and compared with the
                    // remembered value to decide whether it needs rewriting.
                    val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val locals = composerImpl.currentCompositionLocalMap
                    // The modifier is materialized against this composer before the node starts,
                    // so the setter at the matching update receives the resolved form.
                    val materialized = ModifierSupport.materialize(modifier, composerImpl)
                    val factory = NodeOps.create
                    // The node started here stays open until endNode below, and the month content
                    // is emitted as its child.
                    composerImpl.startNode()
                    // A node is created only on first insertion; on recomposition the existing
                    // node is reused, so its state carries over.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Each NodeUpdates.update call hands one value to the node through the given
                    // setter; the policy, locals, key hash and modifier are all applied before the
                    // children are emitted.
                    NodeUpdates.update(policy, NodeOps.setPolicy, composerImpl)
                    NodeUpdates.update(locals, NodeOps.setLocals, composerImpl)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written when the node is new or the remembered hash differs,
                    // which saves a write on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                        NodeKeys.updateKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
                    }
                    NodeUpdates.update(materialized, NodeOps.setModifier, composerImpl)
                    // The month is drawn with its selection callback, the view state's year range
                    // and the calendar's settings.
                    MonthContent.render(
                        month, onSelect, viewState.yearRange, selected, style, colors, formatter,
                        calendar.settings, composerImpl, 221184,
                    )
                    // This call pairs with startNode above; dropping it would leave the node open
                    // for every later item.
                    composerImpl.endNode()
                } else {
                    // When skipping is allowed, the composer keeps the earlier output for this
                    // item and moves past its group.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val itemScope = scope as ItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // For the comment branch, model must be a PostCommentsViewModel; each callback
                // below is bound to this instance.
                val viewModel = model as PostCommentsViewModel
                var flags = if ((changedFlags and 6) == 0) {
                    (if (composerImpl.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                if (composerImpl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    // The index must be within the source list, or the lookup throws; each element
                    // must be a UserPostCommentResult.
                    val result = (source as List<*>)[itemIndex] as UserPostCommentResult
                    // This outer replace group, under a fixed key, is closed by the final
                    // endReplaceGroup at the end of this branch.
                    composerImpl.startReplaceGroup(13380886)
                    // Only top-level comments are drawn here; a comment with a parent id gets an
                    // empty group, so the group structure matches in both cases.
                    if (result.comment.parentCommentId == null) {
                        // This group wraps the whole comment and is closed by the second-to-last
                        // endReplaceGroup; for a reply, the empty group opened further down takes
                        // its place.
                        composerImpl.startReplaceGroup(13421247)
                        val comment: PostCommentResult = result.comment
                        // Each rememberedValue call reads the next slot in turn, so these reads
                        // and their updateRememberedValue calls must keep this exact order across
                        // compositions.
                        var commentAction = composerImpl.rememberedValue()
                        val empty = Composers.empty
                        // These callbacks do not depend on any input, so they are created once and
                        // then reused from the remembered slot.
                        if (commentAction === empty) {
                            commentAction = PostCallbacks.commentAction
                            composerImpl.updateRememberedValue(commentAction)
                        }
                        val function = commentAction as Function1<*, *>
                        val post: PostResult = result.post
                        var postAction = composerImpl.rememberedValue()
                        if (postAction === empty) {
                            postAction = PostCallbacks.postAction
                            composerImpl.updateRememberedValue(postAction)
                        }
                        val function1 = postAction as Function1<*, *>
                        // The content limit of 360 is passed as it stands to the comment view.
                        val limit = ContentLimit(360)
                        // For this branch, value must be a String, which is handed to the comment
                        // view as the text argument.
                        val text = value as String
                        // Each view model callback is rebuilt when the view model instance
                        // changes, so a callback never calls into an old view model.
                        val likeChanged = composerImpl.changedInstance(viewModel)
                        var like = composerImpl.rememberedValue()
                        if (likeChanged || like === empty) {
                            // The reference is bound to the current view model and names likePost
                            // with its JVM signature, which takes a String and a Function1 and
                            // returns void.
                            like = MethodReference(
                                2, viewModel, PostCommentsViewModel::class.java, "likePost",
                                "likePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 15,
                            )
                            composerImpl.updateRememberedValue(like)
                        }
                        val function2 = like as Function2<*, *, *>
                        val unlikeChanged = composerImpl.changedInstance(viewModel)
                        var unlike = composerImpl.rememberedValue()
                        if (unlikeChanged || unlike === empty) {
                            unlike = MethodReference(
                                2, viewModel, PostCommentsViewModel::class.java, "unlikePost",
                                "unlikePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 16,
                            )
                            composerImpl.updateRememberedValue(unlike)
                        }
                        val function3 = unlike as Function2<*, *, *>
                        val bookmarkChanged = composerImpl.changedInstance(viewModel)
                        var bookmark = composerImpl.rememberedValue()
                        if (bookmarkChanged || bookmark === empty) {
                            bookmark = MethodReference(
                                2, viewModel, PostCommentsViewModel::class.java, "bookmarkPost",
                                "bookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 17,
                            )
                            composerImpl.updateRememberedValue(bookmark)
                        }
                        val function4 = bookmark as Function2<*, *, *>
                        val unbookmarkChanged = composerImpl.changedInstance(viewModel)
                        var unbookmark = composerImpl.rememberedValue()
                        if (unbookmarkChanged || unbookmark === empty) {
                            unbookmark = MethodReference(
                                2, viewModel, PostCommentsViewModel::class.java, "unbookmarkPost",
                                "unbookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 18,
                            )
                            composerImpl.updateRememberedValue(unbookmark)
                        }
                        val function5 = unbookmark as Function2<*, *, *>
                        val likeCommentChanged = composerImpl.changedInstance(viewModel)
                        var likeComment = composerImpl.rememberedValue()
                        if (likeCommentChanged || likeComment === empty) {
                            likeComment = MethodReference(
                                2, viewModel, PostCommentsViewModel::class.java, "likePostComment",
                                "likePostComment(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 19,
                            )
                            composerImpl.updateRememberedValue(likeComment)
                        }
                        val function6 = likeComment as Function2<*, *, *>
                        val unlikeCommentChanged = composerImpl.changedInstance(viewModel)
                        var unlikeComment = composerImpl.rememberedValue()
                        if (unlikeCommentChanged || unlikeComment === empty) {
                            unlikeComment = MethodReference(
                                2, viewModel, PostCommentsViewModel::class.java, "unlikePostComment",
                                "unlikePostComment(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 20,
                            )
                            composerImpl.updateRememberedValue(unlikeComment)
                        }
                        val function7 = unlikeComment as Function2<*, *, *>
                        val deleteChanged = composerImpl.changedInstance(viewModel)
                        var deleteComment = composerImpl.rememberedValue()
                        if (deleteChanged || deleteComment === empty) {
                            // Unlike the other references, deletePostComment receives the full
                            // PostCommentResult instead of a String, as its signature string
                            // shows.
                            deleteComment = MethodReference(
                                2, viewModel, PostCommentsViewModel::class.java, "deletePostComment",
                                "deletePostComment(Lcom/zalnemex/pokerx/data/model/PostCommentResult;Lkotlin/jvm/functions/Function1;)V",
                                0, 21,
                            )
                            composerImpl.updateRememberedValue(deleteComment)
                        }
                        val function8 = deleteComment as Function2<*, *, *>
                        val actionChanged = composerImpl.changedInstance(viewModel)
                        var action = composerImpl.rememberedValue()
                        if (actionChanged || action === empty) {
                            // This action is also tied to the current view model and is rebuilt
                            // whenever that instance changes, in the same way as the method
                            // references.
                            action = ViewModelAction(viewModel, 5)
                            composerImpl.updateRememberedValue(action)
                        }
                        val function9 = action as Function1<*, *>
                        // The holder, list and extraB fields each supply CommentCallbacks, and
                        // extra supplies the MenuCallbacks.
                        val first = holder as CommentCallbacks
                        val second = list as CommentCallbacks
                        val menu = extra as MenuCallbacks
                        val third = extraB as CommentCallbacks
                        val surface = AppColors.surface
                        val shape = ShapeDefaults.defaultShape
                        val root = ModifierRoot.instance
                        // The comment is drawn on a modifier whose background uses the surface
                        // color and the default shape.
                        CommentViews.commentItem(
                            comment, function, post, function1, limit, text, function2, function3, function4,
                            function5, function6, function7, function8, function9, first, second, menu, third,
                            Backgrounds.withBackground(root, surface, shape), composerImpl, 3120,
                        )
                        // A divider follows every comment except the last one.
                        if (itemIndex < (extraC as List<*>).size - 1) {
                            // The divider count comes from the size of extraC, not from source;
                            // for a list of 5, items 0 to 3 get a divider and item 4 does not.
                            composerImpl.startReplaceGroup(14706631)
                            // The divider takes the divider color and a padding of 15 built from
                            // the root modifier.
                            Dividers.horizontal(1, 438, 0, AppColors.divider, Paddings.pad(root, 15, 0.0f, 2), composerImpl)
                        } else {
                            // Both sides open a replace group with its own key, so the composer
                            // can tell the divider and no-divider layouts apart.
                            composerImpl.startReplaceGroup(-39142725)
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        // A reply opens the same keyed group as the no-divider case, so the
                        // closing calls below stay balanced.
                        composerImpl.startReplaceGroup(-39142725)
                    }
                    // These two calls close the outer replace group and the item group opened
                    // above; removing either one unbalances the composition.
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                } else {
                    // When the item is skipped, the groups above are never opened, so no
                    // endReplaceGroup calls are needed on this path.
                    composerImpl.skipToGroupEnd()
                }
                // The comment branch also returns Unit after composing or skipping.
                return Unit
            }
        }
    }
}
